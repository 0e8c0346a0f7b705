/*
 * Shows a list of MyThreadFile images in a RecyclerView and loads each img with Glide over a
 * placeholder. Taps on a row or on its remove button are reported through two callbacks in the
 * companion object, so every adapter instance shares them. Each add, clear or removal calls
 * notifyDataSetChanged, which rebinds all rows. The two getters collect ids and upload paths from
 * the current files.
 */
package com.talrivo.onlinedoc.homeDashboard.create

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.talrivo.onlinedoc.R

class AdapterGridView(val files: MutableList<MyThreadFile> = ArrayList()): RecyclerView.Adapter<AdapterGridView.ViewHolder>() {

    companion object {
        /**
         * These callbacks are read when a tap happens, so they may be set after binding. While one
         * is null, that tap does nothing.
         */
        var onItemClick: ((Int, View) -> Unit)? = null
        var onItemRemoved: ((Int, View) -> Unit)? = null
    }

    fun addImage(file: MyThreadFile) {
        files.add(file)
        notifyDataSetChanged()
    }

    fun reset() {
        files.clear()
        notifyDataSetChanged()
    }
    /**
     * Throws IndexOutOfBoundsException when position is outside 0 until files.size.
     */
    fun removeFile(position: Int) {
        files.removeAt(position)
        notifyDataSetChanged()
    }

    // Inflates the row layout for a new view holder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterGridView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.imageview_grid_row, parent, false)
        return ViewHolder(view)

    }

    // Returns the number of files
    override fun getItemCount(): Int {
        return files.size
    }

    // Sets the Member Data On click Listeners
    override fun onBindViewHolder(holder: AdapterGridView.ViewHolder, position: Int) {
        holder.bindItems(files[position])
        // The position is captured at bind time, and the full refresh after each change keeps it
        // current.
        holder.itemView.setOnClickListener { onItemClick?.invoke(position, it) }
            // threadImageRemove stays null until bindItems runs on the line above.
            holder.threadImageRemove?.setOnClickListener {
                onItemRemoved?.invoke(position, it)
            }
    }


    // View holder for a single image row
    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        lateinit var dashbboardContainerCreate: ConstraintLayout
        var threadImageRemove: Button?  = null

        // Bind Item To View
        fun bindItems(file: MyThreadFile) {
            dashbboardContainerCreate = itemView.findViewById(R.id.linearimage)

            //it loads Image
            val threadImage = itemView.findViewById<View>(R.id.icon) as ImageView
            threadImageRemove = itemView.findViewById<View>(R.id.removeImage) as Button?
            Glide.with(itemView.context)
                .load(file.img)
                .placeholder(R.drawable.threadplaceholder)
                .into(threadImage)
        }


    }

    fun getFileIds(): ArrayList<Int> {
        val ids: ArrayList<Int> = ArrayList()
        // Files keep the default id -1 until given one. For ids [-1, 5], the result is [5].
        files.forEach { file -> if(file.id >= 1) ids.add(file.id)}
        return ids
    }

    fun getUploadImagesPath(): ArrayList<String> {
        val paths: ArrayList<String> = ArrayList()
        // Files that still have the default empty uploadPath are skipped.
        files.forEach { file -> if (file.uploadPath.isNotEmpty()) paths.add(file.uploadPath)}
        return paths
    }

}
