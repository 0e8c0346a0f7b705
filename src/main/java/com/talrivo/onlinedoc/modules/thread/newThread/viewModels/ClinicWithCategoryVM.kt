/*
 * Exposes the repository's clinic-and-category results to a screen and lets the screen ask for a
 * fresh load or create a new category. In init, both LiveData fields are replaced by the
 * repository's own objects, so whatever the repository writes to them reaches this view model's
 * observers.
 */
package com.talrivo.onlinedoc.modules.thread.newThread.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrivo.onlinedoc.modules.thread.newThread.models.ClinicCategory
import com.talrivo.onlinedoc.modules.thread.newThread.models.ClinicWithCategoryResponse
import com.talrivo.onlinedoc.modules.thread.newThread.models.CreateNewCategoryResponse
import com.talrivo.onlinedoc.modules.thread.newThread.repositories.ClinicWithCategoryRepository
import javax.inject.Inject

class ClinicWithCategoryVM @Inject constructor(
    private val clinicWithCategoryRepository: ClinicWithCategoryRepository,
) : ViewModel() {
    var getClinicAndCategoryApiStatus: MutableLiveData<ClinicWithCategoryResponse> =
        MutableLiveData()

    var createNewCategoryResponse: MutableLiveData<CreateNewCategoryResponse> = MutableLiveData()

    init {
        // From here on the field and the repository share one object, and the empty
        // MutableLiveData made at declaration is dropped.
        getClinicAndCategoryApiStatus = clinicWithCategoryRepository.clinicWithCategoryResponse
        createNewCategoryResponse = clinicWithCategoryRepository.createNewCategoryResponse
    }


    fun createNewCategories(createNewCategoryModel: ClinicCategory) =
        clinicWithCategoryRepository.createClinicsCategory(createNewCategoryModel)

    fun getClinicsAndCategory() = clinicWithCategoryRepository.getClinicsAndCategory()

    override fun onCleared() {
        super.onCleared()
        // This clears the shared object itself, so anything still observing the same repository
        // also sees null instead of the last response.
        getClinicAndCategoryApiStatus.value = null
    }


}
