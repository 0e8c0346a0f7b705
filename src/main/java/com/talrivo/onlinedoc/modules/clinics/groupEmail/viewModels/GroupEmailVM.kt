/*
 * Gives the UI the repository's LiveData and passes send requests on to it, so the response
 * arrives on groupEmailApiStatus.
 */
package com.talrivo.onlinedoc.modules.clinics.groupEmail.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.talrivo.onlinedoc.modules.clinics.groupEmail.models.GroupEmailModel
import com.talrivo.onlinedoc.modules.clinics.groupEmail.repositories.GroupEmailRepo
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse

import javax.inject.Inject

class GroupEmailVM @Inject constructor(private val groupEmailRepo: GroupEmailRepo): ViewModel() {
    var groupEmailApiStatus=MutableLiveData<ForgotPasswordResponse>()
    init {
        groupEmailApiStatus=groupEmailRepo.groupEmail
    }

    fun sendGroupEmail(groupEmailModel: GroupEmailModel){
        groupEmailRepo.sendGroupEmail(groupEmailModel)
    }

    override fun onCleared() {
        super.onCleared()
        // Clears the repository's value so a later observer of the same repository does not
        // receive an old response.
        groupEmailRepo.groupEmail.postValue(null)
    }
}
