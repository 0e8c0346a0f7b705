/*
 * Lists clinics as invitation targets, each row showing the clinic name, its image and a checkbox
 * that mirrors isSelect. A row tap goes to whatever handler the companion's onItemClick holds at
 * the moment of the tap, with the bound position and the view. The checkbox is set from isSelect
 * on every bind, so a change to isSelect shows only after the row is bound again.
 */
package com.talrivo.onlinedoc.homeDashboard.homeScreen.groups.invitation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.mikhaellopez.circularimageview.CircularImageView
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.modules.dashboard.models.ClinicsItem
import com.talrivo.onlinedoc.utilities.Utils

class SelectGroupForInvitation (val groupinvitationList: List<ClinicsItem?>?):RecyclerView.Adapter<SelectGroupForInvitation.ViewHolder>(){
    companion object {
        // declare the listener.
        var onItemClick: ((Int, View) -> Unit)? = null
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.group_row_for_invitationuser, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        // The list must be non-null or this throws, and an empty list shows no rows.
        return groupinvitationList?.size!!
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Each item must be non-null. The click layout is looked up inside bindItems, so the
        // listener can only be attached after binding.
        holder.bindItems(groupinvitationList!![position]!!)
        holder.layout?.setOnClickListener {
            onItemClick?.invoke(position, it)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Stays null until bindItems runs.
         */
        var layout: ConstraintLayout? =null
        fun bindItems(names: ClinicsItem) {
            layout=itemView.findViewById(R.id.invitegrouplayout) as ConstraintLayout
            grpnmeinvite.text = names.name
            // If the clinic has no file, the nullable mediumUrl is appended as the text "null".
            // The placeholder shows while the image loads.
            Glide.with(itemView.context).load(Utils.baseUrlImage+names.file?.mediumUrl).placeholder(R.drawable.groupsuser).centerCrop().into(imginvite)
            // A null isSelect counts as unchecked, because only true checks the box.
            if (names.isSelect==true)
            {
                selected_category_invitegroup.isChecked=true
            }
            else
                selected_category_invitegroup.isChecked=false
        }
        val imginvite= itemView.findViewById(R.id.group_invite_image) as CircularImageView
        val grpnmeinvite = itemView.findViewById(R.id.Groupnameinvite) as TextView
        val selected_category_invitegroup= itemView.findViewById(R.id.group_invite_checkbox) as CheckBox
    }
}
