/*
 * Serializes objects to JSON with a shared Gson instance and wraps a parameter map as an OkHttp
 * JSON request body. serializeNulls keeps null values, so a map entry with a null value still
 * appears in the body as null.
 */
package com.britevan.retrofit

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

open class BaseMainHttp {
    companion object {
        val JSON_MEDIA_TYPE: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()

        private val gson: Gson = GsonBuilder().serializeNulls().create()

        fun toJson(o: Any): String? {
            var jsonStr: String? = null
            try {
                jsonStr = gson.toJson(o)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return jsonStr
        }

        fun mapToRequestBody(
            params: Map<String, Any?>
        ): RequestBody {
            val jsonStr = toJson(params)
            // When Gson throws, toJson returns null, and this !! then throws a
            // NullPointerException.
            return jsonStr!!.toRequestBody(JSON_MEDIA_TYPE)
        }
    }
}
