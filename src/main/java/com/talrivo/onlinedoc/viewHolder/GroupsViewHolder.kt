/*
 * Binds one group row in search results to its name and image and turns a tap into a membership
 * action chosen by the group's status string. A requested group opens a bottom sheet with only a
 * cancel-request button, a group with no status opens it with only a request button, and an
 * approved group navigates straight to the group screen. Both request actions follow the same
 * order: show the shared base fragment's loading, close the sheet, pass the item to the owning
 * fragment's groupUpdateStatus, then call the join or membership-status view model. Any other
 * status does nothing on tap.
 */
package com.talrivo.onlinedoc.viewHolder

import android.view.View
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talrivo.onlinedoc.Enum.ClinicStatus
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.constants.AppConst
import com.talrivo.onlinedoc.databinding.GroupRowForInvitationuserBinding
import com.talrivo.onlinedoc.fragments.GlobalSearchedDataFragment
import com.talrivo.onlinedoc.modules.clinics.models.AllGroupsItem
import com.talrivo.onlinedoc.modules.clinics.models.ClinicUsers
import com.talrivo.onlinedoc.modules.clinics.models.ClinicUsersJoinGroup
import com.talrivo.onlinedoc.modules.clinics.models.JoinGroupModel
import com.talrivo.onlinedoc.modules.clinics.models.UpdateStatusForGroupModel
import com.talrivo.onlinedoc.modules.clinics.viewModels.JoinGroupVM
import com.talrivo.onlinedoc.modules.clinics.viewModels.UpdateGroupMembershipStatusVM
import com.talrivo.onlinedoc.rest.baseFragment

class GroupsViewHolder(
        val binding: GroupRowForInvitationuserBinding,
        private val joinGroupVM: JoinGroupVM,
        private val updateGroupMembershipStatusVM: UpdateGroupMembershipStatusVM, private val globalSearchedDataFragment: GlobalSearchedDataFragment
)
    : RecyclerView.ViewHolder(binding.root) {

    init {
        // Hidden once at construction; bindItem never sets it again, so it stays hidden when the
        // holder is reused.
        binding.groupInviteCheckbox.visibility = View.GONE

    }
    fun bindItem(item: AllGroupsItem?) {

        binding.Groupnameinvite.text = item?.name
        // If the file or its URL is null, toString() passes the literal text "null" to loadImage.
        baseFragment?.loadImage(image = item?.file?.mediumUrl.toString(), imageShow = binding.groupInviteImage)

        // Reassigned on every bind, so a reused row acts on the item it was bound to last.
        binding.invitegrouplayout.setOnClickListener {

            // A new sheet is built on each tap, and the !! throws if baseFragment is null at that
            // moment.
            val dialog = BottomSheetDialog(baseFragment?.requireContext()!!)
            dialog.setContentView(R.layout.delete_resend_invite_layout)
            val delete_button = dialog.findViewById<Button>(R.id.delete)
            val resend_button = dialog.findViewById<Button>(R.id.resend)
            val primaryFooter = dialog.findViewById<View>(R.id.primaryFooter)
            val secondaryFooter = dialog.findViewById<View>(R.id.secondaryFooter)
            val cancel_button = dialog.findViewById<Button>(R.id.cancel)
            dialog.setDismissWithAnimation(true)
            dialog.setCanceledOnTouchOutside(false)

            // The shared delete/resend layout is relabelled for cancelling or requesting
            // membership.
            delete_button?.setText(R.string.cancel_request_membership)
            resend_button?.setText(R.string.request_membership)



            // Requested groups offer cancelling, unjoined ones offer requesting, approved ones open the group
            when (item?.status) {
                ClinicStatus.requested.name -> {
                    primaryFooter?.visibility = View.GONE
                    resend_button?.visibility = View.GONE
                    dialog.show()
                }
                // A null status is treated as not yet requested, so only the request action is
                // shown.
                null -> {
                    secondaryFooter?.visibility = View.GONE
                    delete_button?.visibility = View.GONE
                    dialog.show()
                }
                // This branch never shows the sheet, so the button listeners set below are
                // attached but cannot be reached.
                ClinicStatus.approved.name -> {
                    it.findNavController().navigate(
                        R.id.action_global_userGroup,
                            bundleOf(
                                    AppConst.GROUP_ID to item.id,
                                    AppConst.NAME to (item?.name ?: null))
                    )
                }
            }

            cancel_button?.setOnClickListener {
                dialog.dismiss()
            }

            resend_button?.setOnClickListener {
                baseFragment?.showLoading()
                dialog.dismiss()
                // The fragment is notified with the same item before the network request goes out.
                globalSearchedDataFragment.groupUpdateStatus(item)
                joinGroupVM.joinGroup(JoinGroupModel(ClinicUsersJoinGroup(item?.id.toString())))
            }

            delete_button?.setOnClickListener {
                dialog.dismiss()
                baseFragment?.showLoading()
                globalSearchedDataFragment.groupUpdateStatus(item)
                // Sends status cancelled along with the group id and the logged-in user's id.
                updateGroupMembershipStatusVM.membershipStatusForGroup(UpdateStatusForGroupModel(ClinicUsers(ClinicStatus.cancelled.name,item?.id, baseFragment?.loggedUser?.id)))
            }
        }


    }

}
