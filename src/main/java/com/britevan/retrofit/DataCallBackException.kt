/*
 * An unchecked exception with a message and code; onError toasts only its message, and only when
 * printErrorMsg is set.
 */
package com.britevan.retrofit

class DataCallBackException(message: String, var code: String) : RuntimeException(message)
