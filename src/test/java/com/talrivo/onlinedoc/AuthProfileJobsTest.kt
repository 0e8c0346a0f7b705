/*
 * Robolectric tests that drive the sign-in, sign-up, password, profile, settings and explore
 * screens by clicking real views. They check both what the app shows (toasts, dialogs, the current
 * fragment) and the server's stored state, read through server.read. Private helpers chain to
 * reach a screen: profileTab signs in and picks the fifth bottom tab, myProfile and settings build
 * on it, and editing and askToClose build on myProfile. Replies arrive on OkHttp threads, so every
 * step that depends on the server polls with waitUntil.
 */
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
import com.talrivo.onlinedoc.modules.userProfile.AccountSetting
import com.talrivo.onlinedoc.modules.userProfile.UserProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import org.robolectric.shadows.ShadowLooper
import android.app.AlertDialog
import android.net.ConnectivityManager
import androidx.recyclerview.widget.RecyclerView
import com.talrivo.onlinedoc.modules.authentication.signin.ShowLoggedUserList

/** Authentication and profile jobs against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class AuthProfileJobsTest {
    /**
     * Without this, a reply still in flight when a test ends could run its callback during the
     * next test and touch that test's screens or toasts.
     */
    @After
    fun awaitLateReplies() = awaitReplies()

    /**
     * One server instance serves every test in the class. Each test therefore uses its own e-mail
     * addresses, which keeps its users, tokens and records apart.
     */
    private val server = Backend.server

    /**
     * Lets a test write main.text(id, value) to fill an EditText found by id.
     */
    private fun FragmentActivity.text(id: Int, value: String) = findViewById<EditText>(id).setText(value)

    /** Opens sign-up from the sign-in screen and fills the form; the captcha box is ticked. */
    private fun fillSignUp(email: String, confirm: String = "secret12"): MainActivity {
        val main = launch() as MainActivity
        main.findViewById<TextView>(R.id.signUpBtn).performClick()
        // The sign-up fragment replaces sign-in on a later looper run, so its fields exist only
        // once it is shown.
        waitUntil { main.shownFragment() is SignUpFragment }
        main.text(R.id.firstNameSignUp, "Nora"); main.text(R.id.lastNameSignUp, "Holm")
        main.text(R.id.contactNumberSignUp, "12345678"); main.text(R.id.emailSignUp, email)
        main.text(R.id.passwordSignUp, "secret12"); main.text(R.id.confirm_password_Sign_Up, confirm)
        // The app ticks the box some time after the click, so the form is returned only once it
        // shows as checked.
        main.findViewById<android.view.View>(R.id.recaptcha).performClick()
        waitUntil { main.findViewById<android.widget.CheckBox>(R.id.checkRebot).isChecked }
        return main
    }

    private fun signUp(email: String): MainActivity {
        val main = fillSignUp(email)
        main.findViewById<android.widget.Button>(R.id.Signup_btn_newUser).performClick()
        // The code-entry screen appears only after the server accepts the new account, so reaching
        // it means the account exists.
        waitUntil { main.shownFragment() is ResendAccountConfirmation }
        return main
    }

    @Test
    fun newUserSignsUpAndIsAskedForTheCode() {
        val main = signUp("nora@example.com")
        // The toast telling the user a confirmation code was sent is expected right after the
        // account is created.
        assertEquals(main.getString(R.string.account_confirmation_link), ShadowToast.getTextOfLatestToast())
        // showScreen also saves a picture as sign-up-code.png. The check here is that the code
        // screen names the e-mail that was typed in the form.
        assertTrue(showScreen(main, "sign-up-code").contains("nora@example.com"))
        val user = server.read { userByEmail("nora@example.com") }!!
        assertEquals("Nora Holm", user.fullName)
        // The account stays unconfirmed on the server until the code is entered.
        assertFalse(user.confirmed)
    }

    @Test
    fun signUpRefusesPasswordsThatDoNotMatch() {
        val main = fillSignUp("mis@example.com", confirm = "other123")
        main.findViewById<android.widget.Button>(R.id.Signup_btn_newUser).performClick()
        // No wait is needed: the mismatch is caught before any request, so the toast is already
        // there and the form stays open.
        assertEquals(main.getString(R.string.pasword_does_not_match), ShadowToast.getTextOfLatestToast())
        assertTrue(main.shownFragment() is SignUpFragment)
        // No user with this e-mail on the server proves that nothing was sent.
        assertNull(server.read { userByEmail("mis@example.com") })
    }

    @Test
    fun codeTheServerSentConfirmsTheAccountAndOpensTheDashboard() {
        val main = signUp("conf@example.com")
        // The first attempt runs while requests are dropped. Entering the code must lead to the
        // server-error dialog.
        offline {
            // Setting the text alone submits the code. No button is pressed, so the app must act
            // as soon as the full code is in the field.
            main.findViewById<EditText>(R.id.otp_view).setText(server.confirmationCode("conf@example.com"))
            waitUntil { serverErrorShown(main) }
        }
        // Dismissing the dialog leaves the code screen open. Setting the same code again is the
        // retry, now answered.
        ShadowDialog.getLatestDialog().dismiss()
        main.findViewById<EditText>(R.id.otp_view).setText(server.confirmationCode("conf@example.com"))
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertTrue(follow(main) is MainDashboard)
        // The server marks the account confirmed only after the second, answered attempt.
        assertTrue(server.read { userByEmail("conf@example.com")!!.confirmed })
    }

    @Test
    fun codeAskedForAfterSigningInUnconfirmedOpensTheDashboard() {
        // Creates the account through the REST API with an empty token, as a signed-out client
        // would, so the app first meets this account at sign-in.
        api("", "POST", "users", """{"user":{"email":"late@example.com","password":"later77","password_confirmation":"later77","first_name":"Lea","last_name":"Tor"}}""")
        val main = typeSignIn("late@example.com", "later77") as MainActivity
        // Signing in with an unconfirmed account leads to the code screen instead of the
        // dashboard.
        waitUntil { main.shownFragment() is ResendAccountConfirmation }
        main.findViewById<EditText>(R.id.otp_view).setText(server.confirmationCode("late@example.com"))
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertTrue(follow(main) is MainDashboard)
        assertTrue(server.read { userByEmail("late@example.com")!!.confirmed })
    }

    @Test
    fun forgottenPasswordAsksTheServerForAResetMail() {
        server.seedUser("fp@example.com", "secret12", "Fay", "Poe")
        val main = launch() as MainActivity
        main.findViewById<TextView>(R.id.forgotPassword).performClick()
        waitUntil { main.shownFragment() is ForgotPassword }
        main.text(R.id.email_forgot, "fp@example.com")
        main.findViewById<android.widget.Button>(R.id.Send_btn).performClick()
        // After sending the request, the app goes back to the sign-in screen.
        waitUntil { main.shownFragment() is SignInFragment }
        // A reset token on the server shows that the request reached it.
        assertTrue(server.resetToken("fp@example.com") != null)
        // The toast names the e-mail the reset mail was sent to.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("fp@example.com"))
    }

    @Test
    fun resetLinkSetsANewPassword() {
        server.seedUser("rl@example.com", "secret12", "Rie", "Lo")
        // The API request makes the server issue a reset token for this user. The deep link below
        // carries that token and the e-mail as query parameters.
        api("", "POST", "users/forgot_password", """{"user":{"email":"rl@example.com"}}""")
        val link = "https://apiv2.backend.example/reset_password?token=${server.resetToken("rl@example.com")}&email=rl@example.com"
        // The VIEW intent goes to the splash, which must open ResetPasswordFlowActivity for a
        // reset link.
        val reset = launch(Intent(Intent.ACTION_VIEW, Uri.parse(link))) as ResetPasswordFlowActivity
        reset.text(R.id.NewPassword, "newpass1"); reset.text(R.id.confirmNewPassword, "newpass1")
        reset.findViewById<android.widget.Button>(R.id.Send_btn).performClick()
        waitUntil { shadowOf(reset).peekNextStartedActivity() != null }
        // After the new password is saved, the app opens the sign-in activity, not the dashboard.
        assertTrue(follow(reset) is MainActivity)
        assertEquals("newpass1", server.read { userByEmail("rl@example.com")!!.password })
    }

    @Test
    fun logOutFromTheProfileEndsTheSession() {
        val user = server.seedUser("out@example.com", "secret12", "Out", "Side")
        val dashboard = profileTab("out@example.com")
        // The log-out button sits on the Profile tab fragment that profileTab waited for.
        dashboard.shownTab(4)!!.requireView().findViewById<TextView>(R.id.UserLogout_btn).performClick()
        waitUntil { shadowOf(dashboard).peekNextStartedActivity() != null }
        assertTrue(follow(dashboard) is MainActivity)
        // No token left for this user shows that the log-out reached the server and not just the
        // local session.
        assertEquals(0, server.read { tokens.count { it.value == user.id } })
    }

    /** Signs in and opens the Profile tab. */
    private fun profileTab(email: String): MainDashboard {
        // The user is seeded only when absent, so a test may seed first with its own fields.
        // Otherwise the first and last names given here are used, and the remembered-accounts test
        // looks for them.
        if (server.read { userByEmail(email) } == null) server.seedUser(email, "secret12", "Pia", "Dahl")
        val dashboard = signIn(email)
        val tabs = dashboard.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation)
        // Setting selectedItemId switches tabs as a tap would. Index 4 is the fifth item, the
        // Profile tab.
        tabs.selectedItemId = tabs.menu.getItem(4).itemId
        // The tab's fragment and view appear on later looper runs, so they are waited for rather
        // than read at once.
        waitUntil { dashboard.shownTab(4)?.view != null }
        return dashboard
    }

    /** Profile tab -> own profile, once the server's profile has loaded (the contact tab is shown). */
    private fun myProfile(email: String): MainDashboard {
        val dashboard = profileTab(email)
        dashboard.findViewById<android.view.View>(R.id.openProfileConstraint).performClick()
        // Both checks are needed, because the tab becomes UserProfile before its content,
        // including the secondary e-mail field, is shown.
        waitUntil { dashboard.shownTab(4) is UserProfile && dashboard.findViewById<EditText>(R.id.secondaryEmail) != null }
        return dashboard
    }

    @Test
    fun userEditsTheNameOnTheProfile() {
        val dashboard = myProfile("name@example.com")
        val edit = dashboard.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_profile).menu
        // The edit action toggles: the first call enters edit mode, and the second call, after
        // typing, saves.
        edit.performIdentifierAction(R.id.edit, 0)
        dashboard.text(R.id.userProfileName, "Karen"); dashboard.text(R.id.userProfileName_last, "Moe")
        edit.performIdentifierAction(R.id.edit, 0)
        // First the server's stored name must become the first and last name joined by a space.
        // Then the first field must show that same full name once the profile reloads.
        waitUntil { server.read { userByEmail("name@example.com")!!.fullName } == "Karen Moe" }
        waitUntil { dashboard.findViewById<EditText>(R.id.userProfileName)?.text.toString() == "Karen Moe" }
        assertEquals(dashboard.getString(R.string.account_updated), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun healthcareRoleIsSavedAndOneBackReturnsToTheHub() {
        val dashboard = myProfile("role@example.com")
        // The current profile fragment is kept so that it can be told apart from the new instance
        // the app shows after saving.
        val first = dashboard.shownTab(4)
        dashboard.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_profile).menu.performIdentifierAction(R.id.edit, 0)
        dashboard.findViewById<android.view.View>(R.id.roleUser).performClick()
        // The role chooser is a dialog, so its views are found on the dialog rather than the
        // activity.
        val roles = ShadowDialog.getLatestDialog()
        roles.findViewById<android.view.View>(R.id.healthstafflogo).performClick()
        roles.findViewById<android.view.View>(R.id.updatechoosertype).performClick()
        save(dashboard)
        // The chosen role is stored in the server's preName field as healthcare_professional.
        assertEquals("healthcare_professional", server.read { userByEmail("role@example.com")!!.preName })
        // After the save, the app shows a new UserProfile instance. One Back from it must land on
        // the profile hub, not on the old profile.
        waitUntil { dashboard.shownTab(4).let { it is UserProfile && it !== first && it.view != null } }
        dashboard.onBackPressedDispatcher.onBackPressed()
        waitUntil { dashboard.shownTab(4) is com.talrivo.onlinedoc.modules.userProfile.UserProfileContent }
    }

    /** Profile tab -> Settings. */
    private fun settings(email: String): MainDashboard {
        val dashboard = profileTab(email)
        dashboard.findViewById<android.view.View>(R.id.openSettingConstraint).performClick()
        // Waits for both the AccountSetting fragment and its view, since the fragment is shown
        // before its view exists.
        waitUntil { dashboard.shownTab(4) is AccountSetting && dashboard.shownTab(4)!!.view != null }
        return dashboard
    }

    /** Profile tab -> Settings, with the three password fields filled. */
    private fun changePassword(email: String, current: String): MainDashboard {
        val dashboard = settings(email)
        dashboard.text(R.id.user_current_password, current)
        dashboard.text(R.id.user_new_password, "changed9"); dashboard.text(R.id.user_confirm_new_password, "changed9")
        // Nothing is awaited here. Each caller waits for the outcome it expects.
        dashboard.findViewById<android.widget.Button>(R.id.account_setting_update_btn).performClick()
        return dashboard
    }

    @Test
    fun userChangesThePasswordInTheSettings() {
        val dashboard = changePassword("pw@example.com", "secret12")
        // The server's password changes first and the success toast may follow later, so each is
        // waited for separately.
        waitUntil { server.read { userByEmail("pw@example.com")!!.password } == "changed9" }
        waitUntil { ShadowToast.getTextOfLatestToast() == dashboard.getString(R.string.password_update_done) }
    }

    @Test
    fun wrongCurrentPasswordIsRefusedBeforeAskingTheServer() {
        val dashboard = changePassword("pw2@example.com", "notmine1")
        // The toast is checked without a wait, because the wrong current password is refused
        // before any request. The server still holds the old password.
        assertEquals(dashboard.getString(R.string.current_pass_incorrect), ShadowToast.getTextOfLatestToast())
        assertEquals("secret12", server.read { userByEmail("pw2@example.com")!!.password })
    }

    @Test
    fun userAddsAWebLinkToTheProfile() {
        val dashboard = myProfile("web@example.com")
        offline {
            // The first tap runs while requests are dropped, so opening the web-link part must
            // show the server-error dialog.
            dashboard.findViewById<android.view.View>(R.id.userProfile_Web_Info).performClick()
            waitUntil { serverErrorShown(dashboard) }
        }
        ShadowDialog.getLatestDialog().dismiss()
        // Once the dialog is dismissed, the link field is present and the add can be made with the
        // server answering.
        waitUntil { dashboard.findViewById<EditText>(R.id.url_text) != null }
        dashboard.text(R.id.url_text, "https://clinic.example.org")
        dashboard.findViewById<android.view.View>(R.id.url_address_btn).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == dashboard.getString(R.string.web_link_added) }
        // Row 0 of the link list shows the new link once the list reloads.
        waitUntil { rowText(dashboard.findViewById(R.id.weblink_recycler), 0).contains("https://clinic.example.org") }
        val me = server.read { userByEmail("web@example.com")!!.id }
        // Exactly one stored link for this user means the add was sent once.
        assertEquals(listOf("https://clinic.example.org"), server.read { links.filter { it.userId == me }.map { it.link } })
        offline {
            // Deleting while requests are dropped: the long press asks for confirmation, and
            // confirming must show the error dialog. The failed call is then drained by
            // awaitReplies.
            dashboard.findViewById<RecyclerView>(R.id.weblink_recycler).findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            waitUntil { serverErrorShown(dashboard) }
        }
    }

    @Test
    fun userAddsASecondaryEmail() {
        val dashboard = myProfile("prim@example.com")
        dashboard.text(R.id.secondaryEmail, "second@example.com")
        dashboard.findViewById<android.view.View>(R.id.addSecondaryEmail).performClick()
        // The toast confirms the server accepted the new secondary e-mail.
        waitUntil { ShadowToast.getTextOfLatestToast() == dashboard.getString(R.string.on_secondary_email_created) }
        val me = server.read { userByEmail("prim@example.com")!!.id }
        assertEquals(listOf("second@example.com"), server.read { emails.filter { it.userId == me }.map { it.email } })
        // The input field is cleared after a successful add.
        assertEquals("", dashboard.findViewById<EditText>(R.id.secondaryEmail).text.toString())
        val list = dashboard.findViewById<RecyclerView>(R.id.secondaryEmailList)
        // The new address is expected at row 1 of the list.
        waitUntil { rowText(list, 1).contains("second@example.com") }
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.moreOption).performClick()
        // Delete is an option in the dialog that moreOption opens for that row.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.delete).performClick()
        // Both the server and the list must lose the entry. rowText returns an empty string once
        // row 1 no longer exists.
        waitUntil { server.read { emails.none { it.userId == me } } && rowText(list, 1) == "" }
    }
    @Test
    fun offlineStartWarnsUntilTheConnectionIsBack() {
        val cm = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val online = cm.activeNetworkInfo
        // With no active network before launch, the app starts offline and shows the no-internet
        // warning.
        shadowOf(cm).setActiveNetworkInfo(null)
        val main = launch() as MainActivity
        val warning = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(warning.isShowing)
        assertEquals(main.getString(R.string.no_internet), shadowOf(warning).title)
        shadowOf(cm).setActiveNetworkInfo(online)
        // The app learns that the connection is back through its registered network callbacks,
        // which the test calls by hand with onAvailable.
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
        // The warning closes by itself once the network is available, leaving the sign-in form.
        waitUntil { !warning.isShowing }
        assertTrue(main.shownFragment() is SignInFragment)
    }

    /** Signs in through the app and logs out from the Profile tab: the sign-in screen it returns to. */
    private fun signedOutAfterUse(email: String): MainActivity {
        val dashboard = profileTab(email)
        dashboard.shownTab(4)!!.requireView().findViewById<TextView>(R.id.UserLogout_btn).performClick()
        waitUntil { shadowOf(dashboard).peekNextStartedActivity() != null }
        return follow(dashboard) as MainActivity
    }

    /** The remembered-accounts list the sign-in screen opens, once its rows are shown. */
    private fun rememberedAccounts(main: MainActivity): RecyclerView {
        // After a log-out, the sign-in activity shows the remembered-accounts list instead of the
        // empty form.
        waitUntil { main.shownFragment() is ShowLoggedUserList }
        val list = main.findViewById<RecyclerView>(R.id.loggedUserList)
        // The adapter must have items and row 0 must be laid out before a view holder can be found
        // for it.
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 && list.findViewHolderForAdapterPosition(0) != null }
        return list
    }

    @Test
    fun rememberedAccountSignsInWithOneTap() {
        val main = signedOutAfterUse("tap@example.com")
        val list = rememberedAccounts(main)
        // The row shows the full name that profileTab seeded.
        assertTrue(showScreen(main, "remembered-accounts").contains("Pia Dahl"))
        // Tapping directLoginLayout signs in with the remembered credentials, without the form.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.directLoginLayout).performClick()
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertTrue(follow(main) is MainDashboard)
        val me = server.read { userByEmail("tap@example.com")!!.id }
        // One token for the user means the tap made a new session after the log-out removed the
        // old one.
        assertEquals(1, server.read { tokens.count { it.value == me } })
    }

    @Test
    fun backFromRememberedAccountsShowsTheFormForAnotherAccount() {
        val main = signedOutAfterUse("kept@example.com")
        rememberedAccounts(main)
        // Back from the list falls to the sign-in form. The form is waited for by its e-mail
        // field, since the fragment can be shown before its view.
        main.onBackPressedDispatcher.onBackPressed()
        waitUntil { main.shownFragment() is SignInFragment && main.findViewById<EditText>(R.id.user_name_sign_in) != null }
        // A second user is seeded only now, to be signed in through the form.
        server.seedUser("next@example.com", "secret12", "Ned", "Holm")
        main.text(R.id.user_name_sign_in, "next@example.com"); main.text(R.id.password_sign_in, "secret12")
        main.findViewById<android.widget.Button>(R.id.loginBtn).performClick()
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertTrue(follow(main) is MainDashboard)
    }

    @Test
    fun rememberedAccountIsForgottenOnlyWhenConfirmed() {
        val main = signedOutAfterUse("forget@example.com")
        val list = rememberedAccounts(main)
        val delete = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.deleteLoggedUser)
        delete.performClick()
        // Declining the confirmation must keep the entry.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // Remembered accounts live in one string under userEmailAndPassword in the userLoggedData
        // preferences, so a contains check finds an entry.
        val prefs = main.getSharedPreferences("userLoggedData", android.content.Context.MODE_PRIVATE)
        assertTrue(prefs.getString("userEmailAndPassword", "")!!.contains("forget@example.com"))
        delete.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The list empties once the entry is removed.
        waitUntil { list.adapter!!.itemCount == 0 }
        assertFalse(prefs.getString("userEmailAndPassword", "")!!.contains("forget@example.com"))
        // With no remembered account left, a new launch goes straight to the sign-in form.
        assertTrue((launch() as MainActivity).shownFragment() is SignInFragment)
    }

    @Test
    fun deactivatedAccountIsReactivatedFromTheSignInAnswer() {
        server.seedUser("back@example.com", "secret12", "Bea", "Kim")
        // A token from server.login is used to deactivate the account through the API, so the app
        // first learns of the deactivation from the sign-in reply.
        api(server.login("back@example.com", "secret12"), "POST", "users/deactivate_user", """{"user":{"message":"disable"}}""")
        val main = typeSignIn("back@example.com", "secret12")
        // The sign-in reply opens an alert offering reactivation.
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val answer = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(main.getString(R.string.account_deactivate_reactivate_email), shadowOf(answer).message)
        answer.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Confirming the alert sets the account active again on the server.
        waitUntil { server.read { userByEmail("back@example.com")!!.active } }
        waitUntil { ShadowToast.getTextOfLatestToast()?.contains("back@example.com") == true }
    }

    @Test
    fun temporaryPasswordIsReplacedRightAfterSignIn() {
        server.seedUser("temp@example.com", "secret12", "Tim", "Mo")
        // The server.read block is used here to change state. Setting resetTemp marks the password
        // as temporary, so the app must open ResetPasswordFlowActivity right after sign-in.
        server.read { userByEmail("temp@example.com")!!.resetTemp = true }
        val main = typeSignIn("temp@example.com", "secret12")
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val change = follow(main) as ResetPasswordFlowActivity
        change.text(R.id.NewPassword, "mypass77"); change.text(R.id.confirmNewPassword, "mypass77")
        change.findViewById<android.widget.Button>(R.id.Send_btn).performClick()
        waitUntil { shadowOf(change).peekNextStartedActivity() != null }
        assertTrue(follow(change) is MainDashboard)
        val user = server.read { userByEmail("temp@example.com")!! }
        assertEquals("mypass77", user.password)
        // The server clears resetTemp once the new password is saved.
        assertFalse(user.resetTemp)
    }

    @Test
    fun profileHubShowsTheSignedInUser() {
        val dashboard = profileTab("hub@example.com")
        val shown = showScreen(dashboard, "profile-hub")
        // The hub shows the user's full name as the server stores it.
        assertTrue(shown.contains(server.read { userByEmail("hub@example.com")!!.fullName }))
        // The app version is shown as v followed by BuildConfig.VERSION_NAME.
        assertTrue(shown.contains("v.${BuildConfig.VERSION_NAME}"))
    }
    /** Own profile switched to edit mode, with [tab] opened. */
    private fun editing(email: String, tab: Int): MainDashboard {
        val dashboard = myProfile(email)
        // Enters edit mode before opening the tab, so the tab's fields are enabled.
        dashboard.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_profile).menu.performIdentifierAction(R.id.edit, 0)
        dashboard.findViewById<android.view.View>(tab).performClick()
        // Runs the tab click's work on the looper, so callers can find the tab's fields.
        ShadowLooper.idleMainLooper()
        return dashboard
    }

    private fun save(dashboard: MainDashboard) {
        // In edit mode, the same edit action saves. The account_updated toast marks the server's
        // answer.
        dashboard.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_profile).menu.performIdentifierAction(R.id.edit, 0)
        waitUntil { ShadowToast.getTextOfLatestToast() == dashboard.getString(R.string.account_updated) }
    }

    @Test
    fun userChangesTheProfilePhoto() {
        val dashboard = myProfile("pic@example.com")
        // The camera icon opens a dialog. createGroupPhoto there starts an activity for a result,
        // which the test answers below.
        dashboard.findViewById<android.view.View>(R.id.UserProfileCam).performClick()
        (ShadowDialog.getLatestDialog() as android.app.Dialog).findViewById<android.view.View>(R.id.createGroupPhoto).performClick()
        val photo = java.io.File(dashboard.cacheDir, "me.jpg")
        // A real 40 by 40 JPEG is written, so the app can decode whatever it reads from the path.
        photo.outputStream().use { android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        // The result's data Uri is a plain file path.
        shadowOf(dashboard).receiveResult(shadowOf(dashboard).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, Intent().setData(Uri.parse(photo.path)))
        // The avatar is set on the server once the upload is stored.
        waitUntil { server.read { userByEmail("pic@example.com")!!.avatar } != null }
        waitUntil { ShadowToast.getTextOfLatestToast() == dashboard.getString(R.string.account_updated) }
    }

    @Test
    fun userSetsBirthDateAndGender() {
        // The seeded birth date is the one the picker must open on.
        server.seedUser("born@example.com", "secret12", "Pia", "Dahl").dob = "1985-12-24"
        val dashboard = editing("born@example.com", R.id.userProfile_Basic_Information)
        // The field becomes enabled in edit mode once the tab's content is shown.
        waitUntil { dashboard.findViewById<EditText>(R.id.Date_Month)?.isEnabled == true }
        // Giving the date field focus opens the DatePickerDialog, with no tap needed.
        dashboard.findViewById<EditText>(R.id.Date_Month).requestFocus()
        val picker = ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        // DatePicker months count from 0, so the twelfth month reads as 11.
        assertEquals(listOf(1985, 11, 24), picker.datePicker.run { listOf(year, month, dayOfMonth) })
        // Month 4, day 7 in picker terms is saved as month 5 and day 7, without zero padding, as
        // the check on dob below shows.
        picker.updateDate(1990, 4, 7)
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // Tapping the male button stores M as the gender.
        dashboard.findViewById<android.view.View>(R.id.male_btn_BasicInfo).performClick()
        save(dashboard)
        val user = server.read { userByEmail("born@example.com")!! }
        assertEquals("1990-5-7", user.dob)
        assertEquals("M", user.gender)
    }

    @Test
    fun userChangesPhoneAndAddress() {
        val dashboard = editing("addr@example.com", R.id.user_Profile_Contact)
        waitUntil { dashboard.findViewById<EditText>(R.id.userProfileAddress)?.isEnabled == true }
        // A short number is typed first, then replaced by a full one.
        dashboard.text(R.id.mobile_num_profile, "8765")
        dashboard.text(R.id.mobile_num_profile, "87654321"); dashboard.text(R.id.userProfileAddress, "Havnegade 4")
        // Whatever the short number may have set, no error remains on the field once the full
        // number is typed.
        assertNull(dashboard.findViewById<EditText>(R.id.mobile_num_profile).error)
        save(dashboard)
        val user = server.read { userByEmail("addr@example.com")!! }
        assertEquals("87654321", user.phone)
        assertEquals("Havnegade 4", user.address)
        // The field shows the saved address again once the profile reloads.
        waitUntil { dashboard.findViewById<EditText>(R.id.userProfileAddress)?.text.toString() == "Havnegade 4" }
    }

    @Test
    fun userWritesABio() {
        val dashboard = editing("bio@example.com", R.id.userProfile_AdditionalInfo)
        waitUntil { dashboard.findViewById<EditText>(R.id.edit_user_description)?.isEnabled == true }
        dashboard.text(R.id.edit_user_description, "GP in Aarhus")
        save(dashboard)
        // The description field is saved as the server's bio.
        assertEquals("GP in Aarhus", server.read { userByEmail("bio@example.com")!!.bio })
    }

    @Test
    fun idleLimitSetInTheSettingsLogsTheUserOut() {
        val dashboard = settings("idle@example.com")
        val limit = dashboard.findViewById<EditText>(R.id.account_setting_inactive_time_set)
        // The field starts at 30, the limit the server holds for a new user.
        assertEquals("30", limit.text.toString())
        limit.setText("2")
        // The first save runs while requests are dropped and must show the error dialog. The retry
        // after it goes through.
        offline {
            dashboard.findViewById<android.view.View>(R.id.account_setting_update_inactive_setting).performClick()
            waitUntil { serverErrorShown(dashboard) }
        }
        ShadowDialog.getLatestDialog().dismiss()
        dashboard.findViewById<android.view.View>(R.id.account_setting_update_inactive_setting).performClick()
        // The new limit is kept in Hawk under timeInactivity. Reading it as Number and converting
        // with toInt accepts any numeric type it was stored as.
        waitUntil { com.orhanobut.hawk.Hawk.get<Number>("timeInactivity")?.toInt() == 2 }
        // The server stores the same limit of 2.
        assertEquals(2, server.read { userByEmail("idle@example.com")!!.inactivityLimit })
        // A user interaction restarts the idle timer. Moving the looper's clock two minutes, the
        // limit just set, makes the app log out.
        dashboard.onUserInteraction()
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.MINUTES)
        waitUntil { shadowOf(dashboard).peekNextStartedActivity() != null }
        assertTrue(follow(dashboard) is MainActivity)
        val me = server.read { userByEmail("idle@example.com")!!.id }
        // The idle log-out also removes the server token, as an explicit log-out does.
        assertEquals(0, server.read { tokens.count { it.value == me } })
    }

    @Test
    fun idleLimitOfZeroIsRefused() {
        val dashboard = settings("zero@example.com")
        dashboard.text(R.id.account_setting_inactive_time_set, "0")
        dashboard.findViewById<android.view.View>(R.id.account_setting_update_inactive_setting).performClick()
        // Zero is refused locally with a toast, and the server keeps 30.
        assertEquals(dashboard.getString(R.string.value_greater_zero), ShadowToast.getTextOfLatestToast())
        assertEquals(30, server.read { userByEmail("zero@example.com")!!.inactivityLimit })
    }

    /** Own profile -> account sheet -> [button] -> the password dialog answered with [password]. */
    private fun askToClose(email: String, button: Int, password: String): MainDashboard {
        val dashboard = myProfile(email)
        // UserProfileInvite_btn opens the account sheet that holds the deactivate and delete
        // options.
        dashboard.findViewById<android.view.View>(R.id.UserProfileInvite_btn).performClick()
        ShadowLooper.idleMainLooper()
        dashboard.findViewById<android.view.View>(button).performClick()
        // The password prompt is a MaterialDialog with an input field, and its positive button
        // sends the request.
        val ask = ShadowDialog.getLatestDialog() as com.afollestad.materialdialogs.MaterialDialog
        ask.getInputField().setText(password)
        ask.getActionButton(WhichButton.POSITIVE).performClick()
        return dashboard
    }

    /** [askToClose] with the right password, the result acknowledged: the screen it ends on. */
    private fun closeAccount(email: String, button: Int): MainActivity {
        val dashboard = askToClose(email, button, "secret12")
        // The result must appear in an appcompat AlertDialog. Its positive button ends the session
        // and opens the sign-in activity.
        waitUntil { ShadowDialog.getLatestDialog() is androidx.appcompat.app.AlertDialog }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { shadowOf(dashboard).peekNextStartedActivity() != null }
        return follow(dashboard) as MainActivity
    }

    @Test
    fun userDeactivatesTheAccount() {
        // In the account sheet, create_thread_camera_photo is the deactivate option.
        val main = closeAccount("off@example.com", R.id.create_thread_camera_photo)
        val user = server.read { userByEmail("off@example.com")!! }
        // A deactivated account keeps its record and is not deleted.
        assertFalse(user.active); assertFalse(user.deleted)
        // Deactivation removes every token of the user.
        assertEquals(0, server.read { tokens.count { it.value == user.id } })
        // The account is still remembered on the sign-in screen after deactivation.
        rememberedAccounts(main)
    }

    @Test
    fun closingTheAccountNeedsTheRightPassword() {
        val dashboard = askToClose("keep@example.com", R.id.create_thread_camera_photo, "notmine1")
        // A wrong password gets the same toast as mismatched sign-up passwords.
        assertEquals(dashboard.getString(R.string.pasword_does_not_match), ShadowToast.getTextOfLatestToast())
        // The account stays active after the wrong password.
        assertTrue(server.read { userByEmail("keep@example.com")!!.active })
    }

    @Test
    fun userDeletesTheAccount() {
        // In the account sheet, create_thread_Photo is the delete option.
        val main = closeAccount("gone@example.com", R.id.create_thread_Photo)
        // The record stays on the server, marked deleted.
        assertTrue(server.read { userByEmail("gone@example.com")!!.deleted })
        waitUntil { main.shownFragment() is SignInFragment }
    }

    /** Lines of texts the rows of [list] show, once it has [rows] rows. */
    private fun rows(list: RecyclerView, rows: Int): List<String> {
        // Waits until the adapter holds at least the expected number of rows, then reads all of
        // them.
        waitUntil { (list.adapter?.itemCount ?: 0) >= rows }
        return (0 until list.adapter!!.itemCount).map { i ->
            list.scrollToPosition(i); ShadowLooper.idleMainLooper()
            // Each row is scrolled into view and laid out before its holder is read, because
            // RecyclerView has holders only for rows it has laid out.
            texts(list.findViewHolderForAdapterPosition(i)!!.itemView).joinToString(" ")
        }
    }

    @Test
    fun groupsTabListsOwnAndOtherGroups() {
        server.seedUser("owner@example.com", "secret12", "Ole", "Dam")
        // Another user creates a public group through the API, so that it appears under other
        // groups.
        api(server.login("owner@example.com", "secret12"), "POST", "clinics", """{"clinic":{"name":"Cardio Team","is_public":true}}""")
        val dashboard = signIn("grp@example.com")
        val tabs = dashboard.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation)
        // Index 3 is the fourth bottom tab, the groups list.
        tabs.selectedItemId = tabs.menu.getItem(3).itemId
        waitUntil { dashboard.shownTab(3)?.view?.findViewById<RecyclerView>(R.id.userProfileGroups) != null }
        // Four rows are expected: the admin_of header, the user's own group, the other_groups
        // header and the other user's group.
        val shown = rows(dashboard.shownTab(3)!!.requireView().findViewById(R.id.userProfileGroups), 4)
        // MyDoc is the name of the group the new user already owns on the server.
        val mine = shown.indexOfFirst { it.contains("MyDoc") }
        val other = shown.indexOfFirst { it.contains("Cardio Team") }
        // The admin_of header comes before the own group.
        assertTrue(shown.indexOfFirst { it.contains(dashboard.getString(R.string.admin_of)) } in 0 until mine)
        // The other_groups header comes between the own group and the other user's group.
        assertTrue(shown.indexOfFirst { it.contains(dashboard.getString(R.string.other_groups)) } in mine until other)
    }

    @Test
    fun profileListsTheThreadsTheUserCreated() {
        val user = server.seedUser("mine@example.com", "secret12", "Mia", "Holt")
        val token = server.login("mine@example.com", "secret12")
        // The seeded user already owns a group on the server. The thread is posted there, so it
        // counts as the user's own.
        val myGroup = server.read { clinics.first { it.ownerId == user.id }.id }
        api(token, "POST", "docs", """{"doc":{"title":"Night shifts","description":"Swap list for June","clinic_id":$myGroup}}""")
        val dashboard = profileTab("mine@example.com")
        // openThreadConstraint on the Profile tab opens the user's thread history.
        dashboard.findViewById<android.view.View>(R.id.openThreadConstraint).performClick()
        waitUntil { dashboard.findViewById<RecyclerView>(R.id.userProfileThreads) != null }
        val list = dashboard.findViewById<RecyclerView>(R.id.userProfileThreads)
        // The row shows the thread's description.
        assertTrue(rows(list, 1)[0].contains("Swap list for June"))
        val search = dashboard.findViewById<EditText>(R.id.searchInThreadHistory)
        search.setText("no such thread")
        // The search runs on the keyboard's Done action, not while typing.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        // A search with no match leaves no row 0. repliesHandled makes sure the empty list is the
        // search's answer, not a list still loading.
        waitUntil { repliesHandled() && rowText(list, 0) == "" }
    }

    @Test
    fun userSendsAConnectionRequestFromAnotherUsersProfile() {
        // The birth date is stored without padding, as the server keeps it. The profile must show
        // it padded and day first.
        val other = server.seedUser("peer@example.com", "secret12", "Per", "Vang").apply { dob = "1980-3-9" }
        val dashboard = profileTab("asker@example.com")
        dashboard.findViewById<android.view.View>(R.id.exploreLayout).performClick()
        waitUntil { dashboard.findViewById<RecyclerView>(R.id.usersListMainGroup) != null }
        // UsersMainGroups switches the explore screen to its list of users.
        dashboard.findViewById<android.view.View>(R.id.UsersMainGroups).performClick()
        dashboard.findViewById<EditText>(R.id.searchusers).apply { setText("Per Vang") }.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        val list = dashboard.findViewById<RecyclerView>(R.id.usersListMainGroup)
        // The row is found by the user's full name, since other users may also be listed.
        val row = rows(list, 1).indexOfFirst { it.contains("Per Vang") }
        list.scrollToPosition(row); ShadowLooper.idleMainLooper()
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<android.view.View>(R.id.main_group_user_name).performClick()
        // Taps made as soon as the profile is shown, before its reply is handled, are ignored.
        repeat(100) { if (dashboard.findViewById<android.view.View>(R.id.otherUserAddFriend) == null) ShadowLooper.runMainLooperOneTask() }
        // These taps happen before the profile's reply is handled.
        listOf(R.id.otherUserAddFriend, R.id.otherUserInvitation, R.id.otherUseSendMessage).forEach { dashboard.findViewById<android.view.View>(it).performClick() }
        waitUntil { dashboard.findViewById<TextView>(R.id.otheruserProfileName)?.text.toString() == "Per Vang" }
        // No friendship on the server proves the early add-friend tap sent nothing.
        assertNull(server.read { friendship(userByEmail("asker@example.com")!!.id, other.id) })
        // Month 3, day 9 from the server is shown as 09/03 followed by the year.
        assertEquals("09/03/1980", dashboard.findViewById<TextView>(R.id.otheruser_Date_Month).text.toString())
        dashboard.findViewById<android.view.View>(R.id.otherUserAddFriend).performClick()
        // A sent request is acknowledged with the request_status_update_group toast.
        waitUntil { ShadowToast.getTextOfLatestToast() == dashboard.getString(R.string.request_status_update_group) }
        val me = server.read { userByEmail("asker@example.com")!!.id }
        // The request is stored with status request.
        assertEquals("request", server.read { friendship(me, other.id)?.status })
        // After a cancel, the invitation screen and Back, no reply is handled a second time.
        dashboard.findViewById<android.view.View>(R.id.otherUserAddFriend).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // After the cancel is confirmed, the button text returns to connect once no call is in
        // flight.
        waitUntil { dashboard.findViewById<TextView>(R.id.otherUserAddFriend).text == dashboard.getString(R.string.connect) && repliesHandled() }
        // The cancel is stored as status cancel rather than deleting the friendship.
        assertEquals("cancel", server.read { friendship(me, other.id)?.status })
        // The toast count is taken now, so that the Back step below can prove no earlier reply
        // shows a toast again.
        val toasts = ShadowToast.shownToastCount()
        dashboard.findViewById<android.view.View>(R.id.otherUserInvitation).performClick()
        // The invitation screen is open once the profile's invitation button is gone.
        waitUntil { dashboard.findViewById<android.view.View>(R.id.otherUserInvitation) == null }
        dashboard.onBackPressedDispatcher.onBackPressed()
        waitUntil { dashboard.findViewById<TextView>(R.id.otheruserProfileName)?.text.toString() == "Per Vang" }
        // No new toast appeared after returning to the profile.
        assertEquals(toasts, ShadowToast.shownToastCount())
        // The button still reads connect after Back, so the profile did not reapply the old
        // request.
        assertEquals(dashboard.getString(R.string.connect), dashboard.findViewById<TextView>(R.id.otherUserAddFriend).text.toString())
    }

    @Test
    fun exploreListsConnectionsAndKeepsTheUsersChoiceAfterAProfile() {
        val pal = server.seedUser("pal@example.com", "secret12", "Pal", "Berg")
        val me = server.seedUser("social@example.com", "secret12", "Pia", "Dahl")
        // Each user sends a request to the other. With both sent, the app treats them as
        // connected, as the call button below shows.
        api(server.login("social@example.com", "secret12"), "POST", "friends", """{"receiver_id":${pal.id}}""")
        api(server.login("pal@example.com", "secret12"), "POST", "friends", """{"receiver_id":${me.id}}""")
        val dashboard = profileTab("social@example.com")
        dashboard.findViewById<android.view.View>(R.id.exploreLayout).performClick()
        waitUntil { dashboard.findViewById<RecyclerView>(R.id.usersListMainGroup) != null }
        dashboard.findViewById<android.view.View>(R.id.UsersMainGroups).performClick()
        val list = dashboard.findViewById<RecyclerView>(R.id.usersListMainGroup)
        val row = rows(list, 1).indexOfFirst { it.contains("Pal Berg") }
        list.scrollToPosition(row); ShadowLooper.idleMainLooper()
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<android.view.View>(R.id.main_group_user_name).performClick()
        waitUntil { dashboard.findViewById<TextView>(R.id.otheruserProfileName)?.text.toString() == "Pal Berg" }
        // Calling a connection asks for CALL_PHONE first; once granted, the next tap places the call.
        dashboard.findViewById<android.view.View>(R.id.otherUserAddFriend).performClick()
        // The first tap only asks for CALL_PHONE. Robolectric records both the permission request
        // and the activity it starts.
        assertEquals(listOf(android.Manifest.permission.CALL_PHONE), shadowOf(dashboard).lastRequestedPermission?.requestedPermissions?.toList())
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(dashboard).nextStartedActivity.action)
        shadowOf(dashboard.application).grantPermissions(android.Manifest.permission.CALL_PHONE)
        dashboard.findViewById<android.view.View>(R.id.otherUserAddFriend).performClick()
        // With the permission granted, the same button starts an ACTION_CALL intent.
        assertEquals(Intent.ACTION_CALL, shadowOf(dashboard).nextStartedActivity.action)
        dashboard.onBackPressedDispatcher.onBackPressed()
        // Back returns to the explore screen, still showing users.
        waitUntil { dashboard.shownTab(4) is com.talrivo.onlinedoc.modules.users.MainUserGroup && dashboard.findViewById<EditText>(R.id.searchusers) != null }
        // allgroupView stays hidden, so the user view chosen before opening the profile is kept.
        assertEquals(android.view.View.GONE, dashboard.findViewById<android.view.View>(R.id.allgroupView).visibility)
        dashboard.findViewById<EditText>(R.id.searchusers).apply { setText("Pal") }.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        val found = dashboard.findViewById<RecyclerView>(R.id.usersListMainGroup)
        // The search narrows the list to exactly one row.
        waitUntil { found.adapter?.itemCount == 1 && rowText(found, 0).contains("Pal Berg") }
        dashboard.onBackPressedDispatcher.onBackPressed()
        // A second Back leaves the explore screen for the profile hub.
        waitUntil { dashboard.shownTab(4) is com.talrivo.onlinedoc.modules.userProfile.UserProfileContent }
    }
}
