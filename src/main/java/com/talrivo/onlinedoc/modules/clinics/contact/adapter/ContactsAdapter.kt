/*
 * Shows a clinic's contacts in a RecyclerView that mixes letter header rows with contact rows,
 * choosing the row type from each item's header field. Contact rows get delete, edit and share
 * buttons whose clicks go to callbacks held in the companion object, so every instance of the
 * adapter reports to whichever handlers were last assigned. updateContact, newContact and
 * deleteContact change the list, re-sort it through Utils.contactListSorting and redraw every row.
 * Whether the share button shows depends on the group's clinic settings given at construction.
 */
package com.talrivo.onlinedoc.modules.clinics.contact.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.talrivo.onlinedoc.databinding.ContactHeaderBinding
import com.talrivo.onlinedoc.databinding.ContactListDesignBinding
import com.talrivo.onlinedoc.modules.clinics.contact.models.ClinicContact
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupInfoDetailModel
import com.talrivo.onlinedoc.utilities.Utils

import java.util.Locale

import javax.inject.Inject

/**
 * Clinic contacts adapter with letter header rows
 */
class ContactsAdapter(
    var clinicContactList: MutableList<ClinicContact>,
    var groupData: GroupInfoDetailModel
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val header = 1
    val contactList = 2

    override fun getItemViewType(position: Int): Int {
        // Any header that is not exactly the empty string, including null, makes the row a header
        // row.
        return if (clinicContactList[position].header != "") header else contactList
    }

    /*
     * Creating View Holder to show data in recycler view
     * **/
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == header) {
            val v =
                ContactHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = ContactHeaderHolder(v)
        } else {
            val v =
                ContactListDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = ViewHolder(v)
        }
        return viewHolder
    }

    /*
     * Get contact item count
     * **/
    override fun getItemCount(): Int {
        return clinicContactList.size
    }

    inner class ViewHolder(val binding: ContactListDesignBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItems(clinicContact: ClinicContact) {
            binding.contactName.text = clinicContact.contactName?.trim().orEmpty()
            binding.lastName.text = clinicContact.lastName?.trim().orEmpty()
            binding.userPhoneNumber.text = clinicContact.mobileNo.orEmpty()
            binding.userTelePhoneNumber.text = clinicContact.number.orEmpty()
            binding.userEmail.text = clinicContact.contactEmail.orEmpty()
        }
    }

    class ContactHeaderHolder @Inject constructor(val binding: ContactHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItems(clinicContact: ClinicContact) {
            binding.contactHeaderText.text = clinicContact.header
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The view type stored on the holder picks which cast below is valid, so it must match
        // what getItemViewType returned for this position.
        if (holder.itemViewType == contactList) {
            (holder as ViewHolder).bindItems(clinicContactList[position])
            // The share button shows only when the clinic exists and allowSharing is true; a null
            // clinic or a null flag hides it.
            holder.binding.shareContacts.visibility =
                if (groupData.clinic?.allowSharing == true) View.VISIBLE else View.GONE

            // Each listener uses the position from bind time; this holds because every list change
            // calls notifyDataSetChanged, which rebinds all rows.
            holder.binding.deleteContacts.setOnClickListener {
                onDeleteContactOption?.let { it1 -> it1(position, clinicContactList[position]) }
            }

            holder.binding.editContacts.setOnClickListener {
                onContactUpdateOption?.let { it1 -> it1(it, position, clinicContactList[position]) }
            }

            holder.binding.shareContacts.setOnClickListener {
                onContactShareOption?.let { it1 -> it1(it, position, clinicContactList[position]) }
            }
        } else {
            (holder as ContactHeaderHolder).bindItems(clinicContactList[position])
        }
    }

    /**
     * Replaces the contact that has the same id by appending the new one and re-sorting. The whole
     * list is refreshed, since sorting can move rows.
     */
    fun updateContact(contact: ClinicContact) {
        // Expects a contact with this id to be present: if none is found, indexOf(null) gives -1
        // and removeAt throws.
        val item = clinicContactList.find { it.id == contact.id }
        val position = clinicContactList.indexOf(item)
        clinicContactList.removeAt(position)
        clinicContactList.add(contact)
        // The sorted result replaces the list reference, so later positions refer to the sorted
        // order.
        clinicContactList = Utils.contactListSorting(clinicContactList)

        val check = clinicContactList.find { it.id == contact.id }

        notifyDataSetChanged()
    }


    /**
     * The new contact is appended and then moved into place by sorting, so its final position is
     * not the list end.
     */
    fun newContact(contact: ClinicContact) {
        clinicContactList.add(contact)
        clinicContactList = Utils.contactListSorting(clinicContactList)
        notifyDataSetChanged()
    }

    fun deleteContact(contact: ClinicContact?) {
        // indexOf compares with equals; a contact that is absent or null gives -1, and then
        // nothing changes and nothing is redrawn.
        val position = clinicContactList.indexOf(contact)
        if (position != -1) {
            clinicContactList.removeAt(position)
            val contactName = contact?.contactName
            val lastName = contact?.lastName
            if (!(contactName.isNullOrEmpty() && lastName.isNullOrEmpty())) {
                if (contact != null) {
                    contact.header =
                        (contact.contactName + contact.lastName)[0].toString().uppercase(Locale.ROOT)
                            .trim()
                }
            }
            clinicContactList.remove(contact)
            clinicContactList = Utils.contactListSorting(clinicContactList)
            notifyDataSetChanged()
        }

    }

    /**
     * Item ids follow the row position, not the contact, so a row's id changes whenever sorting
     * moves it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * The handlers are shared by all adapter instances, and a handler left null makes the matching
     * button do nothing.
     */
    companion object {
        var onContactShareOption: ((View, Int, ClinicContact) -> Unit)? = null
        var onContactUpdateOption: ((View, Int, ClinicContact) -> Unit)? = null
        var onDeleteContactOption: ((Int, ClinicContact) -> Unit)? = null
    }


}
