/*
 * Fetches college score data from CollegeRemoteApi (a rank header and a rank list for a
 * CollegeScoreRangeListFrom, and grade lines for a year id) and unwraps each response envelope
 * into a HandleResult. All three methods take the same path: run the request through handleResult,
 * pass any Error on, then check isOk and resultData on Success. Only an ok response with non-null
 * resultData becomes Success holding the payload. The repository keeps no state of its own, so
 * calls need no particular order.
 */
package com.solbeza.student.page.college.source

import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.api.CollegeRemoteApi
import com.solbeza.student.model.exception.ResponseEmptyException
import com.solbeza.student.page.college.model.bean.score.CollegeProvinceGradeLineListBean
import com.solbeza.student.page.college.model.bean.score.CollegeProvinceScoreRankHeaderBean
import com.solbeza.student.page.college.model.bean.score.CollegeProvinceScoreRankListBean
import com.solbeza.student.page.college.model.form.CollegeScoreRangeListFrom
import com.solbeza.student.util.handleResult
import com.solbeza.student.util.isOk
import javax.inject.Inject

class CollegeScoreRepository @Inject constructor(private val api: CollegeRemoteApi) {

    suspend fun getRankHeader(form: CollegeScoreRangeListFrom):
            HandleResult<CollegeProvinceScoreRankHeaderBean> {

        // The request runs inside handleResult, so a thrown call failure arrives
        // here as a HandleResult rather than propagating.
        val result = api.handleResult {
            requestScoreRankHeader(form)
        }
        // An Error from handleResult is returned unchanged, and any variant other than Success or
        // Error becomes HandleResult.Loading.
        return when (result) {
            is HandleResult.Success -> {
                val data = result.data
                val d = data.resultData
                // The envelope is judged in two steps: isOk first, then the payload, so an ok
                // response with null resultData still fails.
                when (data.isOk()) {
                    true -> {
                        when {
                            // Success carries only resultData, so callers never see the envelope's
                            // code or msg on this path.
                            d != null -> HandleResult.Success(data = d)
                            else -> HandleResult.Error(
                                ResponseEmptyException(
                                    code = data.code ?: "",
                                    msg = data.msg ?: ""
                                )
                            )
                        }
                    }
                    else -> {
                        // A not-ok response also maps to ResponseEmptyException, so callers cannot
                        // tell it from an empty payload by exception type alone. The server's code
                        // and msg go along, with null turned into empty strings.
                        HandleResult.Error(
                            ResponseEmptyException(
                                code = data.code ?: "",
                                msg = data.msg ?: ""
                            )
                        )
                    }
                }
            }
            is HandleResult.Error -> result
            else -> HandleResult.Loading
        }
    }

    /**
     * Sends the same form type as getRankHeader and unwraps its envelope the same way, differing
     * only in the endpoint and the payload bean.
     */
    suspend fun getRankList(form: CollegeScoreRangeListFrom):
            HandleResult<CollegeProvinceScoreRankListBean> {

        val result = api.handleResult {
            requestScoreRankList(form)
        }
        return when (result) {
            is HandleResult.Success -> {
                val data = result.data
                val d = data.resultData
                // Same two-step check as in getRankHeader: a false isOk or a null resultData both
                // end in ResponseEmptyException.
                when (data.isOk()) {
                    true -> {
                        when {
                            d != null -> HandleResult.Success(data = d)
                            else -> HandleResult.Error(
                                ResponseEmptyException(
                                    code = data.code ?: "",
                                    msg = data.msg ?: ""
                                )
                            )
                        }
                    }
                    else -> {
                        HandleResult.Error(
                            ResponseEmptyException(
                                code = data.code ?: "",
                                msg = data.msg ?: ""
                            )
                        )
                    }
                }
            }
            is HandleResult.Error -> result
            else -> HandleResult.Loading
        }
    }

    /**
     * Takes only a yearId, with no form, and yields a list of grade-line beans.
     */
    suspend fun getGradeLineList(yearId: String):
            HandleResult<List<CollegeProvinceGradeLineListBean>> {
        val result = api.handleResult {
            requestGradeLineList(yearId)
        }
        return when (result) {
            is HandleResult.Success -> {
                val data = result.data
                val d = data.resultData
                when (data.isOk()) {
                    true -> {
                        when {
                            // Only null is checked, so an ok response holding an empty list still
                            // returns Success with that empty list.
                            d != null -> HandleResult.Success(data = d)
                            else -> HandleResult.Error(
                                ResponseEmptyException(
                                    code = data.code ?: "",
                                    msg = data.msg ?: ""
                                )
                            )
                        }
                    }
                    else -> {
                        // The server's code and msg are kept, with null turned into empty strings,
                        // as in the other two methods.
                        HandleResult.Error(
                            ResponseEmptyException(
                                code = data.code ?: "",
                                msg = data.msg ?: ""
                            )
                        )
                    }
                }
            }
            is HandleResult.Error -> result
            else -> HandleResult.Loading
        }
    }
}
