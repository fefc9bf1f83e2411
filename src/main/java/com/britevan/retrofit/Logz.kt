package com.britevan.retrofit

import com.britevan.base.utlis.Logger

/**
 * Log lines of the Retrofit layer, through the app's Logger.
 */
object Logz {
    @JvmStatic
    fun logInfo(msg: String?) {
        Logger.i("Logz", msg)
    }
}
