/*
 * Pairs a share's trace parameters with its attached info; params is required, info may be null.
 */
package com.solbeza.student.page.main.model.data

import com.solbeza.student.page.main.model.bean.AttachShareInfoBean
import com.solbeza.student.page.main.model.bean.ShareTraceParamsBean

data class ShareParamsResultData(
      val params: ShareTraceParamsBean,
      val info: AttachShareInfoBean?
)
