/*
 * Holds one section-header row and sets its text from a string resource chosen by the input passed
 * to bindItems.
 */
package com.talrivo.onlinedoc.adapters

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrivo.onlinedoc.R

class ContactGroupHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val header: TextView = itemView.findViewById(R.id.header)

    @SuppressLint("SetTextI18n")
    fun bindItems(input: String) {
        // Only the exact string "header" selects the fixed label; any other value, empty included,
        // shows the all-groups label.
        if (input == "header") {
            header.text = itemView.context.getString(R.string.fixed)
        } else
            header.text = itemView.context.getString(R.string.all_groups)
    }
}
