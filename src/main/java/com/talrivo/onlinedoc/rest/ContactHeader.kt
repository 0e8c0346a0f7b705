package com.talrivo.onlinedoc.rest

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrivo.onlinedoc.R

/**
 * Section header row of the user/contact lists: contacts, other users or connections, chosen by
 * the header flag the row carries.
 */
class ContactHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val header: TextView = itemView.findViewById(R.id.header)

    fun bindItems(data: NewChatSearch?) {
        header.text = when {
            data?.contacts?.contactHeader == true -> itemView.context.getString(R.string.contacts)
            data?.others?.otherHeader == true -> itemView.context.getString(R.string.others)
            else -> itemView.context.getString(R.string.connections)
        }
    }
}
