/*
 * An unchecked exception that carries a message and a string code, which BaseObserver.onError
 * handles.
 */
package com.britevan.retrofit

class AccountBlockedException(message: String, var code: String) : RuntimeException(message)
