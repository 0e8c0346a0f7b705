/*
 * Sends the two friend-request calls through ODApi asynchronously and publishes each successful
 * result into its matching LiveData field for observers. friendRequest passes on the whole
 * Retrofit Response, while friendRequestStatus passes only the parsed body. On errors neither
 * field changes; errors go to baseFragment, which may be null, and then nothing is shown.
 */
package com.talrivo.onlinedoc.modules.users.repositories

import androidx.lifecycle.MutableLiveData
import com.talrivo.onlinedoc.modules.authentication.models.signin.ResponseUpdateRequest
import com.talrivo.onlinedoc.modules.users.models.FriendRequestModel
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.baseFragment
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FriendRequestRepository @Inject
constructor() {

    // Observers get the full Response, so they can read its code and headers as well as its body.
    val friendRequest = MutableLiveData<Response<ForgotPasswordResponse>>()
    val friendRequestStatus = MutableLiveData<ResponseUpdateRequest>()

    fun friendRequest(friendRequestModel: FriendRequestModel) {
        ODApi.odAPiInterface.friendRequest(friendRequestModel).enqueue(object : Callback<ForgotPasswordResponse> {
            override fun onResponse(
                call: Call<ForgotPasswordResponse>,
                response: Response<ForgotPasswordResponse>
            ) {
                if (response.isSuccessful) {
                    // Assigning value directly relies on Retrofit delivering Android callbacks on
                    // the main thread.
                    friendRequest.value = response
                } else {
                    when {
                        // For example, a 503 calls serverError, while a 404 shows a toast built
                        // from the error body.
                        response.code() >= 500 -> baseFragment?.serverError()
                        else -> baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))
                    }
                }

            }

            override fun onFailure(call: Call<ForgotPasswordResponse>, t: Throwable) {
                // Network errors and conversion failures land here, with no retry.
                baseFragment?.serverError()
            }
        })

    }


    fun friendRequestStatus(friendRequestModel: FriendRequestModel) {
        ODApi.odAPiInterface.friendRequestStatus(friendRequestModel).enqueue(object : Callback<ResponseUpdateRequest> {
            override fun onResponse(
                call: Call<ResponseUpdateRequest>,
                response: Response<ResponseUpdateRequest>
            ) {
                if (response.isSuccessful) {
                    // body() can be null even on success, for example on a 204 reply, so observers
                    // may receive null.
                    friendRequestStatus.value = response.body()
                } else {
                    when {
                        response.code() >= 500 -> baseFragment?.serverError()
                        else -> baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))
                    }
                }
            }

            override fun onFailure(call: Call<ResponseUpdateRequest>, t: Throwable) {
                baseFragment?.serverError()
            }
        })

    }

}
