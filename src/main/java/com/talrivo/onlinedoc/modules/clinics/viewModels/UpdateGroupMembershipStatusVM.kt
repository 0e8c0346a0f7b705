/*
 * Submits a change to a group membership status through the repository and exposes that
 * repository's status LiveData, which holds the Retrofit Response, for the UI to observe.
 */
package com.talrivo.onlinedoc.modules.clinics.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrivo.onlinedoc.modules.clinics.models.UpdateStatusForGroupModel
import com.talrivo.onlinedoc.modules.clinics.repositories.UpdateGroupMembershipStatusRepository
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import javax.inject.Inject
import retrofit2.Response

class UpdateGroupMembershipStatusVM @Inject constructor(private val updateGroupMembershipStatusRepository: UpdateGroupMembershipStatusRepository) :
    ViewModel() {
    /**
     * The empty instance created here is replaced in init before any caller can read it.
     */
    var groupsMembershipStatus: MutableLiveData<Response<ForgotPasswordResponse>> =
        MutableLiveData()

    init {
        groupsMembershipStatus = updateGroupMembershipStatusRepository.getAPiStatus()
    }

    fun membershipStatusForGroup(model: UpdateStatusForGroupModel) {
        // Returns nothing, so callers must observe groupsMembershipStatus for the result.
        updateGroupMembershipStatusRepository.membershipStatus(model)
    }

    override fun onCleared() {
        super.onCleared()
        groupsMembershipStatus.postValue(null)
    }
}
