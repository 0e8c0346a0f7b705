package com.talrivo.onlinedoc.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.constants.AppConst
import com.talrivo.onlinedoc.databinding.ActivitySplashBinding
import com.talrivo.onlinedoc.modules.authentication.models.signin.User
import dagger.hilt.android.AndroidEntryPoint

/**
 * The launcher: shows the splash, then opens the dashboard for a signed-in user (a stored
 * "currentUser" with a token) and the sign-in screen for anyone else. What the launch intent carries
 * is handed on: shared text or links, a push notification's bundle, a password-reset link.
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private val handler = Handler(Looper.getMainLooper())
    private val routeRunnable = Runnable { route() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivitySplashBinding.inflate(layoutInflater).root)
        handler.postDelayed(routeRunnable, SPLASH_MILLIS)
    }

    override fun onDestroy() {
        handler.removeCallbacks(routeRunnable)
        super.onDestroy()
    }

    private fun route() {
        val resetToken = intent.data?.getQueryParameter("token")
        val signedIn = Hawk.contains("currentUser") && Hawk.get<User>("currentUser")?.token != null
        val next = when {
            resetToken != null -> Intent(this, ResetPasswordFlowActivity::class.java)
                .putExtra("tokenResetPassword", resetToken)
                .putExtra("emailResetPassword", intent.data?.getQueryParameter("email"))
            signedIn -> Intent(this, MainDashboard::class.java)
            else -> Intent(this, MainActivity::class.java)
        }
        if (signedIn && resetToken == null) {
            intent.getBundleExtra(AppConst.BUNDLE)?.let { next.putExtra(AppConst.BUNDLE, it) }
            if (intent.action == Intent.ACTION_SEND) {
                // Shared text goes in shareLink, which the screens put in the text field; shareData
                // holds file paths, so it stays empty (HomeDashboard then reads shareLink).
                next.putStringArrayListExtra("shareData", arrayListOf())
                next.putStringArrayListExtra("shareLink", arrayListOf(intent.getStringExtra(Intent.EXTRA_TEXT).orEmpty().trim()))
            }
        }
        startActivity(next)
        finish()
    }

    companion object {
        private const val SPLASH_MILLIS = 1000L
    }
}
