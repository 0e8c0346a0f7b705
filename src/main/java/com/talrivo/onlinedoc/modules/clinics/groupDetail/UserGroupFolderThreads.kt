/*
 * Handles the threads call for one folder category: on success it wraps the docs between header
 * and footer rows, stores them on that category and refreshes userGroup's expandable folder
 * adapter. Codes of 500 or more and network failures call serverError; other failures show a toast
 * with the parsed error body.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail

import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.ClinicCategoriesItem
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ThreadsResponse
import com.talrivo.onlinedoc.rest.baseFragment
import retrofit2.Call
import retrofit2.Response

class UserGroupFolderThreads (
    private val clinicCategoriesItem: ClinicCategoriesItem?,
    private val userGroup: UserGroup
) : retrofit2.Callback<ThreadsResponse> {
    override fun onResponse(call: Call<ThreadsResponse>, response: Response<ThreadsResponse>) {
        if (response.isSuccessful) {
            val list = mutableListOf<ClinicDocsItem>()
            // Header and footer rows carry only a clinicName, so the list is always two longer than
            // clinicDocs; 3 docs give 5 rows.
            val clinicDocsItem = ClinicDocsItem(clinicName = "header")
            list += clinicDocsItem
            // A missing body or null clinicDocs leaves only the header and footer rows.
            list+= response.body()?.clinicDocs.orEmpty()
            val clinicDocsItem2 = ClinicDocsItem(clinicName = "footer")
            list += clinicDocsItem2

            // With a null category the list is lost, yet the adapter is still refreshed.
            clinicCategoriesItem?.threadsData = list
            userGroup.adapterExpandableFolders?.notifyDataSetChanged()
        } else if (response.code() >= 500) {
            baseFragment?.serverError()
        } else {
            baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))
        }
    }

    override fun onFailure(call: Call<ThreadsResponse>, t: Throwable) {
        baseFragment?.serverError()
    }
}
