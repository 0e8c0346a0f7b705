/*
 * Passes invitation requests to the injected SendInviteRepo and exposes that repository's
 * sendInviteResponse LiveData, so observers see whatever response the repository posts after
 * sendInvitation runs.
 */
package com.talrivo.onlinedoc.homeDashboard.homeScreen.groupEmail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.talrivo.onlinedoc.modules.invitation.models.InvitationModel
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse

import javax.inject.Inject

import retrofit2.Response

class SendInviteViewModel @Inject constructor(private val selectUsersRepo: SendInviteRepo) : ViewModel() {
    var mResponseOfSendInvite: MutableLiveData<Response<ForgotPasswordResponse>> = MutableLiveData()

    init {
        // Replaces the empty placeholder with the repository's LiveData, so observers must
        // subscribe after construction.
        mResponseOfSendInvite = selectUsersRepo.sendInviteResponse
    }

    fun sendInvitation(invitationModel: InvitationModel) {
        selectUsersRepo.sendInvitation(invitationModel)
    }

    override fun onCleared() {
        super.onCleared()
        // Posts null when the ViewModel is cleared, so observers must handle a null response.
        mResponseOfSendInvite.postValue(null)
    }
}
