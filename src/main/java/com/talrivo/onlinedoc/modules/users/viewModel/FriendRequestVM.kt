/*
 * Forwards friend-request calls to the injected repository and exposes its results. Init replaces
 * both placeholder LiveData objects with the repository's, so observers receive whatever the
 * repository posts after a call to either method.
 */
package com.talrivo.onlinedoc.modules.users.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.talrivo.onlinedoc.modules.authentication.models.signin.ResponseUpdateRequest
import com.talrivo.onlinedoc.modules.users.models.FriendRequestModel
import com.talrivo.onlinedoc.modules.users.repositories.FriendRequestRepository
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse

import javax.inject.Inject

import retrofit2.Response

class FriendRequestVM @Inject constructor(private val friendRequestRepository: FriendRequestRepository):ViewModel() {
    var friendRequestApiStatus: MutableLiveData<Response<ForgotPasswordResponse>>
    var friendRequestStatus: MutableLiveData<ResponseUpdateRequest>

    init {
        friendRequestApiStatus = MutableLiveData()
        friendRequestStatus = MutableLiveData()
        // The fresh objects created just above are discarded here.
        friendRequestApiStatus = friendRequestRepository.friendRequest
        friendRequestStatus = friendRequestRepository.friendRequestStatus
    }

    /**
     * Results arrive through friendRequestApiStatus rather than a return value.
     */
    fun callFriendRequest(friendRequestModel: FriendRequestModel){
        friendRequestRepository.friendRequest(friendRequestModel)
    }

    /**
     * Takes the same model type as callFriendRequest but calls the repository's
     * friendRequestStatus method.
     */
    fun updateRequestStatus(friendRequestModel: FriendRequestModel) {
        friendRequestRepository.friendRequestStatus(friendRequestModel)
    }


}
