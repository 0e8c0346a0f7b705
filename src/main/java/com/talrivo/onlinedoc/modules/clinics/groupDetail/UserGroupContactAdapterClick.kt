/*
 * Navigates from a clicked contact row along the userGroup-to-addNewContacts action, passing the
 * contact and its id as arguments.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.modules.clinics.contact.models.ClinicContact

object UserGroupContactAdapterClick : Function3<View, Int, ClinicContact?, Unit>{
    override fun invoke(view: View, any: Int, contact: ClinicContact?) {
        view.findNavController()
            .navigate(
                R.id.action_userGroup_to_addNewContacts, bundleOf(
                "contactId" to contact?.id.toString(),
                "contactDetail" to contact
                )
            )
    }
}
