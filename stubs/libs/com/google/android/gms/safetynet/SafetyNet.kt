// Stand-in for SafetyNet reCAPTCHA (com.google.android.gms.safetynet): answers with a token made on the device, with no Play services.
package com.google.android.gms.safetynet

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

object SafetyNet {
    @JvmStatic
    fun getClient(context: Context) = SafetyNetClient()
}

class SafetyNetClient internal constructor() {
    /** A completed task holding a fresh random token; the site key is not checked. */
    fun verifyWithRecaptcha(siteKey: String): Task<SafetyNetApi.RecaptchaTokenResponse> =
        Tasks.forResult(SafetyNetApi.RecaptchaTokenResponse(UUID.randomUUID().toString()))
}

interface SafetyNetApi {
    class RecaptchaTokenResponse(val tokenResult: String?)
}
