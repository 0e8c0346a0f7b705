/*
 * Gives screens direct-upload results through LiveData instances that belong to the repository.
 * The view model only forwards calls to the repository. Initial upload requests go to the
 * repository directly, and server uploads run on the IO dispatcher. When the view model is
 * cleared, both repository values are reset to null, so a later observer of the same repository
 * does not receive an old result.
 */
package com.talrivo.onlinedoc.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.models.DirectUploadModel
import com.talrivo.onlinedoc.models.DirectUploadResponse
import com.talrivo.onlinedoc.repositories.DirectUploadFileRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class DirectUploadFileVM @Inject constructor(
    private val directUploadFileRepo: DirectUploadFileRepo
) : ViewModel() {

    var directUploadApiStatus: MutableLiveData<DirectUploadResponse> = MutableLiveData()
    var uploadToServer: MutableLiveData<Boolean> = MutableLiveData()

    init {
        // The placeholder instances are replaced with the repository's own, so values posted by
        // the repository reach observers of this view model.
        directUploadApiStatus = directUploadFileRepo.directUploadResponse
        uploadToServer = directUploadFileRepo.uploadToServer
    }

    fun directFileUpload(directUploadModel: DirectUploadModel, id: Int? = null) {

        // The stored "directUpload" entry is removed before each new request.
        Hawk.delete("directUpload")
        directUploadFileRepo.directUploadFile(directUploadModel, id)
    }

    fun uploadToServer(body: RequestBody, headers: HashMap<String, String>, url: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            directUploadFileRepo.directUploadToServer(body, headers, url)
        }

    }

    override fun onCleared() {
        super.onCleared()
        directUploadFileRepo.directUploadResponse.value = null
        directUploadFileRepo.uploadToServer.value = null
    }

}
