/*
 * Forwards group setting changes to UpdateGroupSettingRepository: the visibility, who can approve
 * members, the general settings and a module update. Three of these calls report back through
 * LiveData taken from the repository. The UI calls a method and then observes the matching field,
 * while updateModule has no field in this class.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.ClinicModule
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupInfoDetailModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.UpdateGroupModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.UpdateVisibilityGroupModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.UpdateWhoCanApproveMembersModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.repositories.UpdateGroupSettingRepository
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import javax.inject.Inject
import retrofit2.Response

class UpdateGroupSettingVM @Inject constructor(private val updateGroupSettingRepository: UpdateGroupSettingRepository) : ViewModel(){
    var updateWhoCanApprove = MutableLiveData<Response<ForgotPasswordResponse>>()
    var updateGroupApiStatus = MutableLiveData<Response<GroupInfoDetailModel>>()
var updateVisibility = MutableLiveData<Response<ForgotPasswordResponse>>()
    /**
     * Points each field at the repository's LiveData. The placeholders made in the declarations
     * are then dropped, so anything observing must read the fields after construction.
     */
    init {
        updateWhoCanApprove = updateGroupSettingRepository.updateWhoCanApprove
        updateVisibility = updateGroupSettingRepository.updateVisibility
        updateGroupApiStatus = updateGroupSettingRepository.updateGroup
    }

    /**
     * A null id is passed through unchanged; the repository decides how it is handled.
     */
    fun updateVisibility(id: Int?, updateVisibilityGroupModel: UpdateVisibilityGroupModel){
        updateGroupSettingRepository.updateVisibility(id, updateVisibilityGroupModel)
    }
    fun updateWhoCanApproveMembers(id: Int?, updateWhoCanApproveMembersModel: UpdateWhoCanApproveMembersModel){
        updateGroupSettingRepository.updateWhoCanApprove(id, updateWhoCanApproveMembersModel)
    }
    /**
     * Its result arrives as a GroupInfoDetailModel Response in updateGroupApiStatus, not as the
     * ForgotPasswordResponse used by the other two updates.
     */
    fun updateGroupSetting(id: Int?, updateGroupModel: UpdateGroupModel) {
        updateGroupSettingRepository.updateGroup(id, updateGroupModel)
    }

    /**
     * Unlike the other update methods, this one takes a non-null id and exposes no LiveData here.
     */
    fun updateModule(id: Int, clinicModule: ClinicModule) {
        updateGroupSettingRepository.updateModule(id, clinicModule)
    }
    /**
     * Nulls all three shared objects on the main thread, so that later observers see null until
     * the repository posts again.
     */
    override fun onCleared() {
        super.onCleared()
        updateWhoCanApprove.value = null
        updateVisibility.value = null
        updateGroupApiStatus.value = null
    }
}
