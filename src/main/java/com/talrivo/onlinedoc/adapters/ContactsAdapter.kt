/*
 * Feeds a RecyclerView from a list of NewChatSearch entries, each of which is an import header, a
 * section header, or a friend, contact or other user row. getItemViewType classifies each
 * position, onCreateViewHolder inflates a layout and holder for that type, and onBindViewHolder
 * classifies again to cast the holder and pass it the entry. Import and user rows share the
 * NewChatUser passed in, and user rows load their images through it. Row clicks go to one callback
 * kept in the companion object, which receives the position.
 */
package com.talrivo.onlinedoc.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mikhaellopez.circularimageview.CircularImageView
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.homeDashboard.message.newChat.NewChatUser
import com.talrivo.onlinedoc.rest.ContactHeader
import com.talrivo.onlinedoc.rest.ImportNewUser
import com.talrivo.onlinedoc.rest.NewChatSearch

class ContactsAdapter (
    var contactList : ArrayList<NewChatSearch?> = ArrayList(),
    var newChatUser: NewChatUser
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes passed between getItemViewType, onCreateViewHolder and onBindViewHolder.
     */
    private val importHeader = 1
    private val contactHeader = 2
    private val contacts = 3
    private val others = 4

    companion object{
        /**
         * Because this lives in the companion object, every adapter instance shares one callback.
         * While it is null, clicks do nothing.
         */
        var onItemClick: ((Int) -> Unit )? = null
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rc : RecyclerView.ViewHolder
        // Both header types reuse the group header layout with a ContactHeader holder. The
        // contacts type and any unknown code get the single-user row.
        when(viewType){
            importHeader ->{
                val view = LayoutInflater.from(parent.context).inflate(R.layout.import_user_layout,parent,false)
                rc = ImportNewUser(view, newChatUser)

            }
            contactHeader ->{
                val view = LayoutInflater.from(parent.context).inflate(R.layout.my_group_header,parent,false)
                rc = ContactHeader(view)
            }
            others ->{
                val view = LayoutInflater.from(parent.context).inflate(R.layout.my_group_header,parent,false)
                rc = ContactHeader(view)
            }
            contacts ->{
                val view = LayoutInflater.from(parent.context).inflate(R.layout.new_chat_single_user,parent,false)
                rc = ViewHolder(view, newChatUser)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.new_chat_single_user,parent,false)
                rc = ViewHolder(view, newChatUser)
            }
        }
        return rc
    }

    override fun getItemViewType(position: Int): Int {
        // The checks run in order and the first match wins. For example, an entry with
        // importHeader true and contacts set is an import header. A null entry fails every
        // safe-call check and becomes a contacts row.
        return when{
            (contactList[position]?.importHeader == true) -> {
                importHeader
            }
            (contactList[position]?.contacts != null && contactList[position]?.contacts?.contactHeader == true)->{
                contactHeader
            }
            (contactList[position]?.others != null && contactList[position]?.others?.otherHeader == true)->{
                contactHeader
            }
            (contactList[position]?.friends != null && contactList[position]?.friends?.friendHeader == true)->{
                contactHeader
            }
            else ->{
                contacts
            }
        }
    }

    override fun getItemCount(): Int {
        return contactList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed here so that each cast matches the holder onCreateViewHolder
        // built for the same type.
        if (getItemViewType(position) == importHeader)
            (holder as ImportNewUser).bindItems(contactList[position])
        else if(getItemViewType(position) == contactHeader) {
            (holder as ContactHeader).bindItems(contactList[position])
        }else{
            (holder as ViewHolder).bindItems(contactList[position])
        }

        // The position is captured when the row is bound and is passed to onItemClick unchanged.
        holder.itemView.setOnClickListener{
            onItemClick?.invoke(position)
        }
    }

    class ViewHolder(
        itemView: View,
        val newChatUser: NewChatUser
    ) : RecyclerView.ViewHolder(itemView) {

        private val userName: TextView = itemView.findViewById(R.id.newUserName)
        val userImage: CircularImageView = itemView.findViewById(R.id.newUserImage)

        @SuppressLint("SetTextI18n")
        fun bindItems(user: NewChatSearch?) {
            // friends is checked before contacts, and contacts before others. A null entry, or one
            // with none of these set, leaves the recycled row's text and image unchanged.
            when {
                user?.friends != null -> {
                    userName.text = user.friends?.fullName
                    newChatUser.loadImage(
                        user.friends?.file?.mediumUrl.toString(),
                        imageShow = userImage
                    )
                }
                user?.contacts != null -> {
                    // Only an explicit false turns the row into an import prompt with a fixed
                    // label and icon. True or null shows the contact itself.
                    if (user.contacts?.contactIsImport == false){
                        userName.text = itemView.context.getText(R.string.import_contacts)
                        userImage.setImageResource(R.drawable.import_search)
                    }else{
                        // Falls back to the mobile number when the contact name is null, empty or
                        // whitespace only.
                        userName.text = if (user.contacts?.contactName.isNullOrBlank())
                            user.contacts?.mobileNo
                        else
                            user.contacts?.contactName
                        // When the URL chain yields null, toString passes the text "null" to
                        // loadImage.
                        newChatUser.loadImage(user.contacts?.file?.mediumUrl.toString(), imageShow = userImage)
                    }
                }
                user?.others != null -> {
                    userName.text = user.others?.fullName
                    newChatUser.loadImage(
                        user.others?.file?.mediumUrl.toString(),
                        imageShow = userImage
                    )
                }
            }
        }
    }
}
