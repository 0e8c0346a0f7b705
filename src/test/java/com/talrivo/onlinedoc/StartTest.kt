/*
 * Launches the app under Robolectric with native graphics and checks where each start lands. With
 * no stored user the sign-in screen is shown. A user with a token stored in Hawk lands on the
 * dashboard and its five bottom tabs, and an ACTION_SEND start hands its text to the dashboard.
 * The shownTab extension at the end walks from a ViewPager2 page fragment, tagged "f" plus its
 * index, through its NavHostFragment to the primary navigation fragment. The other test files use
 * it to tell which screen a tab shows.
 */
package com.talrivo.onlinedoc

import android.content.Intent
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.activity.MainActivity
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.modules.authentication.models.signin.User
import com.talrivo.onlinedoc.modules.authentication.signin.SignInFragment
import com.talrivo.onlinedoc.modules.chat.ConnectionUsers
import com.talrivo.onlinedoc.modules.dashboard.HomeDashboard
import com.talrivo.onlinedoc.modules.thread.threadNotification.ThreadWithNotification
import com.talrivo.onlinedoc.modules.userProfile.UserProfileContent
import com.talrivo.onlinedoc.modules.userProfile.userGroups.GroupHistory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The app's start: the launcher routes to sign-in or to the dashboard (README: "Start the app"). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @After
    fun awaitLateReplies() = awaitReplies()

    @Test
    fun launcherOpensSignInForAnyoneNotSignedIn() {
        val activity = launch() as MainActivity
        assertTrue(activity.shownFragment() is SignInFragment)
        val texts = showScreen(activity, "sign-in")
        assertTrue(texts.contains(activity.getString(R.string.login)))
    }

    @Test
    fun signInRefusesAnEmptyFieldWithTheAppsMessage() {
        val activity = launch() as MainActivity
        // Both fields are still empty, so the email check comes first.
        activity.findViewById<Button>(R.id.loginBtn).performClick()
        assertEquals(activity.getString(R.string.enter_email), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun languageButtonSwitchesTheAppToDanishAtItsNextStart() {
        val activity = launch() as MainActivity
        // Only the tap happens in this launch; the check is on a fresh launch, because the switch
        // applies at the next start.
        activity.findViewById<Button>(R.id.engDanBtn).performClick()
        val again = launch() as MainActivity
        // "Log ind" is the login button's label in Danish.
        assertEquals("Log ind", again.findViewById<Button>(R.id.loginBtn).text.toString())
    }

    @Test
    fun launcherHandsSharedTextToTheDashboard() {
        signIn("share@example.com")
        // Signed in just before, so the launcher hands the share to the dashboard instead of
        // sign-in.
        val dashboard = launch(Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "see the rota")) as MainDashboard
        // The shared text arrives as a one-item list under the shareLink extra.
        assertEquals(arrayListOf("see the rota"), dashboard.intent.getStringArrayListExtra("shareLink"))
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<Button>(R.id.shareWithNewThread) != null }
        // A share with no text hands on no text, not the word "null".
        val bare = launch(Intent(Intent.ACTION_SEND)) as MainDashboard
        // ACTION_SEND without EXTRA_TEXT gives a list with one empty string.
        assertEquals(arrayListOf(""), bare.intent.getStringArrayListExtra("shareLink"))
    }

    @Test
    fun storedSignedInUserLandsOnTheDashboardWithItsFiveTabs() {
        val server = Backend.server
        server.seedUser("tabs@example.com", "secret12", "Tab", "User")
        val token = server.login("tabs@example.com", "secret12")
        // A stored User with a token under currentUser is what lets the launcher skip sign-in.
        Hawk.put("currentUser", User(token = token, email = "tabs@example.com"))
        val dashboard = launch() as MainDashboard
        val tabs = dashboard.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // The bottom bar has exactly five items, one per first screen listed below.
        assertEquals(5, tabs.menu.size())
        val firstScreens = listOf(
            HomeDashboard::class.java, ThreadWithNotification::class.java, ConnectionUsers::class.java,
            GroupHistory::class.java, UserProfileContent::class.java
        )
        // Each tab is selected in turn and must show its own first screen; shownTab(i) finds page
        // i by its "f$i" tag.
        for (i in 0 until 5) {
            tabs.selectedItemId = tabs.menu.getItem(i).itemId
            waitUntil { firstScreens[i].isInstance(dashboard.shownTab(i)) }
        }
        showScreen(dashboard, "dashboard")
    }
}

/** The first screen shown in tab [page] of the dashboard's ViewPager2. */
fun FragmentActivity.shownTab(page: Int) =
    supportFragmentManager.findFragmentByTag("f$page")?.childFragmentManager?.fragments
        ?.filterIsInstance<androidx.navigation.fragment.NavHostFragment>()?.firstOrNull()
        ?.childFragmentManager?.primaryNavigationFragment
