/*
 * Shows a list of web links, one text view per row. Tapping the link text opens it as a URI with
 * ACTION_VIEW. A long press on the row or on the text passes the Link and its position to the
 * shared onItemClick callback. A null list gives zero rows, so the non-null assertions in the
 * long-press handlers only run when rows exist.
 */
package com.talrivo.onlinedoc.modules.userProfile.userInformation

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.modules.userProfile.webLinks.models.Link

/**
 * A null list shows no rows.
 */
class WebLinkAdapter(val linksList: MutableList<Link>?) :
    RecyclerView.Adapter<WebLinkAdapter.ViewHolder>() {

    companion object {
        /**
         * Shared by every adapter instance; while it is null, a long press is still consumed but
         * does nothing.
         */
        var onItemClick: Function2<Link, Int, Unit>? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.weblink_single_row, parent, false)
        return ViewHolder(view)
    }


    override fun getItemCount(): Int {
        return linksList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(linksList?.get(position))

        holder.itemView.setOnLongClickListener {

            onItemClick?.invoke(linksList!![position]!!, position)
            // Returning true consumes the long press, so no click follows it.
            true
        }
        // The text view has its own click listener, so it takes touches over itself; it gets the
        // same long-press handler so long presses on the text still reach the callback.
        holder.newLink.setOnLongClickListener {

            onItemClick?.invoke(linksList!![position]!!, position)
            true
        }
        holder.newLink.setOnClickListener {
            // The URL is taken from the displayed text rather than from the Link object.
            val fullyURL = holder.newLink.text.toString()
            val uri = Uri.parse(fullyURL)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            ContextCompat.startActivity(holder.itemView.context, intent, null)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val newLink = itemView.findViewById(R.id.addedLinks) as TextView
        var layoutLinks: ConstraintLayout? = null
        fun bindItems(links: Link?) {
            layoutLinks = itemView.findViewById(R.id.containerOfLinks)
            newLink.text = links?.link

        }
    }
}
