/*
 * Shows user emails in a RecyclerView, inflating email_row for each entry and binding its address
 * text. Clicks on a row's options button go to a single callback held in the companion object.
 * That callback is shared by every adapter instance, so it must be set before clicks are expected.
 * The adapter reads emailList in place, so changes to that list show up on the next bind.
 */
package com.talrivo.onlinedoc.modules.userProfile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.modules.userProfile.models.UserEmailsItem

class EmailAdapter(val emailList: MutableList<UserEmailsItem>?) :  RecyclerView.Adapter<EmailAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =   LayoutInflater.from(parent.context).inflate(R.layout.email_row,parent,false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // The list must be non-null when RecyclerView asks for the count, because !! throws on
        // null.
        return emailList!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(emailList?.get(position))

        holder.moreOption.setOnClickListener {
            // The position passed to the callback is the one captured when this row was bound. A
            // null callback makes the click do nothing.
            emailList?.get(position)?.let { it1 -> Companion.onItemClick?.invoke(it1, position) }
        }
    }

    class ViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        val email:TextView = itemView.findViewById(R.id.email)
        val moreOption:ImageButton = itemView.findViewById(R.id.moreOption)

        /**
         * A null item or a null primary leaves the button hidden, and a null item clears the
         * text.
         */
        fun bindItems(emailUser: UserEmailsItem?) {

            // Only secondary (non-primary) emails get the options button
            moreOption.visibility = if (emailUser != null && emailUser.primary == false) View.VISIBLE else View.GONE
            email.text = emailUser?.email
        }
    }

    companion object {
        /**
         * Assigning a new lambda replaces the listener for all adapters at once.
         */
        var onItemClick : ((UserEmailsItem, Int) -> Unit)?=null
    }
}
