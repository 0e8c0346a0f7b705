/*
 * Forwards become-admin and group-notification requests to BecomeAdminRepository and exposes that
 * repository's LiveData. The calls return nothing, so the screen reads each Retrofit Response by
 * observing the two fields after the repository posts it.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.BecomeAdminModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupNotificationModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.repositories.BecomeAdminRepository
import com.talrivo.onlinedoc.rest.BecomeAdminResponse
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import javax.inject.Inject
import retrofit2.Response

class BecomeAdminVM @Inject constructor(private val becomeAdminRepository: BecomeAdminRepository): ViewModel() {
    var becomeAdminApiStatus = MutableLiveData<Response<BecomeAdminResponse>>()
    var groupNotificationApiStatus = MutableLiveData<Response<ForgotPasswordResponse>>()

    /**
     * Swaps the placeholder LiveData for the repository's own objects so that observers of these
     * fields see its posts.
     */
    init {
        becomeAdminApiStatus = becomeAdminRepository.becomeAdminResponse
        groupNotificationApiStatus = becomeAdminRepository.groupNotification
    }

    fun becomeAdmin(becomeAdminModel: BecomeAdminModel){
        becomeAdminRepository.becomeAdmin(becomeAdminModel)
    }
    fun groupNotification(groupNotification : GroupNotificationModel, url : String){
        becomeAdminRepository.groupNotification(groupNotification, url)
    }
    override fun onCleared() {
        super.onCleared()
        // Writes null into the shared repository object, so a later observer gets null rather than
        // an old response.
        becomeAdminApiStatus.value = null
    }
}
