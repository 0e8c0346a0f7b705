/*
 * A RecyclerView adapter that lists NewChatSearch rows for choosing group members. getItemViewType
 * turns each row's flags into a view-type code, onCreateViewHolder inflates the matching layout
 * and holder, and onBindViewHolder fills that holder and routes taps to one shared callback. The
 * SelectUsers instance is handed to each user-row holder and to the import holder, and user rows
 * use it to load images.
 */
package com.talrivo.onlinedoc.homeDashboard.create.permissionUser.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mikhaellopez.circularimageview.CircularImageView
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.modules.invitation.SelectUsers
import com.talrivo.onlinedoc.rest.ContactHeader
import com.talrivo.onlinedoc.rest.ImportNewUser
import com.talrivo.onlinedoc.rest.NewChatSearch

class SelectedGroupUser(
    var contactList: ArrayList<NewChatSearch> = ArrayList(),
    var users: SelectUsers
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View-type codes that getItemViewType returns and that onCreateViewHolder and
     * onBindViewHolder compare against, so the values must stay distinct.
     */
    private val importHeader = 1
    private val contactHeader = 2
    private val contacts = 3
    private val others = 4
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rowView: RecyclerView.ViewHolder
        // The import header gets its own layout and an ImportNewUser holder, which also receives
        // the users instance.
        if (viewType == importHeader) {

            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.import_user_layout, parent, false)
            rowView = ImportNewUser(view, users = users)


        } else if (viewType == contactHeader) {

            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.my_group_header, parent, false)
            rowView = ContactHeader(view)


        } else if (viewType == others) {

            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.my_group_header, parent, false)
            rowView = ContactHeader(view)


        } else if (viewType == contacts) {

            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.new_chat_single_user, parent, false)
            rowView = ViewHolder(view, users)


        } else {

            // Any code not matched above falls back to a plain user row.
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.new_chat_single_user, parent, false)
            rowView = ViewHolder(view, users)
        }
        return rowView
    }

    /**
     * The checks run in order, so the import flag wins over the others. The contact, other and
     * friend header flags all map to contactHeader, so every section header binds through
     * ContactHeader. For example, a row with contacts.contactHeader true and importHeader false
     * gives 2.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            contactList[position]?.importHeader == true -> {
                importHeader
            }
            contactList[position]?.contacts?.contactHeader == true -> {
                contactHeader
            }

            contactList[position]?.others?.otherHeader == true -> {
                contactHeader
            }

            contactList[position]?.friends?.friendHeader == true -> {
                contactHeader
            }
            else -> {
                contacts
            }
        }

    }

    override fun getItemCount(): Int {
        return contactList.size
    }

    companion object {
        /**
         * Because this lives in the companion object, one listener is shared by every adapter
         * instance. Setting it replaces the listener for all lists, and while it is null, taps do
         * nothing.
         */
        var onItemClick: ((position: Int, model: NewChatSearch) -> Unit)? = null
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is worked out again here, so each cast has to match the holder class that
        // onCreateViewHolder built for that code.
        if (getItemViewType(position) == importHeader) {
            (holder as ImportNewUser).bindItems(contactList[position])
        } else if (getItemViewType(position) == contactHeader) {
            (holder as ContactHeader).bindItems(contactList[position])
        } else {
            (holder as ViewHolder).bindItems(contactList[position])
        }
        // The listener is attached to headers as well as user rows, and it passes the position
        // captured at bind time.
        holder.itemView.setOnClickListener {

            onItemClick?.invoke(position, contactList[position]!!)

        }

    }

    /**
     * The holder for a user row. It shows the check mark when isChecked is true, then takes the
     * name and image from friends, contacts or others, whichever is checked first and is non-null.
     */
    class ViewHolder(itemView: View, val users: SelectUsers) : RecyclerView.ViewHolder(itemView) {

        private val userName = itemView.findViewById(R.id.newUserName) as TextView
        private val userImage = itemView.findViewById(R.id.newUserImage) as CircularImageView
        private val userSelect = itemView.findViewById(R.id.userSelected) as ImageView

        fun bindItems(user: NewChatSearch?) {
            userSelect.visibility = if (user?.isChecked == true) View.VISIBLE else View.GONE
            if (user?.friends != null) {
                userName.text = user.friends?.fullName
                // When the URL is null, Kotlin's toString passes the text "null" to loadImage.
                users.loadImage(
                    user.friends?.file?.mediumUrl.toString(),
                    imageShow = userImage
                )

            } else if (user?.contacts != null) {
                // Only an explicit false shows the import prompt. A null contactIsImport falls
                // through to the contact's own details.
                if (user.contacts?.contactIsImport == false) {
                    userName.text = itemView.context.getText(R.string.import_contacts)
                    userImage.setImageResource(R.drawable.import_search)
                } else {
                    // Fall back to the mobile number when the contact has no name
                    userName.text =
                        if (user.contacts?.contactName.isNullOrBlank()) user.contacts?.mobileNo else user.contacts?.contactName
                    users.loadImage(
                        user.contacts?.file?.mediumUrl.toString(),
                        imageShow = userImage
                    )
                }

            } else if (user?.others != null) {
                // Rows that have only others set show that user's full name and medium image.
                userName.text = user.others?.fullName
                users.loadImage(
                    user.others?.file?.mediumUrl.toString(),
                    imageShow = userImage
                )

            }
        }


    }


}
