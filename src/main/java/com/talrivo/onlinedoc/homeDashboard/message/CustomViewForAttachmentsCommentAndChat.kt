/*
 * Shows a message's attachments: media in a preview grid of up to four tiles, and documents in a
 * vertical RecyclerView through CustomViewDocuments. addImages is the entry point. It splits the
 * list by content type and sets which containers are visible. It then picks a grid variant by
 * media count and fills each tile through a per-index preview method, which either loads the
 * medium URL with Glide or shows a film icon. Every view field is lateinit and is bound in init
 * from the inflated layout, so the init block must finish before addImages is called.
 */
package com.talrivo.onlinedoc.homeDashboard.message

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.comix.rounded.RoundedCornerImageView
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.FileData
import com.talrivo.onlinedoc.utilities.Utils
import javax.inject.Inject

/**
 * The context is force-unwrapped, so constructing this view with a null context throws a
 * NullPointerException.
 */
class CustomViewForAttachmentsCommentAndChat @Inject constructor(context: Context?, attrs: AttributeSet?) : ConstraintLayout(context!!, attrs) {

    private lateinit var imageOne: RoundedCornerImageView
    private lateinit var imageTwo: RoundedCornerImageView
    private lateinit var imageLayout: LinearLayout
    private lateinit var imageThree: RoundedCornerImageView
    private lateinit var imageFour: RoundedCornerImageView
    private lateinit var imageMoreText: TextView
    private lateinit var imageMore: FrameLayout

    private lateinit var lowerLayout: LinearLayout
    private lateinit var betweenImages: TextView
    private lateinit var underUpperLayout: TextView
    private lateinit var betweenUnderLayout: TextView
    private lateinit var fileListDoc: RecyclerView
    private lateinit var attachments:ConstraintLayout

    init {
        // With attachToRoot set to true, the layout's children are added under this
        // ConstraintLayout, so the returned view is this one and init searches its own children.
        val view= LayoutInflater.from(context).inflate(R.layout.view_for_attachments_in_comments_chat, this, true)
        init(view)
    }



    private fun init(v: View) {
        imageOne = v.findViewById(R.id.imageViewHome1)
        imageLayout=v.findViewById(R.id.pager2)
        imageTwo = v.findViewById(R.id.imageViewHome2)
        imageThree = v.findViewById(R.id.imageViewHome3)
        imageFour = v.findViewById(R.id.imageViewMore)
        imageMoreText = v.findViewById(R.id.moreTextImage)
        imageMore = v.findViewById(R.id.moreImages)
        lowerLayout = v.findViewById(R.id.lowerLayout)
        betweenImages = v.findViewById(R.id.BarBetween2Images)
        underUpperLayout = v.findViewById(R.id.underUpperLayout)
        betweenUnderLayout = v.findViewById(R.id.BarBetween2ImagesUnderLayout)
        fileListDoc = v.findViewById(R.id.fileList)
        attachments = v.findViewById(R.id.attachments)


        // The layout manager is set once here, while addImages assigns a new adapter on each call
        // that has documents.
        fileListDoc.layoutManager = LinearLayoutManager(v.context, LinearLayoutManager.VERTICAL, false)
    }




    fun addImages(fileList: List<FileData>?) {

        // This checks the whole list, not only the media, so a list holding only documents still
        // shows imageLayout.
        if (fileList.isNullOrEmpty())
        {
            imageLayout.visibility = View.GONE
        }
        else
        {
            imageLayout.visibility = View.VISIBLE
        }

        // Images and videos go to the preview grid, documents to the file list
        val mediaList = fileList?.filter { data ->
            data?.contentType?.contains("image") == true ||

                    data?.contentType?.contains("video") == true
        }?.toMutableList()
        // Matching is by substring, so any type containing "application" counts as a document. A
        // type that matches neither filter, such as an audio type, appears in neither list.
        val documentList = fileList?.filter { data ->
            data?.contentType?.contains("application") == true ||

                    data?.contentType?.contains("text/plain") == true
        }?.toMutableList()



      // The media grid's container is shown only when at least one image or video is present.
      attachments.visibility = if(mediaList.isNullOrEmpty()) View.GONE else View.VISIBLE

        // The document list's visibility and adapter change only when documents exist; an empty
        // document list leaves both as they were.
        if (!documentList.isNullOrEmpty()) {
            fileListDoc.visibility = View.VISIBLE
            val documents = CustomViewDocuments(documentList)
            fileListDoc.adapter = documents
        }
        if (!mediaList.isNullOrEmpty()) {
            // The count picks the layout. For 3 items the lower row is shown and tiles one to
            // three are filled. For 6 items the else branch fills four tiles and labels the
            // overflow "+2".
            when (mediaList.size) {
                1 -> {
                    lowerLayout.visibility = View.GONE
                    showOneImages()
                    imageOneShowPreview(mediaList)
                }
                2 -> {
                    lowerLayout.visibility = View.GONE
                    showTwoImages()

                    imageOneShowPreview(mediaList)
                    imageTwoShowPreview(mediaList)
                }
                3 -> {
                    lowerLayout.visibility = View.VISIBLE

                    showThreeImages()

                    imageOneShowPreview(mediaList)
                    imageTwoShowPreview(mediaList)
                    imageThreeShowPreview(mediaList)
                }
                else -> {
                    lowerLayout.visibility = View.VISIBLE
                    showAllImages(mediaList)
                    imageOneShowPreview(mediaList)
                    imageTwoShowPreview(mediaList)
                    imageThreeShowPreview(mediaList)
                    imageFourShowPreview(mediaList)
                }
            }
        }
    }

    private fun imageOneShowPreview(threadList: List<FileData>?) {
        // Splitting on "/" keeps the top-level type, so "image/png" gives "image". Any other type,
        // including "video/mp4", takes the film-icon branch. Index 0 exists because addImages
        // calls this only with a non-empty list.
        if (threadList?.get(0)?.contentType?.split("/")?.first() == "image") {
            showImageOnIndex(threadList.get(0)?.mediumUrl.toString(),imageOne)

        }
        else {
           showVideoOnIndex(threadList!!.get(0)?.mediumUrl.toString(),imageOne)

           }

    }

    private fun imageTwoShowPreview(threadList: List<FileData>?) {
        // Each preview method reads a fixed index, and addImages calls it only when the list is
        // longer than that index, so the get does not go out of range.
        if (threadList?.get(1)?.contentType?.split("/")?.first() == "image") {
            showImageOnIndex(threadList?.get(1)?.mediumUrl.toString(),imageTwo)

        }
        else {
            showVideoOnIndex(threadList?.get(1)?.mediumUrl.toString(),imageTwo)
            }

    }

    private fun imageThreeShowPreview (threadList: List<FileData>?) {
        if (threadList?.get(2)?.contentType?.split("/")?.first() == "image") {
            showImageOnIndex(threadList?.get(2)?.mediumUrl.toString(),imageThree)

        }
        else {
            showVideoOnIndex(threadList?.get(2)?.mediumUrl.toString(),imageThree)

            }

    }

    private fun imageFourShowPreview (threadList: List<FileData>?) {
        if (threadList?.get(3)?.contentType?.split("/")?.first() == "image") {
            showImageOnIndex(threadList?.get(3)?.mediumUrl.toString(),imageFour)
        }
        else {
            showVideoOnIndex(threadList?.get(3)?.mediumUrl.toString(),imageFour)


        }

    }


    private fun showImageOnIndex(image: String, imageView: ImageView) {
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // DiskCacheStrategy.ALL caches the image on disk. The loader drawable shows while the
        // image loads, and imageplaceholder replaces it if the load fails.
        Glide.with(context).load(image).diskCacheStrategy(
            DiskCacheStrategy.ALL
        ).error(
            R.drawable.imageplaceholder
        ).
        placeholder(Utils.loader(context))
            .into(imageView)
    }
    private fun showVideoOnIndex(image: String, imageView: ImageView) {
        // CENTER_INSIDE keeps the whole film drawable visible, where the CENTER_CROP used for
        // photos could cut it off.
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        imageView.setImageResource(R.drawable.ic_film)
    }




    /**
     * Each show method sets every grid element's visibility explicitly, so calling addImages again
     * with a different count updates all of them. The fourth tile is left untouched here, and only
     * imageMore is hidden.
     */
    private fun showOneImages() {
        imageMore.visibility = View.GONE
        imageThree.visibility = View.GONE
        imageTwo.visibility = View.GONE
        imageOne.visibility = View.VISIBLE
        betweenImages.visibility = View.GONE
        underUpperLayout.visibility = View.GONE
        betweenUnderLayout.visibility = View.GONE
    }

    private fun showTwoImages() {
        imageMore.visibility = View.GONE
        imageThree.visibility = View.GONE
        imageTwo.visibility = View.VISIBLE
        imageOne.visibility = View.VISIBLE
        betweenImages.visibility = View.VISIBLE
        underUpperLayout.visibility = View.GONE
        betweenUnderLayout.visibility = View.GONE

    }


    private fun showThreeImages() {
        imageMore.visibility = View.GONE
        imageThree.visibility = View.VISIBLE
        imageTwo.visibility = View.VISIBLE
        imageOne.visibility = View.VISIBLE
        betweenImages.visibility = View.VISIBLE
        underUpperLayout.visibility = View.VISIBLE
        betweenUnderLayout.visibility = View.GONE

    }
    private fun showAllImages(documentComments: List<FileData>?) {
        // The overflow count is the list size minus the four visible tiles, kept as text. A size
        // of 4 gives "0" and hides the label, while 7 gives "+3".
        val imagesPending = documentComments?.size?.minus(4).toString()
        if (imagesPending == "0") {
            imageMoreText.visibility = View.GONE
        } else {
            imageMoreText.visibility = View.VISIBLE
            imageMoreText.text = "+$imagesPending"
        }
        // Only this variant shows imageMore and imageFour, so only four or more media items
        // produce the fourth tile and the lower divider.
        imageMore.visibility = View.VISIBLE
        imageThree.visibility = View.VISIBLE
        imageTwo.visibility = View.VISIBLE
        imageOne.visibility = View.VISIBLE
        imageFour.visibility = View.VISIBLE
        betweenImages.visibility = View.VISIBLE
        underUpperLayout.visibility = View.VISIBLE
        betweenUnderLayout.visibility = View.VISIBLE
    }



}
