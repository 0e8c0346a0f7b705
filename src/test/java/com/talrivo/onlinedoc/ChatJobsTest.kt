package com.talrivo.onlinedoc

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.modules.chat.ConnectionUsers
import com.talrivo.onlinedoc.modules.chat.chatDetail.Chat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.byId

/** Chat and invitations, driven through the app's screens against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ChatJobsTest {
    private val server get() = Backend.server

    private fun tapRow(list: RecyclerView, i: Int) {
        waitUntil { list.findViewHolderForAdapterPosition(i) != null }
        list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
    }

    /** [email] signed in with two messages from Otto, on the chat tab's room list. */
    private fun chatList(email: String): Pair<MainDashboard, RecyclerView> {
        val me = server.seedUser(email, "secret12", "Cara", "Dahl")
        server.seedUser("o-$email", "secret12", "Otto", "Berg")
        val otto = server.login("o-$email", "secret12")
        repeat(2) { api(otto, "POST", "messages", """{"message":{"receiver_id":${me.id},"message":"Ping $it","message_type":"message"}}""") }
        val dashboard = signIn(email)
        val tabs = dashboard.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        tabs.selectedItemId = tabs.menu.getItem(2).itemId
        waitUntil { dashboard.shownTab(2) is ConnectionUsers }
        val rooms = dashboard.shownTab(2)!!.requireView().findViewById<RecyclerView>(R.id.chatRooms_View)
        waitUntil { (rooms.adapter?.itemCount ?: 0) > 0 }
        return dashboard to rooms
    }

    /** Opens Otto's room from the list and waits for its messages. */
    private fun openChat(email: String): Pair<MainDashboard, Chat> {
        val (dashboard, rooms) = chatList(email)
        tapRow(rooms, 0)
        waitUntil { dashboard.shownTab(2) is Chat }
        waitUntil { showScreen(dashboard, "chat").contains("Ping 1") }
        return dashboard to dashboard.shownTab(2) as Chat
    }

    @Test
    fun openingAConversationShowsItsMessagesAndMarksThemRead() {
        val (dashboard, _) = openChat("c3@example.com")
        assertTrue(showScreen(dashboard, "chat-read").containsAll(listOf("Ping 0", "Ping 1", "Otto Berg")))
        assertEquals(0, server.read { messages.count { it.receiverId == userByEmail("c3@example.com")!!.id && !it.receiverRead } })
    }

    @Test
    fun aMessageSentInAConversationReachesTheOtherUser() {
        val (dashboard, chat) = openChat("c4@example.com")
        chat.requireView().findViewById<EditText>(R.id.chatField).setText("On my way")
        chat.requireView().findViewById<View>(R.id.chatSend_btn).performClick()
        waitUntil { server.read { messages.any { it.text == "On my way" && users.byId(it.receiverId)!!.email == "o-c4@example.com" } } }
        waitUntil { showScreen(dashboard, "chat-sent").contains("On my way") }
    }
}
