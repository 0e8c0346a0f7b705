/*
 * Exposes clinic contact operations to the UI by forwarding each call to
 * CreateNewContactRepository and publishing results through LiveData fields that are the
 * repository's own instances. Callers invoke a method and then observe the matching field, because
 * results arrive when the repository posts them rather than as return values.
 */
package com.talrivo.onlinedoc.modules.clinics.contact.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrivo.onlinedoc.modules.clinics.contact.models.ClinicContact
import com.talrivo.onlinedoc.modules.clinics.contact.models.ContactsResponseData
import com.talrivo.onlinedoc.modules.clinics.contact.models.ShareContact
import com.talrivo.onlinedoc.modules.clinics.contact.repository.CreateNewContactRepository
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import javax.inject.Inject

class CreateNewContactVM @Inject constructor(private val createNewContactRepository: CreateNewContactRepository):ViewModel() {

    var createNewContactResponse:MutableLiveData<ClinicContact> = MutableLiveData()
    var getClinicContactResponse:MutableLiveData<List<ClinicContact>> = MutableLiveData()
    var deleteClinicContact:MutableLiveData<ForgotPasswordResponse> = MutableLiveData()
    var updateClinicContact:MutableLiveData<ClinicContact> = MutableLiveData()
    var getUserClinicContact:MutableLiveData<List<ClinicContact>> = MutableLiveData()

    /**
     * Property initializers run before this block, so these assignments replace the fresh
     * MutableLiveData objects with the repository's instances, and observers of this ViewModel
     * receive whatever the repository posts.
     */
    init{
        createNewContactResponse = createNewContactRepository.createNewContactResponse
        getClinicContactResponse = createNewContactRepository.getClinicContactResponse
        deleteClinicContact = createNewContactRepository.deleteClinicContact
        updateClinicContact = createNewContactRepository.updateClinincContact
        getUserClinicContact = createNewContactRepository.getUserClinicContact
    }
    fun createNewContact(contact: ContactsResponseData){

        createNewContactRepository.createNewContacts(contact)
    }

    fun getClinicContact(clinic_id: Int){

        createNewContactRepository.getClinicContact(clinic_id)
    }

    fun deleteClinicContact(id: Int){

        createNewContactRepository.deleteClinicContact(id)
    }


    fun updateClinicContacts(id: Int,clinicContact: ClinicContact){

        createNewContactRepository.updateClinicContact(id, clinicContact)
    }

    fun shareClinicContact(shareContact: ShareContact){

        createNewContactRepository.shareClinicContact(shareContact)

    }

    /**
     * When search is omitted, null is passed to the repository unchanged along with page and
     * limit.
     */
    fun getUserClinicContact(page: Int, limit: Int, search:String? = null ){
        createNewContactRepository.getUserClinicContacts(page,
            limit,
            search)

    }

    /**
     * Both fields are the repository's own objects, so posting null here also clears the value the
     * repository holds, and anything else observing those objects sees null; the other three
     * fields keep their last values.
     */
    override fun onCleared() {
        super.onCleared()
        createNewContactResponse.postValue(null)
        getClinicContactResponse.postValue(null)
    }
}
