/*
 * Robolectric tests that drive the chat and invitation screens of MainDashboard through their real
 * views, then check both what is shown and what Backend.server recorded. Most chat tests start
 * from chatList. It seeds a user and a partner named Otto, posts Otto's messages through the API,
 * signs the user in and opens bottom tab 2. openChat builds on chatList by tapping the first room.
 * Invitation tests go through tab 4 instead, via openInvitation and chooseInvitee. All seeding and
 * API calls happen before signIn, so the first load of each screen already holds that data.
 */
package com.talrivo.onlinedoc

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.modules.chat.ConnectionUsers
import com.talrivo.onlinedoc.modules.chat.chatDetail.Chat
import android.app.AlertDialog
import android.net.Uri
import com.talrivo.onlinedoc.adapters.ContactsAdapter
import com.talrivo.onlinedoc.btnsPage.btn2
import com.talrivo.onlinedoc.btnsPage.btn4
import com.talrivo.onlinedoc.homeDashboard.create.permissionUser.fragments.SelectedGroupUser
import com.talrivo.onlinedoc.modules.invitation.SelectUsers
import com.talrivo.onlinedoc.modules.invitation.SendInvitation
import com.talrivo.onlinedoc.homeDashboard.message.newChat.NewChatUser
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowContentResolver
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import standin.server.byId
import standin.server.typing

/** Chat and invitations, driven through the app's screens against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ChatJobsTest {
    /**
     * JUnit runs this after every test, whether it passed or failed, so awaitReplies also runs
     * after a failing test.
     */
    @After
    fun awaitLateReplies() = awaitReplies()

    /**
     * A getter rather than a stored field, so each use reads Backend.server at that moment instead
     * of keeping the value from when the test instance was built.
     */
    private val server get() = Backend.server

    /**
     * A RecyclerView binds a row only after layout, and findViewHolderForAdapterPosition returns
     * null until then. The wait is what makes the !! on the next line hold.
     */
    private fun tapRow(list: RecyclerView, i: Int) {
        waitUntil { list.findViewHolderForAdapterPosition(i) != null }
        list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
    }

    /** [email] signed in with two messages from Otto, on the chat tab's room list. */
    private fun chatList(email: String, mine: String? = null): Pair<MainDashboard, RecyclerView> {
        val me = server.seedUser(email, "secret12", "Cara", "Dahl")
        val o = server.seedUser("o-$email", "secret12", "Otto", "Berg")
        val otto = server.login("o-$email", "secret12")
        // repeat passes the indexes 0 and 1, so Otto sends "Ping 0" and then "Ping 1", both
        // addressed to the user's id with Otto's token.
        repeat(2) { api(otto, "POST", "messages", """{"message":{"receiver_id":${me.id},"message":"Ping $it","message_type":"message"}}""") }
        // When mine is given, the user sends it to Otto after Otto's two messages, so the room
        // holds three messages. ownMessageIsEditedThenDeleted relies on this when it uses row 2.
        if (mine != null) api(server.login(email, "secret12"), "POST", "messages", """{"message":{"receiver_id":${o.id},"message":"$mine","message_type":"message"}}""")
        val dashboard = signIn(email)
        val tabs = dashboard.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // Menu index 2 of the bottom navigation is the tab that shows ConnectionUsers. Setting
        // selectedItemId switches tabs the same way a tap would.
        tabs.selectedItemId = tabs.menu.getItem(2).itemId
        waitUntil { dashboard.shownTab(2) is ConnectionUsers }
        val rooms = dashboard.shownTab(2)!!.requireView().findViewById<RecyclerView>(R.id.chatRooms_View)
        // At least one room must be listed before the pair is returned, so callers can tap row 0
        // at once.
        waitUntil { (rooms.adapter?.itemCount ?: 0) > 0 }
        return dashboard to rooms
    }

    /** Opens Otto's room from the list and waits for its messages. */
    private fun openChat(email: String, mine: String? = null): Pair<MainDashboard, Chat> {
        val (dashboard, rooms) = chatList(email, mine)
        tapRow(rooms, 0)
        waitUntil { dashboard.shownTab(2) is Chat }
        // "Ping 1" is the later of Otto's two messages, and openChat returns only once it is on
        // screen.
        waitUntil { showScreen(dashboard, "chat").contains("Ping 1") }
        return dashboard to dashboard.shownTab(2) as Chat
    }

    @Test
    fun openingAConversationShowsItsMessagesAndMarksThemRead() {
        val (dashboard, _) = openChat("c3@example.com")
        assertTrue(showScreen(dashboard, "chat-read").containsAll(listOf("Ping 0", "Ping 1", "Otto Berg")))
        // Counts the messages received by this user that are still unread on the server. Opening
        // the conversation must have brought that count to 0.
        assertEquals(0, server.read { messages.count { it.receiverId == userByEmail("c3@example.com")!!.id && !it.receiverRead } })
    }

    @Test
    fun leavingAConversationBeforeItsDetailsArriveLeavesTheRoomListShown() {
        val (dashboard, rooms) = chatList("c3b@example.com")
        tapRow(rooms, 0)
        // A single idle of the main looper lets the Chat fragment appear, before its network
        // replies have been handled.
        ShadowLooper.idleMainLooper()
        val chat = dashboard.shownTab(2) as Chat
        // The conversation is popped straight away. executePendingTransactions then commits the
        // pop synchronously, before any reply for the chat can arrive.
        androidx.navigation.fragment.NavHostFragment.findNavController(chat).popBackStack()
        chat.parentFragmentManager.executePendingTransactions()
        waitUntil { repliesHandled() }
        // Advancing the looper one second lets delayed callbacks from the abandoned chat run. The
        // test then checks that the room list, with Otto's room, is still the one shown.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        waitUntil { dashboard.shownTab(2) is ConnectionUsers && showScreen(dashboard, "rooms-after-leaving").any { it.contains("Otto") } }
    }

    @Test
    fun aMessageSentInAConversationReachesTheOtherUser() {
        val (dashboard, chat) = openChat("c4@example.com")
        chat.requireView().findViewById<EditText>(R.id.chatField).setText("On my way")
        chat.requireView().findViewById<View>(R.id.chatSend_btn).performClick()
        // On the server, the receiver is looked up by id and must be Otto's account, not the
        // sender's.
        waitUntil { server.read { messages.any { it.text == "On my way" && users.byId(it.receiverId)!!.email == "o-c4@example.com" } } }
        waitUntil { showScreen(dashboard, "chat-sent").contains("On my way") }
    }

    @Test
    fun deletingAConversationAfterConfirmingRemovesIt() {
        val (dashboard, list) = chatList("c2@example.com")
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        // A long press on a room row brings up the deleteChat action on the dashboard. The test
        // waits for that view to appear before clicking it.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        waitUntil { dashboard.findViewById<View>(R.id.deleteChat) != null }
        dashboard.findViewById<View>(R.id.deleteChat).performClick()
        // Confirms the android.app.AlertDialog by its positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val me = server.read { userByEmail("c2@example.com")!!.id }
        // mine(me) picks the user's side of the room, and that side must be flagged deleted.
        // Otto's row must then be gone from the screen.
        waitUntil { server.read { rooms.first { it.mine(me) != null }.mine(me)!!.deleted } }
        waitUntil { showScreen(dashboard, "chat-deleted").none { it.contains("Otto") } }
    }

    /**
     * Clicks the row's options icon, then calls the popup's item listener through its shadow with
     * the chosen item. This stands in for picking that menu entry.
     */
    private fun messageOption(chat: Chat, row: Int, item: Int) {
        val list = chat.requireView().findViewById<RecyclerView>(R.id.chatList)
        waitUntil { list.findViewHolderForAdapterPosition(row) != null }
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.UserCommentOptions).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(item))
    }

    @Test
    fun ownMessageIsEditedThenDeleted() {
        val (dashboard, chat) = openChat("c5@example.com", mine = "See you at 9")
        // Row 2 is the user's own "See you at 9", after Ping 0 and Ping 1. The R.id.Next option
        // loads its text into the input field for editing.
        messageOption(chat, 2, R.id.Next)
        val field = chat.requireView().findViewById<EditText>(R.id.chatField)
        assertEquals("See you at 9", field.text.toString())
        field.setText("See you at 10")
        // Sending with the field changed stores the edited text on the server and on screen.
        chat.requireView().findViewById<View>(R.id.chatSend_btn).performClick()
        waitUntil { server.read { messages.any { it.text == "See you at 10" } } }
        waitUntil { showScreen(dashboard, "chat-edited").contains("See you at 10") }
        // The R.id.Next2 option on the same row removes the message from the server and from the
        // chat.
        messageOption(chat, 2, R.id.Next2)
        waitUntil { server.read { messages.none { it.text == "See you at 10" } } }
        waitUntil { !showScreen(dashboard, "chat-deleted-message").contains("See you at 10") }
    }

    @Test
    fun aFileSentInAConversationIsUploadedAndSentAsAFileMessage() {
        val (dashboard, chat) = openChat("c6@example.com")
        chat.requireView().findViewById<View>(R.id.chatAttachment_btn).performClick()
        // The attachment button opens a dialog, and its fileBtn starts the file pick that pickPdf
        // answers with "scan.pdf".
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.fileBtn).performClick()
        pickPdf(dashboard, "scan.pdf")
        waitUntil { server.read { messages.any { it.type == "file" } } }
        val (message, blob) = server.read { messages.first { it.type == "file" } to blobs.first { it.filename == "scan.pdf" } }
        // The file message must reference exactly one file, the signedId of the uploaded blob. The
        // blob must hold the whole content the test expects.
        assertEquals(listOf(blob.signedId), message.files)
        assertEquals("%PDF-1.4 scan", String(blob.bytes!!))
        showScreen(dashboard, "chat-file")
    }

    @Test
    fun theOtherUsersTypingShowsAndAnIncomingMessageIsMarkedRead() {
        val (_, chat) = openChat("c7@example.com")
        val (me, otto) = server.read { userByEmail("c7@example.com")!! to userByEmail("o-c7@example.com")!! }
        // Otto sends this while the user's chat is open.
        api(server.login(otto.email, "secret12"), "POST", "messages", """{"message":{"receiver_id":${me.id},"message":"Are you there?","message_type":"message"}}""")
        waitUntil { showScreen(chat.requireActivity(), "chat-incoming").contains("Are you there?") }
        // Because the chat is open when the message arrives, the server must end up with the
        // message marked read by the receiver.
        waitUntil { server.read { messages.first { it.text == "Are you there?" }.receiverRead } }
        // Signals, for the user's room, that Otto is typing. The chat must then show the typing
        // string as its toolbar subtitle.
        server.typing(server.read { rooms.first { it.mine(me.id) != null } }, otto)
        waitUntil { chat.toolbar?.subtitle == chat.getString(R.string.typing) }
    }

    @Test
    fun aConnectionRequestIsSentFromTheChat() {
        val (_, chat) = openChat("c8@example.com")
        val send = chat.requireView().findViewById<View>(R.id.ChatUserSendRequest)
        val prompt = chat.requireView().findViewById<android.widget.TextView>(R.id.ChatUserRole)
        // Otto is not yet a connection, so the chat shows the send-request control with the
        // do_you_want_connect_with prompt.
        waitUntil { send.isShown }
        assertEquals(chat.getString(R.string.do_you_want_connect_with), prompt.text.toString())
        send.performClick()
        val (me, otto) = server.read { userByEmail("c8@example.com")!!.id to userByEmail("o-c8@example.com")!!.id }
        // The friendship between the two users must exist with status "request" and the user as
        // sender.
        waitUntil { server.read { friendship(me, otto)?.let { it.status == "request" && it.senderId == me } == true } }
        // After sending, the prompt switches to the reject_connection_request text and the cancel
        // control is shown.
        waitUntil { prompt.text == chat.getString(R.string.reject_connection_request) }
        assertTrue(chat.requireView().findViewById<View>(R.id.ChatUserCancelRequest).isShown)
    }

    @Test
    fun aNewChatWithAFoundUserStartsWithTheFirstMessage() {
        val (dashboard, _) = chatList("c10@example.com")
        // Nina is seeded after chatList has signed in, so she has no room and is reached only
        // through the search.
        val nina = server.seedUser("nina-c10@example.com", "secret12", "Nina", "Vik")
        newChat(dashboard)
        val search = dashboard.shownTab(2)!!.requireView().findViewById<EditText>(R.id.searchUsersForNewChat)
        search.setText("Nina")
        // IME_ACTION_DONE submits the search, as pressing the keyboard's done key would.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        val users = dashboard.shownTab(2)!!.requireView().findViewById<RecyclerView>(R.id.newChatUserList2)
        // Entries of contactList can be null, hence the safe calls. The index is looked up again
        // when the row is tapped.
        waitUntil { (users.adapter as ContactsAdapter).contactList.any { it?.others?.fullName == "Nina Vik" } }
        tapRow(users, (users.adapter as ContactsAdapter).contactList.indexOfFirst { it?.others?.fullName == "Nina Vik" })
        waitUntil { dashboard.shownTab(2) is Chat }
        val chat = dashboard.shownTab(2)!!.requireView()
        chat.findViewById<EditText>(R.id.chatField).setText("Hello Nina")
        chat.findViewById<View>(R.id.chatSend_btn).performClick()
        // The first message of the new chat must reach the server addressed to Nina's id.
        waitUntil { server.read { messages.any { it.text == "Hello Nina" && it.receiverId == nina.id } } }
        waitUntil { showScreen(dashboard, "new-chat").contains("Hello Nina") }
    }

    /**
     * The shown fragment sits two parent levels below btn2, which owns toolbarChat.
     * performIdentifierAction fires the new_chat item as if it were tapped.
     */
    private fun newChat(dashboard: MainDashboard) {
        (dashboard.shownTab(2)!!.parentFragment!!.parentFragment as btn2).toolbarChat.menu.performIdentifierAction(R.id.new_chat, 0)
        waitUntil { dashboard.shownTab(2) is NewChatUser }
    }

    /** On the new-chat screen, taps the invite-by-e-mail option and enters [email] in its dialog. */
    private fun inviteByEmail(user: String, email: String): MainDashboard {
        val dashboard = chatList(user).first
        newChat(dashboard)
        val users = dashboard.shownTab(2)!!.requireView().findViewById<RecyclerView>(R.id.newChatUserList2)
        waitUntil { users.findViewHolderForAdapterPosition(0) != null }
        users.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.sendInviteThroughEmail).performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.getInputField().setText(email)
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        return dashboard
    }

    @Test
    fun aSearchedEmailWithoutAccountIsInvitedFromTheNotFoundPanelAndTheChatOpens() {
        val dashboard = chatList("c11@example.com").first
        newChat(dashboard)
        val search = dashboard.shownTab(2)!!.requireView().findViewById<EditText>(R.id.searchUsersForNewChat)
        // The search is for an e-mail that has no account, so the screen shows the not-found panel
        // with its e-mail layout.
        search.setText("zoe@example.com")
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        val panel = dashboard.shownTab(2)!!.requireView().findViewById<View>(R.id.user_not_found_perform_action)
        waitUntil { panel.findViewById<View>(R.id.emailLayout).isShown }
        panel.findViewById<View>(R.id.sendInviteThroughEmailButton).performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // The invite dialog opened from the panel comes pre-filled with the searched e-mail.
        assertEquals("zoe@example.com", dialog.getInputField().text.toString())
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        // This dialog is the androidx.appcompat AlertDialog, not the android.app one imported
        // above, hence the full type name in the wait and the cast.
        waitUntil { ShadowDialog.getLatestDialog() is androidx.appcompat.app.AlertDialog }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { dashboard.shownTab(2) is Chat }
        // Inviting creates a virtual user for that e-mail and an invitation whose "to" is the same
        // address.
        assertTrue(server.read { userByEmail("zoe@example.com")!!.virtual && invitations.any { it.data["to"] == "zoe@example.com" } })
        showScreen(dashboard, "invited-chat")
    }

    @Test
    fun anInvalidEmailIsRefused() {
        // "zoe-at-example.com" has no '@', so it is refused with the invalid_username_mobile toast
        // and no invitation is recorded.
        val dashboard = inviteByEmail("c11b@example.com", "zoe-at-example.com")
        assertEquals(dashboard.getString(R.string.invalid_username_mobile), ShadowToast.getTextOfLatestToast())
        assertTrue(server.read { invitations.none { it.data["to"] == "zoe-at-example.com" } })
    }

    /** [user] has invited [invitee] (an e-mail or a phone number): the chat list and the chat name the invitee, and the invite is sent again. */
    private fun resendInvite(user: String, invitee: String) {
        server.seedUser(user, "secret12", "Cara", "Dahl")
        val token = server.login(user, "secret12")
        // is_email becomes the string "true" or "false" depending on whether the invitee contains
        // '@'. For "+4512345678" it is "false".
        val reply = api(token, "POST", "users/create_virtual_user", """{"user":{"virtual_user":"$invitee","is_email":"${'@' in invitee}"}}""")
        // Takes the digits of the first "user_id" field in the reply. For a reply containing
        // "user_id":17, id is "17".
        val id = Regex("\"user_id\":(\\d+)").find(reply)!!.groupValues[1]
        // Sending a message to the virtual user creates the room that the list later shows.
        api(token, "POST", "messages", """{"message":{"receiver_id":$id,"message":"Welcome","message_type":"message"}}""")
        val dashboard = signIn(user)
        val tabs = dashboard.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        tabs.selectedItemId = tabs.menu.getItem(2).itemId
        waitUntil { dashboard.shownTab(2) is ConnectionUsers }
        val rooms = dashboard.shownTab(2)!!.requireView().findViewById<RecyclerView>(R.id.chatRooms_View)
        // Row texts are searched because the room is named by the invitee itself, whether that is
        // an e-mail or a phone number. The toolbar title must match that name exactly.
        waitUntil { (0 until (rooms.adapter?.itemCount ?: 0)).any { rowText(rooms, it).contains(invitee) } }
        tapRow(rooms, (0 until rooms.adapter!!.itemCount).first { rowText(rooms, it).contains(invitee) })
        waitUntil { dashboard.shownTab(2) is Chat }
        assertEquals(invitee, (dashboard.shownTab(2) as Chat).toolbar?.title?.toString())
        val resend = dashboard.shownTab(2)!!.requireView().findViewById<View>(R.id.userCanSeeMessages)
        waitUntil { resend.isShown }
        resend.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.resend).performClick()
        // After a single resend click, the wait expects exactly two invitations addressed to the
        // invitee.
        waitUntil { server.read { invitations.count { it.data["to"] == invitee } } == 2 }
    }

    @Test
    fun theInviteToAnInvitedUserIsSentAgainFromTheChat() = resendInvite("c9@example.com", "vera@example.com")

    @Test
    fun aPhoneInviteeIsNamedByPhoneAndTheInviteIsSentAgain() = resendInvite("c9p@example.com", "+4512345678")

    /** [email] signed in, on the invitation screen opened from the profile tab. */
    private fun openInvitation(email: String): MainDashboard {
        val dashboard = signIn(email)
        val tabs = dashboard.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        tabs.selectedItemId = tabs.menu.getItem(4).itemId
        // The tab's view can still be null right after switching, so the test waits for the invite
        // entry to exist before clicking it.
        waitUntil { dashboard.shownTab(4)?.view?.findViewById<View>(R.id.openInviteConstraint) != null }
        dashboard.shownTab(4)!!.requireView().findViewById<View>(R.id.openInviteConstraint).performClick()
        waitUntil { dashboard.shownTab(4) is SendInvitation }
        return dashboard
    }

    /**
     * As in newChat, the shown fragment is two parent levels below btn4, which owns
     * toolbarprofile.
     */
    private fun profileToolbar(dashboard: MainDashboard) = (dashboard.shownTab(4)!!.parentFragment!!.parentFragment as btn4).toolbarprofile

    /** Picks "Nina [last]", found by search on the user picker that the invitation screen opens, and returns. */
    private fun chooseInvitee(email: String, last: String): MainDashboard {
        server.seedUser("nina-$email", "secret12", "Nina", last)
        val dashboard = openInvitation(email)
        // The test advances the main looper 600 ms and then expects SelectUsers. The invitation
        // screen therefore moves to the user picker by itself after that delay.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        waitUntil { dashboard.shownTab(4) is SelectUsers }
        val search = dashboard.shownTab(4)!!.requireView().findViewById<EditText>(R.id.searchGroupMail)
        search.setText("Nina")
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        val users = dashboard.shownTab(4)!!.requireView().findViewById<RecyclerView>(R.id.usersList)
        // A lambda, so the index is computed afresh each time as the search results change. It
        // yields -1 while the adapter is not yet a SelectedGroupUser.
        val nina = { (users.adapter as? SelectedGroupUser)?.contactList?.indexOfFirst { it.others?.fullName == "Nina $last" } ?: -1 }
        // Scrolls to Nina's row so it gets bound, because only bound rows have a view holder to
        // click.
        waitUntil { nina() >= 0 && users.run { scrollToPosition(nina()); findViewHolderForAdapterPosition(nina()) != null } }
        users.findViewHolderForAdapterPosition(nina())!!.itemView.performClick()
        // Done_btn returns to SendInvitation with the chosen user.
        profileToolbar(dashboard).menu.performIdentifierAction(R.id.Done_btn, 0)
        waitUntil { dashboard.shownTab(4) is SendInvitation }
        return dashboard
    }

    @Test
    fun leavingTheInvitationAtOnceStaysOnTheProfileHub() {
        val dashboard = openInvitation("quick@example.com")
        // Goes back right after opening. After the same 600 ms delay, the profile hub must still
        // be shown, not the user picker.
        dashboard.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        assertTrue(dashboard.shownTab(4) is com.talrivo.onlinedoc.modules.userProfile.UserProfileContent)
    }

    @Test
    fun anInviteeChosenBySearchIsListedOnTheInvitation() {
        val dashboard = chooseInvitee("i2@example.com", "Ask")
        waitUntil { showScreen(dashboard, "invitee-chosen").contains("Nina Ask") }
        // Choosing an invitee alone must not send any invitation.
        assertTrue(server.read { invitations.none { it.userId == userByEmail("i2@example.com")!!.id } })
    }

    @Test
    fun anInvitationToTheOwnGroupIsSent() {
        val dashboard = chooseInvitee("i1@example.com", "Lund")
        val screen = dashboard.shownTab(4)!!.requireView()
        val groups = screen.findViewById<RecyclerView>(R.id.sendInvitationUserGroups)
        waitUntil { groups.findViewHolderForAdapterPosition(0) != null }
        // Row 0 of the groups list is the user's own group. Its invite layout selects it.
        groups.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.invitegrouplayout).performClick()
        screen.findViewById<EditText>(R.id.sendInvitationDescription).setText("Join us")
        // The first Send, made offline, must show the server error. After that dialog is
        // dismissed, Send is tried again online.
        offline {
            profileToolbar(dashboard).menu.performIdentifierAction(R.id.Send, 0)
            waitUntil { serverErrorShown(dashboard) }
        }
        ShadowDialog.getLatestDialog().dismiss()
        profileToolbar(dashboard).menu.performIdentifierAction(R.id.Send, 0)
        waitUntil { server.read { invitations.any { it.data["message"] == "Join us" } } }
        val (invitation, group) = server.read { invitations.first { it.data["message"] == "Join us" } to userByEmail("i1@example.com")!!.myDocId }
        // The invitation lists the chosen user by e-mail and the group as the user's myDocId.
        assertEquals(listOf("nina-i1@example.com"), invitation.data["users"])
        assertEquals(listOf(group), invitation.data["clinic_ids"])
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals(dashboard.getString(R.string.invitation_sent_sucessfully), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
    }

    @Test
    fun anInvitationWithoutMessageIsRefused() {
        val dashboard = openInvitation("i1b@example.com")
        profileToolbar(dashboard).menu.performIdentifierAction(R.id.Send, 0)
        val description = dashboard.shownTab(4)!!.requireView().findViewById<EditText>(R.id.sendInvitationDescription)
        // Sending with an empty description sets the required error on that field, and nothing
        // reaches the server.
        assertEquals(dashboard.getString(R.string.required), description.error)
        assertTrue(server.read { invitations.none { it.userId == userByEmail("i1b@example.com")!!.id } })
    }

    /** The phone's address book, as the contacts app serves it. */
    class PhoneBook(private val rows: List<Pair<String, String>>) : android.content.ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            android.database.MatrixCursor(arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER)).apply { rows.forEach { addRow(arrayOf(it.first, it.second)) } }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: android.content.ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: android.content.ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun phoneContactsAreImportedAndListedForANewChat() {
        // Registered under ContactsContract.AUTHORITY, so contacts queries made through the
        // resolver reach PhoneBook. READ_CONTACTS is granted before the screen loads.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, PhoneBook(listOf("Petra Holm" to "+4511223344")))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        val (dashboard, _) = chatList("c12@example.com")
        newChat(dashboard)
        val users = dashboard.shownTab(2)!!.requireView().findViewById<RecyclerView>(R.id.newChatUserList2)
        val rows = (users.adapter as ContactsAdapter).contactList
        // A row whose contactIsImport is false is the phone-book entry. Tapping it must store an
        // imported contact on the server with that name and number.
        waitUntil { rows.any { it?.contacts?.contactIsImport == false } }
        tapRow(users, rows.indexOfFirst { it?.contacts?.contactIsImport == false })
        waitUntil { server.read { contacts.any { it.imported && it.fields["contact_name"] == "Petra Holm" && it.fields["mobile_no"] == "+4511223344" } } }
        waitUntil { showScreen(dashboard, "contacts-imported").contains("Petra Holm") }
    }
}
