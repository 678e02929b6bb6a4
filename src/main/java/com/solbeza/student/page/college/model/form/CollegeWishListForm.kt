/*
 * Builds request payloads. Each factory fills only the fields its operation needs and leaves the
 * rest null: ceiId alone, detailIds alone, or appDetailId with position.
 */
package com.solbeza.student.page.college.model.form

data class CollegeWishListForm(
    val ceiId: String? = null,
    val detailIds: String? = null,
    val appDetailId: String? = null,
    val position: Int? = null
) {
    companion object {
        fun create(ceiId: String) = CollegeWishListForm(ceiId = ceiId)
        fun delete(detailIds: String) = CollegeWishListForm(detailIds = detailIds)
        fun ordering(appDetailId: String, position: Int) =
            CollegeWishListForm(appDetailId = appDetailId, position = position)
    }
}
