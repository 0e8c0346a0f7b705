/*
 * Gives observers the chat repository's LiveData for rooms, messages, group user requests,
 * deletions and a single room, and forwards each request to the repository. None of these methods
 * return a value, so results are read from those LiveData objects. onCleared sets the repository's
 * values back to null, so a later view model on the same repository does not start from old
 * results.
 */
package com.talrivo.onlinedoc.modules.chat.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrivo.onlinedoc.modules.chat.models.ChatRoomsItem
import com.talrivo.onlinedoc.modules.chat.models.MessageItem
import com.talrivo.onlinedoc.modules.chat.repositories.ChatRepo
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models.ClinicUsersItem
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import javax.inject.Inject

class ChatViewModel @Inject constructor(private val chatRepo: ChatRepo) : ViewModel() {
    var chatRooms = MutableLiveData<MutableList<ChatRoomsItem>>()
    var chatMessagesResponse = MutableLiveData<MutableList<MessageItem>>()
    var requestedUsersForGroups = MutableLiveData<MutableList<ClinicUsersItem>>()
    var deleteChat = MutableLiveData<ForgotPasswordResponse>()
    var showChatRoom = MutableLiveData<ChatRoomsItem>()
    private val mIssuePostLiveData =
        MutableLiveData<List<MessageItem?>?>()

    /**
     * Replaces the initial LiveData instances with the repository's own objects, so observers of
     * these fields see whatever the repository posts; the field initializers are discarded.
     */
    init {
        chatRooms = chatRepo.chatRooms
        chatMessagesResponse = chatRepo.chatMessagesResponse
        requestedUsersForGroups = chatRepo.requestedUsersForGroups
        deleteChat = chatRepo.deleteChat
        showChatRoom = chatRepo.showChatRoom
    }

    fun getChatRooms(page: Int = 1, search: String = "", limit: Int = 50) {
        chatRepo.getChatRooms(page, search, limit)
    }

    fun getChatRoomDetail(page: Int = 1, id: Int?) {
        // Throws NullPointerException on a null id before the repository is called.
        chatRepo.getChatRoomDetail(page, id!!)
    }

    fun getRequestedUsersGroups() {
        chatRepo.getChatRequestedUsersForGroups()
    }

    fun deleteChat(id: Int) {
        chatRepo.chatDelete(id)
    }

    fun showChatRoom(id: Int) {
        chatRepo.showSingleChatRoom(id)
    }

    override fun onCleared() {
        super.onCleared()
        chatRepo.showChatRoom.value = null
        chatRepo.chatRooms.value = null
        chatRepo.chatMessagesResponse.value = null
        chatRepo.requestedUsersForGroups.value = null
        chatRepo.deleteChat.value = null
    }
}
