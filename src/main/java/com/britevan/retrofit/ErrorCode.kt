/*
 * Declares top-level error code constants as Strings, matching the String code fields of these
 * exceptions.
 */
package com.britevan.retrofit

// 账号被封禁
const val ERROR_CODE_DISABLE_ACCOUNT = "2105"
const val ERROR_CODE_1801 = "1801"
const val ERROR_CODE_2103 = "2103"
