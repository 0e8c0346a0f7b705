/*
 * Creates, shares and updates threads through the REST API and publishes each outcome on its own
 * LiveData field. Every method enqueues an asynchronous Retrofit call. A successful response is
 * handed to the matching field. Error statuses and transport failures are reported through the
 * shared baseFragment and leave the LiveData untouched. Share and update publish the parsed item,
 * while create publishes the whole Response.
 */
package com.talrivo.onlinedoc.modules.thread.newThread.repositories

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem
import com.talrivo.onlinedoc.modules.thread.newThread.models.CreateThreadModel
import com.talrivo.onlinedoc.modules.thread.newThread.models.ShareThreadModel
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.baseFragment

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CreateThreadRepository @Inject constructor() {

    /**
     * Holds the full Retrofit Response rather than just the body, so observers can read the status
     * code and headers as well as the item.
     */
    var createThreadResponse = MutableLiveData<Response<ClinicDocsItem>?>()
    /**
     * Assigned with setValue rather than postValue, which LiveData allows only on the main thread.
     */
    var shareThreadResponse = MutableLiveData<ClinicDocsItem>()
    var updateThreadResponse = MutableLiveData<ClinicDocsItem?>()

    fun shareThread(createThreadModel: ShareThreadModel) {

        ODApi.odAPiInterface.shareThread(createThreadModel)
            .enqueue(object : Callback<ClinicDocsItem> {
                override fun onResponse(
                    call: Call<ClinicDocsItem>,
                    response: Response<ClinicDocsItem>
                ) {
                    if (response.isSuccessful) {
                        shareThreadResponse.value = response.body()
                    } else if (response.code() >= 500) {
                        baseFragment?.serverError()
                        // On the share error paths the loading indicator is hidden after the error
                        // is reported; the create and update error statuses do not call
                        // hideLoading here.
                        baseFragment?.hideLoading()
                    } else {
                        baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))
                        baseFragment?.hideLoading()
                    }
                }

                // Transport failures only log and hide loading; this repository shows no message
                // to the user, and shareThreadResponse stays unchanged.
                override fun onFailure(call: Call<ClinicDocsItem>, t: Throwable) {
                    t.printStackTrace()
                    Log.d("errorShare", t.message.toString())
                    baseFragment?.hideLoading()

                }

            })

    }

    fun createThread(createThreadModel: CreateThreadModel) {
        ODApi.odAPiInterface.createThread(createThreadModel)
            .enqueue(object : Callback<ClinicDocsItem> {
                override fun onResponse(
                    call: Call<ClinicDocsItem>,
                    response: Response<ClinicDocsItem>
                ) {
                    if (response.isSuccessful) {
                        // Posts only on a 2xx status, so observers of createThreadResponse never
                        // receive an error Response from here.
                        createThreadResponse.postValue(response)
                    } else if (response.code() >= 500) {
                        baseFragment?.serverError()
                    } else {
                        baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))
                    }
                }

                override fun onFailure(call: Call<ClinicDocsItem>, t: Throwable) {
                    t.printStackTrace()
                    Log.d("errorCreate", t.message.toString())
                    baseFragment?.hideLoading()
                }

            })
    }

    /**
     * Passes the id ahead of the model to the API; the updated item, or null for an empty body,
     * goes to updateThreadResponse.
     */
    fun updateThread(createThreadModel: CreateThreadModel, id: Int) {
        ODApi.odAPiInterface.updateThread(id, createThreadModel)
            .enqueue(object : Callback<ClinicDocsItem> {
                override fun onResponse(
                    call: Call<ClinicDocsItem>,
                    response: Response<ClinicDocsItem>
                ) {
                    if (response.isSuccessful) {
                        updateThreadResponse.postValue(response.body())
                    } else if (response.code() >= 500) {
                        // Statuses from 500 upward, say 502, go to serverError; lower ones, like
                        // 400, show the parsed error body as a toast.
                        baseFragment?.serverError()
                    } else {
                        baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))
                    }
                }

                override fun onFailure(call: Call<ClinicDocsItem>, t: Throwable) {
                    t.printStackTrace()
                    Log.d("errorUpdate", t.message.toString())
                    baseFragment?.hideLoading()
                }

            })
    }
}
