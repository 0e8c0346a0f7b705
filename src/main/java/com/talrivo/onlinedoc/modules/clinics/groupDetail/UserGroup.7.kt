package com.talrivo.onlinedoc.modules.clinics.groupDetail

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.constants.AppConst
import com.talrivo.onlinedoc.databinding.UsersGroupFragmentBinding
import com.talrivo.onlinedoc.homeDashboard.homeScreen.GroupInfoAdapter
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupInfoDetailModel
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.rest.getBaseFragment
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response

@AndroidEntryPoint
class UserGroup : Hilt_UserGroup() {

    private var adapterThreads: GroupInfoAdapter? = null
    private lateinit var userGroupBinding: UsersGroupFragmentBinding
    private lateinit var groupData: GroupInfoDetailModel

    private lateinit var isAdmin: MutableLiveData<Boolean>

    // region Observers Response
    private fun observerDisplayTimelineResponse(response: Response<*>?) {
        response?.let {
            val mResponse = (response.body() as ForgotPasswordResponse?)
            // Only these two exact result messages set the flag directly. Any other message,
            // including a null body, falls through to the flip below.
            if (mResponse?.result?.message == "Display timeline disabled") groupData.clinic?.isDisplayTimeline =
                false
            else if (mResponse?.result?.message == "Display timeline enabled") groupData.clinic?.isDisplayTimeline =
                true
            // Any other message: flip the current state
            else groupData.clinic?.isDisplayTimeline = !groupData.clinic?.isDisplayTimeline!!
            // Stores the updated groupData under "groupDetail", the same key the members click
            // handler writes.
            Hawk.put("groupDetail", groupData)
            // Only adapter position 0 is redrawn after the timeline flag changes.
            adapterThreads?.notifyItemChanged(0)
        }
        // Drops every observer this fragment added to displayTimeLine, so each response is handled
        // once. This also runs when the response is null.
        getGroupInfoVM().displayTimeLine.removeObservers(this)
    }

    private fun setGroupDetails() {
        // isAdmin is only assigned when the admin list is non-empty. Otherwise it keeps its
        // previous value.
        if (groupData.clinic?.clinicAdmins.isNullOrEmpty().not()) isAdmin.value =
            findAdmin(groupData.clinic?.clinicAdmins)
    }

    private fun groupHeaderFunctions() {
        // groupData is lateinit, so reading it before assignment would throw.
        if (this::groupData.isInitialized) {
            // The email button's visibility is set again below from admin status, so for an
            // initial group this hide lasts only for non-admins.
            if (groupData.clinic?.isInitialGroup == true) {
                userGroupBinding.groupEmailBtn.visibility = View.GONE
                userGroupBinding.GroupMembersCounter.visibility = View.GONE
                userGroupBinding.GroupMemberText.visibility = View.GONE
                userGroupBinding.showGroupThreadsLayout.visibility = View.GONE
                userGroupBinding.showGroupNotificationForThread.visibility = View.GONE
            }
        }
        if (this::groupData.isInitialized) {
            // A null flag shows as unchecked, the same as false.
            userGroupBinding.groupThreadVisibleStatus.isChecked =
                (groupData.clinic!!.isDisplayTimeline != null && groupData.clinic!!.isDisplayTimeline != false)
            userGroupBinding.groupThreadVisibleStatus.trackTintList =
                ColorStateList(AppConst.states, AppConst.colors)
            userGroupBinding.groupNotificationStatusOnOFF.isChecked =
                (groupData.clinic!!.isNotificationClinic == true)
            userGroupBinding.groupNotificationStatusOnOFF.trackTintList =
                ColorStateList(AppConst.states, AppConst.colors)
            userGroupBinding.GroupMembersCounter.text =
                String.format("%s", groupData.clinic?.joinedMembers)
            userGroupBinding.GroupDescription.text = groupData.clinic?.description
            getBaseFragment()?.loadImage(
                String.format("%s", groupData.clinic!!.file?.mediumUrl),
                R.drawable.usersgroupdefault,
                userGroupBinding.GroupImage
            )
            userGroupBinding.groupEmailBtn.visibility = (
                    (getBaseFragment()?.findAdmin(groupData.clinic?.clinicAdmins) == true).let {
                        if (it) View.VISIBLE
                        else View.GONE
                    }
                    )

        }

    }

    // endregion Observers Response

    //  region Click Events

    private fun groupClickEvents() {
        userGroupBinding.groupThreadVisibleStatus.setOnClickListener {
            // isChecked already holds the new state when the click fires, so "Y" means the switch
            // was just turned on.
            if (userGroupBinding.groupThreadVisibleStatus.isChecked) setGroupStatus(
                AppConst.states, AppConst.colors,
                "Y"
            )
            else setGroupStatus(AppConst.states, AppConst.colors, "N")
        }

        userGroupBinding.groupNotificationStatusOnOFF.setOnClickListener {
            if (userGroupBinding.groupNotificationStatusOnOFF.isChecked)
                groupNotificationStatus(AppConst.states, AppConst.colors, true)
            else groupNotificationStatus(AppConst.states, AppConst.colors, false)
        }

        userGroupBinding.groupEmailBtn.setOnClickListener {
            it.findNavController().navigate(
                R.id.action_global_groupEmail4,
                bundleOf("groupId" to groupData.clinic?.id)
            )
        }
        userGroupBinding.GroupMemberText.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("user", currentUserIndex(groupData.clinic?.clinicAdmins))
            Hawk.put("groupDetail", groupData)
            it.findNavController().navigate(R.id.action_global_usersInGroup4, bundle)
        }
    }

    // endregion Click Events

}
