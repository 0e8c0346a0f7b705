/*
 * Sends an asynchronous attachment delete request and publishes a successful response body on
 * deleteAttachment, which DeleteAttachmentVM exposes. Failures are reported through the shared
 * baseFragment rather than the LiveData.
 */
package com.talrivo.onlinedoc.modules.thread.threadDetail.repositories

import androidx.lifecycle.MutableLiveData
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.baseFragment
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteAttachmentRepository @Inject constructor() {
    var deleteAttachment: MutableLiveData<ForgotPasswordResponse> = MutableLiveData()

    fun deleteAttachment(id: String, pathParam: String) {
        ODApi.odAPiInterface.deleteAttachment(id, pathParam).enqueue(object : Callback<ForgotPasswordResponse> {
            override fun onResponse(call: Call<ForgotPasswordResponse>, response: Response<ForgotPasswordResponse>) {
                // Only successful responses post, and the posted body may be null. Status 500 and
                // above shows the generic server error, while other statuses show a toast built
                // from the error body. Both error branches do nothing while baseFragment is null.
                if (response.isSuccessful)
                    deleteAttachment.postValue(response.body())
                else if(response.code() >= 500) baseFragment?.serverError()
                else baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))
            }

            // Network or conversion failures post nothing, so observers of deleteAttachment are
            // not notified.
            override fun onFailure(call: Call<ForgotPasswordResponse>, t: Throwable) {
                baseFragment?.serverError()
            }

        })
    }
}
