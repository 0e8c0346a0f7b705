/*
 * Forwards group-removal requests to its repository and exposes the repository's result LiveData
 * to the screen.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.users.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models.RemoveUserFromGroupModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.repositories.RemoveUserFromGroupRepository
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import retrofit2.Response
import javax.inject.Inject

class RemoveUserFromGroupVM @Inject constructor(
    private val removeUserFromGroupRepository: RemoveUserFromGroupRepository
) : ViewModel() {
    var removeClinicUsersApiStatus = MutableLiveData<Response<ForgotPasswordResponse>>()
    /**
     * The field becomes the repository's own LiveData, so anything the repository posts reaches
     * this view model's observers.
     */
    init {
        removeClinicUsersApiStatus = removeUserFromGroupRepository.removeClinicUsers
    }

    fun removeClinicUsers(removeUserFromGroupModel: RemoveUserFromGroupModel){
        removeUserFromGroupRepository.removeClinicUsers(removeUserFromGroupModel)
    }

    override fun onCleared() {
        super.onCleared()
        // This nulls the shared LiveData when the view model is destroyed, and a response arriving
        // afterwards still posts into that same object.
        removeClinicUsersApiStatus.value = null
    }
}
