/*
 * Passes create requests to the repository and exposes the repository's shared LiveData to the UI,
 * so each createGroup result appears on newGroupResponse.
 */
package com.talrivo.onlinedoc.modules.clinics.createNew.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrivo.onlinedoc.modules.clinics.createNew.models.CreateGroupModel
import com.talrivo.onlinedoc.modules.clinics.createNew.models.ResponseCreateGroup
import com.talrivo.onlinedoc.modules.clinics.createNew.repositories.CreateGroupRepositories
import javax.inject.Inject
import retrofit2.Response

class CreateGroupVM @Inject constructor(private val createGroupRepositories: CreateGroupRepositories) :
    ViewModel() {


    var newGroupResponse: MutableLiveData<Response<ResponseCreateGroup>> = MutableLiveData();


    init {
        // This swaps the placeholder for the repository's instance, so observers see values the
        // repository posts.
        newGroupResponse = createGroupRepositories.getNewGroup();
    }

    fun createGroup(createGroupModel: CreateGroupModel) {
        createGroupRepositories.createNewGroup(createGroupModel)
    }

    override fun onCleared() {
        super.onCleared()
        // Both hold the same LiveData, so posting null here also clears the repository's stored
        // value.
        newGroupResponse.postValue(null);
    }

}
