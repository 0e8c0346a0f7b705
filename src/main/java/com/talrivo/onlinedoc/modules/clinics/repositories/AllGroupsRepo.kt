/*
 * Fetches one page of groups, filtered by a search string, and publishes the list through the
 * LiveData returned by getGroupList. Callers observe that LiveData, then call getAllGroups. A
 * success or a network failure overwrites the previous value, so a later page replaces the list
 * instead of adding to it. Error statuses leave the value as it was and are reported through the
 * shared baseFragment.
 */
package com.talrivo.onlinedoc.modules.clinics.repositories

import androidx.lifecycle.MutableLiveData
import com.talrivo.onlinedoc.modules.clinics.models.AllGroupsItem
import com.talrivo.onlinedoc.modules.clinics.models.ShowAllGroupsModel
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.baseFragment
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AllGroupsRepo @Inject constructor() {

    private val groupsData: MutableLiveData<List<AllGroupsItem>?> = MutableLiveData()

    fun getGroupList(): MutableLiveData<List<AllGroupsItem>?> {
        return groupsData
    }

    /**
     * Returns at once. Retrofit on Android runs the callbacks later on the main thread, which
     * setting value requires.
     */
    fun getAllGroups(page: Int, search: String) {
        ODApi.odAPiInterface.allGroups(page, search = search)
            .enqueue(object : Callback<ShowAllGroupsModel> {
                override fun onResponse(
                    call: Call<ShowAllGroupsModel>,
                    response: Response<ShowAllGroupsModel>
                ) {
                    if (response.isSuccessful) {
                        if (page == 1) {
                            // An empty body or a missing groups key posts null here.
                            groupsData.value = response.body()?.groups
                        } else {
                            groupsData.value = response.body()?.groups
                        }
                    } else if (response.code() >= 500) {
                        // Status 500 and above shows the generic server error dialog.
                        baseFragment?.serverError()
                    } else {
                        // Other non-success codes, such as 404, show the message parsed from the
                        // error body.
                        baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))
                    }
                }

                override fun onFailure(call: Call<ShowAllGroupsModel>, t: Throwable) {
                    // After a network or conversion failure, observers receive null.
                    groupsData.value = null
                    baseFragment?.serverError()
                }

            })
    }
}
