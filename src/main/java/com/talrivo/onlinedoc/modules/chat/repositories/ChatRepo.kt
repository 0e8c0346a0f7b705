/*
 * Wraps the chat REST calls and exposes their results through LiveData fields for observers to
 * read. Each public method enqueues one asynchronous Retrofit request. On success its callback
 * writes the parsed body into the matching LiveData. On an unsuccessful status it reports through
 * the shared baseFragment: serverError for codes of 500 and above, otherwise a toast built from
 * the error body. Loading messages adds two steps: link previews are requested for each message,
 * and the list is published later from a coroutine after a delay.
 */
package com.talrivo.onlinedoc.modules.chat.repositories

import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import com.talrivo.onlinedoc.modules.chat.models.ChatDetailResponse
import com.talrivo.onlinedoc.modules.chat.models.ChatResponse
import com.talrivo.onlinedoc.modules.chat.models.ChatRoomsItem
import com.talrivo.onlinedoc.modules.chat.models.MessageItem
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models.ClinicUsersItem
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models.ClinicUsersModel
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.baseFragment
import io.github.ponnamkarthik.richlinkpreview.MetaData
import io.github.ponnamkarthik.richlinkpreview.ResponseListener
import io.github.ponnamkarthik.richlinkpreview.RichPreview
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChatRepo @Inject constructor() {
    /**
     * Holds one page of rooms at a time; each accepted response replaces the list instead of
     * appending to it.
     */
    val chatRooms = MutableLiveData<MutableList<ChatRoomsItem>>()
    /**
     * Set only from the delayed coroutines, after empty messages have been dropped.
     */
    val chatMessagesResponse = MutableLiveData<MutableList<MessageItem>>()
    private val mIssuePostLiveData = MutableLiveData<MutableList<MessageItem>>()
    val requestedUsersForGroups = MutableLiveData<MutableList<ClinicUsersItem>>()
    /**
     * Keeps the first non-empty requested-users list; later responses are published without
     * updating it.
     */
    private var requestedUsers: MutableList<ClinicUsersItem>? = ArrayList()
    val deleteChat= MutableLiveData<ForgotPasswordResponse>()
    val showChatRoom= MutableLiveData<ChatRoomsItem>()


/**
 * Making Api REQUEST and store in in View Modal
 */
    fun getChatRooms(page: Int, search:String, limit:Int) {
        // Callbacks run on the main thread, so the LiveData fields can be assigned directly with
        // value.
        ODApi.odAPiInterface.getChatRooms(page, search, limit).enqueue(object : Callback<ChatResponse> {
            override fun onResponse(call: Call<ChatResponse>, response: Response<ChatResponse>) {
                if (response.isSuccessful) {
                    // Drops null entries and rooms whose user is null, so observers never see a
                    // room without a user.
                    var chatResponse = response.body()?.chatRooms?.filterNotNull()
                        ?.filter { t -> t.user != null }?.toMutableList()
                    // Page 1 is always published, even when empty or null, which clears a previous
                    // search.
                    if (page==1) {
                        chatRooms.value = chatResponse
                    } else {
                        // For later pages the check uses the raw list before filtering. If page 3
                        // returns no rooms, the page 2 list stays on screen. If it returns rooms
                        // that all lack a user, an empty list is published.
                        if (response.body()?.chatRooms?.isNotEmpty() == true) {
                            chatRooms.value =  chatResponse
                        }
                    }


                } else {

                    if(response.code() >= 500){
                        baseFragment?.serverError()
                    }else {
                        // The toast is shown only when apiError yields a non-null message.
                        baseFragment?.apiError(response.errorBody())?.let {
                            baseFragment?.showFailToast(it)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<ChatResponse>, t: Throwable) {

            }
        })
    }


/**
 * Loads the messages of a chat room and fetches link previews
 * for messages that contain a URL.
 */

    fun getChatRoomDetail(page: Int, id: Int) {
        ODApi.odAPiInterface.getChatRoomDetail(id, page).enqueue(object : Callback<ChatDetailResponse> {
            override fun onResponse(call: Call<ChatDetailResponse>, response: Response<ChatDetailResponse>) {
                if (response.isSuccessful) {

                    // If the message list is empty or absent, this loop never runs and nothing is
                    // published.
                    response.body()?.message?.forEachIndexed{ index: Int, it: MessageItem? ->
                        val urlPattern =
                            "(([A-Za-z]{3,9}:(?://)?)(?:[-;:&=+$,\\w]+@)?[A-Za-z0-9.-]+|(?:www\\.|[-;:&=+$,\\w]+@)[A-Za-z0-9.-]+)((?:/[+~%/.\\w-]*)?\\??(?:[-+=&;%@.\\w]*)#?(?:[.!/\\\\\\w]*))?"
                        val pattern = Pattern.compile(urlPattern)
                        val matcher = it?.message?.let { message -> pattern.matcher(message) }
                        // find takes only the first URL-like substring, so a message with two
                        // links gets a preview for the first one only.
                        if (matcher != null && matcher.find()) {
                            val matchedUrl = matcher.group()
                            // The broad regex match must also fully match Android's WEB_URL
                            // pattern before a preview is requested.
                            if (Patterns.WEB_URL.matcher(matchedUrl).matches()) {
                               // The preview arrives asynchronously and writes its fields onto
                               // this same MessageItem object. Fields filled in before the delayed
                               // publish are included in the list observers receive.
                               RichPreview(object : ResponseListener {
                                    override fun onData(metaData: MetaData?) {
                                        it?.title = metaData?.title
                                        it?.description = metaData?.description
                                        it?.siteName = metaData?.sitename
                                        it?.image = metaData?.imageurl
                                    }
                                    override fun onError(e: Exception?) {
                                        e?.printStackTrace()
                                    }
                                }).getPreview(matchedUrl)

                            }
                        }

                        // Publishing is scheduled once, when the last message has been processed.
                        // For 20 messages that is at index 19.
                        if (index+1 == response.body()?.message?.size!!) {
                            // The first page shows a loading indicator and waits longer (5000 ms
                            // against 1000 ms for later pages) before the list is published.
                            if (page==1) {
                                baseFragment?.showLoading()
                            GlobalScope.launch { response.body()?.let { getDataLater(it) } }
                        } else {
                            GlobalScope.launch { response.body()?.let { getNextPageDataLater(it) } }
                        }
                    }
                    }
                } else {
                    if(response.code() >= 500){
                        baseFragment?.serverError()
                    }else {
                        baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))
                    }
                }
            }

            override fun onFailure(call: Call<ChatDetailResponse>, t: Throwable) {
            }
        })
    }

    /**
     * Chatview modal update here
     */
    suspend fun getDataLater(chatResponse: ChatDetailResponse) {
        // Suspends without blocking, giving previews requested in getChatRoomDetail time to fill
        // in their messages.
        delay(5000)
        // LiveData.value must be set on the main thread, and GlobalScope coroutines start on a
        // background dispatcher.
        withContext(Dispatchers.Main) {
            // Keeps a message if it has text or files. A null item passes neither test and is
            // dropped, as is an item with empty text and no files.
            var chatResponse = chatResponse.message?.filter { t -> !t?.message.isNullOrEmpty() || !t?.files.isNullOrEmpty() }?.toMutableList()
            chatMessagesResponse.value = chatResponse
        }
    }

    /**
     * Same as getDataLater, with a shorter delay.
     */
    suspend fun getNextPageDataLater(chatResponse: ChatDetailResponse) {
        delay(1000)
        withContext(Dispatchers.Main) {
            var chatResponse = chatResponse.message?.filter { t -> !t?.message.isNullOrEmpty() || !t?.files.isNullOrEmpty() }?.toMutableList()
            chatMessagesResponse.value = chatResponse
        }
    }


/**
 * Getting Request Users
 */
    fun getChatRequestedUsersForGroups() {
        ODApi.odAPiInterface.getRequestedUsersForJoinGroups().enqueue(object : Callback<ClinicUsersModel> {
            override fun onResponse(call: Call<ClinicUsersModel>, response: Response<ClinicUsersModel>) {
                if (response.isSuccessful) {
                    val clinicResponse = response.body()
                    // A null or empty cache is filled from this response. Because an empty
                    // response leaves it empty, the cache keeps being overwritten until a call
                    // returns users.
                    if (requestedUsers.isNullOrEmpty()) {
                        requestedUsers = clinicResponse?.requestedUsers?.toMutableList()
                        requestedUsersForGroups.value = requestedUsers
                    } else {
                        // Once the cache holds users, newer responses reach observers but are not
                        // stored.
                        requestedUsersForGroups.value = clinicResponse?.requestedUsers?.toMutableList()
                    }

                } else {
                    if(response.code() >= 500){
                        baseFragment?.serverError()
                    }else {
                        baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))
                    }
                }
            }

            override fun onFailure(call: Call<ClinicUsersModel>, t: Throwable) {
            }
        })
    }


/**
 * HIT THE CHAT DESTROY API
 */
    fun chatDelete(id: Int?){
        ODApi.odAPiInterface.deleteChat(id).enqueue(object : Callback<ForgotPasswordResponse>{
            override fun onResponse(
                call: Call<ForgotPasswordResponse>,
                response: Response<ForgotPasswordResponse>
            ) {
                if (response.isSuccessful){
                    // Publishes the body as-is; a successful response with no body posts null.
                    deleteChat.value= response.body()
                }else{
                    if(response.code() >= 500){
                        baseFragment?.serverError()
                    }else {
                        baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))
                    }
                }

            }

            override fun onFailure(call: Call<ForgotPasswordResponse>, t: Throwable) {

            }
        })
    }

/**
 * HIT THE SINGLE CHAT ROOM SHOW API
 */
    fun showSingleChatRoom(id: Int?){
        ODApi.odAPiInterface.showSingleChatRoom(id).enqueue(object : Callback<ChatRoomsItem>{
            override fun onResponse(
                call: Call<ChatRoomsItem>,
                response: Response<ChatRoomsItem>
            ) {
                if (response.isSuccessful) {
                    // Observers receive the single room, or null if the successful response had no
                    // body.
                    showChatRoom.value = response.body()
                }else {

                    if (response.code() >= 500) {
                        baseFragment?.serverError()
                    } else {
                        baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))
                    }
                }
            }
            override fun onFailure(call: Call<ChatRoomsItem>, t: Throwable) {

            }
        })
    }
}
