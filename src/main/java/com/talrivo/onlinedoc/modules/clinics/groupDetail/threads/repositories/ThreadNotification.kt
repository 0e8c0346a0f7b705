/*
 * Sends a thread notification request and publishes the successful response body in
 * threadNotificationApiStatus, which ThreadNotificationVM exposes and clears. Error responses go
 * to the injected BaseFragment: status 500 and above to serverError, and others to a toast built
 * from the parsed error body. Transport failures go to the package-level nullable baseFragment
 * instead of the injected one.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.repositories

import androidx.lifecycle.MutableLiveData
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ThreadNotificationModel
import com.talrivo.onlinedoc.rest.BaseFragment
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.rest.ODApi
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ThreadNotification@Inject constructor(private val baseFragment: BaseFragment) {
    fun threadNotification(threadNotificationModel: ThreadNotificationModel) {

        val call: Call<ForgotPasswordResponse> = ODApi.odAPiInterface.threadNotification(threadNotificationModel)
        call.enqueue(object : Callback<ForgotPasswordResponse> {
            override fun onResponse(
                call: Call<ForgotPasswordResponse>,
                response: Response<ForgotPasswordResponse>
            ) {
                if (response.isSuccessful) {
                    // The body can be null even on success, and observers then receive null, the
                    // same value the VM uses to clear the status.
                    threadNotificationApiStatus.postValue(response.body())
                } else if (response.code() >= 500) {
                    baseFragment.serverError()
                } else {
                    baseFragment.showFailToast(baseFragment.apiError(response.errorBody()))
                }
            }

            override fun onFailure(call: Call<ForgotPasswordResponse>, t: Throwable) {
                com.talrivo.onlinedoc.rest.baseFragment?.serverError()
            }

        })
    }

    var threadNotificationApiStatus: MutableLiveData<ForgotPasswordResponse> = MutableLiveData()
}
