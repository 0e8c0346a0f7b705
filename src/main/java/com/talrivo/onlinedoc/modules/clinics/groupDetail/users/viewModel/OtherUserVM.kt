/*
 * Backs a screen about another user. It loads that user's profile and sends or updates friend
 * requests, and the results are observed through three LiveData fields taken from two
 * repositories. Each call returns at once, and its outcome arrives later through the repositories'
 * LiveData.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.users.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrivo.onlinedoc.modules.authentication.models.signin.ResponseLogin
import com.talrivo.onlinedoc.modules.authentication.models.signin.ResponseUpdateRequest
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.repositories.OtherUserRepository
import com.talrivo.onlinedoc.modules.users.models.FriendRequestModel
import com.talrivo.onlinedoc.modules.users.repositories.FriendRequestRepository
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import retrofit2.Response
import javax.inject.Inject

class OtherUserVM @Inject constructor(
    private val otherUserRepository: OtherUserRepository,
    private val friendRequestRepository: FriendRequestRepository
    ): ViewModel() {

    var apiStatus = MutableLiveData<Response<ResponseLogin>>()
    var apiStatusFriendRequest = MutableLiveData<Response<ForgotPasswordResponse>>()

    var apiStatusUserRequest = MutableLiveData<ResponseUpdateRequest>()
     /**
      * Reassigning each field to a repository's field makes this view model hold the very objects
      * the repositories post to, and the fresh instances created above are dropped.
      */
     init {
         apiStatus = otherUserRepository.apiStatus
         apiStatusFriendRequest = friendRequestRepository.friendRequest
         apiStatusUserRequest = friendRequestRepository.friendRequestStatus
     }

    /**
     * The profile, whether success or error, arrives in apiStatus rather than as this function's
     * result.
     */
    fun getOtherUserProfile(id: Int) = otherUserRepository.otherUserProfile(id)

    /**
     * Both friend-request methods delegate straight to FriendRequestRepository without touching
     * this view model's state.
     */
    fun friendRequest(friendRequestModel: FriendRequestModel) = friendRequestRepository.friendRequest(friendRequestModel)

    fun updateRequestStatus(friendRequestModel: FriendRequestModel) = friendRequestRepository.friendRequestStatus(friendRequestModel)
}
