package com.talrivo.onlinedoc.modules.clinics

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.comix.rounded.RoundedCornerImageView
import com.talrivo.onlinedoc.Enum.ApplicationEnum
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.modules.clinics.models.AllGroupsItem
import com.talrivo.onlinedoc.rest.baseFragment

class GroupsUserAdapter(val groupsList: MutableList<AllGroupsItem>) :
    RecyclerView.Adapter<GroupsUserAdapter.ViewHolder>() {


    // Holds the views for adding it to image and text
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var cancelRequest: Button = itemView.findViewById(R.id.cancelGroupMembership)

        val titleName: TextView = itemView.findViewById(R.id.GroupName)
        val groupDescription: TextView = itemView.findViewById(R.id.group_description_single_row)
        val groupMembersCount: TextView = itemView.findViewById(R.id.textView4)
        /**
         * The layout's imageView must be a RoundedCornerImageView, or this cast throws when the
         * holder is created.
         */
        val threadImages = itemView.findViewById<ImageView>(R.id.imageView) as RoundedCornerImageView
        fun bindItems(groupDetail: AllGroupsItem) {
            titleName.text = groupDetail.name
            groupDescription.text = groupDetail.description
            // When file or its medium URL is null, toString() passes the text "null" rather than
            // an empty string. No image is loaded when baseFragment returns null.
            baseFragment?.loadImage(groupDetail.file?.mediumUrl.toString(), R.drawable.usersgroupdefault, threadImages)
            groupMembersCount.text = groupDetail.memberCount.toString()

            // Status is matched against enum constant names. A null or unrecognised status shows
            // the request-membership label.
            when (groupDetail.status) {

                ApplicationEnum.requested.name -> {

                    cancelRequest.text = itemView.context.getString(R.string.cancel_request_membership)
                }

                ApplicationEnum.approved.name -> {
                    cancelRequest.text = itemView.context.getString(R.string.go_to_group)
                }

                else -> {
                    cancelRequest.text = itemView.context.getString(R.string.request_membership)
                }

            }
        }
    }

    // Creates the view holder for a single group row
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.main_groups_single_row_btn4, parent, false)
        return ViewHolder(v)
    }

    // Called for each row, to fill the data in our layout
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(groupsList[position]!!)

        // The callback receives the position captured when this row was bound.
        holder.cancelRequest.setOnClickListener {
            onItemClick?.let { it(groupsList[position]!!, position) }
        }
    }

    // Show the amount of rows we want to show
    override fun getItemCount(): Int {
        return groupsList.size
    }

    companion object {
        /**
         * Shared by every GroupsUserAdapter instance, so assigning it replaces the handler for all
         * group lists.
         */
        var onItemClick: ((AllGroupsItem, Int) -> Unit)? = null

    }

}
