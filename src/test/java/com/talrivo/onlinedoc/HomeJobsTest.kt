/*
 * Robolectric UI tests that run the main dashboard against the in-process Backend.server: each
 * test seeds users, groups (clinics), threads (docs), comments or search history through server
 * helpers and JSON `api` calls, signs in, works the screen, then checks both the views and the
 * server's stored state. The screens covered are the home feed, the notifications tab, global
 * search with its filter, the explore screens, sharing and uploads. Private extension helpers
 * (feed, row, tiles, notificationsList, openGlobalSearch, openThreadsFilter) and plain helpers
 * (rowWith, tap, showTexts) hold the repeated steps of reaching a fragment, its RecyclerView and a
 * laid-out row. Most of them poll through waitUntil, since server replies land after the click
 * that asks for them. Tests usually read fragments through shownTab or home() only after a wait
 * has seen the expected fragment type.
 */
package com.talrivo.onlinedoc

import android.content.DialogInterface
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.modules.dashboard.HomeDashboard
import com.talrivo.onlinedoc.modules.dashboard.RecentSearches
import com.talrivo.onlinedoc.modules.chat.OurGroupUser
import com.talrivo.onlinedoc.modules.clinics.groupDetail.UserGroup
import com.talrivo.onlinedoc.modules.thread.newThread.Create
import com.talrivo.onlinedoc.homeDashboard.userProfile.OtherUserProfile
import com.talrivo.onlinedoc.modules.users.MainUserGroup
import com.talrivo.onlinedoc.modules.thread.threadDetail.SelectedThread
import com.talrivo.onlinedoc.fragments.GlobalSearchedDataFragment
import com.talrivo.onlinedoc.viewHolder.GroupsViewHolder
import com.talrivo.onlinedoc.homeDashboard.homeScreen.threadGroup.PdfViewer
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import com.talrivo.onlinedoc.modules.thread.threadNotification.ThreadWithNotification
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowPopupMenu

/** Home tab, notifications and explore jobs against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class HomeJobsTest {
    /**
     * JUnit runs this after every test, including failed ones, so awaitReplies is called before
     * the next test starts.
     */
    @After
    fun awaitLateReplies() = awaitReplies()

    /** Seeds [email] with threads [titles] (oldest first) in the user's own group; returns its token. */
    private fun seedThreads(email: String, vararg titles: String): String {
        // Every seeded account in this class uses the same password, which lets later code call
        // login with it again.
        val server = Backend.server
        val user = server.seedUser(email, "secret12", "Home", "User")
        val token = server.login(email, "secret12")
        // first throws NoSuchElementException if no clinic has this owner, so the lookup needs the
        // group that exists for a newly seeded user.
        val group = server.read { clinics.first { it.ownerId == user.id }.id }
        // One POST per title, in argument order; with no titles nothing is posted and only the
        // token is returned. Titles are spliced into the JSON text as is, so they must not hold
        // double quotes or backslashes.
        titles.forEach { api(token, "POST", "docs", """{"doc":{"title":"$it","clinic_id":$group}}""") }
        return token
    }

    /**
     * The wait only ends once tab 0 is the home fragment, so the following `!!` reads a non-null
     * fragment at that moment.
     */
    private fun MainDashboard.feed(): RecyclerView {
        waitUntil { shownTab(0) is HomeDashboard }
        return shownTab(0)!!.requireView().findViewById(R.id.dashboardDataList)
    }

    /** The feed row (a ViewHolder) showing the thread [title], once it has loaded. */
    private fun MainDashboard.row(title: String): com.talrivo.onlinedoc.modules.dashboard.ViewHolder {
        // A null adapter counts as zero rows, so the scan finds nothing and the wait simply
        // repeats.
        val list = feed()
        var holder: com.talrivo.onlinedoc.modules.dashboard.ViewHolder? = null
        // The whole scan is repeated on every poll, because the feed may still be loading or
        // rebinding when the first scan runs.
        waitUntil {
            // findViewHolderForAdapterPosition returns null for rows that are not laid out, so
            // each position is scrolled into view first; filterIsInstance then drops the nulls and
            // rows of other holder types before matching on the text.
            holder = (0 until (list.adapter?.itemCount ?: 0)).map { list.scrollToPosition(it); waitUntil { true }; list.findViewHolderForAdapterPosition(it) }
                .filterIsInstance<com.talrivo.onlinedoc.modules.dashboard.ViewHolder>()
                .firstOrNull { h -> showTexts(h.itemView).contains(title) }
            holder != null
        }
        return holder!!
    }

    /**
     * Walks the view tree depth first, reading TextView text (which covers Button and EditText,
     * both TextView subclasses). Other leaf views and empty groups add nothing, and hidden views
     * are not filtered out.
     */
    private fun showTexts(v: android.view.View): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { showTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun homeFeedLoadsTheNextPageWhenScrolledToTheEnd() {
        // Seven threads, so the feed holds more than its first page.
        seedThreads("feed@example.com", *(1..7).map { "Thread $it" }.toTypedArray())
        val dashboard = signIn("feed@example.com")
        val list = dashboard.feed()
        // The feed lists the newest first: Thread 7 shows at once, while Thread 1, the oldest, is
        // absent until another page arrives.
        waitUntil { showScreen(dashboard, "feed-page1").contains("Thread 7") }
        assertFalse(showScreen(dashboard, "feed-page1").contains("Thread 1"))
        // Scrolling to the last row is what asks for the next page.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // Nine rows is more than the seven threads, so the count includes the non-thread rows at
        // the top of the feed (positions 0 and 1 are the shortcut and tile rows used by tap and
        // tiles below).
        waitUntil { list.adapter!!.itemCount == 9 }
        list.scrollToPosition(8)
        waitUntil { showScreen(dashboard, "feed-page2").contains("Thread 1") }
    }

    @Test
    fun bellOnAFeedRowTurnsTheThreadsNotificationsOff() {
        seedThreads("bell@example.com", "Night shifts")
        // The doc is read before sign-in so its creator and id can key the follows map.
        val doc = Backend.server.read { docs.first { it.title == "Night shifts" } }
        val dashboard = signIn("bell@example.com")
        val row = dashboard.row("Night shifts")
        row.bellIconThread.performClick()
        // The follows map is keyed by (creator id, doc id); only an explicit false passes, so a
        // missing entry (null) keeps waiting.
        waitUntil { Backend.server.read { follows[doc.creatorId to doc.id] } == false }
        // The row is looked up again because the click may rebind the feed; the shadow reports
        // which drawable resource the bell's background was inflated from.
        waitUntil { shadowOf(dashboard.row("Night shifts").bellIconThread.background).createdFromResId == R.drawable.disable_bell }
    }

    @Test
    fun showMoreOnAFeedRowKeepsItsOwnCountWhenAnotherRowIsRebound() {
        val token = seedThreads("more@example.com", "Rota A", "Rota B")
        // The pair is destructured into the group id and the doc id of the first thread.
        val (group, a) = Backend.server.read { docs.first { it.title == "Rota A" }.let { it.clinicId to it.id } }
        (1..5).forEach { api(token, "POST", "doc_comments", """{"doc_comment":{"doc_id":$a,"clinic_id":$group,"comment":"Note $it"}}""") }
        val dashboard = signIn("more@example.com")
        val row = dashboard.row("Rota A")
        // The lambda rereads the comment list on every call; distinct stops one comment from being
        // counted twice.
        val comments = { showTexts(row.itemView.findViewById(R.id.comment_List)).filter { it.startsWith("Note") }.distinct().size }
        // The feed brings a row's 5 newest comments: 3 show, "Show more" shows all 5, and the next tap goes back to 3.
        row.showComment.performClick()
        // Five comments are posted and all five show once expanded, matching the comment above.
        waitUntil { comments() == 5 }
        // Another row is bound again (its bell is turned off); row A stays as the user left it.
        dashboard.row("Rota B").bellIconThread.performClick()
        // Waiting for handled replies as well as the new bell drawable ensures the rebind of row B
        // has happened before row A is checked.
        waitUntil { repliesHandled() && shadowOf(dashboard.row("Rota B").bellIconThread.background).createdFromResId == R.drawable.disable_bell }
        // Still 5: the expanded state of row A must survive another row's rebind, and the button
        // text must still offer to collapse.
        assertEquals(5, comments())
        assertEquals(dashboard.getString(R.string.show_less), row.showComment.text.toString())
        row.showComment.performClick()
        // A condition that is already true, placed between the tap and the assertions, so they run
        // only after waitUntil returns.
        waitUntil { true }
        // Back to three comments, with the label switched to show more.
        assertEquals(3, comments())
        assertEquals(dashboard.getString(R.string.show_more), row.showComment.text.toString())
    }

    @Test
    fun rowMenuDeletesTheThreadAfterConfirmation() {
        seedThreads("del@example.com", "Old rota", "Keep me")
        val dashboard = signIn("del@example.com")
        // This icon opens the row's PopupMenu; ShadowPopupMenu then hands back the most recently
        // shown menu.
        dashboard.row("Old rota").threadEditORDelete.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The shadow's item listener is called directly with item Next2, the delete entry in this
        // flow, rather than tapping a rendered menu item.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.Next2))
        // The delete only runs after the positive button of the confirmation dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The server check comes first, then the feed must drop the row while the other thread
        // stays.
        waitUntil { Backend.server.read { docs.none { it.title == "Old rota" } } }
        waitUntil { !showScreen(dashboard, "feed-deleted").contains("Old rota") }
        assertTrue(showScreen(dashboard, "feed-deleted").contains("Keep me"))
    }

    /** [owner]'s group [name] with [member] asking to join it; returns the group id and both tokens. */
    private fun joinRequest(owner: String, member: String, name: String): Triple<Int, String, String> {
        val server = Backend.server
        server.seedUser(owner, "secret12", "Olga", "Owner")
        server.seedUser(member, "secret12", "Max", "Member")
        val ownerToken = server.login(owner, "secret12")
        val memberToken = server.login(member, "secret12")
        api(ownerToken, "POST", "clinics", """{"clinic":{"name":"$name"}}""")
        // Groups are found by name, so each test gives its group a name unused elsewhere; first
        // returns the earliest match.
        val group = server.read { clinics.first { it.name == name }.id }
        // The member only asks to join here; the owner's reply is left to the caller.
        api(memberToken, "POST", "clinic_users/join_clinic", """{"clinic_id":$group}""")
        return Triple(group, ownerToken, memberToken)
    }

    /** [owner]'s thread [title] in a group where a member has just commented on it. */
    private fun commentedThread(owner: String, member: String, title: String) {
        val (group, ownerToken, memberToken) = joinRequest(owner, member, "Group of $owner")
        val memberId = Backend.server.read { userByEmail(member)!!.id }
        // The owner approves the member before the thread is posted, and only then does the member
        // comment.
        api(ownerToken, "PUT", "clinic_users/update_clinic_user_status", """{"clinic_users":{"clinic_id":$group,"user_id":$memberId,"request_status":"approved"}}""")
        // The description "About <title>" is the text the notification tests look for in list
        // rows.
        api(ownerToken, "POST", "docs", """{"doc":{"title":"$title","description":"About $title","clinic_id":$group}}""")
        val doc = Backend.server.read { docs.first { it.title == title }.id }
        // The member's comment is the activity that the owner's badge and notifications list are
        // expected to report.
        api(memberToken, "POST", "doc_comments", """{"doc_comment":{"doc_id":$doc,"clinic_id":$group,"comment":"Seen it"}}""")
    }

    @Test
    fun notificationsTabBadgeCountsAMembersCommentOnAFollowedThread() {
        commentedThread("badge@example.com", "badge-m@example.com", "Flu jabs")
        val dashboard = signIn("badge@example.com")
        waitUntil { dashboard.badgeNotification.isVisible }
        // One comment gives a notification badge of 1, while the other badge stays hidden.
        assertEquals(1, dashboard.badgeNotification.number)
        assertFalse(dashboard.badge.isVisible)
    }

    @Test
    fun notificationsTabListsThreadsWithActivityForTheUser() {
        commentedThread("act@example.com", "act-m@example.com", "Bed count")
        val dashboard = signIn("act@example.com")
        val tabs = dashboard.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // Setting selectedItemId to the second menu item's id switches to tab 1, the notifications
        // tab.
        tabs.selectedItemId = tabs.menu.getItem(1).itemId
        waitUntil { dashboard.shownTab(1) is ThreadWithNotification }
        // A lambda, so each call rereads the list's current texts.
        val list = { showTexts(dashboard.shownTab(1)!!.requireView().findViewById(R.id.threadListWithNotificationOn)) }
        waitUntil { list().contains("About Bed count") }
        assertTrue(list().contains("Group of act@example.com"))
    }

    /** Opens the notifications tab: its list. */
    private fun MainDashboard.notificationsList(): RecyclerView {
        val tabs = findViewById<BottomNavigationView>(R.id.bottom_navigation)
        tabs.selectedItemId = tabs.menu.getItem(1).itemId
        waitUntil { shownTab(1) is ThreadWithNotification }
        return shownTab(1)!!.requireView().findViewById(R.id.threadListWithNotificationOn)
    }

    @Test
    fun notificationsSearchAndItsClearShowEachThreadOnce() {
        commentedThread("nsearch@example.com", "nsearch-m@example.com", "Cot count")
        // Builds a Pair of the group id and the member's token and destructures it at once.
        val (group, memberToken) = Backend.server.read { clinics.first { it.name == "Group of nsearch@example.com" }.id } to Backend.server.login("nsearch-m@example.com", "secret12")
        // A second thread, posted by the owner in the same group, so two threads carry activity.
        api(Backend.server.login("nsearch@example.com", "secret12"), "POST", "docs", """{"doc":{"title":"Drug list","description":"About Drug list","clinic_id":$group}}""")
        val doc = Backend.server.read { docs.first { it.title == "Drug list" }.id }
        api(memberToken, "POST", "doc_comments", """{"doc_comment":{"doc_id":$doc,"clinic_id":$group,"comment":"Seen it"}}""")
        val dashboard = signIn("nsearch@example.com")
        val list = dashboard.notificationsList()
        waitUntil { showTexts(list).containsAll(listOf("About Cot count", "About Drug list")) }
        val search = dashboard.shownTab(1)!!.requireView().findViewById<EditText>(R.id.searchInThreads)
        // Setting the text alone does not search; the search is sent by the editor action, given
        // here as DONE.
        search.setText("cot")
        search.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // repliesHandled is part of the condition so the count below sees the filtered list, not
        // one still being replaced.
        waitUntil { repliesHandled() && showTexts(list).contains("About Cot count") }
        // Only the "cot" match is left: one row.
        assertEquals(1, list.adapter!!.itemCount)
        dashboard.shownTab(1)!!.requireView().findViewById<View>(R.id.clearSearch).performClick()
        waitUntil { repliesHandled() && showTexts(list).contains("About Drug list") }
        // After clearing, both threads are back with two rows, not four, so the reload does not
        // add rows that were already shown.
        assertEquals(2, list.adapter!!.itemCount)
    }

    @Test
    fun threadNotificationArrivingUnderOnlyJoinRequestsIsListedBelowThem() {
        val (group, ownerToken, _) = joinRequest("nreq@example.com", "nreq-m@example.com", "Ward nreq")
        // A third user joins and is approved, so a member exists who can comment while the first
        // member's request stays pending.
        val other = Backend.server.seedUser("nreq-o@example.com", "secret12", "Oda", "Other").id
        api(Backend.server.login("nreq-o@example.com", "secret12"), "POST", "clinic_users/join_clinic", """{"clinic_id":$group}""")
        api(ownerToken, "PUT", "clinic_users/update_clinic_user_status", """{"clinic_users":{"clinic_id":$group,"user_id":$other,"request_status":"approved"}}""")
        api(ownerToken, "POST", "docs", """{"doc":{"title":"Late shift","description":"About Late shift","clinic_id":$group}}""")
        val list = signIn("nreq@example.com").notificationsList()
        // At first the only entry is the pending join request, so position 0 holds a request
        // holder and the count is 1.
        waitUntil { repliesHandled() && list.findViewHolderForAdapterPosition(0) is OurGroupUser.OtherUserViewHolder }
        assertEquals(1, list.adapter!!.itemCount)
        val doc = Backend.server.read { docs.first { it.title == "Late shift" }.id }
        // This comment arrives while the notifications list is already open.
        api(Backend.server.login("nreq-o@example.com", "secret12"), "POST", "doc_comments", """{"doc_comment":{"doc_id":$doc,"clinic_id":$group,"comment":"Seen it"}}""")
        // The list grows to two and shows the thread, yet the request stays on top at position 0.
        waitUntil { list.adapter!!.itemCount == 2 && showTexts(list).contains("About Late shift") }
        assertTrue(list.findViewHolderForAdapterPosition(0) is OurGroupUser.OtherUserViewHolder)
    }

    @Test
    fun ownerApprovingAWithdrawnJoinRequestIsToldTheUserCancelledIt() {
        val (group, _, memberToken) = joinRequest("nwd@example.com", "nwd-m@example.com", "Ward nwd")
        val memberId = Backend.server.read { userByEmail("nwd-m@example.com")!!.id }
        val list = signIn("nwd@example.com").notificationsList()
        waitUntil { list.findViewHolderForAdapterPosition(0) is OurGroupUser.OtherUserViewHolder }
        // The member withdraws on the server after the owner's list already shows the request, so
        // the row on screen is out of date.
        api(memberToken, "PUT", "clinic_users/update_clinic_user_status", """{"clinic_users":{"clinic_id":$group,"user_id":$memberId,"request_status":"cancelled"}}""")
        (list.findViewHolderForAdapterPosition(0) as OurGroupUser.OtherUserViewHolder).requestedGroupUserAccept.performClick()
        // The safe cast keeps polling until the latest dialog is an androidx AlertDialog that is
        // showing.
        waitUntil { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals("The user has cancelled the request to join this group.", dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        // Confirming the message removes the request row, leaving an empty list.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { list.adapter!!.itemCount == 0 }
    }

    @Test
    fun ownerApprovesAJoinRequestFromTheNotificationsTab() {
        val (group, _, _) = joinRequest("appr@example.com", "appr-m@example.com", "Night team")
        val dashboard = signIn("appr@example.com")
        val tabs = dashboard.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        tabs.selectedItemId = tabs.menu.getItem(1).itemId
        waitUntil { dashboard.shownTab(1) is ThreadWithNotification }
        val list = dashboard.shownTab(1)!!.requireView().findViewById<RecyclerView>(R.id.threadListWithNotificationOn)
        waitUntil { list.findViewHolderForAdapterPosition(0) is OurGroupUser.OtherUserViewHolder }
        (list.findViewHolderForAdapterPosition(0) as OurGroupUser.OtherUserViewHolder).requestedGroupUserAccept.performClick()
        val memberId = Backend.server.read { userByEmail("appr-m@example.com")!!.id }
        // The accept tap must set the membership status on the server to "approved".
        waitUntil { Backend.server.read { member(group, memberId)?.status } == "approved" }
        // The handled request then leaves the list.
        waitUntil { list.adapter!!.itemCount == 0 }
    }

    @Test
    fun dashboardSearchBarShowsOnlyMatchingThreads() {
        seedThreads("find@example.com", "Budget 2024", "Holiday plan")
        val dashboard = signIn("find@example.com")
        waitUntil { showScreen(dashboard, "feed").contains("Holiday plan") }
        val field = dashboard.shownTab(0)!!.requireView().findViewById<android.widget.EditText>(R.id.searchText)
        // Lowercase "budget" matches "Budget 2024", so matching ignores case.
        field.setText("budget")
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        waitUntil { !showScreen(dashboard, "feed-search").contains("Holiday plan") }
        assertTrue(showScreen(dashboard, "feed-search").contains("Budget 2024"))
        // The search is also stored in the user's history, exactly as typed.
        assertTrue(Backend.server.read { histories.any { it.text == "budget" } })
    }

    /** Opens the global search screen from the home feed's search icon. */
    private fun MainDashboard.openGlobalSearch(): RecentSearches {
        // feed() is called only to wait for the home fragment before its search icon is tapped.
        feed()
        shownTab(0)!!.requireView().findViewById<android.view.View>(R.id.searchLogo).performClick()
        // The search screen takes the place of the home fragment in tab 0.
        waitUntil { shownTab(0) is RecentSearches }
        return shownTab(0) as RecentSearches
    }

    @Test
    fun globalSearchShowsCountsAndMatchingThreads() {
        seedThreads("global@example.com", "Vaccine stock", "Parking")
        val dashboard = signIn("global@example.com")
        val search = dashboard.openGlobalSearch().requireView().findViewById<android.widget.EditText>(R.id.searchMainViewGroup)
        search.setText("vaccine")
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        waitUntil { showScreen(dashboard, "global-search").contains("Vaccine stock") }
        val texts = showScreen(dashboard, "global-search")
        assertFalse(texts.contains("Parking"))
        // The results show the Threads heading together with a count of "1", the single matching
        // thread.
        assertTrue(texts.containsAll(listOf(dashboard.getString(R.string.threads), "1")))
    }

    @Test
    fun recentSearchIsDeletedAndAnotherReRun() {
        val token = seedThreads("recent@example.com", "Lab results")
        // Searches posted before sign-in become the two recent-search entries.
        api(token, "POST", "clinics/search", """{"search":"lab"}""")
        api(token, "POST", "clinics/search", """{"search":"xray"}""")
        val dashboard = signIn("recent@example.com")
        val list = dashboard.openGlobalSearch().requireView().findViewById<RecyclerView>(R.id.recentSearchList)
        // Both history entries are listed.
        waitUntil { list.adapter?.itemCount == 2 }
        // Reads every row of the adapter with `!!`, which only holds while all rows are laid out;
        // two rows fit on screen.
        val row = { text: String -> (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { (it.findViewById<android.widget.TextView>(R.id.searchText)).text == text } }
        // The row's clear icon deletes that entry on the server and then from the list.
        row("xray").findViewById<android.view.View>(R.id.clear_search_item).performClick()
        waitUntil { Backend.server.read { histories.none { it.text == "xray" } } }
        waitUntil { list.adapter?.itemCount == 1 }
        // Tapping the text of an entry runs that search again.
        row("lab").findViewById<android.view.View>(R.id.searchText).performClick()
        waitUntil { showScreen(dashboard, "recent-rerun").contains("Lab results") }
    }

    @Test
    fun recentSearchesLoadTheNextPageWhenScrolledToTheEnd() {
        // No titles: this only seeds the user and returns a token.
        val token = seedThreads("recent2@example.com")
        (1..12).forEach { api(token, "POST", "clinics/search", """{"search":"term $it"}""") }
        val dashboard = signIn("recent2@example.com")
        val list = dashboard.openGlobalSearch().requireView().findViewById<RecyclerView>(R.id.recentSearchList)
        // Each row is scrolled into view and the main looper is idled before its text is read,
        // since rows that are not laid out have no holder.
        val shown = { (0 until list.adapter!!.itemCount).map { list.scrollToPosition(it); ShadowLooper.idleMainLooper(); rowText(list, it) } }
        /** Deletes [text] (row [i]), scrolls to row [to] and waits for any page that scroll asks for. */
        val delete = { text: String, i: Int, to: Int ->
            waitUntil { repliesHandled() }
            list.scrollToPosition(i); ShadowLooper.idleMainLooper()
            list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<android.view.View>(R.id.clear_search_item).performClick()
            waitUntil { Backend.server.read { histories.none { it.text == text } } }
            list.scrollToPosition(to); ShadowLooper.idleMainLooper()
            waitUntil { repliesHandled() }
        }
        // The first page has arrived once at least ten rows show.
        waitUntil { (list.adapter?.itemCount ?: 0) >= 10 }
        // A delete shifts the server's pages: the row that moved up into page 1 is loaded, none is skipped.
        delete("term 12", 0, 8)
        list.scrollToPosition(9)
        // Eleven rows means the whole shifted set is present.
        waitUntil { list.adapter!!.itemCount == 11 }
        list.scrollToPosition(10)
        // The last row, index 10, is term 1, the oldest entry.
        waitUntil { rowText(list, 10) == "term 1|" }
        // All 11 rows in order, with nothing skipped or doubled.
        assertEquals((11 downTo 1).map { "term $it|" }, shown())
        // With every page loaded, the page asked for again after a delete adds no row twice.
        delete("term 2", 9, 9)
        // Ten rows: term 11 to term 3, then term 1.
        assertEquals((11 downTo 3).map { "term $it|" } + "term 1|", shown())
    }

    /**
     * Tab 0's current fragment, which changes as screens open (group, thread creation, profile,
     * search and others), so callers check its type first.
     */
    private fun MainDashboard.home() = shownTab(0)!!

    /** Taps [child] (or the row itself) in row [i] of [list] once it is laid out. */
    private fun tap(list: RecyclerView, i: Int, child: Int? = null) {
        // Waits until the row is laid out, so the `!!` below has a holder.
        waitUntil { list.findViewHolderForAdapterPosition(i) != null }
        // With no child id the whole row is clicked; otherwise only the given child view is.
        val row = list.findViewHolderForAdapterPosition(i)!!.itemView
        (if (child == null) row else row.findViewById<android.view.View>(child)).performClick()
    }

    /** The home feed's row of visited-group tiles, scrolled to tile [i] (the last one when negative) once laid out. */
    private fun MainDashboard.tiles(i: Int = -1): Pair<RecyclerView, Int> {
        val feed = feed()
        // Feed position 1 holds the tile row with its nested horizontal list.
        waitUntil { feed.findViewHolderForAdapterPosition(1) != null }
        val tiles = feed.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.myGroupList)
        // More than two tiles must be bound before the index is chosen.
        waitUntil { (tiles.adapter?.itemCount ?: 0) > 2 }
        // A negative index picks the last tile: with 4 tiles, i = -1 gives at = 3.
        val at = if (i < 0) tiles.adapter!!.itemCount - 1 else i
        // The nested list scrolls so the chosen tile gets a holder.
        tiles.scrollToPosition(at)
        waitUntil { tiles.findViewHolderForAdapterPosition(at) != null }
        return tiles to at
    }

    @Test
    fun visitedGroupTileOnTheHomeFeedOpensTheGroup() {
        val user = Backend.server.seedUser("tile@example.com", "secret12", "Tia", "Tile")
        api(Backend.server.login("tile@example.com", "secret12"), "POST", "clinics", """{"clinic":{"name":"Ward nine"}}""")
        val group = Backend.server.read { clinics.first { it.name == "Ward nine" }.id }
        val dashboard = signIn("tile@example.com")
        // Tile 0 is expected to be the group this user just created.
        val (tiles, at) = dashboard.tiles(0)
        assertTrue(showTexts(tiles.findViewHolderForAdapterPosition(at)!!.itemView).contains("Ward nine"))
        tap(tiles, at)
        waitUntil { dashboard.home() is UserGroup }
        // Opening the group records a last-visit time on the member entry.
        waitUntil { Backend.server.read { member(group, user.id)!!.lastVisit != null } }
        waitUntil { showScreen(dashboard, "tile-group").contains("Ward nine") }
    }

    @Test
    fun myFilesShortcutFilesANewThreadInThePersonalGroupsFolder() {
        val dashboard = signIn("files@example.com")
        // The shortcut button sits in feed row 0.
        tap(dashboard.feed(), 0, R.id.HomeDocument_btn)
        waitUntil { dashboard.home() is Create }
        // Opening thread creation from this shortcut also starts a chooser activity for a result.
        assertEquals(android.content.Intent.ACTION_CHOOSER, shadowOf(dashboard).nextStartedActivityForResult.intent.action)
        val create = dashboard.home().requireView()
        // The category is preset to the personal "My Files" folder.
        assertEquals("My Files", create.findViewById<android.widget.Button>(R.id.CatagoryNameThread).text.toString())
        create.findViewById<android.widget.EditText>(R.id.thread_title).setText("Rota scans")
        create.findViewById<android.widget.EditText>(R.id.threadDescription_CreateThread).setText("Scanned rotas")
        create.findViewById<android.view.View>(R.id.operateThread).performClick()
        waitUntil { Backend.server.read { docs.any { it.title == "Rota scans" } } }
        // The category is resolved through the doc's categoryId to check where the new thread was
        // filed.
        assertEquals("My Files", Backend.server.read { docs.first { it.title == "Rota scans" }.let { d -> categories.first { it.id == d.categoryId }.name } })
    }

    @Test
    fun authorNameOnAFeedRowOpensTheAuthorsProfile() {
        commentedThread("author@example.com", "author-m@example.com", "Lunch rota")
        // The member signs in, so the row's author is the group owner.
        val dashboard = signIn("author-m@example.com")
        dashboard.row("Lunch rota").itemView.findViewById<android.view.View>(R.id.userThreadName).performClick()
        waitUntil { dashboard.home() is OtherUserProfile }
        waitUntil { showScreen(dashboard, "author-profile").contains("Olga Owner") }
    }

    /** The position of the first laid-out row of [list] that shows [text]. */
    private fun rowWith(list: RecyclerView, text: String): Int {
        var at = -1
        // The assignment runs inside the condition, and the wait ends once some laid-out row shows
        // the text; rows without a holder give null and do not match. As the wait only ends on a
        // match, the result is never -1.
        waitUntil { at = (0 until (list.adapter?.itemCount ?: 0)).firstOrNull { i -> list.findViewHolderForAdapterPosition(i)?.let { showTexts(it.itemView).contains(text) } == true } ?: -1; at >= 0 }
        return at
    }

    @Test
    fun shareIconCopiesAThreadIntoAnotherGroup() {
        val token = seedThreads("share7@example.com")
        // myDocId is used as the clinic id of the user's personal group.
        val mine = Backend.server.read { userByEmail("share7@example.com")!!.myDocId }
        api(token, "POST", "docs", """{"doc":{"title":"Shift swap","description":"Swap Friday","clinic_id":$mine}}""")
        // A second group, owned by the same user, is the share target.
        api(token, "POST", "clinics", """{"clinic":{"name":"Ward two"}}""")
        val target = Backend.server.read { clinics.first { it.name == "Ward two" }.id }
        val dashboard = signIn("share7@example.com")
        dashboard.row("Shift swap").shareThread.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.shareSelectedGroups) != null }
        val groups = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.shareSelectedGroups)
        // Tapping the group's layout in the dialog opens thread creation filled from the shared
        // thread.
        tap(groups, rowWith(groups, "Ward two"), R.id.ProfileGroupLayout)
        waitUntil { dashboard.home() is Create }
        // Saving goes through the toolbar menu item, invoked by id.
        dashboard.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_Dashboard).menu.performIdentifierAction(R.id.saveScan, 0)
        // The copy must exist in the target group under the same title.
        waitUntil { Backend.server.read { docs.any { it.title == "Shift swap" && it.clinicId == target } } }
        // Outstanding replies are awaited so the toast is read after the save has been answered.
        awaitReplies()
        assertEquals(dashboard.getString(R.string.thread_copied_successfully), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun groupFoundByGlobalSearchGetsAMembershipRequest() {
        Backend.server.seedUser("own12@example.com", "secret12", "Ole", "Owner")
        // The group is marked public so a non-member can find it through search.
        api(Backend.server.login("own12@example.com", "secret12"), "POST", "clinics", """{"clinic":{"name":"Radiology hub","is_public":true}}""")
        val group = Backend.server.read { clinics.first { it.name == "Radiology hub" }.id }
        val dashboard = signIn("join12@example.com")
        val search = dashboard.openGlobalSearch().requireView().findViewById<EditText>(R.id.searchMainViewGroup)
        search.setText("radiology")
        search.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // The results fragment is found among all fragments of the activity, not through shownTab.
        waitUntil { dashboard.supportFragmentManager.fragments.any { it is GlobalSearchedDataFragment } }
        val results = dashboard.supportFragmentManager.fragments.first { it is GlobalSearchedDataFragment }.requireView().findViewById<RecyclerView>(R.id.allDataList)
        val row = results.findViewHolderForAdapterPosition(rowWith(results, "Radiology hub")) as GroupsViewHolder
        // This opens a dialog whose resend button sends the request.
        row.binding.invitegrouplayout.performClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.resend).performClick()
        val me = Backend.server.read { userByEmail("join12@example.com")!!.id }
        // A membership entry with status "requested" shows the request reached the server.
        waitUntil { Backend.server.read { member(group, me)?.status } == "requested" }
        waitUntil { ShadowToast.getTextOfLatestToast() == dashboard.getString(R.string.request_status_update_group) }
    }

    @Test
    fun sharedLinkBecomesANewThreadFromThePopup() {
        // Signs in first, then launches a new dashboard with a send intent carrying the link as
        // text.
        signIn("link13@example.com")
        val dashboard = launch(Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "https://example.com/rota")) as MainDashboard
        // The share popup comes up for the incoming text.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<Button>(R.id.shareWithNewThread) != null }
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.shareWithNewThread).performClick()
        waitUntil { dashboard.home() is Create }
        val create = dashboard.home().requireView()
        // The shared text is put into the description of the new thread.
        assertEquals("https://example.com/rota", create.findViewById<EditText>(R.id.threadDescription_CreateThread).text.toString())
        create.findViewById<EditText>(R.id.thread_title).setText("Rota link")
        create.findViewById<View>(R.id.operateThread).performClick()
        waitUntil { Backend.server.read { docs.any { it.title == "Rota link" && it.description == "https://example.com/rota" } } }
    }

    @Test
    fun pushForAThreadOpensItInTheNotificationsTab() {
        seedThreads("push@example.com", "Fire drill")
        val doc = Backend.server.read { docs.first { it.title == "Fire drill" }.id }
        signIn("push@example.com")
        // A new dashboard is launched with a "bundle" extra holding the thread id as a string.
        val dashboard = launch(Intent().putExtra("bundle", bundleOf("thread_id" to "$doc", "title" to "MyDoc"))) as MainDashboard
        // Idles the main looper for one second so work posted with a delay runs.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        // The thread opens in tab 1, the notifications tab.
        waitUntil { dashboard.shownTab(1) is SelectedThread }
        waitUntil { showScreen(dashboard, "push-thread").contains("Fire drill") }
    }

    @Test
    fun uploadingAFileShowsASystemNotificationUntilItIsDone() {
        val dashboard = signIn("upload@example.com")
        tap(dashboard.feed(), 0, R.id.HomeDocument_btn)
        waitUntil { dashboard.home() is Create }
        pickPdf(dashboard, "rota.pdf")
        // The file must be stored on the server and every reply handled before the thread is
        // saved.
        waitUntil { Backend.server.read { blobs.any { it.filename == "rota.pdf" } } && repliesHandled() }
        val create = dashboard.home().requireView()
        create.findViewById<EditText>(R.id.thread_title).setText("Rota file")
        create.findViewById<View>(R.id.operateThread).performClick()
        waitUntil { Backend.server.read { docs.any { it.title == "Rota file" } } }
        val notes = shadowOf(dashboard.getSystemService(android.app.NotificationManager::class.java)).allNotifications
        // single() throws unless exactly one notification is left, and that one must say the
        // upload finished.
        assertEquals("Uploaded Successfully", notes.single().extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun exploreTileFindsAUserAndSendsAConnectionRequest() {
        val zed = Backend.server.seedUser("zed-u1@example.com", "secret12", "Zed", "Quill")
        val dashboard = signIn("explore@example.com")
        // The last tile is the explore entry, tapped through its newGroup child.
        val (tiles, last) = dashboard.tiles()
        tap(tiles, last, R.id.newGroup)
        waitUntil { dashboard.home() is MainUserGroup }
        val v = dashboard.home().requireView()
        // This toggle switches explore to users.
        v.findViewById<View>(R.id.UsersMainGroups).performClick()
        val search = v.findViewById<EditText>(R.id.searchusers)
        search.setText("Quill")
        search.onEditorAction(EditorInfo.IME_ACTION_DONE)
        val list = v.findViewById<RecyclerView>(R.id.usersListMainGroup)
        // Exactly one user matches the surname.
        waitUntil { list.adapter?.itemCount == 1 }
        tap(list, rowWith(list, "Zed Quill"), R.id.addfrndbtn_in_maingroup_user_sgnlerow)
        val me = Backend.server.read { userByEmail("explore@example.com")!!.id }
        // The connection request is stored as a friendship with status "request".
        waitUntil { Backend.server.read { friendship(me, zed.id)?.status } == "request" }
    }

    @Test
    fun pdfOfAFeedThreadOpensInTheAppsViewerWhenNoOtherAppCan() {
        val token = seedThreads("pdf14@example.com")
        val mine = Backend.server.read { userByEmail("pdf14@example.com")!!.myDocId }
        // A direct upload is opened for a 12-byte PDF; its reply is JSON holding the blob's signed
        // id.
        val upload = api(token, "POST", "direct_uploads", """{"blob":{"filename":"plan.pdf","content_type":"application/pdf","byte_size":"12"}}""")
        // The regex pulls the signed_id value from the reply text.
        val signed = Regex("\"signed_id\":\"([^\"]+)\"").find(upload)!!.groupValues[1]
        api(token, "POST", "docs", """{"doc":{"title":"Floor plan","description":"See file","clinic_id":$mine,"files":["$signed"]}}""")
        val dashboard = signIn("pdf14@example.com")
        // With this flag, Robolectric only starts activities it can resolve, so no other app can
        // open the PDF.
        shadowOf(dashboard.application).checkActivities(true)
        tap(dashboard.row("Floor plan").docList, 0)
        waitUntil { dashboard.home() is SelectedThread }
        // Taps the first file in the thread detail.
        tap(dashboard.home().requireView().findViewById(R.id.documentListThreadDetail), 0)
        waitUntil { dashboard.home() is PdfViewer }
        val url = shadowOf(dashboard.home().requireView().findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl
        val key = Backend.server.read { blobs.first { it.signedId == signed }.key }
        // The "url=" parameter of the loaded address is URL-decoded and must contain the blob's
        // storage key; the URL is the failure message.
        assertTrue(url, java.net.URLDecoder.decode(url.substringAfter("url="), "UTF-8").contains(key))
    }

    @Test
    fun exploreListsAllGroupsUnderTheGroupsToggle() {
        Backend.server.seedUser("own-u2@example.com", "secret12", "Pia", "Owner")
        api(Backend.server.login("own-u2@example.com", "secret12"), "POST", "clinics", """{"clinic":{"name":"Physio corner","is_public":true}}""")
        val dashboard = signIn("groups-u2@example.com")
        val (tiles, last) = dashboard.tiles()
        tap(tiles, last, R.id.newGroup)
        waitUntil { dashboard.home() is MainUserGroup }
        val v = dashboard.home().requireView()
        v.findViewById<View>(R.id.UsersMainGroups).performClick()
        // After choosing the users view, this toggle switches explore to all groups.
        v.findViewById<View>(R.id.AllUsersGroups).performClick()
        val groups = v.findViewById<RecyclerView>(R.id.recyclerViewJoinedGroups)
        // Used only to wait until the public group has a laid-out row.
        rowWith(groups, "Physio corner")
        assertTrue(groups.isShown)
        assertTrue(showScreen(dashboard, "explore-groups").contains("Physio corner"))
    }

    /** From global search results, picks the threads header and opens the search filter: the toolbar holding Done. */
    private fun MainDashboard.openThreadsFilter(): androidx.appcompat.widget.Toolbar {
        // Row 1 of the search results is the threads header.
        tap(home().requireView().findViewById(R.id.searchedDataList), 1)
        val toolbar = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_Dashboard)
        // The filter item only becomes usable once it is visible in the toolbar menu.
        waitUntil { toolbar.menu.findItem(R.id.filter)?.isVisible == true }
        toolbar.menu.performIdentifierAction(R.id.filter, 0)
        waitUntil { home() is com.talrivo.onlinedoc.homeDashboard.homeScreen.searchFilter.SearchFilter }
        return toolbar
    }

    @Test
    fun searchFilterShowsTheTypeChosenInIt() {
        val token = seedThreads("filt1@example.com", "Beds plan", "Rota")
        val (group, rota) = Backend.server.read { docs.first { it.title == "Rota" }.let { it.clinicId to it.id } }
        // The word "Beds" reaches "Rota" only through this comment, not through its title.
        api(token, "POST", "doc_comments", """{"doc_comment":{"doc_id":$rota,"clinic_id":$group,"comment":"Beds are short"}}""")
        val dashboard = signIn("filt1@example.com")
        val search = dashboard.openGlobalSearch().requireView().findViewById<EditText>(R.id.searchMainViewGroup)
        search.setText("beds")
        search.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitUntil { showScreen(dashboard, "type-before").contains("Beds plan") }
        val toolbar = dashboard.openThreadsFilter()
        // Picks comments as the search type.
        dashboard.home().requireView().findViewById<View>(R.id.FilterSearchcomments).performClick()
        toolbar.menu.performIdentifierAction(R.id.Done_btn, 0)
        waitUntil { dashboard.home() is RecentSearches }
        // After Done the results come back showing only threads matched through comments: Rota is
        // in, Beds plan is out.
        waitUntil { repliesHandled() && showScreen(dashboard, "type-after").contains("Rota") }
        assertFalse(showScreen(dashboard, "type-after").contains("Beds plan"))
    }

    @Test
    fun searchFilterLeavesOutTheThreadsOfAnUncheckedGroup() {
        val token = seedThreads("filt11@example.com")
        val mine = Backend.server.read { userByEmail("filt11@example.com")!!.myDocId }
        api(token, "POST", "docs", """{"doc":{"title":"Beds mine","description":"Mine","clinic_id":$mine}}""")
        api(token, "POST", "clinics", """{"clinic":{"name":"Ward F"}}""")
        val ward = Backend.server.read { clinics.first { it.name == "Ward F" }.id }
        api(token, "POST", "docs", """{"doc":{"title":"Beds ward","description":"Ward","clinic_id":$ward}}""")
        val dashboard = signIn("filt11@example.com")
        val search = dashboard.openGlobalSearch().requireView()
        search.findViewById<EditText>(R.id.searchMainViewGroup).setText("beds")
        search.findViewById<EditText>(R.id.searchMainViewGroup).onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitUntil { showScreen(dashboard, "filter-before").containsAll(listOf("Beds mine", "Beds ward")) }
        val toolbar = dashboard.openThreadsFilter()
        val groups = dashboard.home().requireView().findViewById<android.widget.ExpandableListView>(R.id.expandableListGroupsInSearchFilter)
        waitUntil { groups.expandableListAdapter != null }
        // Finds the position of "Ward F" among the filter's group entries.
        val g = (0 until groups.expandableListAdapter.groupCount).first { (groups.expandableListAdapter.getGroup(it) as com.talrivo.onlinedoc.modules.thread.newThread.models.ClinicsItem).name == "Ward F" }
        // Clicking that group's flat-list position unchecks it, so its threads drop out of the
        // results.
        groups.performItemClick(null, groups.getFlatListPosition(android.widget.ExpandableListView.getPackedPositionForGroup(g)), 0)
        toolbar.menu.performIdentifierAction(R.id.Done_btn, 0)
        waitUntil { dashboard.home() is RecentSearches }
        waitUntil { showScreen(dashboard, "filter-after").contains("Beds mine") }
        // The personal group's thread stays while the unchecked ward's thread is gone.
        assertFalse(showScreen(dashboard, "filter-after").contains("Beds ward"))
    }
}
