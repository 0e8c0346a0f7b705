package com.talrivo.onlinedoc.rest

import com.orhanobut.hawk.Hawk
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object ODApi {

    /**
     * This is read once when ODApi is first used. Changing the directUpload flag in Hawk
     * afterwards does not change the base URL.
     */
    private val BASE_URL =
        if (Hawk.contains("directUpload"))
            "" else "https://apiv2.backend.example/api/v1/"

    val odAPiInterface: OdAPiInterface

    init {
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
        // Interceptors run in the order added, so the logger sees the request after
        // AuthInterceptor has handled it.
        val client = OkHttpClient.Builder()
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .addInterceptor(AuthInterceptor())
            .addInterceptor(loggingInterceptor)
            .build()


        // Retrofit needs a base URL ending in "/" so that relative endpoint paths resolve under
        // api/v1/.
        val retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create())
            .build()

        odAPiInterface = retrofit.create(OdAPiInterface::class.java)
    }
}
