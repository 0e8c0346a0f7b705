package com.talrivo.onlinedoc

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.homeDashboard.homeScreen.threadGroup.EditAttachments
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
class ThreadJobs2Test {
    @After
    fun awaitLateReplies() = awaitReplies()

    private val server get() = Backend.server

    @Test
    fun aFileAttachedToANewThreadIsUploadedDirectlyAndSentWithIt() {
        val dashboard = signIn("up1@example.com")
        val feed = dashboard.shownTab(0)!!.requireView().findViewById<RecyclerView>(R.id.dashboardDataList)
        waitUntil { feed.findViewHolderForAdapterPosition(0) != null }
        feed.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.UpToLayout_Constraint).performClick()
        waitUntil { dashboard.shownTab(0) is Create }
        val create = dashboard.shownTab(0)!!.requireView()
        create.findViewById<View>(R.id.threadCreateAttachment_btn).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.fileBtn).performClick()
        pickPdf(dashboard, "plan.pdf")
        waitUntil { server.read { blobs.any { it.filename == "plan.pdf" } } && repliesHandled() }
        create.findViewById<EditText>(R.id.thread_title).setText("Plan")
        create.findViewById<View>(R.id.operateThread).performClick()
        waitUntil { server.read { docs.any { it.title == "Plan" } } }
        val (doc, blob) = server.read { docs.first { it.title == "Plan" } to blobs.first { it.filename == "plan.pdf" } }
        assertEquals(listOf(blob.signedId), doc.files)
        assertEquals("%PDF-1.4 plan", String(blob.bytes!!))
        assertEquals(doc.clinicId, blob.clinicId)
    }

    /** Uploads [name] as [token]'s client would (both direct-upload steps) and returns its signed id. */
    private fun upload(token: String, group: Int, name: String): String {
        api(token, "POST", "direct_uploads?clinic_id=$group", """{"blob":{"filename":"$name","content_type":"application/pdf","byte_size":9,"checksum":"x"}}""")
        val blob = server.read { blobs.last { it.filename == name } }
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url("${server.base}/uploads/${blob.key}").put("data $name".toRequestBody()).build()).execute().close()
        return blob.signedId
    }

    /** Signs [email] in with a thread [title] holding one comment with [file], opens the thread and that comment's file editor. */
    private fun editCommentFiles(email: String, title: String, file: String): MainDashboard {
        val user = server.seedUser(email, "secret12", "Eva", "Holm")
        val token = server.login(email, "secret12")
        val group = server.read { clinics.first { it.ownerId == user.id }.id }
        api(token, "POST", "docs", """{"doc":{"title":"$title","description":"About $title","clinic_id":$group}}""")
        val doc = server.read { docs.first { it.title == title }.id }
        api(token, "POST", "doc_comments", """{"doc_comment":{"doc_id":$doc,"clinic_id":$group,"files":["${upload(token, group, file)}"]}}""")
        val dashboard = signIn(email)
        val feed = dashboard.shownTab(0)!!.requireView().findViewById<RecyclerView>(R.id.dashboardDataList)
        waitUntil { showScreen(dashboard, "feed").contains(title) }
        waitUntil { feed.findViewHolderForAdapterPosition(feed.adapter!!.itemCount - 1) != null }
        feed.findViewHolderForAdapterPosition(feed.adapter!!.itemCount - 1)!!.itemView.performClick()
        waitUntil { dashboard.shownTab(0) is SelectedThread }
        val comments = dashboard.shownTab(0)!!.requireView().findViewById<RecyclerView>(R.id.ThreadCommentsList)
        waitUntil { comments.findViewHolderForAdapterPosition(0) != null }
        comments.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.UserCommentOptions).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.Next))
        waitUntil { dashboard.shownTab(0) is EditAttachments }
        return dashboard
    }

    @Test
    fun aFileAddedToAFileCommentIsUploadedAndSavedWithTheOldOne() {
        val dashboard = editCommentFiles("t10b@example.com", "Dressings", "a.pdf")
        val edit = dashboard.shownTab(0)!!
        edit.requireView().findViewById<View>(R.id.editAttachmentIcon).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.fileBtn).performClick()
        pickPdf(dashboard, "b.pdf")
        val files = edit.requireView().findViewById<RecyclerView>(R.id.editCommentImages)
        waitUntil { files.adapter!!.itemCount == 2 && server.read { blobs.any { it.filename == "b.pdf" } } && repliesHandled() }
        val toolbar = (edit.requireParentFragment().requireParentFragment() as com.talrivo.onlinedoc.btnsPage.btn1).toolbar
        waitUntil { toolbar.menu.findItem(R.id.saveScan).isVisible }
        toolbar.menu.performIdentifierAction(R.id.saveScan, 0)
        waitUntil { server.read { comments.first { docs.byId(it.docId)?.title == "Dressings" }.files.size == 2 } }
        val (comment, blobs) = server.read { comments.first { docs.byId(it.docId)?.title == "Dressings" } to blobs.filter { it.filename in listOf("a.pdf", "b.pdf") } }
        assertEquals(blobs.map { it.signedId }, comment.files)
        assertEquals("%PDF-1.4 b", String(blobs.last().bytes!!))
        waitUntil { dashboard.shownTab(0) is SelectedThread }
    }
}
