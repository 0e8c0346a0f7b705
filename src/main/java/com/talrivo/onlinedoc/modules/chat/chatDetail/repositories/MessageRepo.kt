/*
 * Sends create, delete and update message requests asynchronously through the shared Retrofit
 * interface. Results arrive only through the LiveData fields, which are set only on success. Every
 * call branches the same way. Status 500 or above and transport failures call serverError on the
 * global baseFragment. Other error statuses show a toast built from apiError on the error body.
 */
package com.talrivo.onlinedoc.modules.chat.chatDetail.repositories

import androidx.lifecycle.MutableLiveData

import com.talrivo.onlinedoc.modules.chat.models.MessageItem
import com.talrivo.onlinedoc.modules.chat.models.MessageModel
import com.talrivo.onlinedoc.modules.chat.models.MessageModelOnCreation
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.baseFragment

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MessageRepo @Inject constructor() {

    /**
     * Holds the message item from the latest successful create, so observers never see error
     * responses here.
     */
    val createMessage = MutableLiveData<MessageItem>()
    /**
     * Receives the whole delete response body without unwrapping it, so the value set can be null.
     */
    val deleteMessage = MutableLiveData<ForgotPasswordResponse>()
    val updateMessage = MutableLiveData<MessageItem>()

    fun createMessage(messageModel: MessageModelOnCreation) {
        ODApi.odAPiInterface.createMessage(messageModel)
            .enqueue(object : Callback<MessageModel> {
                override fun onResponse(
                    call: Call<MessageModel>,
                    response: Response<MessageModel>
                ) {
                    // Setting value needs the main thread, where Retrofit delivers enqueue
                    // callbacks on Android. The !! throws if a successful response has no body.
                    // For example, a 404 takes the toast branch and a 503 takes serverError. When
                    // baseFragment is null, both error branches do nothing.
                    if (response.isSuccessful) createMessage.value = response.body()!!.message
                    else if (response.code() >= 500) baseFragment?.serverError()
                    else baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))

                }

                override fun onFailure(call: Call<MessageModel>, t: Throwable) {
                    // Network and conversion failures are reported the same way as 5xx responses.
                    baseFragment?.serverError()
                }

            })
    }

    fun deleteMessage(id: Int) {
        ODApi.odAPiInterface.deleteMessage(id).enqueue(object : Callback<ForgotPasswordResponse> {
            override fun onResponse(
                call: Call<ForgotPasswordResponse>,
                response: Response<ForgotPasswordResponse>
            ) {
                if (response.isSuccessful) deleteMessage.value = response.body()
                else if (response.code() >= 500) baseFragment?.serverError()
                else baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))
            }

            override fun onFailure(call: Call<ForgotPasswordResponse>, t: Throwable) {
                baseFragment?.serverError()
            }

        })
    }

    fun updateMessage(messageModel: MessageModelOnCreation, id: Int) {
        // The API takes the id first and the body second, the reverse of this method's parameter
        // order.
        ODApi.odAPiInterface.updateMessage(id, messageModel).enqueue(object : Callback<MessageModel> {
            override fun onResponse(
                call: Call<MessageModel>,
                response: Response<MessageModel>
            ) {
                if (response.isSuccessful) updateMessage.value = response.body()!!.message
                else if (response.code() >= 500) baseFragment?.serverError()
                else baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))

            }

            override fun onFailure(call: Call<MessageModel>, t: Throwable) {
                baseFragment?.serverError()
            }

        })
    }
}
