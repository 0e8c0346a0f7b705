/*
 * Sends a join-group request through the repository and exposes the repository's status LiveData,
 * which carries the Retrofit Response, so the screen can observe the outcome.
 */
package com.talrivo.onlinedoc.modules.clinics.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrivo.onlinedoc.modules.clinics.models.JoinGroupModel
import com.talrivo.onlinedoc.modules.clinics.repositories.JoinGroupRepository
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import javax.inject.Inject
import retrofit2.Response

class JoinGroupVM @Inject constructor(private val joinGroupRepository: JoinGroupRepository) :
    ViewModel() {
    var groupJoinStatus: MutableLiveData<Response<ForgotPasswordResponse>> = MutableLiveData()

    init {
        groupJoinStatus = joinGroupRepository.apiStatus()
    }

    fun joinGroup(joinGroupModel: JoinGroupModel) {
        joinGroupRepository.joinGroup(joinGroupModel)
    }

    override fun onCleared() {
        super.onCleared()
        // Clears the repository-supplied LiveData asynchronously, so later observers of that
        // object miss the stale response.
        groupJoinStatus.postValue(null)
    }
}
