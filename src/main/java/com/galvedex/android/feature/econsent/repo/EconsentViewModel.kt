/*
 * Holds the consent screen state in settings, which fetch fills and update patches in place.
 * Toggle handlers write nothing themselves: turning a switch on only emits a navigation signal or
 * event for a confirmation step. Turning one product off either calls disableOne or, when it is
 * the last consented product, raises the confirm-all-off signal. The disable calls merge the
 * server reply through update and restore the earlier snapshot on failure, so every path except
 * fetch needs loaded data.
 */
package com.galvedex.android.feature.econsent.repo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.feature.econsent.Econsent
import com.galvedex.android.feature.econsent.R
import com.galvedex.android.feature.econsent.api.EConsentData
import com.galvedex.android.feature.econsent.api.EConsentSetting
import com.galvedex.android.feature.econsent.util.EconsentResult
import com.callano.imxlightbox.LiveDataEvent
import com.callano.imxlightbox.LiveSignal
import com.galvedex.android.webservices.ZillowWebServiceClient
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

class EconsentViewModel constructor(
    private val zuid: String = ZillowWebServiceClient.getInstance().zillowId,
) : ViewModel() {
    /**
     * The double bang throws unless Econsent.econsentRepo is set before first use; NONE skips
     * locking, so access should stay on one thread.
     */
    private val repo: EconsentRepo by lazy(LazyThreadSafetyMode.NONE) { Econsent.econsentRepo!! }

    val navigateToConfirmAllOff = LiveSignal()
    val navigateToConfirmAllOn = LiveSignal()
    val navigateToConfirmOneOn = LiveDataEvent<String>()
    val snack = LiveDataEvent<Int>()
    val settings = MutableLiveData<EconsentResult<EConsentData>>()

    // Fetch a fresh data set from the server.
    fun fetch(): Job = viewModelScope.launch {
        try {
            val data = repo.getAllEconsentStatuses(zuid)
            // A failure is stored rather than thrown, so observers receive the error through
            // settings.
            settings.value = EconsentResult.success(data)
        } catch (e: Exception) {
            settings.value = EconsentResult.failure(e)
        }
    }

    // Current consent data, or null if nothing has been loaded successfully.
    fun consents() = settings.value?.dataOrNull()

    // Sync a set of EConsents with the current settings.
    fun update(newSettings: List<EConsentSetting>) = consents()?.let { currentData ->
        val updatedSettings = currentData.consentSettings.map { currentSetting ->
            val newSetting = newSettings.firstOrNull { it.productId == currentSetting.productId }
            newSetting?.let { currentSetting.copy(hasConsented = newSetting.hasConsented) } ?: currentSetting
        }
        val consents = currentData.copy(consentSettings = updatedSettings)
        settings.value = EconsentResult.success(consents)
    }

    /**
     * Nothing changes here; the confirmation screens decide whether disableAll or an enable runs.
     */
    fun onToggleAllChanged(isChecked: Boolean) = when {
        isChecked -> navigateToConfirmAllOn.signal()
        else -> navigateToConfirmAllOff.signal()
    }

    fun onToggleOneChanged(productId: String, isChecked: Boolean) {
        when {
            isChecked -> navigateToConfirmOneOn.setEvent(productId)
            else -> {
                // A switch-off before any data has loaded is ignored.
                val currentData = consents() ?: return
                when {
                    // With A and B both consented, turning A off gives a count of 2, so A is
                    // disabled alone; if A is the only one, the user is sent to confirm all off
                    // instead.
                    currentData.consentSettings.count { it.hasConsented } > 1 -> disableOne(productId)
                    else -> navigateToConfirmAllOff.signal()
                }
            }
        }
    }

    // All off

    fun disableAll(): Job = viewModelScope.launch {
        // Snapshot the data before the request, because the catch writes this copy back.
        val currentData = consents() ?: return@launch
        try {
            val updatedData = repo.putDisableAllEconsentStatuses(zuid, currentData.currentDocument.documentVersion)
            update(updatedData.consentSettings)
        } catch (e: Exception) {
            // Re-posting the unchanged snapshot makes observers redraw the switches in their prior
            // state after the failed change.
            settings.value = EconsentResult.success(currentData)
            snack.setEvent(R.string.econsent_error_cannot_change)
        }
    }

    // One off

    private fun disableOne(productId: String): Job = viewModelScope.launch {
        // Same snapshot-and-restore pattern as disableAll, but only for one product.
        val currentData = consents() ?: return@launch
        try {
            val updatedData = repo.putDisableEconsentStatusToProduct(zuid, currentData.currentDocument.documentVersion, productId)
            update(updatedData.consentSettings)
        } catch (e: Exception) {
            settings.value = EconsentResult.success(currentData)
            snack.setEvent(R.string.econsent_error_cannot_change)
        }
    }
}
