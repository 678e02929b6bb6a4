/*
 * Location exception that carries the SearchResult error code reported by a failed search.
 */
package com.solbeza.student.model.exception

import com.baidu.mapapi.search.core.SearchResult

class SearchGeoFailException(val result: SearchResult.ERRORNO) : BaseLocationException()
