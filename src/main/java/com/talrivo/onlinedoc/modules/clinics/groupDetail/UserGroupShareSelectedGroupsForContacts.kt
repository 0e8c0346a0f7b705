/*
 * Filters the selected groups as the user types: each text change keeps groups whose name contains
 * the text, ignoring case, and puts a new ShareSelectedGroups adapter on the RecyclerView.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import com.talrivo.onlinedoc.adapters.ShareSelectedGroups
import com.talrivo.onlinedoc.modules.thread.newThread.models.ClinicsItem
import java.util.Locale

class UserGroupShareSelectedGroupsForContacts(
    private val listOfSelectedGroups: List<ClinicsItem?>?,
    private val shareSelectedGroups: RecyclerView?
) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(message: CharSequence?, p1: Int, p2: Int, p3: Int) {
        val listFiltered = arrayListOf<ClinicsItem?>()
        // With a null or empty group list no adapter is set.
        listOfSelectedGroups?.forEach {
            if (
                (it?.name?.lowercase(Locale.ROOT)?.contains(message.toString().lowercase(Locale.ROOT)) == true)
            ) {
                listFiltered.add(it)
            }
            val adapter = ShareSelectedGroups(
                listFiltered
            )
            shareSelectedGroups?.adapter = adapter
        }
    }

    override fun afterTextChanged(p0: Editable?) {
    }

}
