package com.britevan.retrofit

import com.britevan.retrofit.model.BaseResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Gson converter that reads the reply's resCode: "0000" hands the parsed reply on; the invalid-token
 * code throws TokenException, the blocked-account code AccountBlockedException, any other code
 * CodeException, so that BaseObserver routes each to its branch.
 */
class OuGsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    companion object {
        const val SUCCESS_CODE = "0000"

        @JvmStatic
        fun create(): OuGsonConverterFactory = OuGsonConverterFactory(Gson())
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return Converter<ResponseBody, Any> { body ->
            val json = body.use { it.string() }
            val reply = gson.fromJson(json, BaseResponse::class.java)
            val code = reply.resCode ?: ""
            val msg = reply.resDesc ?: ""
            when (code) {
                SUCCESS_CODE -> adapter.fromJson(json)
                ERROR_CODE_1801 -> throw TokenException(msg)
                ERROR_CODE_DISABLE_ACCOUNT -> throw AccountBlockedException(msg, code)
                else -> throw CodeException(msg, code)
            }
        }
    }
}
