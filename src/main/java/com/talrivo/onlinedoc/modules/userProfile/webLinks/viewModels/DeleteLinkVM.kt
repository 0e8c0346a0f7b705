/*
 * Lets the UI delete a web link by id and observe the reply, passing calls to DeleteWebLinkRepo
 * and exposing that repository's LiveData.
 */
package com.talrivo.onlinedoc.modules.userProfile.webLinks.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrivo.onlinedoc.modules.userProfile.webLinks.repositories.DeleteWebLinkRepo
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import javax.inject.Inject
import retrofit2.Response

class DeleteLinkVM
@Inject constructor(private val deleteWebLinkRepo: DeleteWebLinkRepo) : ViewModel() {

    var deleteWebLinkResponse: MutableLiveData<Response<ForgotPasswordResponse>> = MutableLiveData()

    init {
        deleteWebLinkResponse = deleteWebLinkRepo.apiResponse()
    }

    fun deleteWebLinks(id: Int) {
        deleteWebLinkRepo.deleteWebLinks(id)
    }

    override fun onCleared() {
        // Posts null into the LiveData shared with the repository, so any observer still attached
        // must accept a null Response.
        deleteWebLinkResponse.postValue(null)
        super.onCleared()
    }

}
