/*
 * Requests a group's details and timeline display through GroupInfoRepository. The results are
 * exposed as the repository's LiveData, so the UI observes groupData and displayTimeLine after
 * calling the matching method.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.DisplayTimelineModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupInfoDetailModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.repositories.GroupInfoRepository
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import javax.inject.Inject
import retrofit2.Response

class GroupInfoVM @Inject constructor(private val groupInfoRepository : GroupInfoRepository) : ViewModel() {

    var groupData = MutableLiveData<Response<GroupInfoDetailModel>>()
    var displayTimeLine = MutableLiveData<Response<ForgotPasswordResponse>>()

    init {
        // groupData comes from a repository method call, while displayTimeLine is read from a
        // property.
        groupData = groupInfoRepository.apiStatus()
        displayTimeLine = groupInfoRepository.displayTimelineResponse
    }

    /**
     * The nullable id is passed to the repository unchanged.
     */
    fun hitGroupInfoApiCall(id: Int?) {
        groupInfoRepository.groupInfo(id)
    }

    fun displayTimeLineThreads(displayTimelineModel: DisplayTimelineModel) {
        groupInfoRepository.displayTimeline(displayTimelineModel)
    }

    override fun onCleared() {
        super.onCleared()
        groupData.value = null
        // postValue queues the null for the main thread, so it lands after onCleared returns
        // rather than at once as with setValue.
        displayTimeLine.postValue(null)
    }
}
