/*
 * Shared share-code keys, paging defaults (first page 1, 20 items per page) and sex codes.
 */
package com.solbeza.student.util

const val SHARE_CODE = "shareCode"
const val SHARE_CODE_EFFECTIVE_DURATION = "shareCodeEffective"

const val REQUEST_PAGE_SIZE = 20
const val REQUEST_PAGE_START_INDEX = 1

const val SEX_MAN = 0
const val SEX_WOMAN = 1
