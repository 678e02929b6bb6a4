/*
 * Splits the three-level DictCodeBean tree under source into three index-aligned lists. first
 * holds top-level children, second the matching list of each one's children, and third the
 * matching lists of grandchildren. A second-level node is kept only if it has children of its own.
 * A first-level node is kept only if at least one such child remains, so every branch in the lists
 * reaches the third level.
 */
package com.solbeza.student.model.bean.com

data class GradeListInfo(
    val source: DictCodeBean
) {
    private val mFirstList = ArrayList<DictCodeBean>()
    private val mSecondList = ArrayList<List<DictCodeBean>>()
    private val mThirdList = ArrayList<List<List<DictCodeBean>>>()

    val first: List<DictCodeBean> get() = mFirstList
    val second: List<List<DictCodeBean>> get() = mSecondList
    val third: List<List<List<DictCodeBean>>> get() = mThirdList

    init {
        source.childen
            ?.let { if (it.isEmpty()) null else it }
            ?.forEach { de ->
                de.getConvertSecondList().run {
                    if (isNotEmpty()) {
                        mFirstList.add(de)
                        mSecondList.add(this)
                    }
                }
            }
        // third is built last because it walks the finished mSecondList; if nothing was kept, all
        // three lists stay empty.
        if (mFirstList.isNotEmpty()) convertThirdList()
    }

    private fun DictCodeBean.getConvertSecondList(): List<DictCodeBean> = childen
        ?.let {
            if (it.isEmpty()) null else it
        }
        ?.run {
            ArrayList<DictCodeBean>(size)
                .also { tList ->
                    forEach { de ->
                        if (de.childen
                                ?.let { if (it.isEmpty()) null else it } != null) {
                            tList.add(de)
                        }
                    }
                }
        } ?: emptyList()

    /**
     * Each entry added to third matches the same index in second, so third[i][j] holds the
     * children of second[i][j].
     */
    private fun convertThirdList() = mSecondList.forEach { sl ->
        ArrayList<List<DictCodeBean>>(sl.size)
            .also { tList ->
                sl.forEach { de->
                    tList.add(de.childen ?: emptyList())
                }
            }.let(mThirdList::add)
    }
}
