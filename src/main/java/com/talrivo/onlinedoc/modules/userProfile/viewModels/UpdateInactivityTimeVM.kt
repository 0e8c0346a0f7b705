/*
 * Sends a new inactivity time through UpdateInactivityTimeRepository and exposes the reply, typed
 * as ResponseLogin, in updateTimeResponse. init replaces that field with the repository's
 * LiveData, so results the repository posts reach observers here. onCleared posts null into it, so
 * observers must treat null as "no result".
 */
package com.talrivo.onlinedoc.modules.userProfile.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrivo.onlinedoc.modules.authentication.models.signin.ResponseLogin
import com.talrivo.onlinedoc.modules.userProfile.models.UpdateTimeModel
import com.talrivo.onlinedoc.modules.userProfile.repositories.UpdateInactivityTimeRepository
import javax.inject.Inject
import retrofit2.Response

class UpdateInactivityTimeVM @Inject constructor(private val updateInactivityTimeRepository: UpdateInactivityTimeRepository) : ViewModel() {

    var updateTimeResponse= MutableLiveData<Response<ResponseLogin>>()

    init {
        updateTimeResponse=updateInactivityTimeRepository.apiResponse()
    }

    fun updateTime(data: UpdateTimeModel){
        // The call only forwards the data. Its result shows up later in updateTimeResponse, not as
        // a return value.
        updateInactivityTimeRepository.updateTime(data)
    }

    override fun onCleared() {
        updateTimeResponse.postValue(null)
        super.onCleared()
    }
}
