/*
 * Sends a new web link to the server through ODApi and exposes the reply as LiveData.
 * createWebLinks enqueues the call asynchronously, the callback posts each HTTP response to the
 * field that apiResponse hands out, and a transport failure goes to baseFragment instead.
 */
package com.talrivo.onlinedoc.modules.userProfile.webLinks.repositories

import androidx.lifecycle.MutableLiveData
import com.talrivo.onlinedoc.modules.userProfile.webLinks.models.CreateWebLinkModel
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.baseFragment
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CreateWebLinkRepo
@Inject constructor() {

    private val createWebLinkResponse = MutableLiveData<Response<ForgotPasswordResponse>>()

    fun createWebLinks(createWebLinkModel: CreateWebLinkModel) {
        val call = ODApi.odAPiInterface.createWebLink(createWebLinkModel)
        call.enqueue(object : Callback<ForgotPasswordResponse> {
            override fun onFailure(call: Call<ForgotPasswordResponse>, t: Throwable) {
                // A failure posts nothing, so observers keep their last value, and if baseFragment
                // is null nothing happens at all.
                baseFragment?.serverError()
            }

            override fun onResponse(call: Call<ForgotPasswordResponse>, response: Response<ForgotPasswordResponse>) {
                createWebLinkResponse.postValue(response)
            }

        })
    }

    fun apiResponse(): MutableLiveData<Response<ForgotPasswordResponse>> {
        return createWebLinkResponse
    }

}
