package com.talrivo.onlinedoc

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.talrivo.onlinedoc.modules.thread.newThread.Create
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Thread jobs whose screens leave state that other thread tests trip over; run in their own JVM. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ThreadJobs2Test {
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
        val file = java.io.File(dashboard.cacheDir, "plan.pdf").apply { writeText("%PDF-1.4 plan") }
        val picker = shadowOf(dashboard).nextStartedActivityForResult
        shadowOf(dashboard).receiveResult(picker.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(file)))
        waitUntil { server.read { blobs.any { it.filename == "plan.pdf" } } }
        create.findViewById<EditText>(R.id.thread_title).setText("Plan")
        create.findViewById<View>(R.id.operateThread).performClick()
        waitUntil { server.read { docs.any { it.title == "Plan" } } }
        val (doc, blob) = server.read { docs.first { it.title == "Plan" } to blobs.first { it.filename == "plan.pdf" } }
        assertEquals(listOf(blob.signedId), doc.files)
        assertEquals("%PDF-1.4 plan", String(blob.bytes!!))
        assertEquals(doc.clinicId, blob.clinicId)
    }
}
