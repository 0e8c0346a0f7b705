/*
 * Wraps the clinic contact endpoints of the REST client and exposes each result through its own
 * LiveData field. Every public method enqueues one asynchronous call and returns at once. On
 * success the parsed body, or part of it, is published to the matching field, so callers must
 * observe that field instead of expecting a return value. Status codes of 500 and above trigger
 * the shared server-error display on baseFragment, and other unsuccessful codes show a failure
 * toast built from the error body. Each field holds only the latest result, and every later call
 * of the same method overwrites it.
 */
package com.talrivo.onlinedoc.modules.clinics.contact.repository

import androidx.lifecycle.MutableLiveData
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.modules.clinics.contact.models.ClinicContact
import com.talrivo.onlinedoc.modules.clinics.contact.models.ContactResponseContacts
import com.talrivo.onlinedoc.modules.clinics.contact.models.ContactsResponseData
import com.talrivo.onlinedoc.modules.clinics.contact.models.ShareContact
import com.talrivo.onlinedoc.modules.clinics.contact.models.UpdateContactResponse
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.baseFragment
import com.talrivo.onlinedoc.utilities.Utils
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CreateNewContactRepository @Inject constructor() {
    /**
     * Holds only the first contact of the created list, or null when the body or its list is null.
     */
    var createNewContactResponse = MutableLiveData<ClinicContact>()
    /**
     * Latest clinic contact list from getClinicContact, already passed through
     * Utils.contactListSorting.
     */
    var getClinicContactResponse = MutableLiveData<List<ClinicContact>>()
    /**
     * Latest result of getUserClinicContacts, filled the same way as getClinicContactResponse.
     */
    var getUserClinicContact = MutableLiveData<List<ClinicContact>>()
    var deleteClinicContact = MutableLiveData<ForgotPasswordResponse>()
    var updateClinincContact = MutableLiveData<ClinicContact>()
    var shareContactResponse = MutableLiveData<ForgotPasswordResponse>()

    /**
     * Sends the contact to be created and, on success, publishes the first element of the
     * response's clinic_contacts to createNewContactResponse.
     */
    fun createNewContacts(contact: ContactsResponseData) {
        ODApi.odAPiInterface
            .createNewContacts(contact)
            .enqueue(object : Callback<ContactResponseContacts> {
                override fun onResponse(call: Call<ContactResponseContacts>, response: Response<ContactResponseContacts>) {
                    if (response.isSuccessful) {
                        // Assigned through value rather than postValue, which relies on Retrofit's
                        // Android default of running callbacks on the main thread; a null body
                        // sets the field to null.
                        createNewContactResponse.value = response.body()?.clinic_contacts?.first()
                    } else if (response.code() >= 500) {
                        baseFragment?.serverError()
                    } else {
                        baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))
                    }
                }
                // Transport failures publish nothing, so observers keep the previous value; the
                // server error is shown instead.
                override fun onFailure(call: Call<ContactResponseContacts>, t: Throwable) {
                    baseFragment?.serverError()
                }
            })
    }

    /**
     * Fetches one clinic's contacts and publishes them sorted; postValue is used, so if two
     * responses arrive before the main thread runs, observers receive only the last.
     */
    fun getClinicContact(clinic_id: Int) {
        ODApi.odAPiInterface
            .getClinicContacts(clinic_id)
            .enqueue(object : Callback<ContactResponseContacts> {
                override fun onResponse(call: Call<ContactResponseContacts>, response: Response<ContactResponseContacts>) {
                    if (response.isSuccessful) {
                        // When the body or clinic_contacts is null, let is skipped and null is
                        // posted, so observers must handle a null list.
                        getClinicContactResponse.postValue(response.body()?.clinic_contacts?.let {
                            Utils.contactListSorting(
                                clinicContactList = it)
                        })
                    } else if (response.code() >= 500) {
                        baseFragment?.serverError()
                    } else {
                        baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))
                    }
                }
                // Prints the stack trace and shows the server error; the LiveData keeps its
                // previous list.
                override fun onFailure(call: Call<ContactResponseContacts>, t: Throwable) {
                    t.printStackTrace()
                    baseFragment?.serverError()
                }
            })
    }

    /**
     * Deletes the contact with this id; the whole response body goes to deleteClinicContact, which
     * observers can treat as the completion signal.
     */
    fun deleteClinicContact(id: Int) {
        ODApi.odAPiInterface
            .deleteClinicContacts(id)
            .enqueue(object : Callback<ForgotPasswordResponse> {
                override fun onResponse(call: Call<ForgotPasswordResponse>, response: Response<ForgotPasswordResponse>) {
                    if (response.isSuccessful) {
                        deleteClinicContact.value = response.body()
                    } else if (response.code() >= 500) {
                        baseFragment?.serverError()
                    } else {
                        baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))
                    }
                }
                override fun onFailure(call: Call<ForgotPasswordResponse>, t: Throwable) {
                    t.printStackTrace()
                    baseFragment?.serverError()
                }
            })
    }

    /**
     * Sends the edited contact for the given id; on success the server's copy from clinic_contact,
     * not the argument passed in, is published to updateClinincContact.
     */
    fun updateClinicContact(id: Int, clinicContact: ClinicContact) {
        ODApi.odAPiInterface
            .updateClinicContacts(id, clinicContact)
            .enqueue(object : Callback<UpdateContactResponse> {
                override fun onResponse(call: Call<UpdateContactResponse>, response: Response<UpdateContactResponse>) {
                    if (response.isSuccessful) {
                        updateClinincContact.value = response.body()?.clinic_contact
                    } else if (response.code() >= 500) {
                        baseFragment?.serverError()
                    } else {
                        baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))
                    }
                }
                override fun onFailure(call: Call<UpdateContactResponse>, t: Throwable) {
                    t.printStackTrace()
                    baseFragment?.serverError()
                }
            })
    }

    /**
     * Shares a contact from one clinic to another, as described by the ShareContact body.
     */
    fun shareClinicContact(shareContact: ShareContact) {
        ODApi
            .odAPiInterface
            .shareClinicContact(shareContact)
            .enqueue(object : Callback<ForgotPasswordResponse> {
                override fun onResponse(call: Call<ForgotPasswordResponse>, response: Response<ForgotPasswordResponse>) {
                    if (response.isSuccessful) {
                        // Setting value dispatches to active observers at once, so they run before
                        // the success toast below.
                        shareContactResponse.value = response.body()

                        // The toast is skipped when no fragment is registered, but the LiveData
                        // update above still happens.
                        if (baseFragment != null) {
                            baseFragment?.showSuccessToast(baseFragment!!.getString(R.string.copied_SuccessFully))
                        }

                    } else if (response.code() >= 500) {
                        baseFragment?.serverError()

                    } else {
                        baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))
                    }
                }
                override fun onFailure(call: Call<ForgotPasswordResponse>, t: Throwable) {
                    baseFragment?.serverError()
                }
            })
    }


    /**
     * Loads one page of the user's contacts, passing page, limit and the optional search term
     * straight to the API; each page is sorted and replaces the previous value instead of being
     * appended to it.
     */
    fun getUserClinicContacts(page: Int, limit: Int, search: String? = null) {
        ODApi.odAPiInterface
            .getUserContacts(page, limit, search)
            .enqueue(object : Callback<ContactResponseContacts> {
                override fun onResponse(call: Call<ContactResponseContacts>, response: Response<ContactResponseContacts>) {
                    if (response.isSuccessful) {
                        getUserClinicContact.postValue(response.body()?.clinic_contacts?.let {
                            Utils.contactListSorting(
                                clinicContactList = it)
                        })
                    } else if (response.code() >= 500) {
                        baseFragment?.serverError()
                    } else {
                        baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))
                    }
                }
                // Unlike getClinicContact, no stack trace is printed here; only the server error
                // is shown.
                override fun onFailure(call: Call<ContactResponseContacts>, t: Throwable) {
                    baseFragment?.serverError()
                }
            })
    }
}
