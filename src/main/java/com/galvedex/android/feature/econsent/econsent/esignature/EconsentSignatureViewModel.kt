/*
 * Runs the two eConsent signature requests in the view model's coroutine scope and publishes each
 * outcome on its own LiveData: resultAll for consenting to everything, resultOne for a single
 * product. Both calls go through the same repo and send the zuid fixed at construction, and each
 * result is wrapped as success or failure for the screen to observe.
 */
package com.galvedex.android.feature.econsent.econsent.esignature

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.feature.econsent.Econsent
import com.galvedex.android.feature.econsent.api.EConsentDataSettings
import com.galvedex.android.feature.econsent.repo.EconsentRepo
import com.galvedex.android.feature.econsent.util.EconsentResult
import com.galvedex.android.webservices.ZillowWebServiceClient
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EconsentSignatureViewModel(
    private val zuid: String = ZillowWebServiceClient.getInstance().zillowId
) : ViewModel() {

    /**
     * Read on first use rather than at construction, so the !! throws only if
     * Econsent.econsentRepo is still null by then; NONE skips locking on that first read.
     */
    private val repo: EconsentRepo by lazy(LazyThreadSafetyMode.NONE) { Econsent.econsentRepo!! }

    val resultAll = MutableLiveData<EconsentResult<EConsentDataSettings>>()
    val resultOne = MutableLiveData<EconsentResult<EConsentDataSettings>>()

    fun consentAll(documentVersion: Int, fullName: String): Job = viewModelScope.launch {
        try {
            val updatedSettingsList = repo.putEnableAllEconsentStatuses(zuid, documentVersion, fullName)
            // viewModelScope runs on the main dispatcher, so the value can be set directly.
            resultAll.value = EconsentResult.success(updatedSettingsList)
        } catch (e: Exception) {
            resultAll.value = EconsentResult.failure(e)
        }
    }

    fun consentOne(documentVersion: Int, productId: String, userName: String): Job = viewModelScope.launch {
        try {
            val updatedSettingsList = repo.putEnableEconsentStatusToProduct(zuid, documentVersion, productId, userName)
            resultOne.value = EconsentResult.success(updatedSettingsList)
        } catch (e: Exception) {
            resultOne.value = EconsentResult.failure(e)
        }
    }
}
