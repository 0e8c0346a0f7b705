/*
 * Exposes the clinic user list and the admin-change result by pointing its fields at the
 * repository's LiveData, and forwards fetch and promote requests to the repository.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.users.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models.ClinicUsersModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models.MakeAdminResponse
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.repositories.ClinicUserRepository
import javax.inject.Inject

class ClinicUsersVM @Inject constructor(private val clinicUserRepository: ClinicUserRepository) :ViewModel(){

    var clinicUsers = MutableLiveData<ClinicUsersModel>()
    var newAdminResponse = MutableLiveData<MakeAdminResponse>()

    /**
     * The MutableLiveData objects created above are replaced here, so observers subscribe to the
     * repository's instances directly.
     */
    init {
        clinicUsers = clinicUserRepository.clinicUsers
        newAdminResponse = clinicUserRepository.newAdminResponse
    }

    fun getClinicUsers(id : Int, page: Int = 1, search: String = ""){
        clinicUserRepository.getGroupUsers(id, page, search)
    }

    fun makeAdmin(id : Int?, userId: Int, role:String?){
        // A null id throws here, before any request is built.
        clinicUserRepository.makeAdmin(id!!,userId, role)
    }

    override fun onCleared() {
        super.onCleared()
        // Because the field is the repository's object, this sets null on that shared LiveData,
        // while newAdminResponse keeps its last value.
        clinicUsers.value = null
    }
}
