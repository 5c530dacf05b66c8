package com.ixvedex.android.api

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Where the school ERP server is: read each time a request is built; runs and tests point it elsewhere. */
object ApiConfig {
    @JvmStatic
    var baseUrl = "https://erp.example/api/student/"

    /** The screens' OkHttp + Retrofit chain. */
    @JvmStatic
    fun create(): ApiClass {
        val interceptor = HttpLoggingInterceptor()
        // BODY level logs full request and response bodies, so the Authorization header is
        // redacted to keep the bearer token out of the log.
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        interceptor.redactHeader("Authorization")
        val client = OkHttpClient.Builder().addInterceptor(interceptor).build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiClass::class.java)
    }
}
