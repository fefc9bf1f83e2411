package com.britevan.retrofit

/**
 * The server's invalid-token reply (ERROR_CODE_1801): BaseObserver clears the session and posts
 * TokenInvalidEvent.
 */
class TokenException(message: String?) : RuntimeException(message)
