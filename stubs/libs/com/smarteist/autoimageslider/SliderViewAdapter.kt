// Stand-in for Android-Image-Slider's SliderViewAdapter (com.smarteist.autoimageslider): makes and binds the slides a SliderView pages through.
package com.smarteist.autoimageslider

import android.view.View
import android.view.ViewGroup

abstract class SliderViewAdapter<VH : SliderViewAdapter.ViewHolder> {
    abstract fun onCreateViewHolder(parent: ViewGroup): VH
    abstract fun onBindViewHolder(viewHolder: VH?, position: Int)
    abstract fun getCount(): Int

    open class ViewHolder(val itemView: View)
}
