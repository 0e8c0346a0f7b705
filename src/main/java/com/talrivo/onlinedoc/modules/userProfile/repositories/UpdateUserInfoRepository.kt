/*
 * Submits profile changes and publishes the result through apiStatus, read via apiResponse, with
 * no UI handling of its own. Every HTTP response is posted unfiltered, and a transport failure
 * posts null. Observers must therefore handle three cases: a null value, a non-2xx response and a
 * successful one.
 */
package com.talrivo.onlinedoc.modules.userProfile.repositories

import androidx.lifecycle.MutableLiveData

import com.talrivo.onlinedoc.modules.authentication.models.signin.ResponseLogin
import com.talrivo.onlinedoc.modules.userProfile.models.UpdateProfileModel
import com.talrivo.onlinedoc.rest.ODApi

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateUserInfoRepository @Inject constructor() {

    /**
     * Declared with a non-null Response type, yet it can hold null after a failure, so observers
     * should treat the value as nullable.
     */
    private val apiStatus = MutableLiveData<Response<ResponseLogin>>()

    fun apiResponse(): MutableLiveData<Response<ResponseLogin>> {
        return apiStatus
    }

    fun updateUserInfo(signInModel: UpdateProfileModel) {
        ODApi.odAPiInterface.updateUserInfo(signInModel)
            .enqueue(object  : Callback<ResponseLogin> {
                override fun onFailure(call: Call<ResponseLogin>, t: Throwable) {
                    // A failed connection posts null, so observers waiting on apiStatus learn the
                    // update did not go through.
                    t.printStackTrace()
                    apiStatus.postValue(null)
                }

                override fun onResponse(
                    call: Call<ResponseLogin>,
                    response: Response<ResponseLogin>
                ) {
                    // Posts 4xx and 5xx responses too, since nothing here checks isSuccessful.
                    apiStatus.postValue(response)
                }
            })
    }
}
