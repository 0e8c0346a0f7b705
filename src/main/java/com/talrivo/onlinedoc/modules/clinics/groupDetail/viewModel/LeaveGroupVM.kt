/*
 * Sends a leave-group request to LeaveGroupRepository and exposes the repository's LiveData, which
 * carries the Retrofit Response for the screen to observe.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.BecomeAdminModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.repositories.LeaveGroupRepository
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import javax.inject.Inject
import retrofit2.Response

class LeaveGroupVM @Inject constructor(private val leaveGroupRepository: LeaveGroupRepository) :ViewModel() {
    var leaveGroupApiStatus = MutableLiveData<Response<ForgotPasswordResponse>>()

    init {
        leaveGroupApiStatus = leaveGroupRepository.leaveGroupResponse
    }

    /**
     * The leave request reuses BecomeAdminModel as its payload.
     */
    fun leaveGroup(becomeAdminModel: BecomeAdminModel){
        leaveGroupRepository.leaveGroup(becomeAdminModel)
    }

    override fun onCleared() {
        super.onCleared()
        // Resets the shared object so that a new observer does not receive the old result.
        leaveGroupApiStatus.value = null
    }
}
