/*
 * Drives the scan path from a new thread's attachment dialog to a sent PDF under Robolectric.
 * Pictures answers every media-store insert with the one address shot, and the test writes a blank
 * 300x400 JPEG into the temp file read behind that address before it returns the camera result.
 * The scan screen then crops and recolours the photo and saves it into a page list. A second save
 * with a file name makes a PDF whose bytes come from the PdfWriter shadow. Each test calls
 * scanFromNewThread first, because it registers the provider and the input stream the app reads.
 */
package com.talrivo.onlinedoc

import android.graphics.drawable.BitmapDrawable
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.talrivo.onlinedoc.Scan.PdfImgToDocument
import com.talrivo.onlinedoc.Scan.ScanFragment
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.btnsPage.btn1
import com.talrivo.onlinedoc.modules.thread.newThread.Create
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.OutputStream

/** Scanning a page from the camera and attaching the pages as a PDF, from a new thread. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp", shadows = [ScanJobsTest.PdfWriter::class])
class ScanJobsTest {
    /**
     * Runs awaitReplies after each test, so replies still pending from this test's screens are
     * handled before the runner moves on.
     */
    @After
    fun awaitLateReplies() = awaitReplies()

    /**
     * A getter, so every use reads Backend.server afresh instead of keeping the instance found at
     * construction.
     */
    private val server get() = Backend.server
    /**
     * Item 1 under external images; Pictures.insert returns it for every insert, and the camera
     * intent must carry it as EXTRA_OUTPUT.
     */
    private companion object { val shot: Uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1") }

    /** The phone's media store: every new picture gets the address [shot], whose file the camera fills. */
    class Pictures : android.content.ContentProvider() {
        override fun onCreate() = true
        /**
         * Any lookup finds nothing, because no cursor is returned.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun getType(uri: Uri) = "image/jpeg"
        /**
         * Whatever values are inserted, the answer is shot, so the app's new picture always lands
         * on the address whose input stream the test registered.
         */
        override fun insert(uri: Uri, values: android.content.ContentValues?): Uri = shot
        /**
         * Deletes and updates report zero affected rows and change nothing.
         */
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: android.content.ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /** The phone's PDF writer, which Robolectric lacks: it keeps the pages' sizes and writes them as a short PDF. */
    @Implements(PdfDocument::class)
    class PdfWriter {
        /**
         * The PdfDocument being shadowed, injected by Robolectric; nativeWriteTo reads its pages
         * list.
         */
        @RealObject lateinit var doc: PdfDocument
        /**
         * A fixed document handle of 1, which nativeWriteTo never reads.
         */
        @Implementation fun nativeCreateDocument() = 1L
        /**
         * Ignores the handle and the chunk buffer and writes a header, one MediaBox entry per page
         * info, then an EOF marker; one 300 by 400 page gives a single entry ending in 300 400]>>
         * followed by a newline.
         */
        @Implementation fun nativeWriteTo(d: Long, out: OutputStream, chunk: ByteArray) =
            out.write(("%PDF-1.4\n" + doc.pages.joinToString("") { "<</Type/Page/MediaBox[0 0 ${it.pageWidth} ${it.pageHeight}]>>\n" } + "%%EOF").toByteArray())
        companion object {
            // Static like the method it replaces; it ignores the size and content rect and returns
            // a fixed page handle, since the written sizes come from the page infos.
            @JvmStatic @Implementation fun nativeStartPage(d: Long, w: Int, h: Int, l: Int, t: Int, r: Int, b: Int) = 1L
        }
    }

    /** [email] on a new thread, scanning: the camera's 300x400 photo is shown on the scan screen. */
    private fun scanFromNewThread(email: String): Pair<MainDashboard, ScanFragment> {
        // The camera's output file; it stays empty until the camera intent has been checked.
        val photo = File.createTempFile("camera", ".jpg")
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, Pictures())
        // Every read of shot opens a fresh stream on the temp file, so the app sees whatever the
        // test last wrote there.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(shot) { photo.inputStream() }
        val dashboard = signIn(email)
        val feed = dashboard.shownTab(0)!!.requireView().findViewById<RecyclerView>(R.id.dashboardDataList)
        // Row 0 of the home feed holds the header whose UpToLayout_Constraint starts a new thread.
        waitUntil { feed.findViewHolderForAdapterPosition(0) != null }
        feed.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.UpToLayout_Constraint).performClick()
        waitUntil { dashboard.shownTab(0) is Create }
        dashboard.shownTab(0)!!.requireView().findViewById<View>(R.id.threadCreateAttachment_btn).performClick()
        // The latest dialog is the attachment chooser opened by the tap just before.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ScanBtn).performClick()
        // Takes the activity the app started for a result, which is the camera request.
        val camera = shadowOf(dashboard).nextStartedActivityForResult
        assertEquals(shot, camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT))
        // Written after the launch and before the result, as a camera would fill the file it was
        // handed; a 300x400 RGB image with no pixels set.
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(300, 400, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo)
        // RESULT_OK with no data intent, so the app can only find the picture through the address
        // it passed to the camera.
        shadowOf(dashboard).receiveResult(camera.intent, android.app.Activity.RESULT_OK, null)
        waitUntil { dashboard.shownTab(0) is ScanFragment }
        val scan = dashboard.shownTab(0) as ScanFragment
        // The scanner view gets its drawable only once the photo has been read and shown.
        waitUntil { scan.requireView().findViewById<com.labters.documentscanner.DocumentScannerView>(R.id.cropImageView).drawable != null }
        return dashboard to scan
    }

    /**
     * Casts to BitmapDrawable, so it throws if the view holds no bitmap or another drawable type.
     */
    private fun shown(v: View, id: Int) = (v.findViewById<ImageView>(id).drawable as BitmapDrawable).bitmap

    @Test
    fun aScannedPageIsCroppedSketchedAndListedAsAPdfPage() {
        val (dashboard, scan) = scanFromNewThread("sc1@example.com")
        val view = scan.requireView()
        // button2 makes the crop, which then shows in getImage beside the full photo in
        // cropImageView.
        view.findViewById<View>(R.id.button2).performClick()
        val (photo, crop) = shown(view, R.id.cropImageView) to shown(view, R.id.getImage)
        // The crop must be strictly smaller than the shown photo in both width and height.
        assertTrue(crop.width < photo.width && crop.height < photo.height)
        view.findViewById<View>(R.id.greyScanMode).performClick()
        // Grey mode must show a different bitmap object; this compares references, not pixels.
        assertTrue(shown(view, R.id.getImage) !== crop)
        (scan.parentFragment!!.parentFragment as btn1).toolbar.menu.performIdentifierAction(R.id.saveScan, 0)
        waitUntil { dashboard.shownTab(0) is PdfImgToDocument }
        val pages = dashboard.shownTab(0)!!.requireView().findViewById<RecyclerView>(R.id.imagesList)
        waitUntil { pages.findViewHolderForAdapterPosition(0) != null }
        assertEquals(1, pages.adapter!!.itemCount)
        // Saving only lists the page, so no blob exists yet for the user's own group, whose id is
        // myDocId.
        assertTrue(server.read { blobs.none { it.clinicId == userByEmail("sc1@example.com")!!.myDocId } })
        showScreen(dashboard, "scan-page")
    }

    @Test
    fun savedScanPagesBecomeAPdfThatTheNewThreadUploadsAndSends() {
        val (dashboard, scan) = scanFromNewThread("sc2@example.com")
        scan.requireView().findViewById<View>(R.id.button2).performClick()
        val toolbar = (scan.parentFragment!!.parentFragment as btn1).toolbar
        toolbar.menu.performIdentifierAction(R.id.saveScan, 0)
        waitUntil { dashboard.shownTab(0) is PdfImgToDocument }
        // Makes sure the public Documents directory exists before the second save turns the listed
        // pages into a file.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).mkdirs()
        // The same toolbar item, pressed again now that the page list is shown, asks for a file
        // name.
        toolbar.menu.performIdentifierAction(R.id.saveScan, 0)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.fileName).setText("ward-scan")
        dialog.findViewById<View>(R.id.renameFileDone).performClick()
        waitUntil { dashboard.shownTab(0) is Create }
        // The app adds the .pdf suffix to the typed name; repliesHandled must also hold so the
        // upload's reply has reached the new-thread screen.
        waitUntil { server.read { blobs.any { it.filename == "ward-scan.pdf" } } && repliesHandled() }
        val create = dashboard.shownTab(0)!!.requireView()
        create.findViewById<EditText>(R.id.thread_title).setText("Scanned form")
        create.findViewById<View>(R.id.operateThread).performClick()
        waitUntil { server.read { docs.any { it.title == "Scanned form" } } }
        val (doc, blob) = server.read { docs.first { it.title == "Scanned form" } to blobs.first { it.filename == "ward-scan.pdf" } }
        // The thread's files hold exactly one entry, the uploaded blob's signed id.
        assertEquals(listOf(blob.signedId), doc.files)
        // Only the PdfWriter shadow writes this prefix, so the upload carries the PDF made from
        // the saved pages.
        assertTrue(String(blob.bytes!!).startsWith("%PDF-1.4\n<</Type/Page/MediaBox[0 0 "))
    }
}
