package com.talrivo.onlinedoc

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.talrivo.onlinedoc.activity.MainActivity
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.activity.ResetPasswordFlowActivity
import com.talrivo.onlinedoc.modules.authentication.forgotPassword.ForgotPassword
import com.talrivo.onlinedoc.modules.authentication.signin.ResendAccountConfirmation
import com.talrivo.onlinedoc.modules.authentication.signin.SignInFragment
import com.talrivo.onlinedoc.modules.authentication.signup.SignUpFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Authentication (A5-A8, A10) and profile (P2, P6, P7, P9) jobs against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class AuthProfileJobsTest {
    private val server = Backend.server

    private fun FragmentActivity.text(id: Int, value: String) = findViewById<EditText>(id).setText(value)

    /** Opens sign-up from the sign-in screen and fills the form; the captcha box is ticked. */
    private fun fillSignUp(email: String, confirm: String = "secret12"): MainActivity {
        val main = launch() as MainActivity
        main.findViewById<TextView>(R.id.signUpBtn).performClick()
        waitUntil { main.shownFragment() is SignUpFragment }
        main.text(R.id.firstNameSignUp, "Nora"); main.text(R.id.lastNameSignUp, "Holm")
        main.text(R.id.contactNumberSignUp, "12345678"); main.text(R.id.emailSignUp, email)
        main.text(R.id.passwordSignUp, "secret12"); main.text(R.id.confirm_password_Sign_Up, confirm)
        main.findViewById<android.view.View>(R.id.recaptcha).performClick()
        waitUntil { main.findViewById<android.widget.CheckBox>(R.id.checkRebot).isChecked }
        return main
    }

    private fun signUp(email: String): MainActivity {
        val main = fillSignUp(email)
        main.findViewById<android.widget.Button>(R.id.Signup_btn_newUser).performClick()
        waitUntil { main.shownFragment() is ResendAccountConfirmation }
        return main
    }

    @Test
    fun newUserSignsUpAndIsAskedForTheCode() {
        val main = signUp("nora@example.com")
        assertEquals(main.getString(R.string.account_confirmation_link), ShadowToast.getTextOfLatestToast())
        assertTrue(showScreen(main, "sign-up-code").contains("nora@example.com"))
        val user = server.read { userByEmail("nora@example.com") }!!
        assertEquals("Nora Holm", user.fullName)
        assertFalse(user.confirmed)
    }

    @Test
    fun signUpRefusesPasswordsThatDoNotMatch() {
        val main = fillSignUp("mis@example.com", confirm = "other123")
        main.findViewById<android.widget.Button>(R.id.Signup_btn_newUser).performClick()
        assertEquals(main.getString(R.string.pasword_does_not_match), ShadowToast.getTextOfLatestToast())
        assertTrue(main.shownFragment() is SignUpFragment)
        assertNull(server.read { userByEmail("mis@example.com") })
    }

    @Test
    fun codeTheServerSentConfirmsTheAccountAndOpensTheDashboard() {
        val main = signUp("conf@example.com")
        main.findViewById<EditText>(R.id.otp_view).setText(server.confirmationCode("conf@example.com"))
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertTrue(follow(main) is MainDashboard)
        assertTrue(server.read { userByEmail("conf@example.com")!!.confirmed })
    }

    @Test
    fun forgottenPasswordAsksTheServerForAResetMail() {
        server.seedUser("fp@example.com", "secret12", "Fay", "Poe")
        val main = launch() as MainActivity
        main.findViewById<TextView>(R.id.forgotPassword).performClick()
        waitUntil { main.shownFragment() is ForgotPassword }
        main.text(R.id.email_forgot, "fp@example.com")
        main.findViewById<android.widget.Button>(R.id.Send_btn).performClick()
        waitUntil { main.shownFragment() is SignInFragment }
        assertTrue(server.resetToken("fp@example.com") != null)
        assertTrue(ShadowToast.getTextOfLatestToast().contains("fp@example.com"))
    }

    @Test
    fun resetLinkSetsANewPassword() {
        server.seedUser("rl@example.com", "secret12", "Rie", "Lo")
        api("", "POST", "users/forgot_password", """{"user":{"email":"rl@example.com"}}""")
        val link = "https://apiv2.backend.example/reset_password?token=${server.resetToken("rl@example.com")}&email=rl@example.com"
        val reset = launch(Intent(Intent.ACTION_VIEW, Uri.parse(link))) as ResetPasswordFlowActivity
        reset.text(R.id.NewPassword, "newpass1"); reset.text(R.id.confirmNewPassword, "newpass1")
        reset.findViewById<android.widget.Button>(R.id.Send_btn).performClick()
        waitUntil { shadowOf(reset).peekNextStartedActivity() != null }
        assertTrue(follow(reset) is MainActivity)
        assertEquals("newpass1", server.read { userByEmail("rl@example.com")!!.password })
    }

    @Test
    fun logOutFromTheProfileEndsTheSession() {
        val user = server.seedUser("out@example.com", "secret12", "Out", "Side")
        val dashboard = signIn("out@example.com")
        val tabs = dashboard.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation)
        tabs.selectedItemId = tabs.menu.getItem(4).itemId
        waitUntil { dashboard.shownTab(4)?.view != null }
        dashboard.shownTab(4)!!.requireView().findViewById<TextView>(R.id.UserLogout_btn).performClick()
        waitUntil { shadowOf(dashboard).peekNextStartedActivity() != null }
        assertTrue(follow(dashboard) is MainActivity)
        assertEquals(0, server.read { tokens.count { it.value == user.id } })
    }
}
