/*
 * Fetches group data from the REST API through ODApi and publishes it in three LiveData holders
 * for observers to read. Each fetch method enqueues an asynchronous Retrofit call. A successful
 * response is reshaped and assigned through value. An unsuccessful one goes to baseFragment: codes
 * of 500 and above show a server error, and lower codes show a toast built from the error body.
 * getMyGroups is paged and keeps shownGroups between calls, so a page 1 response has to arrive
 * before later pages can publish anything.
 */
package com.talrivo.onlinedoc.modules.dashboard.repositories

import androidx.lifecycle.MutableLiveData
import com.talrivo.onlinedoc.Enum.ClinicStatus
import com.talrivo.onlinedoc.modules.dashboard.models.ClinicsItem
import com.talrivo.onlinedoc.modules.dashboard.models.MyHistoryGroupsModel
import com.talrivo.onlinedoc.modules.dashboard.models.VisitedGroupsModel
import com.talrivo.onlinedoc.modules.thread.newThread.models.ClinicWithCategoryResponse
import com.talrivo.onlinedoc.modules.thread.newThread.models.ClinicsItem as CategoryClinicsItem
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.baseFragment
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Has no constructor parameters, so injection only creates it. All state lives in the LiveData
 * fields and shownGroups, which persist across calls on the same instance.
 */
class VisitedGroupsRepository @Inject constructor() {

    /**
     * Holds the whole Retrofit Response rather than just the body, so observers can also read the
     * status and headers. It is set only on success.
     */
    var visitedGroups = MutableLiveData<Response<VisitedGroupsModel>>()
    /**
     * After page 1 it holds the full merged list with headers, which is null if the body or its
     * groups are null. After each later page it holds only that page's rows. It starts out null,
     * and later pages check this.
     */
    var myHistoryGroups = MutableLiveData<MutableList<ClinicsItem?>?>()
    /**
     * Filled by getClinicCategories with header items placed between the clinics.
     */
    var clinicWithCategoryResponse = MutableLiveData<MutableList<CategoryClinicsItem?>?>()
    /** Every row published since the last page 1; later pages check it for section headers. */
    private val shownGroups = mutableListOf<ClinicsItem?>()

    // JVM name differs from the visitedGroups property getter
    @JvmName("getVisitedGroups_2")
    fun getVisitedGroups() {
        ODApi.odAPiInterface.getVisitedGroups().enqueue(object : Callback<VisitedGroupsModel> {
            override fun onResponse(
                call: Call<VisitedGroupsModel>,
                response: Response<VisitedGroupsModel>
            ) {
                if (response.isSuccessful) {
                    visitedGroups.value = response
                } else {
                    // The argument to showFailToast is evaluated only when baseFragment is
                    // non-null, so the !! is reached only after that check.
                    if (response.code() >= 500) baseFragment?.serverError() else baseFragment?.showFailToast(
                        baseFragment!!.apiError(response.errorBody())
                    )
                }
            }

            // A network failure leaves visitedGroups unchanged and reports nothing.
            override fun onFailure(call: Call<VisitedGroupsModel>, t: Throwable) {

            }
        })
    }

    /**
     * Loads the user's groups page by page, adding a header item before each section
     */
    fun getMyGroups(page: Int, search: String) {
        ODApi.odAPiInterface.getHistoryGroups(page, search).enqueue(object :
            Callback<MyHistoryGroupsModel> {
            override fun onResponse(
                call: Call<MyHistoryGroupsModel>,
                response: Response<MyHistoryGroupsModel?>
            ) {
                if (response.isSuccessful) {
                    // Page 1 rebuilds the list from scratch. Each non-empty section gets its
                    // header at index 0, and the sections are concatenated in a fixed order.
                    if (page == 1) {
                        val (myAdminGroups, memberGroups, nonMemberGroups) = lists(response)
                        if (!myAdminGroups.isNullOrEmpty()) myAdminGroups?.add(
                            0,
                            ClinicsItem(myGroupHeader = true)
                        )
                        if (!memberGroups.isNullOrEmpty()) memberGroups?.add(
                            0,
                            ClinicsItem(otherGroupHeader = true)
                        )
                        if (!nonMemberGroups.isNullOrEmpty()) nonMemberGroups?.add(
                            0,
                            ClinicsItem(nonMemberGroupsHeader = true)
                        )

                        // The sections are merged into the admin list in the order admin, member,
                        // non-member. For example, 2 admin, 3 user and 1 role-less group give 9
                        // rows: the my-group header, 2 admin rows, the other-group header, 3 user
                        // rows, the non-member header and 1 row. The three lists are all null or
                        // all non-null, because each is filtered from the same groups.
                        if (memberGroups != null && myAdminGroups != null) myAdminGroups.addAll(
                            memberGroups
                        ); if (nonMemberGroups != null && myAdminGroups != null) myAdminGroups.addAll(
                            nonMemberGroups
                        ); myHistoryGroups.value = myAdminGroups
                        // Resetting here, with headers included, keeps header checks on later
                        // pages from seeing rows left from an earlier search.
                        shownGroups.clear()
                        myAdminGroups?.let { shownGroups.addAll(it) }
                    } else {
                        // Page 1 has not arrived if shownGroups is empty. In that case every
                        // non-empty section gets a header again.
                        val (myAdminGroups, memberGroups, nonMemberGroups) = lists(response)
                        if (myAdminGroups.isNullOrEmpty().not()) {
                            // A header is added only if no row shown so far has one. So a section
                            // that started on an earlier page gets no second header.
                            val myAdminGroupsHeader = shownGroups.filter {
                                it?.myGroupHeader == true
                            }
                            if (myAdminGroupsHeader.isNullOrEmpty()) myAdminGroups?.add(
                                0,
                                ClinicsItem(myGroupHeader = true)
                            )
                        }
                        if (memberGroups.isNullOrEmpty().not()) {
                            val memberGroupsHeader = shownGroups.filter {
                                it?.otherGroupHeader == true
                            }
                            if (memberGroupsHeader.isNullOrEmpty()) memberGroups?.add(
                                0,
                                ClinicsItem(otherGroupHeader = true)
                            )
                        }
                        if (nonMemberGroups.isNullOrEmpty().not()) {
                            val nonMemberGroupsHeader = shownGroups.filter {
                                it?.nonMemberGroupsHeader == true
                            }
                            if (nonMemberGroupsHeader.isNullOrEmpty()) nonMemberGroups?.add(
                                0,
                                ClinicsItem(nonMemberGroupsHeader = true)
                            )
                        }
                        // The merge uses the same admin, member, non-member order as page 1, so
                        // this page's rows follow the ones already shown.
                        if (memberGroups != null && myAdminGroups != null) myAdminGroups.addAll(
                            memberGroups
                        ); if (nonMemberGroups != null && myAdminGroups != null) myAdminGroups.addAll(
                            nonMemberGroups
                        )
                        // Publishes this page's rows only: the observer (GroupHistory) appends
                        // them to the rows it shows. If page 1 published null, nothing is
                        // published.
                        if (myAdminGroups != null && myHistoryGroups.value != null) {
                            // Rows are recorded before publishing, so the next page can see any
                            // headers this page added.
                            shownGroups.addAll(myAdminGroups)
                            myHistoryGroups.value = myAdminGroups
                        }

                    }
                } else {
                    if (response.code() >= 500) baseFragment?.serverError() else baseFragment?.showFailToast(
                        baseFragment!!.apiError(response.errorBody())
                    )
                }
            }

            // A network failure publishes nothing, so the page is neither added nor retried.
            override fun onFailure(call: Call<MyHistoryGroupsModel>, t: Throwable) {

            }
        })
    }

    /**
     * Splits the body's groups into three filtered copies. A row is kept only in the lists whose
     * filter it matches. Null entries satisfy the non-member test because it?.role is then null.
     */
    private fun lists(response: Response<MyHistoryGroupsModel?>): Triple<MutableList<ClinicsItem?>?, MutableList<ClinicsItem?>?, MutableList<ClinicsItem?>?> {
        // Both SuperAdmin and Admin count as admin. The request status is not checked here.
        val myAdminGroups: MutableList<ClinicsItem?>? =
            response.body()?.groups?.filter { (it?.role != null && it.role == "SuperAdmin") || it?.role == "Admin" }
                ?.toMutableList()
        // A User counts as a member only if their request is not still in the requested state.
        val memberGroups =
            response.body()?.groups?.filter { it?.role == "User" && it.request_status != ClinicStatus.requested.name }
                ?.toMutableList()
        // Rows with no role, and any row whose request is pending, go to the non-member section.
        val nonMemberGroups =
            response.body()?.groups?.filter { it?.role == null || it.request_status == ClinicStatus.requested.name }
                ?.toMutableList()
        return Triple(myAdminGroups, memberGroups, nonMemberGroups)
    }

    /**
     * Loads all clinics with categories into clinicWithCategoryResponse
     */
    fun getClinicCategories() {
        // Builds a flat list for display, with header items as separators between the clinics.
        ODApi.odAPiInterface.clinicWithCategories().enqueue(object :
            Callback<ClinicWithCategoryResponse> {
            override fun onResponse(
                call: Call<ClinicWithCategoryResponse>,
                response: Response<ClinicWithCategoryResponse>
            ) {
                if (response.isSuccessful) {
                    // myDocGroup is null if the body or clinics is null, or if no clinic id
                    // matches the logged user's myDoc id.
                    val myDocGroup =
                        response.body()?.clinics?.find {
                            // Compares each clinic id with the id of the logged user's myDoc. The
                            // first match becomes the pinned group.
                            it?.id == baseFragment
                                ?.loggedUser?.myDoc?.id
                        }
                    // The layout is "FIXED" header, the user's own group, "All Groups" header,
                    // then every clinic. The own group therefore appears twice: 5 clinics give 8
                    // items. Without an own group the first two items are left out.
                    val list: MutableList<CategoryClinicsItem?> = mutableListOf()
                    if (myDocGroup != null) {
                        list.add(CategoryClinicsItem(header = "FIXED"))
                        list.add(myDocGroup)
                    }
                    list.add(CategoryClinicsItem(header = "All Groups"))
                    // If clinics is null, no group matches either, so the list holds only the "All
                    // Groups" header.
                    response.body()?.clinics?.let { list.addAll(it) }
                    clinicWithCategoryResponse.value = list

                } else {
                    if (response.code() >= 500) baseFragment?.serverError() else baseFragment?.showFailToast(
                        baseFragment!!.apiError(response.errorBody())
                    )
                }
            }

            // A network failure leaves clinicWithCategoryResponse unchanged.
            override fun onFailure(call: Call<ClinicWithCategoryResponse>, t: Throwable) {
            }
        })
    }
}
