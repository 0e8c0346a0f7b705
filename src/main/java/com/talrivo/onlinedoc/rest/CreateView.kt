/*
 * Shows a compact preview grid of up to four attached files inside a custom ConstraintLayout. The
 * constructor inflates the dashboard_media layout into this view and binds its child views to
 * lateinit fields, so addImages can run only after construction. For a null or empty list,
 * addImages hides the whole block. Otherwise it picks a layout by list size: a show* method sets
 * which slots and separator bars are visible, then one preview method per visible slot fills that
 * slot. Each preview method loads the file's medium URL through Glide when the content type is an
 * image, and shows a film icon otherwise.
 */
package com.talrivo.onlinedoc.rest

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.FileData
import com.talrivo.onlinedoc.utilities.Utils

class CreateView : ConstraintLayout {

    lateinit var imageOne: ImageView
    lateinit var imageLayout: ConstraintLayout
    lateinit var imageTwo: ImageView
    lateinit var imageThree: ImageView
    lateinit var imageFour: ImageView
    lateinit var imageMore: FrameLayout
    lateinit var imageMoreText: TextView
    lateinit var betweenImages: TextView
    lateinit var underUpperLayout: TextView
    lateinit var betweenUnderLayout: TextView

    /**
     * The context must be non-null, because the !! throws otherwise. Inflating with attachToRoot
     * set to true returns this view itself, so init finds the children inside it.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        val v = LayoutInflater.from(context).inflate(
            R.layout.dashboard_media, this, true
        )
        init(v)
    }

    /**
     * Every lateinit field is assigned here, and reading any of them before this runs throws.
     */
    private fun init(v: View) {
        imageOne = v.findViewById(R.id.imageViewHome1)
        imageLayout = v.findViewById(R.id.createThreadView)
        imageTwo = v.findViewById(R.id.imageViewHome2)
        imageThree = v.findViewById(R.id.imageViewHome3)
        imageFour = v.findViewById(R.id.imageViewMore)
        imageMoreText = v.findViewById(R.id.moreTextImage)
        imageMore = v.findViewById(R.id.moreImages)
        betweenImages = v.findViewById(R.id.BarBetween2Images)
        underUpperLayout = v.findViewById(R.id.underUpperLayout)
        betweenUnderLayout = v.findViewById(R.id.BarBetween2ImagesUnderLayout)
    }

    public fun addImages(threadList: List<FileData?>?) {
        if (threadList.isNullOrEmpty()) {
            imageLayout.visibility = View.GONE
        } else {
            imageLayout.visibility = View.VISIBLE
            // Sizes one to three each get their own layout, while four and above share
            // showAllImages. Only the first four entries are ever previewed, so a list of 7 shows
            // four slots plus a "+3" badge.
            when (threadList.size) {
                1 -> {
                    showOneImages()
                    imageOneShowPreview(threadList)
                }
                2 -> {
                    showTwoImages()
                    imageOneShowPreview(threadList)
                    imageTwoShowPreview(threadList)
                }
                3 -> {
                    showThreeImages()
                    imageOneShowPreview(threadList)
                    imageTwoShowPreview(threadList)
                    imageThreeShowPreview(threadList)
                }
                4 -> {
                    showAllImages(threadList)
                    imageOneShowPreview(threadList)
                    imageTwoShowPreview(threadList)
                    imageThreeShowPreview(threadList)
                    imageFourShowPreview(threadList)
                }
                else -> {
                    showAllImages(threadList)
                    imageOneShowPreview(threadList)
                    imageTwoShowPreview(threadList)
                    imageThreeShowPreview(threadList)
                    imageFourShowPreview(threadList)
                }
            }
        }
    }

    /**
     * Takes the part of contentType before the first slash, so "image/png" loads through Glide,
     * while "video/mp4", a null entry or a null contentType fall through to the film icon. The
     * caller makes sure index 0 exists.
     */
    private fun imageOneShowPreview(threadList: List<FileData?>) {
        if (threadList[0]?.contentType?.split("/")?.first() == "image") {
            imageOne.scaleType = ImageView.ScaleType.CENTER_CROP
            // DATA caches the downloaded source on disk. Utils.loader supplies the drawable shown
            // while loading, and imageplaceholder replaces a failed load.
            Glide.with(context).load(threadList[0]?.mediumUrl).diskCacheStrategy(DiskCacheStrategy.DATA)
                .error(R.drawable.imageplaceholder).placeholder(Utils.loader(context)).into(imageOne)
        } else {
            imageOne.scaleType = ImageView.ScaleType.CENTER_INSIDE

            imageOne.setImageResource(R.drawable.ic_film)
        }
    }

    /**
     * Same branching as imageOneShowPreview, for index 1. It is called only when the list has at
     * least two entries.
     */
    private fun imageTwoShowPreview(threadList: List<FileData?>) {
        if (threadList[1]?.contentType?.split("/")?.first() == "image") {
            imageTwo.scaleType = ImageView.ScaleType.CENTER_CROP
            Glide.with(context).load(threadList[1]?.mediumUrl).diskCacheStrategy(DiskCacheStrategy.DATA)
                .error(R.drawable.imageplaceholder).placeholder(Utils.loader(context)).into(imageTwo)
        } else {
            imageTwo.scaleType = ImageView.ScaleType.CENTER_INSIDE

            imageTwo.setImageResource(R.drawable.ic_film)
        }
    }

    /**
     * Same branching for index 2. It is called only for lists of three or more.
     */
    private fun imageThreeShowPreview(threadList: List<FileData?>) {
        if (threadList[2]?.contentType?.split("/")?.first() == "image") {
            imageThree.scaleType = ImageView.ScaleType.CENTER_CROP
            Glide.with(context).load(threadList[2]?.mediumUrl).diskCacheStrategy(DiskCacheStrategy.DATA)
                .error(R.drawable.imageplaceholder).placeholder(Utils.loader(context)).into(imageThree)
        } else {
            imageThree.scaleType = ImageView.ScaleType.CENTER_INSIDE

            imageThree.setImageResource(R.drawable.ic_film)
        }
    }

    /**
     * Same branching for index 3. It is called only for lists of four or more.
     */
    private fun imageFourShowPreview(threadList: List<FileData?>) {
        if (threadList[3]?.contentType?.split("/")?.first() == "image") {
            imageFour.scaleType = ImageView.ScaleType.CENTER_CROP
            Glide.with(context).load(threadList[3]?.mediumUrl).diskCacheStrategy(DiskCacheStrategy.DATA)
                .error(R.drawable.imageplaceholder).placeholder(Utils.loader(context)).into(imageFour)
        } else {
            imageFour.scaleType = ImageView.ScaleType.CENTER_INSIDE

            imageFour.setImageResource(R.drawable.ic_film)
        }
    }

    /**
     * Leaves the first slot alone visible and hides every separator bar.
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
        imageOne.visibility = View.VISIBLE
        imageTwo.visibility = View.VISIBLE
        betweenImages.visibility = View.VISIBLE
        underUpperLayout.visibility = View.GONE
        betweenUnderLayout.visibility = View.GONE
    }

    /**
     * Turns on betweenImages and underUpperLayout but keeps betweenUnderLayout hidden, whereas
     * showAllImages shows all three.
     */
    private fun showThreeImages() {
        imageMore.visibility = View.GONE
        betweenImages.visibility = View.VISIBLE
        underUpperLayout.visibility = View.VISIBLE
        betweenUnderLayout.visibility = View.GONE
        imageOne.visibility = View.VISIBLE
        imageTwo.visibility = View.VISIBLE
        imageThree.visibility = View.VISIBLE
    }

    private fun showAllImages(documentComments: List<FileData?>?) {
        // count of files beyond the four shown previews
        val subtractNum = ((documentComments?.size)?.minus(4)).toString()
        // Four files leave no extras, so the badge is hidden. Any larger count shows a badge, for
        // example "+2" for six files.
        if (subtractNum == "0") {
            imageMoreText.visibility = View.GONE
        } else {
            imageMoreText.visibility = View.VISIBLE
            imageMoreText.text = "+$subtractNum"
        }
        imageOne.visibility = View.VISIBLE
        imageTwo.visibility = View.VISIBLE
        imageThree.visibility = View.VISIBLE
        imageFour.visibility = View.VISIBLE
        imageMore.visibility = View.VISIBLE

        betweenImages.visibility = View.VISIBLE
        underUpperLayout.visibility = View.VISIBLE
        betweenUnderLayout.visibility = View.VISIBLE
    }
}
