/*
 * PagerAdapter that shows one zoomable image per ViewPager page, loading it with Glide into a
 * ZoomageView inflated from fullscreen_image. Two lists feed it: _imagePaths takes precedence
 * whenever it is non-empty, otherwise imagesList is used. getCount and instantiateItem make the
 * same choice, so positions stay within the list being shown. Each page's root ConstraintLayout is
 * added to the ViewPager in instantiateItem, returned as the page key, and removed again in
 * destroyItem.
 */
package com.talrivo.onlinedoc.rest

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.jsibbold.zoomage.ZoomageView
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.utilities.Utils

/**
 * Adapter class for fullscreen image view
 * */
class FullScreenImageAdapter(
    private val _activity: Activity, val _imagePaths: ArrayList<String>, val imagesList: ArrayList<String>,
    val arguments: Bundle
) : PagerAdapter() {
    private var inflater: LayoutInflater? = null

    /**
     * With both lists empty the count is 0, so no page is instantiated.
     */
    override fun getCount(): Int {
        return if (_imagePaths.isNotEmpty()) {
            _imagePaths.size
        } else {
            imagesList.size
        }
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object` as ConstraintLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imgDisplay: ZoomageView
        inflater = _activity
            .getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val viewLayout = inflater!!.inflate(R.layout.fullscreen_image, container, false)
        imgDisplay = viewLayout.findViewById(R.id.fullImageView) as ZoomageView

        // imagesList entries are loaded exactly as given; this branch runs only when _imagePaths
        // is empty, so it never overlaps the block below.
        if (_imagePaths.isEmpty() && imagesList.isNotEmpty()) {
            Glide.with(_activity.applicationContext)
                .load(imagesList[position])
                .placeholder(Utils.loader(viewLayout.context))
                .into(imgDisplay)
            (container as ViewPager).addView(viewLayout)
        }

        try {
            if (_imagePaths.isNotEmpty()) {
                // Paths containing onlinedocstorage are loaded as full URLs; any other path gets
                // Utils.baseUrlImage prefixed, so x.jpg is loaded from baseUrlImage + "x.jpg".
                if (_imagePaths[position].contains("onlinedocstorage")) {
                    Glide.with(_activity.applicationContext)
                        .load(_imagePaths[position])
                        .placeholder(Utils.loader(viewLayout.context))
                        .into(imgDisplay)
                } else {
                    Glide.with(_activity.applicationContext)
                        .load(Utils.baseUrlImage + _imagePaths[position])
                        .placeholder(Utils.loader(viewLayout.context))
                        .into(imgDisplay)
                }
                (container as ViewPager).addView(viewLayout)
            }
        } catch (e: IllegalArgumentException) {
            // Only IllegalArgumentException is caught and logged; the inflated layout is still
            // returned below as the page key.
            Log.e("error", e.message.toString())
        }
        return viewLayout
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as ConstraintLayout)
    }
}
