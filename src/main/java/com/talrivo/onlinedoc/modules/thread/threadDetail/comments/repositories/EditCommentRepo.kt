/*
 * Updates the comment identified by id with the contents of commentModel and publishes the
 * returned comment through editCommentResponse. It reads the same CreateCommentResponse wrapper as
 * comment creation. Errors go through the package-level baseFragment with the same split:
 * serverError for codes of 500 or more, and a toast of the parsed error body for lower codes.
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

class EditCommentRepo @Inject constructor() {
    var editCommentResponse: MutableLiveData<CommentResponse> = MutableLiveData()

    fun editComment(id: Int, commentModel: CommentModel) {
        ODApi.odAPiInterface.editComment(id, commentModel)
            .enqueue(object : Callback<CreateCommentResponse> {
                override fun onResponse(
                    call: Call<CreateCommentResponse>,
                    response: Response<CreateCommentResponse>
                ) {
                    if (response.isSuccessful) {
                        // Only the unwrapped docComment is posted, and postValue allows the
                        // callback to run on a thread other than the main one.
                        editCommentResponse.postValue(response.body()?.docComment!!)
                    } else {
                        if (response.code() >= 500) {
                            baseFragment?.serverError()
                        } else baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))
                    }
                }

                // On a transport failure nothing is posted, so observers keep their previous value
                // and only the server error is shown.
                override fun onFailure(call: Call<CreateCommentResponse>, t: Throwable) {
                    baseFragment?.serverError()
                }

            })
    }
}
