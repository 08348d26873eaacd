/*
 * Records that a user has seen a given document version for a product, then signals the viewer to
 * close. The repo defaults to Econsent.abadRepo, which must already be set when the view model is
 * built.
 */
package com.galvedex.android.feature.econsent.abad.viewer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.feature.econsent.Econsent
import com.galvedex.android.feature.econsent.abad.data.AbadProductId
import com.galvedex.android.feature.econsent.analytics.EconsentAnalyticsTracker
import com.galvedex.android.feature.econsent.api.AbadDocumentAndSeenData
import com.galvedex.android.feature.econsent.repo.AbadRepo
import com.callano.imxlightbox.LiveSignal
import com.galvedex.android.util.CrashlyticsManager

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AbadViewerViewModel(
    private val abadRepo: AbadRepo = Econsent.abadRepo!!,
    private val analyticsTracker: EconsentAnalyticsTracker? = null,
) : ViewModel() {

    val closeAbadViewerSignal = LiveSignal()

    /**
     * Runs in viewModelScope, so the work is cancelled when the view model is cleared. The
     * returned Job lets a caller wait on it or cancel it.
     */
    fun handleUserAcknowledgement(zuid: String?, abadProductId: AbadProductId, abadData: AbadDocumentAndSeenData): Job = viewModelScope.launch {
        try {
            // Saving is skipped for a null or blank zuid and for version -1. For example, zuid
            // "u1" with version 3 is stored as seen (true) for the given product.
            if (!zuid.isNullOrBlank() && abadData.documentVersion != -1) {
                abadRepo.putAbadSeenForProduct(
                    zuid,
                    abadData.documentVersion,
                    abadProductId,
                    true
                )
            }
        } catch (err: Exception) {
            CrashlyticsManager.getInstance().logException(err)
        } finally {
            // Signalled in finally so the viewer closes after a save, a skip, or a logged failure
            // alike.
            closeAbadViewerSignal.signal()
        }
    }
}
