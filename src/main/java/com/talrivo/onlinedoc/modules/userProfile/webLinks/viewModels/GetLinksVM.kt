/*
 * Lets the UI request the web link list and observe the reply through the repository's own
 * LiveData, which it exposes directly.
 */
package com.talrivo.onlinedoc.modules.userProfile.webLinks.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrivo.onlinedoc.modules.userProfile.webLinks.models.GetWebLinkModel
import com.talrivo.onlinedoc.modules.userProfile.webLinks.repositories.GetWebLinkRepository
import javax.inject.Inject
import retrofit2.Response

class GetLinksVM
@Inject constructor(private val getWebLinkRepository: GetWebLinkRepository) : ViewModel() {

    var getWebLinkResponse: MutableLiveData<Response<GetWebLinkModel>> = MutableLiveData()

    init {
        getWebLinkResponse = getWebLinkRepository.apiResponse()
    }

    fun getWebLinks() {
        getWebLinkRepository.getWebLinks()
    }

    override fun onCleared() {
        // The null is posted asynchronously into the repository's LiveData before super.onCleared
        // runs, so observers must handle null.
        getWebLinkResponse.postValue(null)
        super.onCleared()
    }

}
