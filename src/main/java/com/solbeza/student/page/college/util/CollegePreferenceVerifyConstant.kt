/*
 * Holds the result codes of the college-preference input check and builds the text telling how
 * many subjects must be chosen.
 */
package com.solbeza.student.page.college.util

import com.solbeza.solbeza_android.R
import com.solbeza.student.ui.util.resource.ArrayResourceId
import com.solbeza.student.ui.util.resource.StringResourceId

object CollegePreferenceVerifyConstant {

    /**
     * Codes derive from STATE_EMPTY_YEAR: year 8, batch 7, ranking 6, score 5, invalid subject 4
     * and empty subject 3. The rest are province 2, success 1, ranking outside 9 and error -1, so
     * no two share a value.
     */
    const val STATE_EMPTY_YEAR = 8
    const val STATE_EMPTY_BATCH = STATE_EMPTY_YEAR - 1
    const val STATE_EMPTY_RANKING = STATE_EMPTY_YEAR - 2
    const val STATE_EMPTY_SCORE = STATE_EMPTY_YEAR - 3
    const val STATE_INVALID_SUBJECT = STATE_EMPTY_YEAR - 4
    const val STATE_EMPTY_SUBJECT = STATE_EMPTY_YEAR - 5
    const val STATE_EMPTY_PROVINCE = 2
    const val STATE_SUCCESS = 1
    const val STATE_RANKING_OUTSIDE = STATE_EMPTY_YEAR + 1
    const val STATE_ERROR = -1
    const val REQUIRE_SELECTED_SUBJECT_COUNT = 3
    const val SUBJECT_SPAN_COUNT = 3

    /**
     * The count is shown as the number-word array's entry at that index, here 3, or as plain
     * digits when the array is too short. Both getters read resources again on every access.
     */
    val requireSelectCountTip: String get() {
        return StringResourceId(R.string.college_preference_dialog_subject_count_tip).string(
            ArrayResourceId(R.array.array_number_chinese).stringArray.let { arr ->
                if (REQUIRE_SELECTED_SUBJECT_COUNT <= arr.lastIndex) {
                    arr[REQUIRE_SELECTED_SUBJECT_COUNT]
                } else {
                    REQUIRE_SELECTED_SUBJECT_COUNT.toString()
                }
            }
        )
    }

    val requireSelectCount: String get() {
        return ArrayResourceId(R.array.array_number_chinese).stringArray.let { arr ->
            if (REQUIRE_SELECTED_SUBJECT_COUNT <= arr.lastIndex) {
                arr[REQUIRE_SELECTED_SUBJECT_COUNT]
            } else {
                REQUIRE_SELECTED_SUBJECT_COUNT.toString()
            }
        }
    }
}
