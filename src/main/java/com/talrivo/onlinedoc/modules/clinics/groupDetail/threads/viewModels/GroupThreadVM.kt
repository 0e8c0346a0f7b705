/*
 * ViewModel for a group's thread screen that starts thread list, folder thread and search requests
 * on two repositories. It exposes their LiveData fields directly rather than copies. Because the
 * fields alias repository state, clearing them here also clears what the repositories hold.
 * searchThreads saves the search text with Hawk and empties the thread list before requesting
 * search results.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.constants.AppConst
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.FolderThreadsModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ThreadParamModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ThreadsResponse
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ThreadsSearchResponse
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.repositories.FolderThreadsRepository
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.repositories.GroupThreadsRepository
import com.talrivo.onlinedoc.modules.dashboard.models.SearchModel
import javax.inject.Inject

class GroupThreadVM @Inject constructor(private val groupThreadsRepository: GroupThreadsRepository,private val folderThreadsRepository: FolderThreadsRepository) :
    ViewModel() {

    fun getThreads(threadModel: ThreadParamModel) {
        groupThreadsRepository.getGroupThreads(threadModel)
    }
    fun searchThreads(searchModel: SearchModel) {
        Hawk.put(AppConst.SEARCHED_DATA,searchModel.search)
         // Uses setValue, so the caller must be on the main thread; observers of
         // getThreadsApiStatus get null at once while the search loads.
         groupThreadsRepository.allThreads.value =  null
        groupThreadsRepository.getSearchThreads(searchModel)
    }

    fun folderThreads(threadModel: FolderThreadsModel){
        folderThreadsRepository.folderThreads(threadModel)
    }

    /**
     * Same instance as groupThreadsRepository.allThreads; a page 1 result starts with the
     * placeholder item whose id is 0.
     */
    var getThreadsApiStatus: MutableLiveData<List<ClinicDocsItem>> =
        groupThreadsRepository.allThreads
    var folderThreadsApiStatus: MutableLiveData<ThreadsResponse> = folderThreadsRepository.folderThreadsApiStatus
    var globalSearch:MutableLiveData<ThreadsSearchResponse> = groupThreadsRepository.globalSearch


    override fun onCleared() {
        super.onCleared()
        // onCleared runs on the main thread, so setValue is allowed here; the nulls reset the
        // shared repository state for the next observer.
        groupThreadsRepository.allThreads.value = null
        folderThreadsRepository.folderThreadsApiStatus.value = null
        groupThreadsRepository.globalSearch.value =null
    }

}
