/*
 * Drives the dashboard UI under Robolectric against the backend behind Backend.server, to check
 * that files picked while creating a thread or editing a comment's files are uploaded and saved.
 * Each test signs in with its own email and taps through real screens. The file picker is answered
 * by pickPdfs, which writes small PDF files into the cache dir. waitUntil then polls until the
 * server's blobs, docs or comments and the handled replies reach the expected state. The test then
 * reads the server inside server.read and compares signed ids, bytes and clinic ids with what was
 * picked.
 */
package com.talrivo.onlinedoc

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.homeDashboard.homeScreen.threadGroup.EditAttachments
import com.talrivo.onlinedoc.modules.clinics.groupDetail.UserGroup
import com.talrivo.onlinedoc.modules.dashboard.HomeDashboard
import com.talrivo.onlinedoc.modules.thread.newThread.Create
import com.talrivo.onlinedoc.modules.thread.threadDetail.SelectedThread
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import standin.server.byId

/** Thread jobs whose screens leave state that other thread tests trip over; run in their own JVM. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ThreadFileJobsTest {
    /**
     * Runs after every test, pass or fail, so replies still owed to the last screen are awaited
     * before the next test in this JVM starts.
     */
    @After
    fun awaitLateReplies() = awaitReplies()

    /**
     * A getter, so each use reads Backend.server at that moment rather than a value captured when
     * the test instance was built.
     */
    private val server get() = Backend.server

    /** Answers the file picker the app has just opened with the small PDFs [names], picked together. */
    private fun pickPdfs(activity: android.app.Activity, vararg names: String) {
        // Each file gets a body naming it, e.g. "ecg-strip.pdf" holds "%PDF-1.4 ecg-strip"; the
        // tests later compare uploaded bytes against this text.
        val uris = names.map { android.net.Uri.fromFile(java.io.File(activity.cacheDir, it).apply { writeText("%PDF-1.4 ${it.removeSuffix(".pdf")}") }) }
        // The first Uri seeds the ClipData and the rest are added as items, so every file arrives
        // in one result in the order given; at least one name is needed or uris[0] throws.
        val clip = android.content.ClipData.newRawUri("", uris[0]).apply { uris.drop(1).forEach { addItem(android.content.ClipData.Item(it)) } }
        // Answers the most recently started activity-for-result, so the click that opens the
        // picker must come right before this call.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, android.content.Intent().apply { clipData = clip })
    }

    @Test
    fun filesAttachedToANewThreadAreUploadedDirectlyEachUnderItsNameAndSentWithIt() {
        val dashboard = signIn("up1@example.com")
        val feed = dashboard.shownTab(0)!!.requireView().findViewById<RecyclerView>(R.id.dashboardDataList)
        waitUntil { feed.findViewHolderForAdapterPosition(0) != null }
        // Tapping this area of the first feed row is what opens the Create screen in tab 0.
        feed.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.UpToLayout_Constraint).performClick()
        waitUntil { dashboard.shownTab(0) is Create }
        val create = dashboard.shownTab(0)!!.requireView()
        create.findViewById<View>(R.id.threadCreateAttachment_btn).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.fileBtn).performClick()
        val names = listOf("ecg-strip.pdf", "bed4-chart.pdf")
        // "removed.pdf" sits in the middle so it lands at adapter position 1, which the removal
        // below targets.
        pickPdfs(dashboard, "ecg-strip.pdf", "removed.pdf", "bed4-chart.pdf")
        // All three uploads must exist and replies be handled before removing, so the list
        // positions no longer move.
        waitUntil { server.read { blobs.count { it.filename in names + "removed.pdf" } == 3 } && repliesHandled() }
        // the file removed before Post is the one left out, whatever order the replies came in
        create.findViewById<RecyclerView>(R.id.createThreadImages).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.removeImage).performClick()
        // The first Post has no title; waiting for the 422 on POST /api/v1/docs shows the rejected
        // post, and the later assertions show the kept attachments still go out on the retry.
        create.findViewById<View>(R.id.operateThread).performClick()
        waitUntil { server.requestLog.any { it.startsWith("POST /api/v1/docs -> 422") } && repliesHandled() }
        create.findViewById<EditText>(R.id.thread_title).setText("Plan")
        create.findViewById<View>(R.id.operateThread).performClick()
        waitUntil { server.read { docs.any { it.title == "Plan" } } }
        // Doc and blobs are read in one server.read so both come from the same state; blobs follow
        // the order of names.
        val (doc, blobs) = server.read { docs.first { it.title == "Plan" } to names.map { n -> blobs.first { it.filename == n } } }
        // Compared as sets, so the order of files in the doc does not matter.
        assertEquals(blobs.map { it.signedId }.toSet(), doc.files.toSet())
        blobs.forEach { assertEquals("%PDF-1.4 ${it.filename.removeSuffix(".pdf")}", String(it.bytes!!)) }
        // The upload was made under the same clinic as the doc it belongs to.
        assertEquals(doc.clinicId, blobs[0].clinicId)
        // the post opens its group; back on the feed it shows without a pull to refresh
        waitUntil { dashboard.shownTab(0) is UserGroup }
        dashboard.onBackPressedDispatcher.onBackPressed()
        waitUntil { dashboard.shownTab(0) is HomeDashboard }
        // The feed text must contain the new title and not the empty-list message.
        waitUntil { showScreen(dashboard, "feed after header post").let { "Plan" in it && "No record found" !in it } }
    }

    /** Uploads [name] as [token]'s client would (both direct-upload steps) and returns its signed id. */
    private fun upload(token: String, group: Int, name: String): String {
        // First direct-upload step: registers a blob for the clinic with fixed metadata; nothing
        // is stored yet.
        api(token, "POST", "direct_uploads?clinic_id=$group", """{"blob":{"filename":"$name","content_type":"application/pdf","byte_size":9,"checksum":"x"}}""")
        // last() picks the blob just registered even if an earlier one has the same name.
        val blob = server.read { blobs.last { it.filename == name } }
        // Second step, sent outside the app: PUTs the bytes "data <name>" to the blob's key under
        // server.base; the response is closed unread.
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url("${server.base}/uploads/${blob.key}").put("data $name".toRequestBody()).build()).execute().close()
        return blob.signedId
    }

    /** Signs [email] in with a thread [title] holding one comment with [file], opens the thread and that comment's file editor. */
    private fun editCommentFiles(email: String, title: String, file: String): MainDashboard {
        // The user, the token and the clinic all come from the server; the clinic is the first one
        // owned by this new user.
        val user = server.seedUser(email, "secret12", "Eva", "Holm")
        val token = server.login(email, "secret12")
        val group = server.read { clinics.first { it.ownerId == user.id }.id }
        // The doc and its comment are made through the API, so only the editing path goes through
        // the app's UI.
        api(token, "POST", "docs", """{"doc":{"title":"$title","description":"About $title","clinic_id":$group}}""")
        val doc = server.read { docs.first { it.title == title }.id }
        api(token, "POST", "doc_comments", """{"doc_comment":{"doc_id":$doc,"clinic_id":$group,"files":["${upload(token, group, file)}"]}}""")
        val dashboard = signIn(email)
        val feed = dashboard.shownTab(0)!!.requireView().findViewById<RecyclerView>(R.id.dashboardDataList)
        waitUntil { showScreen(dashboard, "feed").contains(title) }
        // The seeded thread is expected as the last feed row, so the test waits until that row is
        // bound before tapping it.
        waitUntil { feed.findViewHolderForAdapterPosition(feed.adapter!!.itemCount - 1) != null }
        feed.findViewHolderForAdapterPosition(feed.adapter!!.itemCount - 1)!!.itemView.performClick()
        waitUntil { dashboard.shownTab(0) is SelectedThread }
        val comments = dashboard.shownTab(0)!!.requireView().findViewById<RecyclerView>(R.id.ThreadCommentsList)
        waitUntil { comments.findViewHolderForAdapterPosition(0) != null }
        comments.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.UserCommentOptions).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // Invokes the popup's R.id.Next item through the shadow's click listener; that item is
        // what opens EditAttachments.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.Next))
        waitUntil { dashboard.shownTab(0) is EditAttachments }
        return dashboard
    }

    @Test
    fun filesAddedToAFileCommentAreUploadedAndSavedWithTheOldOneLessTheOneRemoved() {
        val dashboard = editCommentFiles("t10b@example.com", "Dressings", "a.pdf")
        val edit = dashboard.shownTab(0)!!
        edit.requireView().findViewById<View>(R.id.editAttachmentIcon).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.fileBtn).performClick()
        pickPdfs(dashboard, "b.pdf", "c.pdf")
        val files = edit.requireView().findViewById<RecyclerView>(R.id.editCommentImages)
        // Three items means the seeded a.pdf plus the two picked files, with both new blobs on the
        // server.
        waitUntil { files.adapter!!.itemCount == 3 && server.read { blobs.count { it.filename in listOf("b.pdf", "c.pdf") } == 2 } && repliesHandled() }
        waitUntil { files.findViewHolderForAdapterPosition(1) != null }
        // Position 1 is b.pdf, so a.pdf and c.pdf remain in that order.
        files.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.removeImage).performClick()
        // The save action lives on the toolbar of the btn1 fragment two levels up; the cast fails
        // if that nesting changes.
        val toolbar = (edit.requireParentFragment().requireParentFragment() as com.talrivo.onlinedoc.btnsPage.btn1).toolbar
        waitUntil { toolbar.menu.findItem(R.id.saveScan).isVisible }
        toolbar.menu.performIdentifierAction(R.id.saveScan, 0)
        // Polls until the saved comment holds two files, not the one it was seeded with.
        waitUntil { server.read { comments.first { docs.byId(it.docId)?.title == "Dressings" }.files.size == 2 } }
        val (comment, blobs) = server.read { comments.first { docs.byId(it.docId)?.title == "Dressings" } to listOf("a.pdf", "c.pdf").map { n -> blobs.first { it.filename == n } } }
        // Compared as lists, so order matters: the old file first, then the new one.
        assertEquals(blobs.map { it.signedId }, comment.files)
        assertEquals("%PDF-1.4 c", String(blobs.last().bytes!!))
        // Saving returns the tab to the thread screen.
        waitUntil { dashboard.shownTab(0) is SelectedThread }
    }
}
