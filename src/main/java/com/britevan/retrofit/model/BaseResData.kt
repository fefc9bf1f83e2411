/*
 * Response envelope carrying one nullable payload in data, plus the status fields.
 */
package com.britevan.retrofit.model

data class BaseResData<T>(
    var data: T?
): BaseResponse() {
}
