/*
 * Lets the UI create a web link and observe the server's reply. The view model forwards
 * createWebLinks to the repository, uses the repository's LiveData as its own field, and resets
 * that LiveData to null when cleared.
 */
package com.talrivo.onlinedoc.modules.userProfile.webLinks.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrivo.onlinedoc.modules.userProfile.webLinks.models.CreateWebLinkModel
import com.talrivo.onlinedoc.modules.userProfile.webLinks.repositories.CreateWebLinkRepo
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import javax.inject.Inject
import retrofit2.Response

class CreateWebLinkVM
@Inject constructor(private val getWebLinkRepository: CreateWebLinkRepo) : ViewModel() {

    var createWebLinkResponse: MutableLiveData<Response<ForgotPasswordResponse>> = MutableLiveData()

    init {
        // Replaces the placeholder, so observers watch the very object the repository posts to.
        createWebLinkResponse = getWebLinkRepository.apiResponse()
    }

    fun createWebLinks(createWebLinkModel: CreateWebLinkModel) {
        getWebLinkRepository.createWebLinks(createWebLinkModel)
    }

    override fun onCleared() {
        createWebLinkResponse.postValue(null)
        super.onCleared()
    }

}
