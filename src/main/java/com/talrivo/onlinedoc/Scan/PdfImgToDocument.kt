/*
 * Builds a multi-page PDF from the bitmaps in Utils.images and saves it under a name the user
 * picks. onViewCreated shows the bitmaps, appends the incoming file's name to Utils.pdfName and
 * adds one page per bitmap not yet in pdfDocument. The add-pages button starts the camera, and
 * onActivityResult passes the new image's URI to the scan screen of whichever tab hosts this
 * fragment. The toolbar's save item opens a rename dialog that writes pdfDocument to external
 * storage, stores the path in Utils.file, clears Utils.images and pops back.
 */
package com.talrivo.onlinedoc.Scan

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.btnsPage.BtnNotification
import com.talrivo.onlinedoc.btnsPage.btn1
import com.talrivo.onlinedoc.btnsPage.btn2
import com.talrivo.onlinedoc.btnsPage.btn3
import com.talrivo.onlinedoc.btnsPage.btn4
import com.talrivo.onlinedoc.utilities.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException

@AndroidEntryPoint
class PdfImgToDocument : Hilt_PdfImgToDocument()
{
    /**
     * Set just before the camera starts and read in onActivityResult; if the fragment instance is
     * recreated in between, reading it throws because the lateinit is unset.
     */
    lateinit var imageUrii: Uri
    /**
     * One document per fragment instance; its current page count tells onViewCreated which bitmaps
     * already have pages.
     */
    val pdfDocument = PdfDocument()
    /**
     * Path of the last saved PDF, also copied to Utils.file.
     */
    var file:String?= null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.pdf_document_fragment, container, false)
    }

    /**
     * Finds the toolbar of the tab fragment that hosts this screen's NavHostFragment by matching
     * its simple class name. Any name other than btn1 to btn4 is cast to BtnNotification, so the
     * host must be one of these five classes.
     */
    private fun setUpToolbar()
    {
        val parentFragment: NavHostFragment = parentFragment as NavHostFragment
        val parentFragment1 = parentFragment.parentFragment
        var toolbar: Toolbar?= null
        when(parentFragment1?.javaClass?.simpleName)
        {
            "btn1"-> toolbar = (parentFragment.parentFragment as btn1).toolbar
            "btn2"-> toolbar = (parentFragment.parentFragment as btn2).toolbarChat
            "btn3"-> toolbar = (parentFragment.parentFragment as btn3).toolbarUserGroup
            "btn4"-> toolbar = (parentFragment.parentFragment as btn4).toolbarprofile
            else -> toolbar = (parentFragment.parentFragment as BtnNotification).toolbarNotification
        }

        // Clearing the logo and the old menu first keeps the tab's previous items from staying
        // beside the save item.
        toolbar?.setLogo(null)
        toolbar?.getMenu()?.clear()
        toolbar?.inflateMenu(R.menu.scan_done)
        toolbar?.setOnMenuItemClickListener(Toolbar.OnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.saveScan ->
                {
                    // Save the file
                    renameFile()
                }
            }
            // Returning false reports the click as not consumed.
            false
        })
    }

    /**
     * Shows a non-cancelable dialog prefilled with the joined Utils.pdfName entries; Done writes
     * pdfDocument to the chosen folder under the typed name, while Cancel only dismisses the
     * dialog.
     */
    private fun renameFile()
    {
        val dialog = Dialog(requireContext())
        val window = dialog.window
        dialog.setContentView(R.layout.rename_file)
        dialog.setCancelable(false)

        val path: String
        // Up to Android 10 the file goes to the external storage root; later versions use the
        // public Documents folder.
        path = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            Environment.getExternalStorageDirectory().absolutePath
        } else {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).absolutePath
        }

        var pdfName=""
        // Entries are joined with no separator, e.g. ["scan1.jpg", "scan2.jpg"] gives
        // "scan1.jpgscan2.jpg".
        for (item in Utils.pdfName) {
            pdfName += item
        }

        var fileName = "$pdfName.pdf"
        val filename = pdfName.toString()
        dialog.findViewById<EditText>(R.id.fileName).setText(filename)

        dialog.findViewById<Button>(R.id.renameFileDone).setOnClickListener {

            dialog.dismiss()
            try
            {
                // ".pdf" is always appended to whatever was typed, so typing "report.pdf" yields
                // "report.pdf.pdf".
                fileName = dialog.findViewById<EditText>(R.id.fileName).text.toString()+".pdf"

                val filePath = "$path/$fileName"
                // use closes the stream even if writeTo throws; the document is closed only after
                // a successful write, and no more pages can be added to it afterwards.
                FileOutputStream(filePath).use { pdfDocument.writeTo(it) }
                pdfDocument.close()

                file = filePath
                Utils.file = file
                // Emptying the shared bitmap list means the next scan starts with no pages.
                Utils.images.clear()
                findNavController().popBackStack()
            }
            catch (e: InvocationTargetException)
            {
                // On failure the dialog is already gone, so the user stays on this screen with
                // nothing written.
                Log.e("error", e.cause.toString())
            }
            catch (e: IOException)
            {
                Log.e("error", e.toString())
            }
        }
        dialog.findViewById<Button>(R.id.cancel).setOnClickListener {
            dialog.dismiss()
        }

        //if needed to make the background transparent
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        val windowManager = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        // Integer division drops the remainder before multiplying, so a 1080x2340 display gives a
        // 1000 by 920 pixel dialog.
        val layoutParams = width / 100 * 100
        val layoutParamHeight = height / 100 * 40
        window?.setLayout(layoutParams, layoutParamHeight)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()

        // The adapter reads the shared Utils.images list directly.
        requireView().findViewById<RecyclerView>(R.id.imagesList).layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.imagesList).adapter = ImageAdapter(Utils.images)


        val filePath = arguments?.getString("imageToPdf")
        // The imageToPdf argument must be present, because File(null) throws NullPointerException.
        val file = File(filePath)
        var pathName=""
        pathName = file.name
        // Appended each time the view is created, so names accumulate in Utils.pdfName until
        // something clears it.
        Utils.pdfName.add(pathName.toString())

        val windowManager = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)


        // Starting at the current page count adds pages only for bitmaps that are new since the
        // last pass, so a recreated view does not duplicate pages. For example, with 2 pages and 3
        // bitmaps, only index 2 becomes page 3; every page is sized to its bitmap's pixels.
        for (i in pdfDocument.pages.size until Utils.images.size) {
            val pageInfo: PdfDocument.PageInfo = PdfDocument.PageInfo.Builder(Utils.images[i].width, Utils.images[i].height, i + 1).create()
            val page: PdfDocument.Page = pdfDocument.startPage(pageInfo)

            val canvas: Canvas = page.canvas
            // Drawn at the origin with no scaling, so the bitmap fills its same-sized page
            // exactly.
            canvas.drawBitmap(Utils.images[i] , 0F, 0F, null)
            pdfDocument.finishPage(page)
        }

        requireView().findViewById<FloatingActionButton>(R.id.addMorePages).setOnClickListener {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DESCRIPTION, "Photo taken on ${System.currentTimeMillis()}")
            // Inserts an empty MediaStore image row for the camera to write into; !! throws if the
            // fragment has no activity or the insert returns null.
            imageUrii = activity?.contentResolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
            val camIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            camIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUrii)
            // Request code 11 is what onActivityResult checks for.
            startActivityForResult(camIntent,11)
        }

    }

    override fun onDestroy()
    {
        // Releases the document's pages whether or not it was ever saved.
        pdfDocument.close()
        super.onDestroy()
    }

    @SuppressLint("SuspiciousIndentation")
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful capture with request code 11 goes on; a cancelled capture stays on
        // this screen with the inserted row left in MediaStore.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 11)
            {
                val parentFragment: NavHostFragment = parentFragment as NavHostFragment
                val bundle = Bundle()
                // The scan screen receives the captured image's URI as a string under "image".
                bundle.putString("image", imageUrii.toString())

                // Each tab uses its own navigation action; the notifications tab uses the chat tab's.
                when(parentFragment.parentFragment?.javaClass?.simpleName)
                {
                    "btn1"->
                    {
                        // If the host's name matches none of these branches, no navigation
                        // happens.
                        findNavController().navigate(R.id.action_pdfDocument_to_scanFragment, bundle)
                    }
                    "btn2", "BtnNotification"->
                    {
                       findNavController().navigate(R.id.action_pdfImgToDocument_to_scanFragment2, bundle)
                    }
                    "btn3"->
                    {
                       findNavController().navigate(R.id.action_pdfImgToDocument2_to_scanFragment3, bundle)
                    }
                    "btn4"->
                    {
                       findNavController().navigate(R.id.action_pdfImgToDocument3_to_scanFragment4, bundle)
                    }
                }


            }
        }
    }
}
