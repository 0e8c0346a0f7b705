/*
 * Exercises threads, comments, files, sharing and chat by tapping through the dashboard's screens
 * while seeding and checking records on the backend through server.read. Most tests start from
 * openThread, which seeds a user, a thread and one comment through the API, uploads any named
 * files with the two-step upload helper, signs in and opens the thread from the feed. Others start
 * from the home header's new-thread row or from chatList. Assertions run both ways: server records
 * of docs, comments, blobs, categories and follows show what the app sent, while views and
 * showScreen texts show what it displays.
 */
package com.talrivo.onlinedoc

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.btnsPage.btn1
import com.talrivo.onlinedoc.homeDashboard.create.selectGroups.SelectGroup
import com.talrivo.onlinedoc.homeDashboard.homeScreen.threadGroup.EditAttachments
import com.talrivo.onlinedoc.homeDashboard.homeScreen.threadGroup.ImageViewComment
import com.talrivo.onlinedoc.homeDashboard.homeScreen.threadGroup.PdfViewer
import com.talrivo.onlinedoc.modules.thread.threadDetail.ViewVideo
import okhttp3.RequestBody.Companion.toRequestBody
import com.talrivo.onlinedoc.modules.chat.ConnectionUsers
import com.talrivo.onlinedoc.modules.thread.newThread.Create
import com.talrivo.onlinedoc.modules.thread.threadDetail.SelectedThread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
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
    @After
    fun awaitLateReplies() = awaitReplies()

    /**
     * A getter, so every use reads Backend.server afresh.
     */
    private val server get() = Backend.server

    /**
     * Asserts tab 0 is showing a screen; throws if none is found.
     */
    private fun MainDashboard.home(): Fragment = shownTab(0)!!

    /** Waits for row [i] of [list] and taps [child] in it (or the row itself). */
    private fun tapRow(list: RecyclerView, i: Int, child: Int? = null) {
        // findViewHolderForAdapterPosition returns null until the row is bound, so the tap waits
        // for it.
        waitUntil { list.findViewHolderForAdapterPosition(i) != null }
        val row = list.findViewHolderForAdapterPosition(i)!!.itemView
        (if (child == null) row else row.findViewById<View>(child)).performClick()
    }

    /** Signs [email] in with one thread in its own group, and opens that thread from the home feed. */
    private fun openThread(email: String, title: String, files: List<String> = emptyList(), commentFiles: List<String> = emptyList(), child: Int? = null): Pair<MainDashboard, SelectedThread> {
        // The password must match the later server.login calls in the tests.
        val user = server.seedUser(email, "secret12", "Eva", "Holm")
        val token = server.login(email, "secret12")
        // The user's own group is the clinic the user owns.
        val myGroup = server.read { clinics.first { it.ownerId == user.id }.id }
        // Uploads each name and joins the quoted signed ids with commas; an empty list gives an
        // empty JSON array.
        fun ids(names: List<String>) = names.joinToString(",") { "\"${upload(token, myGroup, it)}\"" }
        api(token, "POST", "docs", """{"doc":{"title":"$title","description":"About $title","clinic_id":$myGroup,"files":[${ids(files)}]}}""")
        val doc = server.read { docs.first { it.title == title }.id }
        // Every opened thread starts with one comment, "First note", which later tests count on.
        api(token, "POST", "doc_comments", """{"doc_comment":{"comment":"First note","doc_id":$doc,"clinic_id":$myGroup,"files":[${ids(commentFiles)}]}}""")
        val dashboard = signIn(email)
        val feed = dashboard.home().requireView().findViewById<RecyclerView>(R.id.dashboardDataList)
        // The wait for the title ensures the feed has loaded the seeded thread before rows are
        // counted.
        waitUntil { showScreen(dashboard, "feed").contains(title) }
        // The last feed row is the seeded thread; row 0 is the header used to start new threads.
        // child picks the part of the row that is tapped.
        tapRow(feed, feed.adapter!!.itemCount - 1, child)
        waitUntil { dashboard.home() is SelectedThread }
        return dashboard to dashboard.home() as SelectedThread
    }

    @Test
    fun writeFromTheHomeHeaderCreatesAThreadInTheOwnGroupsDefaultFolder() {
        val dashboard = signIn("t1@example.com")
        // Row 0's UpToLayout_Constraint opens the new-thread screen.
        tapRow(dashboard.home().requireView().findViewById(R.id.dashboardDataList), 0, R.id.UpToLayout_Constraint)
        waitUntil { dashboard.home() is Create }
        val create = dashboard.home().requireView()
        create.findViewById<EditText>(R.id.thread_title).setText("Night shift")
        create.findViewById<EditText>(R.id.threadDescription_CreateThread).setText("Who takes Friday?")
        create.findViewById<View>(R.id.operateThread).performClick()
        waitUntil { server.read { docs.any { it.title == "Night shift" } } }
        val (doc, user) = server.read { docs.first { it.title == "Night shift" } to userByEmail("t1@example.com")!! }
        assertEquals("Who takes Friday?", doc.description)
        // With no group picked, the thread goes to the user's own group, myDocId.
        assertEquals(user.myDocId, doc.clinicId)
        // It is also filed under that group's default category.
        assertEquals(server.read { defaultCat(doc.clinicId).id }, doc.categoryId)
        // After saving, the app shows the group screen listing the new thread.
        waitUntil { dashboard.home() is com.talrivo.onlinedoc.modules.clinics.groupDetail.UserGroup && showScreen(dashboard, "thread-created").contains("Night shift") }
    }

    @Test
    fun createRefusesAThreadWithoutTextOrFiles() {
        val dashboard = signIn("t1b@example.com")
        tapRow(dashboard.home().requireView().findViewById(R.id.dashboardDataList), 0, R.id.UpToLayout_Constraint)
        waitUntil { dashboard.home() is Create }
        // Title, description and files are all empty when send is tapped.
        dashboard.home().requireView().findViewById<View>(R.id.operateThread).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The refusal is an alert whose message is add_content, and no thread reaches the server.
        assertEquals(dashboard.getString(R.string.add_content), org.robolectric.Shadows.shadowOf(dialog).message)
        assertEquals(0, server.read { docs.count { it.creatorId == userByEmail("t1b@example.com")!!.id } })
    }

    @Test
    fun openingAThreadShowsItWithItsComments() {
        val (dashboard, _) = openThread("t5@example.com", "Ward rota")
        waitUntil { showScreen(dashboard, "thread").containsAll(listOf("Ward rota", "First note")) }
    }

    @Test
    fun leavingAThreadRightAfterOpeningItFromTheCommentFieldLeavesTheFeedShown() {
        // Opened by tapping the row's comment field instead of the row itself.
        val (dashboard, thread) = openThread("t5b@example.com", "Ward list", child = R.id.CommentField)
        // Leaves at once, while the thread's first requests may still be in flight.
        androidx.navigation.fragment.NavHostFragment.findNavController(thread).popBackStack()
        thread.parentFragmentManager.executePendingTransactions()
        waitUntil { repliesHandled() }
        // Idles the main looper for one second so delayed posts run before the feed is checked.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        // The feed must be back and still list the thread after those late replies.
        waitUntil { dashboard.home() is com.talrivo.onlinedoc.modules.dashboard.HomeDashboard && showScreen(dashboard, "feed-after-leaving").contains("Ward list") }
    }

    @Test
    fun aWrittenCommentReachesTheServerAndTheThread() {
        val (dashboard, thread) = openThread("t6@example.com", "Lab results")
        // Waits until the comments have loaded before typing.
        waitUntil { showScreen(dashboard, "thread").contains("First note") }
        thread.requireView().findViewById<EditText>(R.id.ThreadNewComment).setText("Results are in")
        thread.requireView().findViewById<View>(R.id.ThreadSendComment).performClick()
        // Checked first on the server, then on screen.
        waitUntil { server.read { comments.any { it.text == "Results are in" } } }
        waitUntil { showScreen(dashboard, "commented").contains("Results are in") }
    }

    @Test
    fun anEmptyCommentIsRefused() {
        val (_, thread) = openThread("t6b@example.com", "Supplies")
        // Send is tapped with an empty box.
        thread.requireView().findViewById<View>(R.id.ThreadSendComment).performClick()
        assertEquals(thread.getString(R.string.can_not_send_empty_comment), ShadowToast.getTextOfLatestToast())
        // Only the seeded "First note" exists among non-empty comments of this thread.
        assertEquals(1, server.read { comments.count { it.text != null && it.text!!.isNotEmpty() && docs.byId(it.docId)?.title == "Supplies" } })
    }

    @Test
    fun aDismissedCommentMenuOrADeletedCommentLeavesTheNextSendANewComment() {
        val (dashboard, thread) = openThread("t8@example.com", "Old plan")
        val list = thread.requireView().findViewById<RecyclerView>(R.id.ThreadCommentsList)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // Sends text and waits until the server holds it and the app has handled the replies.
        fun send(text: String) {
            thread.requireView().findViewById<EditText>(R.id.ThreadNewComment).setText(text)
            thread.requireView().findViewById<View>(R.id.ThreadSendComment).performClick()
            waitUntil { server.read { comments.any { it.text == text } } && repliesHandled() }
        }
        tapRow(list, 0, R.id.UserCommentOptions)
        // Closing the menu without a choice must leave no edit pending.
        ShadowPopupMenu.getLatestPopupMenu().dismiss()
        fun first() = server.read { comments.any { it.text == "First note" && docs.byId(it.docId)?.title == "Old plan" } }
        send("Second note")
        // After the dismissed menu, sending adds a new comment and keeps "First note" unchanged.
        assertTrue(first())
        tapRow(list, 0, R.id.UserCommentOptions)
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // Next2 in the comment menu deletes the comment.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.Next2))
        waitUntil { !first() && repliesHandled() }
        waitUntil { !showScreen(dashboard, "comment-deleted").contains("First note") }
        send("Third note")
        // Two comments remain, "Second note" and "Third note", so the send after the delete made a
        // new comment.
        assertEquals(2, server.read { comments.count { docs.byId(it.docId)?.title == "Old plan" } })
    }

    @Test
    fun deletingAThreadAfterConfirmingRemovesIt() {
        val (_, thread) = openThread("t13@example.com", "Draft memo")
        waitUntil { thread.requireView().findViewById<View>(R.id.DeleteThread).isShown }
        thread.requireView().findViewById<View>(R.id.DeleteThread).performClick()
        // The thread is removed only after the positive button of the confirmation.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { server.read { docs.none { it.title == "Draft memo" } } }
    }

    /** Uploads [name] as [token]'s client would (both direct-upload steps) and returns its signed id. */
    private fun upload(token: String, group: Int, name: String): String {
        // Picks the content type from the file extension; pdf, png and mp4 are known.
        val type = mapOf("pdf" to "application/pdf", "png" to "image/png", "mp4" to "video/mp4")[name.substringAfterLast('.')]
        // PNG files get a real 4x4 encoded image so the app can decode them; other types get short
        // text bytes.
        val bytes = if (type == "image/png") java.io.ByteArrayOutputStream().also { android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }.toByteArray() else "data of $name".toByteArray()
        // First step: register the blob with its name, type and byte size in the given group.
        api(token, "POST", "direct_uploads?clinic_id=$group", """{"blob":{"filename":"$name","content_type":"$type","byte_size":${bytes.size},"checksum":"x"}}""")
        // The last blob with this name is the one just registered.
        val blob = server.read { blobs.last { it.filename == name } }
        // Second step: PUT the bytes to the key the server gave; the response is closed unread.
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url("${server.base}/uploads/${blob.key}").put(bytes.toRequestBody()).build()).execute().close()
        return blob.signedId
    }

    /** The address the server gives for the file [name]. */
    private fun src(name: String) = server.read { blobs.last { it.filename == name } }.let { "${server.base}/files/${it.key}/$name" }

    /** Waits for [thread]'s comments, switches to its files tab and waits for [n] file rows. */
    private fun filesTab(thread: SelectedThread, n: Int): RecyclerView {
        val list = thread.requireView().findViewById<RecyclerView>(R.id.ThreadCommentsList)
        // The comments must have loaded first, while the list still uses CommentAdapter.
        waitUntil { list.adapter is com.talrivo.onlinedoc.homeDashboard.homeScreen.threadGroup.CommentAdapter && list.adapter!!.itemCount > 0 }
        thread.requireView().findViewById<View>(R.id.ThreadDocument_btn).performClick()
        // The same RecyclerView switches to DocumentsAdapter, and the wait needs exactly n file
        // rows.
        waitUntil { list.adapter is com.talrivo.onlinedoc.homeDashboard.homeScreen.documents.DocumentsAdapter && list.adapter!!.itemCount == n }
        return list
    }

    /** Opens the ⋮ menu of comment row 0 of [thread] and picks [item]. */
    private fun commentMenu(thread: SelectedThread, item: Int) {
        tapRow(thread.requireView().findViewById(R.id.ThreadCommentsList), 0, R.id.UserCommentOptions)
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // Calls the popup's listener directly with the chosen item, as a tap on that item would.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(item))
    }

    @Test
    fun aFolderMadeWhilePickingTheGroupIsCreatedAndChosen() {
        val dashboard = signIn("t2@example.com")
        tapRow(dashboard.home().requireView().findViewById(R.id.dashboardDataList), 0, R.id.UpToLayout_Constraint)
        waitUntil { dashboard.home() is Create }
        dashboard.home().requireView().findViewById<View>(R.id.groupNameThread).performClick()
        waitUntil { dashboard.home() is SelectGroup }
        // The group list is expandable, so the create-folder row only appears once it has been
        // built.
        val groups = dashboard.home().requireView().findViewById<View>(R.id.ExpandableGroups)
        waitUntil { groups.findViewById<View>(R.id.createThreadFromGroup) != null }
        groups.findViewById<View>(R.id.createThreadFromGroup).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.catagoryText).setText("Lab work")
        // Letters typed into the order field are dropped, so "two" leaves it empty.
        val order = dialog.findViewById<EditText>(R.id.orderCatagoryEdit).apply { text.append("two") }
        assertEquals("", order.text.toString())
        dialog.findViewById<View>(R.id.DoneEdit).performClick()
        // The folder is created in the user's own group.
        waitUntil { server.read { categories.any { it.name == "Lab work" && it.clinicId == userByEmail("t2@example.com")!!.myDocId } } }
        waitUntil { dashboard.home() is Create }
        // The new folder becomes the thread's chosen category on the new-thread screen.
        assertEquals("Lab work", dashboard.home().requireView().findViewById<android.widget.Button>(R.id.CatagoryNameThread).text.toString())
    }

    @Test
    fun editingAThreadFromItsMenuSavesTheNewTitleAndLeavesOutARemovedFile() {
        val (dashboard, thread) = openThread("t3@example.com", "Night plan", files = listOf("rota-a.pdf", "rota-b.pdf"))
        waitUntil { thread.requireView().findViewById<View>(R.id.editORDeleteThreadDetailThread).isShown }
        thread.requireView().findViewById<View>(R.id.editORDeleteThreadDetailThread).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // Next in the thread menu opens the thread for editing on the new-thread screen.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.Next))
        waitUntil { dashboard.home() is Create }
        val create = dashboard.home()
        create.requireView().findViewById<EditText>(R.id.thread_title).setText("Night plan v2")
        // Removes file row 0, rota-a.pdf, before saving.
        tapRow(create.requireView().findViewById(R.id.createThreadImages), 0, R.id.removeImage)
        (create.parentFragment!!.parentFragment as btn1).toolbar.menu.performIdentifierAction(R.id.saveScan, 0)
        waitUntil { server.read { docs.any { it.title == "Night plan v2" } } }
        // The saved thread keeps only rota-b.pdf's signed id.
        assertEquals(server.read { listOf(blobs.last { it.filename == "rota-b.pdf" }.signedId) }, server.read { docs.first { it.title == "Night plan v2" }.files })
        waitUntil { dashboard.home() is SelectedThread && showScreen(dashboard, "thread-edited").contains("Night plan v2") }
    }

    @Test
    fun sharingAThreadCopiesItIntoAnotherGroupOfTheUser() {
        val (dashboard, thread) = openThread("t4@example.com", "Hand hygiene")
        // The second group is created through the API after the thread is open, so the share
        // dialog must load it fresh.
        api(server.login("t4@example.com", "secret12"), "POST", "clinics", """{"clinic":{"name":"Night team"}}""")
        waitUntil { thread.requireView().findViewById<View>(R.id.userThreadShare).isShown }
        thread.requireView().findViewById<View>(R.id.userThreadShare).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.shareSelectedGroups) != null }
        val groups = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.shareSelectedGroups)
        // Index of the bound row whose texts contain the second group's name, or null while no
        // such row is bound.
        fun night() = (0 until (groups.adapter?.itemCount ?: 0)).firstOrNull { groups.findViewHolderForAdapterPosition(it)?.itemView?.let(::texts)?.contains("Night team") == true }
        waitUntil { night() != null }
        tapRow(groups, night()!!, R.id.ProfileGroupLayout)
        waitUntil { dashboard.home() is Create }
        val create = dashboard.home()
        (create.parentFragment!!.parentFragment as btn1).toolbar.menu.performIdentifierAction(R.id.saveScan, 0)
        // Sharing makes a second thread with the same title instead of moving the first.
        waitUntil { server.read { docs.count { it.title == "Hand hygiene" } == 2 } }
        val (copy, from) = server.read { docs.last { it.title == "Hand hygiene" } to docs.first { it.title == "Hand hygiene" }.clinicId }
        assertEquals("Night team", server.read { clinics.byId(copy.clinicId)!!.name })
        // The copy records the group it came from in sharedFrom.
        assertEquals(from, copy.sharedFrom)
        waitUntil { ShadowToast.getTextOfLatestToast() == dashboard.getString(R.string.thread_copied_successfully) }
    }

    @Test
    fun editingOwnCommentChangesItAndTheNextSendIsANewComment() {
        val (dashboard, thread) = openThread("t7@example.com", "Shift swap")
        // Next on a plain-text comment puts its text back in the comment box for editing.
        commentMenu(thread, R.id.Next)
        val box = thread.requireView().findViewById<EditText>(R.id.ThreadNewComment)
        assertEquals("First note", box.text.toString())
        box.setText("First note, corrected")
        thread.requireView().findViewById<View>(R.id.ThreadSendComment).performClick()
        waitUntil { server.read { comments.any { it.text == "First note, corrected" } } }
        waitUntil { showScreen(dashboard, "comment-edited").contains("First note, corrected") }
        box.setText("Second note")
        thread.requireView().findViewById<View>(R.id.ThreadSendComment).performClick()
        // Two comments: the edited one and the new "Second note".
        waitUntil { server.read { comments.count { docs.byId(it.docId)?.title == "Shift swap" } == 2 } }
    }

    @Test
    fun aCommentWithAPickedFileUploadsItAndPostsItAsAFileComment() {
        val (dashboard, thread) = openThread("t9@example.com", "Wound care")
        val list = thread.requireView().findViewById<RecyclerView>(R.id.ThreadCommentsList)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        thread.requireView().findViewById<View>(R.id.ThreadAttachNewFileComment).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.fileBtn).performClick()
        // pickPdf supplies the picked file to the app.
        pickPdf(dashboard, "dressing.pdf")
        waitUntil { server.read { comments.any { it.files.isNotEmpty() && docs.byId(it.docId)?.title == "Wound care" } } }
        val (comment, blob) = server.read { comments.first { it.files.isNotEmpty() && docs.byId(it.docId)?.title == "Wound care" } to blobs.first { it.filename == "dressing.pdf" } }
        assertEquals(listOf(blob.signedId), comment.files)
        // The uploaded bytes are the picked file's content.
        assertEquals("%PDF-1.4 dressing", String(blob.bytes!!))
        // The file comment adds a second row after "First note".
        waitUntil { list.adapter!!.itemCount == 2 }
    }

    @Test
    fun removingOneFileOfACommentDeletesItOnTheServer() {
        val (dashboard, thread) = openThread("t10@example.com", "Dressings", commentFiles = listOf("a.pdf", "b.pdf"))
        // The same Next item on a comment with files opens EditAttachments instead of the text
        // box.
        commentMenu(thread, R.id.Next)
        waitUntil { dashboard.home() is EditAttachments }
        val files = dashboard.home().requireView().findViewById<RecyclerView>(R.id.editCommentImages)
        tapRow(files, 0, R.id.removeImage)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // One of the comment's two files is left on the server.
        waitUntil { server.read { comments.first { docs.byId(it.docId)?.title == "Dressings" }.files.size == 1 } }
        waitUntil { files.adapter!!.itemCount == 1 }
    }

    @Test
    fun deletingTheLastFileFromTheFilesTabRemovesItFromTheThreadAndKeepsItsComments() {
        val (dashboard, thread) = openThread("t11@example.com", "Scans", files = listOf("xray.pdf"))
        // The single file row's delete button, in the files tab.
        tapRow(filesTab(thread, 1), 0, R.id.delete_documents)
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { server.read { docs.first { it.title == "Scans" }.files.isEmpty() } }
        // The file's name must be gone from the screen and the delete's replies handled before
        // leaving.
        waitUntil { !showScreen(dashboard, "file-deleted").contains("xray.pdf") && repliesHandled() }
        androidx.navigation.fragment.NavHostFragment.findNavController(thread).popBackStack()
        waitUntil { dashboard.home() is com.talrivo.onlinedoc.modules.dashboard.HomeDashboard && showScreen(dashboard, "feed-after-file-deleted").contains("Scans") }
        val feed = dashboard.home().requireView().findViewById<RecyclerView>(R.id.dashboardDataList)
        waitUntil { feed.findViewHolderForAdapterPosition(feed.adapter!!.itemCount - 1) != null }
        // The counter still shows 1, the seeded comment, so deleting the file removed no comment.
        assertEquals("1", feed.findViewHolderForAdapterPosition(feed.adapter!!.itemCount - 1)!!.itemView.findViewById<android.widget.TextView>(R.id.ThreadCommentsCounter).text.toString())
    }

    @Test
    fun scrollingTheFilesTabToTheBottomLoadsTheNextPageOfFiles() {
        // The seeded comment carries first-a.pdf and first-b.pdf, the oldest files.
        val (dashboard, thread) = openThread("t11c@example.com", "Charts", commentFiles = listOf("first-a.pdf", "first-b.pdf"))
        val token = server.login("t11c@example.com", "secret12")
        val (doc, group) = server.read { docs.first { it.title == "Charts" }.let { it.id to it.clinicId } }
        val scroll = thread.requireView().findViewById<androidx.core.widget.NestedScrollView>(R.id.thread_group_info_scroll).apply { isSmoothScrollingEnabled = false }
        // Five more comments with two files each; with the seeded two that makes 12 files.
        repeat(5) { api(token, "POST", "doc_comments", """{"doc_comment":{"comment":"Note $it","doc_id":$doc,"clinic_id":$group,"files":["${upload(token, group, "n$it-a.pdf")}","${upload(token, group, "n$it-b.pdf")}"]}}""") }
        // 6 comments: the seeded one plus the five added.
        waitUntil { thread.requireView().findViewById<RecyclerView>(R.id.ThreadCommentsList).adapter?.itemCount == 6 && repliesHandled() }
        // Each new comment scrolls the thread down to it, so the user scrolls back up to the files button.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        // Scrolls back to the top so the files button can be reached.
        scroll.scrollTo(0, 0)
        // The first page shows 10 files, so first-a.pdf is not on it.
        filesTab(thread, 10)
        // Waits until the content is taller than the view, so a scroll to the bottom can happen.
        waitUntil { scroll.canScrollVertically(1) }
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        // first-a.pdf appears only after the bottom scroll loads the next page.
        waitUntil { showScreen(dashboard, "files-page-2").contains("first-a.pdf") }
    }

    @Test
    fun downloadingAFileQueuesItWithItsNameForTheDownloadManager() {
        val (dashboard, thread) = openThread("t12@example.com", "Manuals", files = listOf("guide.pdf"))
        tapRow(filesTab(thread, 1), 0, R.id.download_documents)
        val manager = shadowOf(dashboard.getSystemService(android.app.DownloadManager::class.java))
        waitUntil { manager.requestCount == 1 }
        // Takes request 1, or request 0 if there is none at 1.
        val request = shadowOf(manager.getRequest(1) ?: manager.getRequest(0))
        // The queued address is the server's files address for guide.pdf.
        assertEquals(src("guide.pdf"), request.uri.toString())
        // The download is saved under the file's own name.
        assertTrue(request.destination.toString().endsWith("guide.pdf"))
    }

    @Test
    fun theBellTurnsThreadNotificationsOff() {
        val (dashboard, thread) = openThread("t14@example.com", "Rounds")
        val bell = thread.requireView().findViewById<View>(R.id.bellIconThreadDetailThread)
        waitUntil { (thread.requireView().findViewById<RecyclerView>(R.id.ThreadCommentsList).adapter?.itemCount ?: 0) > 0 }
        bell.performClick()
        val user = server.read { userByEmail("t14@example.com")!!.id }
        // follows is keyed by the user and thread id pair; false means notifications are off.
        waitUntil { server.read { follows[user to docs.first { it.title == "Rounds" }.id] == false } }
        // The bell then shows the disable_bell drawable.
        waitUntil { shadowOf(bell.background).createdFromResId == R.drawable.disable_bell }
    }

    @Test
    fun anImageOpensFullScreenAndCanBeShared() {
        val (dashboard, thread) = openThread("t16@example.com", "Photos", files = listOf("wound.png"))
        tapRow(filesTab(thread, 1), 0, R.id.documentLayout)
        waitUntil { dashboard.home() is ImageViewComment }
        val viewer = dashboard.home().requireView()
        // One image in the thread, so the total count reads 1.
        assertEquals("1", viewer.findViewById<android.widget.TextView>(R.id.totalImagesCount).text.toString())
        viewer.findViewById<View>(R.id.menuOpenForSharing).performClick()
        // Sharing goes through a chooser wrapping an ACTION_SEND intent.
        waitUntil { shadowOf(dashboard).peekNextStartedActivity()?.action == android.content.Intent.ACTION_CHOOSER }
        val send = shadowOf(dashboard).nextStartedActivity.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals(android.content.Intent.ACTION_SEND, send.action)
    }

    @Test
    fun theSecondPictureOfAThreadsSliderOpensTheViewerOnIt() {
        val (dashboard, thread) = openThread("t16b@example.com", "Two photos", files = listOf("left.png", "right.png"))
        // The first child of threadGroupImage holds one page per picture.
        val pager = thread.requireView().findViewById<android.view.ViewGroup>(R.id.threadGroupImage).getChildAt(0) as android.view.ViewGroup
        waitUntil { pager.childCount == 2 }
        // Taps the picture on the second page.
        pager.getChildAt(1).findViewById<View>(R.id.multipleImageGrid).performClick()
        waitUntil { dashboard.home() is ImageViewComment }
        val viewer = dashboard.home().requireView()
        // The viewer opens on index 1, and its counter shows the 1-based 2.
        assertEquals(1, viewer.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager2).currentItem)
        assertEquals("2", viewer.findViewById<android.widget.TextView>(R.id.imageViewCounter).text.toString())
    }

    @Test
    fun aVideoPlaysAndIsPlayedAgainWhenTheAppComesBack() {
        val (dashboard, thread) = openThread("t17@example.com", "Clips", files = listOf("walk.mp4"))
        tapRow(filesTab(thread, 1), 0, R.id.documentLayout)
        waitUntil { dashboard.home() is ViewVideo }
        val view = dashboard.home().requireView().findViewById<com.google.android.exoplayer2.ui.PlayerView>(R.id.playerView)
        // Kept to compare with the player after the app comes back.
        val first = view.player!!
        assertEquals(1, first.mediaItemCount)
        val instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnPause(dashboard)
        // Pauses, then calls Activity's hidden performResume through reflection with false and the
        // reason "back".
        android.app.Activity::class.java.getDeclaredMethod("performResume", Boolean::class.java, String::class.java).apply { isAccessible = true }.invoke(dashboard, false, "back")
        // Coming back builds a new player, which again holds the one video.
        assertTrue(view.player !== first)
        assertEquals(1, view.player!!.mediaItemCount)
    }

    @Test
    fun aDocumentWithoutAViewerAppOpensInTheInAppViewer() {
        // With checkActivities on, starting an activity that nothing resolves throws, so no
        // outside app can open the PDF.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).checkActivities(true)
        val (dashboard, thread) = openThread("t18@example.com", "Forms", files = listOf("form.pdf"))
        tapRow(filesTab(thread, 1), 0, R.id.documentLayout)
        waitUntil { dashboard.home() is PdfViewer }
        val web = dashboard.home().requireView().findViewById<android.webkit.WebView>(R.id.webView)
        // The WebView's URL ends with the file's server address, URL-encoded.
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith(java.net.URLEncoder.encode(src("form.pdf"), "UTF-8")))
    }

    /** [email] signed in with two unread messages from Otto, on the chat tab's room list. */
    private fun chatList(email: String): Pair<MainDashboard, RecyclerView> {
        val me = server.seedUser(email, "secret12", "Cara", "Dahl")
        // A second user whose email is the first with an "o-" prefix.
        server.seedUser("o-$email", "secret12", "Otto", "Berg")
        val otto = server.login("o-$email", "secret12")
        // That user sends two messages, so the room has two unread ones.
        repeat(2) { api(otto, "POST", "messages", """{"message":{"receiver_id":${me.id},"message":"Ping $it","message_type":"message"}}""") }
        val dashboard = signIn(email)
        val tabs = dashboard.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation)
        // Item 2 is the chat tab, whose first screen is ConnectionUsers.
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
        // The room's unread counter shows the two seeded messages.
        assertEquals("2", row.findViewById<android.widget.TextView>(R.id.unreadMessagesUser).text.toString())
        assertTrue(showScreen(dashboard, "chat-list").any { it.contains("Otto") })
    }

}
