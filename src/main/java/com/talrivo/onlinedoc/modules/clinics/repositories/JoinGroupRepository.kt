/*
 * Sends a join-group request and posts only successful Retrofit responses to the LiveData returned
 * by apiStatus. Server errors and other failures are reported through baseFragment instead, so
 * observers receive nothing in those cases.
 */
package com.talrivo.onlinedoc.modules.clinics.repositories

import androidx.lifecycle.MutableLiveData
import com.talrivo.onlinedoc.modules.clinics.models.JoinGroupModel
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.baseFragment
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class JoinGroupRepository @Inject constructor() {

    private val groupStatus: MutableLiveData<Response<ForgotPasswordResponse>> = MutableLiveData()

    fun apiStatus(): MutableLiveData<Response<ForgotPasswordResponse>> {
        return groupStatus
    }

    fun joinGroup(joinGroupModel: JoinGroupModel) {
        ODApi.odAPiInterface.joinGroup(joinGroupModel)
            .enqueue(object : Callback<ForgotPasswordResponse> {
                override fun onResponse(
                    call: Call<ForgotPasswordResponse>,
                    response: Response<ForgotPasswordResponse>
                ) {
                    if (response.isSuccessful) {
                        // The whole Response is posted, so observers can read both its code and
                        // its ForgotPasswordResponse body.
                        groupStatus.value = response
                    }
                    else if (response.code() >= 500) {
                        // Status 500 and above shows the server error and leaves the LiveData
                        // unchanged.
                        baseFragment?.serverError()
                    } else {
                        baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))
                    }
                }

                override fun onFailure(call: Call<ForgotPasswordResponse>, t: Throwable) {
                    // A transport failure also leaves the LiveData untouched.
                    baseFragment?.serverError()
                }

            })
    }
}
