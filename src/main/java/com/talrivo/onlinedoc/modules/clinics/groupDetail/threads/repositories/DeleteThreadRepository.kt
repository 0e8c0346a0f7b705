/*
 * Deletes a thread by id through the shared ODApi client and publishes the parsed result on a
 * LiveData for observers. The call is enqueued asynchronously. Only a successful response reaches
 * deleteThreadApiStatus. Codes of 500 or more and transport failures call serverError on the
 * shared baseFragment, and other error codes show its fail toast.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.repositories

import androidx.lifecycle.MutableLiveData
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.baseFragment
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteThreadRepository
@Inject
constructor() {
    // Holds the latest delete result and is not updated on error, so observers see no change when
    // a delete fails.
    var deleteThreadApiStatus: MutableLiveData<ForgotPasswordResponse> = MutableLiveData()

    fun deleteThread(id: Int) {
        ODApi.odAPiInterface.deleteThread(id).enqueue(object :
            Callback<ForgotPasswordResponse> {
            override fun onResponse(
                call: Call<ForgotPasswordResponse>,
                response: Response<ForgotPasswordResponse>
            ) {
                if (response.isSuccessful) {
                    // postValue can be called from any thread and hands the value to the main
                    // thread later; a null body is posted as null.
                    deleteThreadApiStatus.postValue(response.body())
                } else if (response.code() >= 500) {
                    baseFragment?.serverError()
                } else {
                    baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))
                }
            }

            override fun onFailure(call: Call<ForgotPasswordResponse>, t: Throwable) {
                baseFragment?.serverError()
            }
        })
    }
}
