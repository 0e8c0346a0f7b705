/*
 * Sends a new comment to the API and publishes the saved comment through createCommentResponse, so
 * callers observe that LiveData instead of getting a return value. Errors go to the package-level
 * baseFragment instead. A status of 500 or more, or a transport failure, triggers serverError.
 * Other unsuccessful codes show a toast built from the error body.
 */
package com.talrivo.onlinedoc.modules.thread.threadDetail.comments.repositories

import androidx.lifecycle.MutableLiveData
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.CommentResponse
import com.talrivo.onlinedoc.modules.thread.threadDetail.comments.models.CommentModel
import com.talrivo.onlinedoc.modules.thread.threadDetail.comments.models.CreateCommentResponse
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.baseFragment
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CreateCommentRepo @Inject constructor() {
    var createCommentResponse: MutableLiveData<CommentResponse> = MutableLiveData()

    fun createComment(commentModel: CommentModel) {
        ODApi.odAPiInterface.createComment(commentModel)
            .enqueue(object : Callback<CreateCommentResponse> {
                override fun onResponse(
                    call: Call<CreateCommentResponse>,
                    response: Response<CreateCommentResponse>
                ) {
                    if (response.isSuccessful) {
                        // postValue lets the result be set from whichever thread runs the
                        // callback, and only the docComment inside the response wrapper is
                        // exposed.
                        createCommentResponse.postValue(response.body()?.docComment!!)
                    } else {
                        // For example, a 503 calls serverError, while a 404 or 422 shows the API
                        // error parsed from the error body.
                        if (response.code() >= 500) {
                            baseFragment?.serverError()
                        } else baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))
                    }
                }

                override fun onFailure(call: Call<CreateCommentResponse>, t: Throwable) {
                    baseFragment?.serverError()
                }

            })
    }
}
