/*
 * Loads a thread's comments and its document files page by page and hands each result to the UI
 * through commentsResponse and docsResponse. getComments keeps the last first-load result in the
 * private comments field to decide whether a reply counts as a first load, while getDocs keeps no
 * state. Both use the same 500-or-more error split as the other comment repos. A transport
 * failure, however, shows the throwable's message as a toast instead of calling serverError.
 */
package com.talrivo.onlinedoc.modules.thread.threadDetail.comments.repositories

import androidx.lifecycle.MutableLiveData
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.CommentResponse
import com.talrivo.onlinedoc.modules.thread.threadDetail.comments.models.ShowCommentResponse
import com.talrivo.onlinedoc.modules.thread.threadDetail.comments.models.ShowDocsResponse
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.baseFragment
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShowCommentsRepo @Inject constructor() {
    /**
     * Each value set here holds only the entries of a single page, not a running total, so
     * observers must merge pages themselves.
     */
    var commentsResponse: MutableLiveData<List<CommentResponse?>?> = MutableLiveData()
    var docsResponse: MutableLiveData<List<CommentResponse?>?> = MutableLiveData()
    /**
     * getComments treats page 1, or any call while this is empty, as a first load. Later pages are
     * never appended here.
     */
    private var comments: List<CommentResponse?>? = mutableListOf()

    fun getComments(id: Int, page: Int) {
        ODApi.odAPiInterface.showComments(id, page)
            .enqueue(object : Callback<ShowCommentResponse> {
                override fun onResponse(
                    call: Call<ShowCommentResponse>,
                    response: Response<ShowCommentResponse>
                ) {
                    if (response.isSuccessful) {
                        // first load replaces the cached list; later pages are only posted when non-empty
                        if (page == 1 || comments.isNullOrEmpty()) {
                            this@ShowCommentsRepo.comments =
                                response.body()?.clinicDocComments?.filter {
                                    it?.comment?.isNotEmpty() == true || it?.files?.isNotEmpty() == true
                                }?.toMutableList()

                            // The value is set directly rather than posted, which LiveData permits
                            // only on the main thread.
                            commentsResponse.value = comments
                        } else {
                            // Example: if page 2 returns an empty list, nothing is set and the
                            // observer keeps the previous page. A page made up only of blank
                            // entries still passes this check and sets an empty filtered list.
                            if (response.body()?.clinicDocComments?.isNotEmpty() == true) {
                                commentsResponse.value = response.body()?.clinicDocComments?.filter {
                                    it?.comment?.isNotEmpty() == true || it?.files?.isNotEmpty() == true
                                }?.toMutableList()
                            }
                        }
                    } else {
                        if (response.code() >= 500) {
                            baseFragment?.serverError()
                        } else baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))
                    }
                }

                override fun onFailure(call: Call<ShowCommentResponse>, t: Throwable) {
                    baseFragment?.showFailToast(t.localizedMessage ?: t.toString())
                }
            })
    }

    fun getDocs(id: Int, page: Int) {
        ODApi.odAPiInterface.showDocs(id, page)
            .enqueue(object : Callback<ShowDocsResponse> {
                override fun onResponse(
                    call: Call<ShowDocsResponse>,
                    response: Response<ShowDocsResponse>
                ) {
                    if (response.isSuccessful) {
                        // Page 1 is set unfiltered, even when it is null or empty, so a reload can
                        // clear the list. Later pages are set only when they contain at least one
                        // entry.
                        if (page == 1) {
                            docsResponse.value = response.body()?.clinicDocFilesComments
                        } else {
                            if (response.body()?.clinicDocFilesComments?.isNotEmpty() == true) {
                                docsResponse.value = response.body()?.clinicDocFilesComments
                            }
                        }
                    } else {
                        if (response.code() >= 500) {
                            baseFragment?.serverError()
                        } else baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))
                    }
                }

                override fun onFailure(call: Call<ShowDocsResponse>, t: Throwable) {
                    baseFragment?.showFailToast(t.localizedMessage ?: t.toString())
                }

            })
    }
}
