/*
 * Lets the user crop a picked photo as a document, optionally apply a sketch filter, and pass the
 * result to the PDF screen of whichever tab hosts this screen. The photo URI arrives in the
 * "image" argument; it is loaded, rotation-corrected and placed in the crop view after a short
 * delay. A successful crop stores the result in img and filterImage and sets Utils.imageCrop,
 * whose observer reveals the toolbar's save item. Saving runs filterImage through a JPEG round
 * trip, a mutable copy, scaling and compression, appends it to Utils.images, stores img with Hawk
 * and navigates with the original URI.
 */
package com.talrivo.onlinedoc.Scan

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import com.labters.documentscanner.DocumentScannerView
import com.mikhaellopez.circularimageview.CircularImageView
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.btnsPage.BtnNotification
import com.talrivo.onlinedoc.btnsPage.btn1
import com.talrivo.onlinedoc.btnsPage.btn2
import com.talrivo.onlinedoc.btnsPage.btn3
import com.talrivo.onlinedoc.btnsPage.btn4
import com.talrivo.onlinedoc.interfaces.OnError
import com.talrivo.onlinedoc.rest.Compressor
import com.talrivo.onlinedoc.rest.fixRotateImage
import com.talrivo.onlinedoc.utilities.ServerError
import com.talrivo.onlinedoc.utilities.Utils

import dagger.hilt.android.AndroidEntryPoint

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel

import net.alhazmy13.imagefilter.ImageFilter

/**
 * Hilt entry point that also implements OnError, so the alert for a failed crop can call back into
 * performActionOnError.
 */
@AndroidEntryPoint
class ScanFragment : Hilt_ScanFragment(),OnError {
    /**
     * The cropped image without any filter; set only by a successful crop, and stored with Hawk on
     * save.
     */
    private lateinit var img: Bitmap
    /**
     * The image that gets saved: equal to img after a crop, replaced by the sketch version when
     * the filter button is tapped. Saving checks isInitialized because it stays unset until a crop
     * succeeds.
     */
    private lateinit var filterImage: Bitmap

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.scan_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        showLoading()
        // Start in crop mode: crop button and scanner view shown, result image hidden.
        requireView().findViewById<Button>(R.id.button2).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.getImage).visibility = View.GONE
        requireView().findViewById<DocumentScannerView>(R.id.cropImageView).visibility = View.VISIBLE
        val string = arguments?.getString("image")
        // The bitmap is decoded at once from the URI in the "image" argument; only the rotation
        // correction waits.
        val bitmap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, Uri.parse(string))
        val image = fixRotateImage()
        // After 200 ms on the main thread the photo is rotation-corrected using a fresh stream of
        // the same URI, placed in the crop view, and the loading state ends.
        Handler(Looper.getMainLooper()).postDelayed({
            val bitmapFinal = image.rotatePhoto(this.context?.contentResolver?.openInputStream(Uri.parse(string)), bitmap)
            val cropView = view?.findViewById<DocumentScannerView>(R.id.cropImageView)
            cropView?.setImage(bitmapFinal)
            hideLoading()
        }, 200)
        requireView().findViewById<Button>(R.id.button2).setOnClickListener {
            // Setting this before cropping makes the observer in setUpToolbar show the save item;
            // the catch below resets it so saving stays hidden when the crop throws.
            Utils.imageCrop.value = true
            requireView().findViewById<DocumentScannerView>(R.id.cropImageView).visibility =
                View.GONE
            requireView().findViewById<ImageView>(R.id.getImage).visibility = View.VISIBLE
            try {
                img = requireView().findViewById<DocumentScannerView>(R.id.cropImageView).croppedImage
                val imageView = requireView().findViewById<ImageView>(R.id.getImage)
                imageView.setImageBitmap(img)
                requireView().findViewById<Button>(R.id.button2).visibility = View.GONE
                // Also seeds filterImage with the crop, so saving without the filter saves the
                // plain crop.
                grayButtonClickListener()
                requireView().findViewById<CircularImageView>(R.id.greyScanMode).visibility = View.VISIBLE
            } catch (e: NullPointerException) {
                // The alert receives this fragment as its OnError, whose callback pops this
                // screen.
                Utils.imageCrop.value = false
                ServerError.error(requireContext(), getString(R.string.crop_fail), getString(R.string.alert),this);
            }
        }
        requireView().findViewById<CircularImageView>(R.id.greyScanMode).setOnClickListener {
            // The filter works once: the button hides after applying the sketch filter.
            changeFilter()
            requireView().findViewById<CircularImageView>(R.id.greyScanMode).visibility = View.GONE
        }
    }

    private fun setUpToolbar() {
        // Expects this fragment inside a NavHostFragment whose own parent is a tab fragment; the
        // tab is chosen by class simple name, and any unlisted name is cast to BtnNotification.
        val fragment = parentFragment as NavHostFragment
        val parentFragment1 = fragment.parentFragment
        val simpleName = parentFragment1?.javaClass?.simpleName
        val toolbar: Toolbar? = when (simpleName) {
            "btn1" -> (fragment.parentFragment as btn1).toolbar
            "btn2" -> (fragment.parentFragment as btn2).toolbarChat
            "btn3" -> (fragment.parentFragment as btn3).toolbarUserGroup
            "btn4" -> (fragment.parentFragment as btn4).toolbarprofile
            else -> (fragment.parentFragment as BtnNotification).toolbarNotification
        }
        toolbar?.let { toolbarObject ->
            toolbarObject.logo = null
            toolbarObject.menu.clear()
            toolbarObject.inflateMenu(R.menu.scan_done)
            val menu = toolbarObject.menu
            val item = menu?.findItem(R.id.saveScan)
            // Save stays hidden until a crop succeeds; the observer below is bound to the view
            // lifecycle, so it stops with the view.
            item!!.isVisible = false

            Utils.imageCrop.observe(
                viewLifecycleOwner
            ) { aBoolean -> item.isVisible = aBoolean == true }
            toolbarObject.setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.saveScan) {
                    // filterImage goes through a quality-80 JPEG encode and decode before the
                    // mutable copy is made.
                    val baos = ByteArrayOutputStream()
                    if (this::filterImage.isInitialized) {
                        filterImage.compress(Bitmap.CompressFormat.JPEG, 80, baos)
                    }
                    val bitmapPath = BitmapFactory.decodeStream(ByteArrayInputStream(baos.toByteArray()))
                    val mutableBitmap = convertToMutable(bitmapPath)
                    // Scaled to the crop view's measured width, keeping the aspect ratio;
                    // multiplying before the integer division keeps precision, e.g. a 1000x1500
                    // bitmap in a 600 px wide view becomes 600x900.
                    val b = Bitmap.createScaledBitmap(
                        mutableBitmap,
                        requireView().findViewById<DocumentScannerView>(R.id.cropImageView).measuredWidth,
                        requireView().findViewById<DocumentScannerView>(R.id.cropImageView).measuredWidth * mutableBitmap.height / mutableBitmap.width,
                        false
                    )
                    // CompressImage
                    val compressedImageBitmap =
                        Compressor.getDefault(requireContext())?.compress(b, (200).toDouble())
                    if(compressedImageBitmap!= null){
                        // Only a bitmap the compressor actually returns is queued in the shared
                        // Utils.images list.
                        Utils.images.add(compressedImageBitmap)
                    }
                    // Hides the save item again before leaving this screen.
                    Utils.imageCrop.value = false
                    val bundle = Bundle()
                    // The next screen gets the original photo URI rather than the processed
                    // bitmap; the unfiltered crop travels through Hawk under "bitmapImage".
                    bundle.putString("imageToPdf", arguments?.getString("image"))
                    Hawk.put("bitmapImage", img)
                    // Same class-name dispatch as the toolbar lookup; each tab's graph has its own
                    // scan-to-PDF action id.
                    val s = fragment.parentFragment?.javaClass?.simpleName
                    // The notifications tab's graph uses the chat tab's action ids.
                    when (s) {
                        "btn1" -> findNavController().navigate(
                            R.id.action_scanFragment_to_pdfDocument,
                            bundle
                        )
                        "btn2", "BtnNotification" -> findNavController().navigate(
                            R.id.action_scanFragment2_to_pdfImgToDocument,
                            bundle
                        )
                        "btn3" -> findNavController().navigate(
                            R.id.action_scanFragment3_to_pdfImgToDocument2,
                            bundle
                        )
                        "btn4" -> findNavController().navigate(
                            R.id.action_scanFragment4_to_pdfImgToDocument3,
                            bundle
                        )
                    }
                }
                // Returning false reports the click as not handled, saveScan included.
                false
            }
        }
    }

    /**
     * Makes a mutable copy of imgIn by parking its raw pixels in a memory-mapped temp file,
     * recycling the source, then filling a new bitmap of the same size and config from that file.
     * The mapped size is rowBytes times height, e.g. 2400 x 900 = 2,160,000 bytes for a 600x900
     * ARGB_8888 bitmap. If opening or mapping the file fails, imgIn itself is returned unchanged.
     */
    fun convertToMutable(imgIn: Bitmap): Bitmap {
        val file: File
        val randomAccessFile: RandomAccessFile
        val channel: FileChannel
        val map: MappedByteBuffer
        val resultBitmap: Bitmap
        try {
            //this is the file going to use temporially to save the bytes.
            // This file will not be a image, it will store the raw image data.
            file =
                File(Environment.getExternalStorageDirectory().toString() + File.separator + "temp.tmp")

            //Open an RandomAccessFile
            //Make sure you have added uses-permission android:name="android.permission.WRITE_EXTERNAL_STORAGE"
            //into AndroidManifest.xml file
            randomAccessFile = RandomAccessFile(file, "rw")

            // get the width and height of the source bitmap.
            val width = imgIn.width
            val height = imgIn.height
            val type = imgIn.config

            //Copy the byte to the file
            //Assume source bitmap loaded using options.inPreferredConfig = Config.ARGB_8888;
            channel = randomAccessFile.channel
            map = channel.map(FileChannel.MapMode.READ_WRITE, 0, (imgIn.rowBytes * height).toLong())
            imgIn.copyPixelsToBuffer(map)
            //recycle the source bitmap, this will be no longer used.
            imgIn.recycle()
            System.gc() // try to force the bytes from the imgIn to be released

            //Create a new bitmap to load the bitmap again. Probably the memory will be available.
            resultBitmap = Bitmap.createBitmap(width, height, type)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return imgIn
        } catch (e: IOException) {
            e.printStackTrace()
            return imgIn
        }
        try {
            // copyPixelsToBuffer advanced the buffer's position to the end of the pixels, so it is
            // rewound before they are read back.
            map.position(0)
            //load it back from temporary
            resultBitmap.copyPixelsFromBuffer(map)
            //close the temporary file and channel , then delete that also
            channel.close()
            randomAccessFile.close()

            // delete the temp file
            file.delete()
            return resultBitmap
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Reached when closing the channel or file throws: the already filled bitmap is still
        // returned, but the temp file is not deleted.
        return resultBitmap
    }

    /* Show the cropped image as a greyscale preview on the filter button */
    private fun grayButtonClickListener() {
        val matrix = ColorMatrix()
        // Saturation 0 removes all colour, giving a grey preview of the crop; alpha 128 of 255
        // draws it about half transparent.
        matrix.setSaturation(0f)
        val filter = ColorMatrixColorFilter(matrix)
        requireView().findViewById<CircularImageView>(R.id.greyScanMode).colorFilter = filter
        requireView().findViewById<CircularImageView>(R.id.greyScanMode).imageAlpha = 128
        requireView().findViewById<CircularImageView>(R.id.greyScanMode).setImageBitmap(img)
        filterImage = img

    }

    private fun changeFilter() {
        // Always filters the unfiltered crop in img, which stays unchanged for the Hawk copy made
        // on save.
        filterImage = ImageFilter.applyFilter(img, ImageFilter.Filter.SKETCH)
        requireView().findViewById<ImageView>(R.id.getImage).setImageBitmap(filterImage)
    }
    override fun performActionOnError() {
        // OnError callback handed to ServerError.error on a failed crop; pops this screen off the
        // back stack.
        findNavController().popBackStack()
    }
}
