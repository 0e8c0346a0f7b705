/*
 * Deletes a web link by id on the server and publishes the reply through LiveData. deleteWebLinks
 * enqueues the call, onResponse posts the result to the field that apiResponse returns, and a
 * network error calls serverError without posting.
 */
package com.talrivo.onlinedoc.modules.userProfile.webLinks.repositories

import androidx.lifecycle.MutableLiveData
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.baseFragment
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteWebLinkRepo
@Inject constructor() {

    private val deleteWebLinkResponse = MutableLiveData<Response<ForgotPasswordResponse>>()

    fun deleteWebLinks(id: Int) {
        val call = ODApi.odAPiInterface.deleteWebLink(id)
        call.enqueue(object : Callback<ForgotPasswordResponse> {
            override fun onFailure(call: Call<ForgotPasswordResponse>, t: Throwable) {
                baseFragment?.serverError()
            }

            override fun onResponse(call: Call<ForgotPasswordResponse>, response: Response<ForgotPasswordResponse>) {
                // postValue may be called off the main thread, and Retrofit also delivers 4xx and
                // 5xx replies here, so observers should check isSuccessful.
                deleteWebLinkResponse.postValue(response)
            }

        })
    }

    fun apiResponse(): MutableLiveData<Response<ForgotPasswordResponse>> {
        return deleteWebLinkResponse
    }

}
