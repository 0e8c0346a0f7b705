/*
 * Shows the users chosen for an invitation, each row with a name, an email, a picture and a delete
 * button. Pressing delete passes the position captured at bind time and that user to whatever the
 * companion's onDeleteUser holds at the moment of the press. The adapter never changes its own
 * list, so any removal is left to that handler.
 */
package com.talrivo.onlinedoc.homeDashboard.homeScreen.groups.invitation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.mikhaellopez.circularimageview.CircularImageView
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.rest.NewChatSearch
import com.talrivo.onlinedoc.utilities.Utils

class SelectedUserForInvitationAdapter (val users: List<NewChatSearch>):
    RecyclerView.Adapter<SelectedUserForInvitationAdapter.ViewHolder>() {
    companion object {
        var onDeleteUser: ((Int,NewChatSearch) -> Unit)? = null
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.selected_users_row_struct, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return users.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(users[position])
        holder.deleteUser.setOnClickListener{
            // The user is read from the list at press time, using the position captured when the
            // row was bound.
            onDeleteUser?.invoke(position,users[position])
        }
    }
    class ViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(user: NewChatSearch)
        {
            userName.text=user.fullName
            userEmail.text=user.email
            // As with the clinic rows, a missing file appends the text "null" to the base URL. The
            // userupto drawable shows until the image loads.
            Glide.with(itemView.context).load(Utils.baseUrlImage+user.file?.mediumUrl).placeholder(R.drawable.userupto).into(userImage)
        }
        val userName: TextView=itemView.findViewById(R.id.userName)
        private val userEmail: TextView=itemView.findViewById(R.id.userEmail)
        val deleteUser: ImageButton=itemView.findViewById(R.id.deleteUser)
        val userImage: CircularImageView=itemView.findViewById(R.id.userImage)
    }
}
