/*
 * Shows a list of ClinicsItem entries in a RecyclerView, where each item's header field picks its
 * row type: "FIXED" and "All Groups" items get a ContactGroupHeader built from my_group_header,
 * and all others get a group row with name and image. getItemViewType sets the type per position,
 * onCreateViewHolder builds the matching holder and onBindViewHolder fills it. Taps on group rows
 * go to the static onShareData callback.
 */
package com.talrivo.onlinedoc.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.databinding.GroupHistoryRowBinding
import com.talrivo.onlinedoc.modules.thread.newThread.models.ClinicsItem
import com.talrivo.onlinedoc.rest.baseFragment

class ShareSelectedGroups(private var listOfSelectedGroups: MutableList<ClinicsItem?>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes that getItemViewType returns and that the create and bind methods branch on.
     */
    private val header = 1
    private val otherHeader = 3
    private val groupList = 2

    companion object {
        /**
         * Static, so one handler serves every instance of the adapter; it gets the tapped view,
         * the position and the item, and while it is null taps do nothing.
         */
        var onShareData: ((View, Int, ClinicsItem?) -> Unit)? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            header -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.my_group_header, parent, false)
                holder = ContactGroupHeader (v)
            }
            groupList -> {
                holder = ViewHolder(
                    GroupHistoryRowBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.my_group_header, parent, false)
                holder = ContactGroupHeader(v)
            }
        }
        return holder
    }

    class ViewHolder(itemView: GroupHistoryRowBinding) : RecyclerView.ViewHolder(itemView.root) {
        val binding = itemView
        fun bindItems(clinicsItem: ClinicsItem?) {
            binding.UserGroupNameHis.text = clinicsItem?.name
            // The image is loaded only when baseFragment is non-null, with usersgroupdefault
            // passed as the default drawable.
            baseFragment?.loadImage(clinicsItem?.file?.mediumUrl.toString(), R.drawable.usersgroupdefault, binding.groupHistoryRowGroupImg)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            groupList -> {
                val headersViewHolder = holder as ViewHolder
                headersViewHolder.bindItems(listOfSelectedGroups?.get(position))
                // The position is captured at bind time, and the item handed to the callback is
                // read from the list when the tap happens.
                holder.binding.ProfileGroupLayout.setOnClickListener{onShareData?.invoke(it,position,listOfSelectedGroups?.get(position))}
            }
            header -> {
                val headersViewHolder = holder as ContactGroupHeader
                headersViewHolder.bindItems("header")
            }
            else -> {
                val headersViewHolder = holder as ContactGroupHeader
                headersViewHolder.bindItems("otherHeader")
            }
        }
    }

    override fun getItemCount(): Int {
        return listOfSelectedGroups!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // The header field alone decides: "FIXED" gives 1, "All Groups" gives 3, and anything
        // else, including a null item or null header, gives 2, a group row.
        return when (listOfSelectedGroups?.get(position)?.header) {
            "FIXED" -> {
                header
            }
            "All Groups" -> {
                otherHeader
            }
            else -> {
                groupList
            }
        }
    }
}
