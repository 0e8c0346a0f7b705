/*
 * Fetches clinics with their categories and creates new categories through the REST API, handing
 * results to observers through two LiveData fields. Each method enqueues an asynchronous Retrofit
 * call and returns before it completes. A successful status posts the body to the matching field.
 * A status of 500 or higher, any other error status, or a transport failure is reported through
 * the shared baseFragment instead, and the LiveData is left unchanged.
 */
package com.talrivo.onlinedoc.modules.thread.newThread.repositories

import androidx.lifecycle.MutableLiveData

import com.talrivo.onlinedoc.modules.thread.newThread.models.ClinicCategory
import com.talrivo.onlinedoc.modules.thread.newThread.models.ClinicWithCategoryResponse
import com.talrivo.onlinedoc.modules.thread.newThread.models.CreateNewCategoryResponse
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.baseFragment

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ClinicWithCategoryRepository @Inject constructor() {

    /**
     * A successful response can still have no body; in that case null is posted.
     */
    var clinicWithCategoryResponse = MutableLiveData<ClinicWithCategoryResponse>()
    /**
     * Set only after a successful create call; error responses and failures leave its value as it
     * was.
     */
    var createNewCategoryResponse = MutableLiveData<CreateNewCategoryResponse>()


    fun getClinicsAndCategory() {


        ODApi.odAPiInterface.clinicWithCategories()
            .enqueue(object : Callback<ClinicWithCategoryResponse> {
                override fun onResponse(
                    call: Call<ClinicWithCategoryResponse>,
                    response: Response<ClinicWithCategoryResponse>
                ) {
                    if (response.isSuccessful) {
                        clinicWithCategoryResponse.postValue(response.body())
                    } else if (response.code() >= 500) {
                        baseFragment?.serverError()
                    } else {
                        // Kotlin does not evaluate the argument when baseFragment is null, so the
                        // !! runs only after the safe call has passed.
                        baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))
                    }
                }

                // Covers calls that produced no usable HTTP response, such as a network or
                // conversion error, and reports them like a server error.
                override fun onFailure(call: Call<ClinicWithCategoryResponse>, t: Throwable) {
                    baseFragment?.serverError()

                }

            })

    }

    fun createClinicsCategory(createNewCategoryModel: ClinicCategory) {

        ODApi.odAPiInterface.createCategories(createNewCategoryModel)
            .enqueue(object : Callback<CreateNewCategoryResponse> {
                override fun onResponse(
                    call: Call<CreateNewCategoryResponse>,
                    response: Response<CreateNewCategoryResponse>
                ) {
                    if (response.isSuccessful) {
                        createNewCategoryResponse.postValue(response.body())
                    } else if (response.code() >= 500) {
                        baseFragment?.serverError()
                    } else {
                        baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))
                    }

                }

                override fun onFailure(call: Call<CreateNewCategoryResponse>, t: Throwable) {
                    baseFragment?.serverError()

                }

            })

    }


}
