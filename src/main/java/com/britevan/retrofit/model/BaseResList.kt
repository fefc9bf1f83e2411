/*
 * Response envelope whose nullable payload (a List in ApiService) sits in resultList.
 */
package com.britevan.retrofit.model

data class BaseResList<T>(
    var resultList: T?
) : BaseResponse() {
}
