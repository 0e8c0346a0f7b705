package com.talrivo.onlinedoc.rest

import android.os.Handler
import android.os.Looper
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object ODApi {

    /**
     * This is read once when ODApi is first used. Direct uploads pass their full URL (@Url), so
     * they need no base URL of their own.
     */
    private val BASE_URL =
        serverSetting()?.let { "$it/api/v1/" } ?: "https://apiv2.backend.example/api/v1/"

    /** The server to talk to, e.g. http://127.0.0.1:8080, from the JVM property "onlinedoc.server". */
    fun serverSetting(): String? = System.getProperty("onlinedoc.server")?.trimEnd('/')

    val odAPiInterface: OdAPiInterface

    /** Reads and writes the Kotlin models by their constructor parameters' @Json names. */
    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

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
            // Replies are handled on the main thread, as Retrofit does by itself on a device.
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()

        odAPiInterface = retrofit.create(OdAPiInterface::class.java)
    }
}
