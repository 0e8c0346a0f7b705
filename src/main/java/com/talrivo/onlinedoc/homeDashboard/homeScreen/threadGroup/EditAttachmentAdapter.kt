/*
 * Adapter that shows attachment images in a grid and reports remove clicks through a callback.
 * addImage appends to the backing list and notifies the view. Each bind loads the file's image
 * with Glide, using a placeholder, and wires the remove button to pass its current position and
 * item to onItemClick. The list parameter is nullable, but getItemCount asserts it is non-null, so
 * a list must be supplied.
 */
package com.talrivo.onlinedoc.homeDashboard.homeScreen.threadGroup

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.FileData

class EditAttachmentAdapter (val files : MutableList<FileData>?) : RecyclerView.Adapter<EditAttachmentAdapter.ViewHolder>(){

    fun addImage(file : FileData){
        files?.add(file)
        // After add, lastIndex is the new item's position, e.g. 2 when the list grows from 2 to 3;
        // a full refresh follows anyway.
        notifyItemInserted(files?.lastIndex!!)
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Declared in the companion, so one callback is shared by every adapter instance and the
         * last assignment wins.
         */
        var onItemClick: (
            (Int, FileData?) -> Unit)? = null
    }



    class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        lateinit var dashbboardContainerCreate: ConstraintLayout
        var threadImageRemove : Button? = null

        /**
         * Looks up the views on every bind; threadImageRemove is only assigned here, so the click
         * listener can be set only after this call.
         */
        fun bindItems(file: FileData?) {
            dashbboardContainerCreate = itemView.findViewById(R.id.linearimage)
            val textViewName  = itemView.findViewById<View>(R.id.icon) as ImageView
            threadImageRemove = itemView.findViewById(R.id.removeImage)

            Glide.with(itemView.context)
                .load(file?.image)
                .placeholder(R.drawable.threadplaceholder)
                .into(textViewName)


        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v  = LayoutInflater.from(parent.context).inflate(R.layout.imageview_grid_row,parent,false)
        return ViewHolder(v)
    }


    override fun getItemCount(): Int {
        return files!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Must come before the listener setup, because it assigns threadImageRemove.
        holder.bindItems(files?.get(position))

        // The listener reads the holder's current position at click time, not the bind-time position.
        holder.threadImageRemove?.setOnClickListener {
            // The holder may have no position while it is being removed; ignore the click then
            val current = holder.adapterPosition
            if (current == RecyclerView.NO_POSITION) return@setOnClickListener
            try{
                onItemClick?.invoke(current, files?.get(current))
            }
            catch (e:IndexOutOfBoundsException){
                // The list changed without a notification; there is no matching item to remove
            }
        }
    }

}
