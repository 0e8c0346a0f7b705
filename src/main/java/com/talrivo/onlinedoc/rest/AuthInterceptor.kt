/*
 * Reads the token from Hawk on every request, so a sign-in or sign-out takes effect on the next
 * call without rebuilding the client.
 */
package com.talrivo.onlinedoc.rest

import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.modules.authentication.models.signin.User
import okhttp3.Interceptor
import okhttp3.Response

/** Sends the signed-in user's token as "Authorization: Bearer <token>". */
class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = if (Hawk.contains("currentUser")) Hawk.get<User>("currentUser")?.token else null
        val request = chain.request()
        // Without a token, the request goes out untouched, with no Authorization header.
        if (token == null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
