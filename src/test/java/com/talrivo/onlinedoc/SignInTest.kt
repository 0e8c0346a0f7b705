/*
 * Checks sign-in from the launcher and the live connection opened after it. One test seeds a user
 * and a thread through the API, signs in through the app and waits for the thread on the home
 * feed. Another types a wrong password and then a too-short one and reads the toasts. PresenceTest
 * signs in and watches the server's socket connections for the user's subscriptions and online
 * state.
 */
package com.talrivo.onlinedoc

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Sign in with e-mail and password from the launcher, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class SignInTest {
    @After
    fun awaitLateReplies() = awaitReplies()

    @Test
    fun userSignsInAndSeesTheHomeFeedTheServerComputed() {
        val server = Backend.server
        val user = server.seedUser("ann@example.com", "secret12", "Ann", "Berg")
        // This login already mints one token for the user before the app signs in.
        val token = server.login("ann@example.com", "secret12")
        val myGroup = server.read { clinics.first { it.ownerId == user.id }.id }
        // The thread is posted into the clinic the user owns, so it belongs on that user's home
        // feed.
        api(token, "POST", "docs", """{"doc":{"title":"Rota for May","description":"Who covers","clinic_id":$myGroup}}""")

        val dashboard = signIn("ann@example.com")
        waitUntil { showScreen(dashboard, "home-feed").contains("Rota for May") }
        // At least two tokens: the one from the login above and at least one from the app's own
        // sign-in.
        assertTrue(server.read { tokens.count { it.value == user.id } } >= 2)
    }

    @Test
    fun wrongPasswordShowsTheServersAnswer() {
        val server = Backend.server
        val user = server.seedUser("bo@example.com", "secret12", "Bo", "Lund")
        val signIn = typeSignIn("bo@example.com", "wrong-pass")
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(signIn.getString(R.string.invalid_username_pass), ShadowToast.getTextOfLatestToast())
        // A refused sign-in mints no token and starts no activity.
        assertEquals(0, server.read { tokens.count { it.value == user.id } })
        assertEquals(null, shadowOf(signIn).peekNextStartedActivity())
        // Five characters, one short of the length the message names.
        signIn.findViewById<android.widget.EditText>(R.id.password_sign_in).setText("short")
        signIn.findViewById<android.widget.Button>(R.id.loginBtn).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == signIn.getString(R.string.pass_should_greater) }
        // The message must name the minimum of 6 characters.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("6"))
    }
}

/** The dashboard's socket connects with the signed-in user's token, subscribes and reports presence. */
@RunWith(RobolectricTestRunner::class)
class PresenceTest {
    @After
    fun awaitLateReplies() = awaitReplies()

    @Test
    fun dashboardSocketSubscribesWithTheUsersTokenAndGoesOnline() {
        signIn("live@example.com")
        val server = Backend.server
        val user = server.read { userByEmail("live@example.com")!! }
        // The test waits for a connection owned by this user that holds exactly three
        // subscriptions.
        waitUntil { server.cable.conns.any { it.userId == user.id && it.subs.size == 3 } }
        // The online field is the string "online", not a flag.
        waitUntil { server.read { user.online } == "online" }
    }
}
