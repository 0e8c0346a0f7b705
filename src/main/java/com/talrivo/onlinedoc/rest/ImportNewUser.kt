package com.talrivo.onlinedoc.rest

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrivo.onlinedoc.Enum.ApplicationEnum
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.interfaces.ImportSelection

/**
 * First row of the user lists: import phone contacts, invite by e-mail or SMS, and sync the
 * contacts not yet uploaded. The screen that shows it (newChatUser or users) handles the choice.
 */
class ImportNewUser(
    itemView: View,
    private val newChatUser: ImportSelection? = null,
    private val users: ImportSelection? = null
) : RecyclerView.ViewHolder(itemView) {

    private val importContact: Button = itemView.findViewById(R.id.importContactButton)
    private val inviteByEmail: Button = itemView.findViewById(R.id.sendInviteThroughEmail)
    private val inviteBySms: Button = itemView.findViewById(R.id.sendInviteThroughSms)
    private val syncContacts: ImageButton = itemView.findViewById(R.id.syncContacts)
    private val syncContactsCount: TextView = itemView.findViewById(R.id.syncContactsCount)

    fun bindItems(data: NewChatSearch?) {
        val selection = newChatUser ?: users
        importContact.isSelected = data?.contactSelected == true
        inviteByEmail.isSelected = data?.emailSelected == true
        inviteBySms.isSelected = data?.smsSelected == true
        // The sync option shows only once new device contacts have been counted.
        val count = data?.syncContactsCount ?: -1
        syncContacts.visibility = if (count > 0) View.VISIBLE else View.GONE
        syncContactsCount.visibility = syncContacts.visibility
        syncContactsCount.text = count.toString()

        importContact.setOnClickListener { selection?.selection(ApplicationEnum.contacts.name) }
        inviteByEmail.setOnClickListener { selection?.selection(ApplicationEnum.email.name) }
        inviteBySms.setOnClickListener { selection?.selection(ApplicationEnum.sms.name) }
        syncContacts.setOnClickListener { selection?.syncContacts() }
    }
}
