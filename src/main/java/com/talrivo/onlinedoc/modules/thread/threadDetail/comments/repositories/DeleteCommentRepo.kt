/*
 * Deletes a comment by id and publishes the server's reply through deleteCommentResponse, which
 * observers read to learn the outcome. Unlike the sibling repos, it takes a BaseFragment by
 * injection and uses it for unsuccessful HTTP replies. Codes of 500 or more call serverError, and
 * lower ones show a toast of the parsed error body.
 */
package com.talrivo.onlinedoc.modules.thread.threadDetail.comments.repositories

import androidx.lifecycle.MutableLiveData
import com.talrivo.onlinedoc.rest.BaseFragment
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.rest.ODApi
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteCommentRepo @Inject constructor(private val baseFragment: BaseFragment) {
    var deleteCommentResponse: MutableLiveData<ForgotPasswordResponse?> = MutableLiveData()

    fun deleteComment(id: Int) {
        ODApi.odAPiInterface.deleteComment(id)
            .enqueue(object : Callback<ForgotPasswordResponse> {
                override fun onResponse(
                    call: Call<ForgotPasswordResponse>,
                    response: Response<ForgotPasswordResponse>
                ) {
                    if (response.isSuccessful) {
                        deleteCommentResponse.postValue(response.body())
                    } else {
                        if (response.code() >= 500) {
                            baseFragment.serverError()
                        } else baseFragment.showFailToast(baseFragment.apiError(response.errorBody()))
                    }
                }

                // Transport failures are reported through the package-level baseFragment rather
                // than the injected one. A null is then posted so observers can tell the call
                // ended without a reply.
                override fun onFailure(call: Call<ForgotPasswordResponse>, t: Throwable) {
                    com.talrivo.onlinedoc.rest.baseFragment?.serverError()
                    deleteCommentResponse.postValue(null)
                }

            })
    }

}
