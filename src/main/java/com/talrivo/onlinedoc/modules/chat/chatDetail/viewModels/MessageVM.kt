/*
 * Gives the chat detail screen create, update and delete actions for messages by forwarding each
 * call to MessageRepo. Its three LiveData fields are the repository's own objects, so observers
 * see whatever the repository sets, and onCleared resets those shared values to null.
 */
package com.talrivo.onlinedoc.modules.chat.chatDetail.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrivo.onlinedoc.modules.chat.chatDetail.repositories.MessageRepo
import com.talrivo.onlinedoc.modules.chat.models.MessageItem
import com.talrivo.onlinedoc.modules.chat.models.MessageModelOnCreation
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import javax.inject.Inject

class MessageVM @Inject constructor(private val messageRepo: MessageRepo) : ViewModel() {
    var createMessage = MutableLiveData<MessageItem>()
    var updateMessage = MutableLiveData<MessageItem>()
    var deleteMessage = MutableLiveData<ForgotPasswordResponse>()

    /**
     * The instances created above are dropped here; each field now points at the repository's
     * LiveData, so values the repository sets reach observers directly.
     */
    init {
        createMessage = messageRepo.createMessage
        updateMessage = messageRepo.updateMessage
        deleteMessage = messageRepo.deleteMessage
    }

    fun sendMessage(messageModel: MessageModelOnCreation) = messageRepo.createMessage(messageModel)
    fun updateMessage(messageModel: MessageModelOnCreation, id: Int) =
        messageRepo.updateMessage(messageModel, id)

    fun deleteMessage(messageModel: Int) =
        messageRepo.deleteMessage(messageModel)

    /**
     * If the repository outlives this ViewModel, clearing prevents a new observer of the same
     * LiveData from receiving the last result again.
     */
    override fun onCleared() {
        super.onCleared()
        messageRepo.createMessage.value = null
        messageRepo.updateMessage.value = null
        messageRepo.deleteMessage.value = null
    }
}
