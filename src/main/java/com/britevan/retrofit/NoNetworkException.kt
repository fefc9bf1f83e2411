package com.britevan.retrofit

import java.io.IOException

/**
 * Thrown by NoNetworkInterceptor when the device has no connection; BaseObserver shows its message.
 */
class NoNetworkException(message: String) : IOException(message)
