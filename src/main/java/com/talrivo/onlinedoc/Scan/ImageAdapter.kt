/*
 * Shows a list of bitmaps in a RecyclerView, one images_row item per bitmap: onCreateViewHolder
 * inflates the row, and onBindViewHolder hands the bitmap at that position to
 * ViewHolder.bindItems, which sets it on the selectedImage view.
 */
package com.talrivo.onlinedoc.Scan

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.talrivo.onlinedoc.R

/**
 * The list is held by reference, so bitmaps added to it later appear only after the adapter is
 * notified or rebuilt.
 */
class ImageAdapter(val images: ArrayList<Bitmap>): RecyclerView.Adapter<ImageAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageAdapter.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val listItem= layoutInflater.inflate(R.layout.images_row, parent, false)
        return ViewHolder(listItem)
    }

    override fun getItemCount(): Int {
        return images.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(images[position])
    }

    class ViewHolder(itemView: View) :RecyclerView.ViewHolder(itemView) {
        fun bindItems(image: Bitmap) {
            itemView.findViewById<ImageView>(R.id.selectedImage).setImageBitmap(image)
        }
    }
}
