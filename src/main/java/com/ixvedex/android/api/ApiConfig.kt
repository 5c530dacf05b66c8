package com.ixvedex.android.api

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Where the school ERP server is: read each time a request is built; runs and tests point it elsewhere. */
object ApiConfig {
    @JvmStatic
    var baseUrl = "https://erp.example/api/student/"

    /** The OkHttp + Retrofit chain HomePageActivity writes, for the other screens. */
    @JvmStatic
    fun create(): ApiClass {
        val interceptor = HttpLoggingInterceptor()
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
