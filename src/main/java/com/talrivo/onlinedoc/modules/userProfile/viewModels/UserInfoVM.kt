/*
 * Acts as a thin ViewModel between profile screens and two repositories: profile updates go to
 * UpdateUserInfoRepository, and profile reads and all secondary-email actions go to
 * GetUserInfoRepository. Each public method returns nothing. Results come back only through the
 * LiveData fields, which init points at objects the repositories own, so values the repositories
 * post to them reach observers of this ViewModel.
 */
package com.talrivo.onlinedoc.modules.userProfile.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.modules.authentication.models.signin.ResponseLogin
import com.talrivo.onlinedoc.modules.userProfile.models.CreateSecondaryEmail
import com.talrivo.onlinedoc.modules.userProfile.models.EmailListResponse
import com.talrivo.onlinedoc.modules.userProfile.models.UpdateProfileModel
import com.talrivo.onlinedoc.modules.userProfile.models.UserEmails
import com.talrivo.onlinedoc.modules.userProfile.repositories.GetUserInfoRepository
import com.talrivo.onlinedoc.modules.userProfile.repositories.UpdateUserInfoRepository
import com.talrivo.onlinedoc.rest.Message
import javax.inject.Inject
import retrofit2.Response

class UserInfoVM @Inject constructor(private val updateUserInfoRepository: UpdateUserInfoRepository, private val getUserInfoRepository: GetUserInfoRepository) : ViewModel() {

    /**
     * These initial MutableLiveData objects are replaced in init and never receive values.
     */
    var updateUserInfoResponse: MutableLiveData<Response<ResponseLogin>> = MutableLiveData()
    var getUserInfoResponse: MutableLiveData<Response<ResponseLogin>> = MutableLiveData()
    var createEmailResponse: MutableLiveData<Message> = MutableLiveData()
    var emailList: MutableLiveData<EmailListResponse> = MutableLiveData()
    var deleteEmailResponse: MutableLiveData<Message> = MutableLiveData()
    var switchToPrimaryEmailResponse: MutableLiveData<Message> = MutableLiveData()


    /**
     * The fields are reassigned, not copied, so the ViewModel shares the repositories' LiveData
     * instances. Reassigning a field later would leave existing observers on the old object.
     */
    init {
        updateUserInfoResponse = updateUserInfoRepository.apiResponse()
        getUserInfoResponse = getUserInfoRepository.apiResponse()
        createEmailResponse = getUserInfoRepository.createEmailResponse
        emailList = getUserInfoRepository.emailList
        deleteEmailResponse = getUserInfoRepository.deleteEmailResponse
        switchToPrimaryEmailResponse = getUserInfoRepository.switchToPrimaryEmailResponse
    }

    fun updateProfile(data: UpdateProfileModel) {
        // Removes the "directUpload" key from Hawk storage before every update request is sent.
        Hawk.delete("directUpload")
        updateUserInfoRepository.updateUserInfo(data)
    }

    fun getProfileInfo() {
        getUserInfoRepository.getUserInfo()
    }

    fun createSecondaryEmail(email: String) {
        // The raw address is wrapped as CreateSecondaryEmail(UserEmails(email)) for the request
        // body. Blank input is passed through unchanged.
        getUserInfoRepository.createEmails(CreateSecondaryEmail(UserEmails(email)))
    }

     fun getSecondaryEmail() {
        getUserInfoRepository.getEmails()
    }

    fun deleteSecondaryEmail(id: Int) {
        getUserInfoRepository.deleteEmail(id)
    }

    /**
     * A null value is forwarded unchanged to the repository.
     */
    fun switchPrimaryEmail(switchPrimaryEmail: String?) {
        getUserInfoRepository.makePrimaryEmail(switchPrimaryEmail)
    }

    override fun onCleared() {
        super.onCleared()
    }

}
