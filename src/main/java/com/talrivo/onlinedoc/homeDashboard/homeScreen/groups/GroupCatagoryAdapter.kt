/*
 * Shows ButtonName labels as buttons and keeps one highlighted after each tap. A tap first reports
 * the position, view and label to the handler captured at construction. It then moves the
 * highlight flag to the tapped item, stores the label as an Int under the Hawk key "num", and
 * redraws every row so bindItems picks the matching background.
 */
package com.talrivo.onlinedoc.homeDashboard.homeScreen.groups

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.R

class GroupCatagoryAdapter(val groupcatagoryList:List<ButtonName>): RecyclerView.Adapter<GroupCatagoryAdapter.ViewHolder>(){
    companion object {
        // declare the listener.
        var onItemClick: ((Int, View,CharSequence) -> Unit)? = null

        val num=1
    }
    // Each footer's adapter keeps the handler set for its own group when it was made.
    private val onItemClick = GroupCatagoryAdapter.onItemClick
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.buttons, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return groupcatagoryList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bindItems(groupcatagoryList[position])
            // Example: tapping row 2 of labels "1","2","3" leaves the flags false,false,true and
            // stores 3. A label that is not a whole number makes toInt throw after the handler has
            // already run.
            holder.catagoryname.setOnClickListener {
                if (onItemClick != null) {
                    onItemClick?.invoke(position, it,holder.catagoryname.text)
                }
                for (i in 0 until groupcatagoryList.count()) {
                    groupcatagoryList[i].background = false
                }
                groupcatagoryList[position].background = true
                Hawk.put("num", groupcatagoryList[position].name.toInt())
                // A full refresh is needed because the row highlighted before can be anywhere in
                // the list and must rebind with the plain background.
                notifyDataSetChanged()
            }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(catagory: ButtonName) {
            catagoryConstaintLyaout=itemView.findViewById(R.id.buttonConstraint)
            catagoryname.text = catagory.name
            if (catagory.background) {
                catagoryname.background=ContextCompat.getDrawable(itemView.context,R.drawable.criticalbackground)
            } else {
                catagoryname.background=ContextCompat.getDrawable(itemView.context,R.drawable.search_main_background)
            }
        }
        val catagoryname = itemView.findViewById(R.id.button) as Button
        lateinit  var catagoryConstaintLyaout: ConstraintLayout
    }
}
