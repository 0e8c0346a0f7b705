/*
 * Fetches the web link list from the server and exposes it as LiveData. getWebLinks enqueues the
 * request, every HTTP reply, successful or not, is posted to the field returned by apiResponse,
 * and a transport failure only calls baseFragment's serverError.
 */
package com.talrivo.onlinedoc.modules.userProfile.webLinks.repositories

import androidx.lifecycle.MutableLiveData
import com.talrivo.onlinedoc.modules.userProfile.webLinks.models.GetWebLinkModel
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.baseFragment
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetWebLinkRepository
@Inject constructor() {

    // Values posted in quick succession may coalesce, so observers can see only the last one.
    private val getWebLinkResponse = MutableLiveData<Response<GetWebLinkModel>>()

    fun getWebLinks() {
        val call = ODApi.odAPiInterface.getWebLinks()
        call.enqueue(object : Callback<GetWebLinkModel> {
            override fun onFailure(call: Call<GetWebLinkModel>, t: Throwable) {
                baseFragment?.serverError()
            }

            override fun onResponse(call: Call<GetWebLinkModel>, response: Response<GetWebLinkModel>) {
                getWebLinkResponse.postValue(response)
            }

        })
    }

    fun apiResponse(): MutableLiveData<Response<GetWebLinkModel>> {
        return getWebLinkResponse
    }

}
