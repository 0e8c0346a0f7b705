/*
 * Sends group and category deletions by id to DeleteGroupRepository. Each outcome comes back
 * through the matching LiveData, which is the repository's own object.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.repositories.DeleteGroupRepository
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import javax.inject.Inject
import retrofit2.Response

class DeleteGroupVM @Inject constructor(private val deleteGroupRepository: DeleteGroupRepository) : ViewModel(){
    var deleteGroupResponse = MutableLiveData<Response<ForgotPasswordResponse>>()
var deleteCategoryResponse = MutableLiveData<Response<ForgotPasswordResponse>>()

    /**
     * Each field must point at the repository's instance, or observers would watch a LiveData that
     * is never posted to.
     */
    init {
        deleteGroupResponse = deleteGroupRepository.deleteGroupResponse
        deleteCategoryResponse = deleteGroupRepository.deleteCategoryResponse
    }

    fun deleteGroup(deleteGroupId: Int){
        deleteGroupRepository.deleteGroup(deleteGroupId)
    }
    fun deleteCategory(catId: Int){
        deleteGroupRepository.deleteCategory(catId)
    }
    override fun onCleared() {
        super.onCleared()
        // setValue needs the main thread, where onCleared runs; both shared objects are reset to
        // null.
        deleteGroupResponse.value = null
        deleteCategoryResponse.value = null
    }
}
