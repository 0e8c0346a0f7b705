// Stand-in for Android-Image-Slider's SliderView (com.smarteist.autoimageslider): swipes through its adapter's slides with a ViewPager.
package com.smarteist.autoimageslider

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

class SliderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val pager = ViewPager(context)

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setSliderAdapter(adapter: SliderViewAdapter<*>) {
        @Suppress("UNCHECKED_CAST")
        pager.adapter = Pages(adapter as SliderViewAdapter<SliderViewAdapter.ViewHolder>)
    }

    private class Pages(private val slides: SliderViewAdapter<SliderViewAdapter.ViewHolder>) : PagerAdapter() {
        override fun getCount() = slides.getCount()

        override fun isViewFromObject(view: View, item: Any) = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val slide = slides.onCreateViewHolder(container)
            slides.onBindViewHolder(slide, position)
            container.addView(slide.itemView)
            return slide.itemView
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
    }
}
