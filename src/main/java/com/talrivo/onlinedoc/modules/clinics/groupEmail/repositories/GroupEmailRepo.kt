/*
 * Sends a group-email request through Retrofit asynchronously and publishes a successful response
 * to the groupEmail LiveData. Callers observe that LiveData for results. Errors never reach it;
 * they are reported through fragment helpers instead.
 */
package com.talrivo.onlinedoc.modules.clinics.groupEmail.repositories

import androidx.lifecycle.MutableLiveData

import com.talrivo.onlinedoc.modules.clinics.groupEmail.models.GroupEmailModel
import com.talrivo.onlinedoc.rest.BaseFragment
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.rest.ODApi

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GroupEmailRepo @Inject constructor(private val baseFragment: BaseFragment) {
    /**
     * The only success channel. It receives response.body(), which can be null.
     */
    val groupEmail=MutableLiveData<ForgotPasswordResponse>()
    fun sendGroupEmail(groupEmailModel: GroupEmailModel){
        val call=ODApi.odAPiInterface.groupEmail(groupEmailModel)
        call.enqueue(object :Callback<ForgotPasswordResponse>{
            override fun onResponse(call: Call<ForgotPasswordResponse>, response: Response<ForgotPasswordResponse>) {
                if (response.isSuccessful){
                    // postValue may be called from any thread and delivers the value later on the
                    // main thread.
                    groupEmail.postValue(response.body())
                }
                else if (response.code() >= 500) {
                    // Only status 500 and above shows the generic server error. Any other non-2xx
                    // status, such as 404, falls to the toast built from the parsed error body.
                    baseFragment.serverError()
                } else baseFragment.showFailToast(baseFragment.apiError(response.errorBody()))

            }

            override fun onFailure(call: Call<ForgotPasswordResponse>, t: Throwable) {
                // Transport failures use the package-level nullable baseFragment from rest, not
                // the injected one. If that is null, the failure is not shown.
                com.talrivo.onlinedoc.rest.baseFragment?.serverError()
            }
        })
    }
}
