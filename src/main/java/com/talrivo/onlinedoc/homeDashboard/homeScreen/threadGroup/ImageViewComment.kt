/*
 * A fragment that shows images full screen in a pager, opened either with a single "ImagePath"
 * (optionally plus "ImageName") or with a "commentImages" list and a starting "position".
 * onViewCreated picks the mode from the arguments, builds the adapter, hides the bottom navigation
 * and the host tab's toolbar, and keeps a page counter updated. The share button loads the current
 * image with Glide as a bitmap, writes it as a JPEG into MediaStore and opens a share chooser for
 * that uri. The lateinit adapter is assigned only by the two mode helpers, so sharing needs one of
 * them to have run.
 */
package com.talrivo.onlinedoc.homeDashboard.homeScreen.threadGroup

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.btnsPage.BtnNotification
import com.talrivo.onlinedoc.btnsPage.btn1
import com.talrivo.onlinedoc.btnsPage.btn2
import com.talrivo.onlinedoc.btnsPage.btn3
import com.talrivo.onlinedoc.btnsPage.btn4
import com.talrivo.onlinedoc.rest.FullScreenImageAdapter
import com.talrivo.onlinedoc.rest.ViewPagerFixed
import com.talrivo.onlinedoc.utilities.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImageViewComment : Hilt_ImageViewComment() {

    /**
     * Built by showSingleCommentOnChatImage or setImageToAdapterOnEditCommentOrChat and read again
     * by shareWithinApp.
     */
    private lateinit var adapter: FullScreenImageAdapter
    private var index = 0
    var toolbar: Toolbar? = null
    /**
     * Holds the "commentImages" list in list mode and stays empty in single-image mode.
     */
    var images = arrayListOf<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_image_view_comment, container, false)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unless the activity is changing configuration, removes the image keys, so neither branch
        // in onViewCreated matches if this bundle is read again.
        if (activity?.isChangingConfigurations != true) {
            arguments?.clear()
        }
    }

    private fun setUpToolbar() {

        // Requires this fragment to sit directly inside a NavHostFragment; any other parent fails
        // this cast.
        val navHostFragment = parentFragment as NavHostFragment

        // Chooses the host tab by its fragment class's simple name. Any name other than the four
        // listed falls to the else branch, which casts to BtnNotification.
        when (navHostFragment.parentFragment?.javaClass?.simpleName) {
            "btn1" -> {
                val btn1_x = navHostFragment.parentFragment as btn1
                val toolbar_x = btn1_x.toolbar
                toolbar = toolbar_x
            }
            "btn2" -> {
                val btn2_x = navHostFragment.parentFragment as btn2
                val toolbar_x = btn2_x.toolbarChat
                toolbar = toolbar_x
            }
            "btn3" -> {
                val btn3_x = navHostFragment.parentFragment as btn3
                val toolbar_x = btn3_x.toolbarUserGroup
                toolbar = toolbar_x
            }
            "btn4" ->{

                val btn4_x = navHostFragment.parentFragment as btn4
                val toolbar_x = btn4_x.toolbarprofile
                toolbar = toolbar_x
            }
            else -> {
                val notification_x = navHostFragment.parentFragment as BtnNotification
                val toolbar_x = notification_x.toolbarNotification
                toolbar = toolbar_x
            }
        }

        // Requires the hosting activity to be MainDashboard.
        val bottomNav = (activity as MainDashboard).bottomNavigationView
        bottomNav.visibility = View.GONE
        // The toolbar belongs to the host tab fragment, so hiding it and replacing its logo and
        // menu with scan_done changes that shared toolbar.
        toolbar?.visibility = View.GONE
        toolbar?.apply {
            logo = null
            menu?.clear()
            inflateMenu(R.menu.scan_done)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mainArguments = arguments
        val goBackButton = view.findViewById<FloatingActionButton>(R.id.goBack_btn)

        goBackButton.setOnClickListener {
            // Clears the image keys before popping, so neither display branch matches if this
            // bundle is read again.
            mainArguments?.clear()
            findNavController().popBackStack()
        }

        when {
            // ImagePath is checked first, so a bundle holding both keys opens in single-image
            // mode.
            mainArguments?.getString("ImagePath") != null -> {
                showSingleCommentOnChatImage()
            }
            mainArguments?.get("commentImages") != null -> {
                images = mainArguments.getStringArrayList("commentImages")!!
                setImageToAdapterOnEditCommentOrChat(images)
            }
        }

        // Runs after the adapter is set. pagerListen only updates the counter on later page
        // changes, while the starting number is set by the list helper.
        setUpToolbar()
        pagerListen()

        val sharethread =view.findViewById<ImageButton>(R.id.menuOpenForSharing)
        sharethread.setOnClickListener {
                    Toast.makeText(
                        requireContext(), "please wait",
                        Toast.LENGTH_SHORT
                    ).show()
                    // The share itself finishes asynchronously, after Glide has loaded the bitmap.
                    shareWithinApp()
            }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("index", index)
    }

    private fun showSingleCommentOnChatImage() {
        val singleChatImageArguments = arguments
        val imagesList = arrayListOf<String>()
        if ( singleChatImageArguments?.getString("ImageName") == null) {
            // With no ImageName, the path alone is used. Otherwise the name is appended with no
            // separator, e.g. "dir/" + "a.jpg" gives "dir/a.jpg".
            imagesList.add(singleChatImageArguments?.getString("ImagePath").toString())
        }
        else{
            imagesList.add(singleChatImageArguments.getString("ImagePath").toString() + singleChatImageArguments.getString("ImageName").toString())
        }
        val imagesName = arrayListOf<String>()

        // Passes the list and the empty names list in the opposite constructor slots to the list
        // mode. shareWithinApp copes by using imagesList when it is non-empty, and _imagePaths
        // otherwise.
        adapter = FullScreenImageAdapter(
            requireActivity(),
            imagesList,
            imagesName,
            arguments = requireArguments()
        )
        val viewPager = requireView().findViewById<ViewPagerFixed>(R.id.view_pager2)
        viewPager.adapter = adapter
    }

    private fun setImageToAdapterOnEditCommentOrChat(imagesList: ArrayList<String>) {
        val totalImages = requireView().findViewById<TextView>(R.id.totalImagesCount)
        // Shows how many images the list holds, next to the current-position counter.
        totalImages.text = imagesList.size.toString()
        val imagesName = arrayListOf<String>()

        adapter = FullScreenImageAdapter(
            requireActivity(),
            imagesName,
            imagesList,
            arguments = requireArguments()
        )
        val viewPager = requireView().findViewById<ViewPagerFixed>(R.id.view_pager2)
        viewPager.adapter = adapter
        // Opens on the tapped image ("position", 0 when not given), its 1-based number shown.
        viewPager.currentItem = requireArguments().getInt("position")
        requireView().findViewById<TextView>(R.id.imageViewCounter).text = (viewPager.currentItem + 1).toString()
    }

    private fun pagerListen() {
        val viewPager = requireView().findViewById<ViewPagerFixed>(R.id.view_pager2)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                val imageCounter = requireView().findViewById<TextView>(R.id.imageViewCounter)
                // The position is 0-based and shown 1-based, e.g. the third page displays "3".
                imageCounter.text = position.plus(1).toString()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }



    private fun shareWithinApp() {
        val adap = adapter
        val viewpager = requireView().findViewById<ViewPagerFixed>(R.id.view_pager2)
        // The pager's current index selects from whichever list is used. If imagesList is empty,
        // the index goes into _imagePaths and the item is prefixed with Utils.baseUrlImage.
        val path: String =
            if (! adap.imagesList.isNullOrEmpty()) {
                adap.imagesList!![viewpager.currentItem]
            } else {
                Utils.baseUrlImage + adap._imagePaths[viewpager.currentItem]
            }

        // submit() starts the load, and saving and sharing happen in onResourceReady. Returning
        // false leaves Glide's normal handling in place, and a failed load shares nothing.
        Glide.with(requireContext()).asBitmap().load(path).addListener(object:
            RequestListener<Bitmap> {
            override fun onResourceReady(
                resource: Bitmap?,
                model: Any?,
                target: Target<Bitmap>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                saveToInternalStorage(resource!!)
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>?,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

        }).submit()
    }

    private fun saveToInternalStorage(bitmapImage: Bitmap) {

        val values = ContentValues()
        // The description embeds the epoch milliseconds at save time.
        values.put(MediaStore.Images.Media.DESCRIPTION, "Photo taken on " + System.currentTimeMillis())
        // Inserts a new MediaStore entry on every share; the result is null if the fragment has no
        // activity.
        val uri = activity?.contentResolver
            ?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

        try {

            //open the output stream with the above uri
            val outStream = context?.contentResolver?.openOutputStream(uri!!)
            // Writes the bitmap at JPEG quality 100. Any failure in this block is only printed,
            // and the share intent below is still sent with the same uri.
            bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, outStream!!)
            outStream.close()


        } catch (e: Exception) {
            System.err.println(e.toString())
        }

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "*/*" /*you need to change the type in case of pdf,doc and all types of files*/
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("Share File"))
        intent.putExtra(Intent.EXTRA_SUBJECT, "image")
        intent.putExtra(Intent.EXTRA_STREAM, uri)

        startActivity(Intent.createChooser(intent, "Share File"))
    }
}
