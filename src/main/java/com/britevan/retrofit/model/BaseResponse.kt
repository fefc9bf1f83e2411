/*
 * Base of the response envelopes: resCode and resDesc, null until set.
 */
package com.britevan.retrofit.model

open class BaseResponse() {
    var resCode: String? = null
    var resDesc: String? = null
}
