/*
 * Declares a file-private extension on MutableLiveData whose body is empty, so a call to it does
 * nothing.
 */
package com.talrivo.onlinedoc.modules.thread.newThread.repositories

import androidx.lifecycle.MutableLiveData

import com.talrivo.onlinedoc.modules.thread.newThread.models.CreateNewCategoryResponse

private fun <T> MutableLiveData<T>.postValue(body: CreateNewCategoryResponse) {

}
