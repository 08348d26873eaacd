/*
 * Turns taps on an agent's email or phone into Android Intents for the view layer to launch, and
 * logs an analytics event for each tap. submitIntent sends each intent type to its handler. The
 * handler builds the Intent, emits it as an AndroidIntentAction through the inherited
 * internalActionData, and then calls the tracker. The state is never changed here; only actions
 * are emitted.
 */
package com.galvedex.android.tourmanagement.tmp.module.agentinfo

import android.content.Intent
import android.net.Uri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.galvedex.android.tourmanagement.tmp.analytics.ZgTourTmpAnalyticsTracker
import com.callano.android.gtacore.extension.getServiceSafePhoneNumber
import com.callano.android.touring.module.ZgTourBaseMviModuleViewModel

/**
 * Starts in PreparedState, and neither handler replaces it.
 */
class ZgTourTmpAgentInfoModuleViewModel(
    private val analyticsTracker: ZgTourTmpAnalyticsTracker
) : ZgTourBaseMviModuleViewModel<ZgTourTmpAgentInfoModuleState, ZgTourTmpAgentInfoModuleAction, ZgTourTmpAgentInfoModuleIntent>(
    ZgTourTmpAgentInfoModuleState.PreparedState
) {
    override fun submitIntent(intent: ZgTourTmpAgentInfoModuleIntent) {
        when (intent) {
            is ZgTourTmpAgentInfoModuleIntent.EmailClickIntent -> handleEmailClick(intent.email)
            is ZgTourTmpAgentInfoModuleIntent.PhoneClickIntent -> handlePhoneClick(intent.phone)
        }
    }

    /**
     * In case of email click, launch the email app with the agent's email address pre-filled in the 'to' field.
     */
    private fun handleEmailClick(email: String) {
        Intent(Intent.ACTION_SEND).let { intent ->
            intent.type = "text/plain"
            // EXTRA_EMAIL takes a String array, so the single address is wrapped in a one-element
            // array.
            intent.putExtra(Intent.EXTRA_EMAIL, listOf(email).toTypedArray())

            // The ViewModel does not start the activity itself; it hands the Intent to whoever
            // collects the actions.
            internalActionData.tryEmit(ZgTourTmpAgentInfoModuleAction.AndroidIntentAction(intent))

            analyticsTracker.trackViewAgentEmailEvent()
        }
    }

    /**
     * In case of phone click, launch the dialer with the agent's phone number pre-filled in the dial field.
     */
    private fun handlePhoneClick(phone: String) {
        Intent(Intent.ACTION_DIAL).let { intent ->
            intent.data = Uri.parse("tel:${phone.getServiceSafePhoneNumber()}")

            internalActionData.tryEmit(ZgTourTmpAgentInfoModuleAction.AndroidIntentAction(intent))

            analyticsTracker.trackClickAgentPhoneEvent()
        }
    }

    companion object

    class Factory(
        private val analyticsTracker: ZgTourTmpAnalyticsTracker
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored, so every request gets this ViewModel, and the unchecked cast
            // only fails where a caller uses it as another type.
            return ZgTourTmpAgentInfoModuleViewModel(analyticsTracker) as T
        }
    }
}
