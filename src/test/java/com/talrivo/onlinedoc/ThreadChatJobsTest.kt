package com.talrivo.onlinedoc

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.modules.chat.ConnectionUsers
import com.talrivo.onlinedoc.modules.thread.newThread.Create
import com.talrivo.onlinedoc.modules.thread.threadDetail.SelectedThread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import standin.server.byId

/** Threads, comments, uploads, chat and invitations, driven through the app's screens against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ThreadChatJobsTest {
    private val server get() = Backend.server

    private fun MainDashboard.home(): Fragment = shownTab(0)!!

    /** Waits for row [i] of [list] and taps [child] in it (or the row itself). */
    private fun tapRow(list: RecyclerView, i: Int, child: Int? = null) {
        waitUntil { list.findViewHolderForAdapterPosition(i) != null }
        val row = list.findViewHolderForAdapterPosition(i)!!.itemView
        (if (child == null) row else row.findViewById<View>(child)).performClick()
    }

    /** Signs [email] in with one thread in its own group, and opens that thread from the home feed. */
    private fun openThread(email: String, title: String): Pair<MainDashboard, SelectedThread> {
        val user = server.seedUser(email, "secret12", "Eva", "Holm")
        val token = server.login(email, "secret12")
        val myGroup = server.read { clinics.first { it.ownerId == user.id }.id }
        api(token, "POST", "docs", """{"doc":{"title":"$title","description":"About $title","clinic_id":$myGroup}}""")
        val doc = server.read { docs.first { it.title == title }.id }
        api(token, "POST", "doc_comments", """{"doc_comment":{"comment":"First note","doc_id":$doc,"clinic_id":$myGroup}}""")
        val dashboard = signIn(email)
        val feed = dashboard.home().requireView().findViewById<RecyclerView>(R.id.dashboardDataList)
        waitUntil { showScreen(dashboard, "feed").contains(title) }
        tapRow(feed, feed.adapter!!.itemCount - 1)
        waitUntil { dashboard.home() is SelectedThread }
        return dashboard to dashboard.home() as SelectedThread
    }

    @Test
    fun writeFromTheHomeHeaderCreatesAThreadInTheOwnGroupsDefaultFolder() {
        val dashboard = signIn("t1@example.com")
        tapRow(dashboard.home().requireView().findViewById(R.id.dashboardDataList), 0, R.id.UpToLayout_Constraint)
        waitUntil { dashboard.home() is Create }
        val create = dashboard.home().requireView()
        create.findViewById<EditText>(R.id.thread_title).setText("Night shift")
        create.findViewById<EditText>(R.id.threadDescription_CreateThread).setText("Who takes Friday?")
        create.findViewById<View>(R.id.operateThread).performClick()
        waitUntil { server.read { docs.any { it.title == "Night shift" } } }
        val (doc, user) = server.read { docs.first { it.title == "Night shift" } to userByEmail("t1@example.com")!! }
        assertEquals("Who takes Friday?", doc.description)
        assertEquals(user.myDocId, doc.clinicId)
        assertEquals(server.read { defaultCat(doc.clinicId).id }, doc.categoryId)
        waitUntil { dashboard.home() !is Create }
        showScreen(dashboard, "thread-created")
    }

    @Test
    fun createRefusesAThreadWithoutTextOrFiles() {
        val dashboard = signIn("t1b@example.com")
        tapRow(dashboard.home().requireView().findViewById(R.id.dashboardDataList), 0, R.id.UpToLayout_Constraint)
        waitUntil { dashboard.home() is Create }
        dashboard.home().requireView().findViewById<View>(R.id.operateThread).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(dashboard.getString(R.string.add_content), org.robolectric.Shadows.shadowOf(dialog).message)
        assertEquals(0, server.read { docs.count { it.creatorId == userByEmail("t1b@example.com")!!.id } })
    }

    @Test
    fun openingAThreadShowsItWithItsComments() {
        val (dashboard, _) = openThread("t5@example.com", "Ward rota")
        waitUntil { showScreen(dashboard, "thread").containsAll(listOf("Ward rota", "First note")) }
    }

    @Test
    fun aWrittenCommentReachesTheServerAndTheThread() {
        val (dashboard, thread) = openThread("t6@example.com", "Lab results")
        waitUntil { showScreen(dashboard, "thread").contains("First note") }
        thread.requireView().findViewById<EditText>(R.id.ThreadNewComment).setText("Results are in")
        thread.requireView().findViewById<View>(R.id.ThreadSendComment).performClick()
        waitUntil { server.read { comments.any { it.text == "Results are in" } } }
        waitUntil { showScreen(dashboard, "commented").contains("Results are in") }
    }

    @Test
    fun anEmptyCommentIsRefused() {
        val (_, thread) = openThread("t6b@example.com", "Supplies")
        thread.requireView().findViewById<View>(R.id.ThreadSendComment).performClick()
        assertEquals(thread.getString(R.string.can_not_send_empty_comment), ShadowToast.getTextOfLatestToast())
        assertEquals(1, server.read { comments.count { it.text != null && it.text!!.isNotEmpty() && docs.byId(it.docId)?.title == "Supplies" } })
    }

    @Test
    fun deletingOwnCommentRemovesItOnTheServer() {
        val (dashboard, thread) = openThread("t8@example.com", "Old plan")
        val list = thread.requireView().findViewById<RecyclerView>(R.id.ThreadCommentsList)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        tapRow(list, 0, R.id.UserCommentOptions)
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.Next2))
        waitUntil { server.read { comments.none { docs.byId(it.docId)?.title == "Old plan" } } }
        assertTrue(!showScreen(dashboard, "comment-deleted").contains("First note"))
    }

    @Test
    fun deletingAThreadAfterConfirmingRemovesIt() {
        val (_, thread) = openThread("t13@example.com", "Draft memo")
        waitUntil { thread.requireView().findViewById<View>(R.id.DeleteThread).isShown }
        thread.requireView().findViewById<View>(R.id.DeleteThread).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { server.read { docs.none { it.title == "Draft memo" } } }
    }

    /** [email] signed in with two unread messages from Otto, on the chat tab's room list. */
    private fun chatList(email: String): Pair<MainDashboard, RecyclerView> {
        val me = server.seedUser(email, "secret12", "Cara", "Dahl")
        server.seedUser("o-$email", "secret12", "Otto", "Berg")
        val otto = server.login("o-$email", "secret12")
        repeat(2) { api(otto, "POST", "messages", """{"message":{"receiver_id":${me.id},"message":"Ping $it","message_type":"message"}}""") }
        val dashboard = signIn(email)
        val tabs = dashboard.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation)
        tabs.selectedItemId = tabs.menu.getItem(2).itemId
        waitUntil { dashboard.shownTab(2) is ConnectionUsers }
        val rooms = dashboard.shownTab(2)!!.requireView().findViewById<RecyclerView>(R.id.chatRooms_View)
        waitUntil { (rooms.adapter?.itemCount ?: 0) > 0 }
        return dashboard to rooms
    }

    @Test
    fun chatListShowsTheRoomWithItsUnreadCount() {
        val (dashboard, rooms) = chatList("c1@example.com")
        waitUntil { rooms.findViewHolderForAdapterPosition(0) != null }
        val row = rooms.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("2", row.findViewById<android.widget.TextView>(R.id.unreadMessagesUser).text.toString())
        assertTrue(showScreen(dashboard, "chat-list").any { it.contains("Otto") })
    }

}
