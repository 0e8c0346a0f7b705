/*
 * Exposes comment create, edit, delete and list operations, plus a separate docs list, by
 * forwarding each call to one of four injected repositories. Nothing is returned to the caller.
 * Each repository posts its result to its own LiveData, and the init block points this view
 * model's fields at those same objects so observers see those posts. Clearing the view model
 * resets all five repository values to null.
 */
package com.talrivo.onlinedoc.modules.thread.threadDetail.comments.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.CommentResponse
import com.talrivo.onlinedoc.modules.thread.threadDetail.comments.models.CommentModel
import com.talrivo.onlinedoc.modules.thread.threadDetail.comments.repositories.CreateCommentRepo
import com.talrivo.onlinedoc.modules.thread.threadDetail.comments.repositories.DeleteCommentRepo
import com.talrivo.onlinedoc.modules.thread.threadDetail.comments.repositories.EditCommentRepo
import com.talrivo.onlinedoc.modules.thread.threadDetail.comments.repositories.ShowCommentsRepo
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import javax.inject.Inject

class CommentVM @Inject constructor(private val createCommentRepo: CreateCommentRepo,
                                    private val editCommentRepo: EditCommentRepo,
                                    private val deleteCommentRepo: DeleteCommentRepo,
                                    private val showCommentsRepo: ShowCommentsRepo) :  ViewModel() {

    var createCommentApiStatus: MutableLiveData<CommentResponse> = MutableLiveData()
    var editCommentApiStatus: MutableLiveData<CommentResponse> = MutableLiveData()
    var deleteCommentApiStatus: MutableLiveData<ForgotPasswordResponse?> = MutableLiveData()
    var showCommentsApiStatus: MutableLiveData<List<CommentResponse?>?> = MutableLiveData()
    var showDocsApiStatus: MutableLiveData<List<CommentResponse?>?> = MutableLiveData()

    /**
     * The placeholder instances assigned above are discarded here, so each field is the
     * repository's own object and shares its value.
     */
    init {
        createCommentApiStatus = createCommentRepo.createCommentResponse
        editCommentApiStatus = editCommentRepo.editCommentResponse
        deleteCommentApiStatus = deleteCommentRepo.deleteCommentResponse
        showCommentsApiStatus = showCommentsRepo.commentsResponse
        showDocsApiStatus = showCommentsRepo.docsResponse
    }

    fun createComment(commentModel: CommentModel){
        // Removes the Hawk entry stored under directUpload before the request is sent.
        Hawk.delete("directUpload")

        createCommentRepo.createComment(commentModel)
    }

    fun editComment(id: Int, commentModel: CommentModel){
        editCommentRepo.editComment(id, commentModel)
    }

    fun deleteComment(id: Int){
        deleteCommentRepo.deleteComment(id)
    }

    /**
     * The page defaults to 1. Comments and docs both come from ShowCommentsRepo but arrive in
     * separate LiveData fields.
     */
    fun showComments(id: Int, page: Int = 1){
        showCommentsRepo.getComments(id, page)
    }

    fun showDocs(id: Int, page: Int = 1){
        showCommentsRepo.getDocs(id, page)
    }

    override fun onCleared() {
        super.onCleared()

        // The first two resets use setValue and take effect at once on the calling thread. The
        // last three use postValue and are applied later on the main thread. Observers of any
        // field can therefore receive null.
        showCommentsRepo.commentsResponse.value = null
        showCommentsRepo.docsResponse.value = null
        createCommentRepo.createCommentResponse.postValue(null)
        editCommentRepo.editCommentResponse.postValue(null)
        deleteCommentRepo.deleteCommentResponse.postValue(null)
    }

}
