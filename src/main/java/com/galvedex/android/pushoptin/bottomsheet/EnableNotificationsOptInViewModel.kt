/*
 * Decides whether to show the push notification opt-in bottom sheet and records the user's answer
 * to the permission request as analytics. showOptInBottomSheet gates the sheet on a Boolean flag
 * held in the injected ValueStore, so the flag is shared across calls. When the sheet is shown, it
 * hands the supplied launcher a new EnableNotificationsBottomSheetViewModel built from the
 * caller's dismiss and allow actions. onPermissionAnswer works on its own and only builds and
 * sends a clickstream event.
 */
package com.galvedex.android.pushoptin.bottomsheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.pushoptin.EnableNotificationsBottomSheetViewModel
import com.galvedex.android.store.ValueStore
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.viewmodel.BottomSheetViewModel
import com.galvedex.android.zganalytics.schema.v2.Clickstream

import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

class EnableNotificationsOptInViewModel @VMInject constructor(
    private val analytics: ZillowAnalyticsInterface,
    private val hasSeenSRPPromptValueStore: ValueStore<Boolean>,
) : ViewModel() {

    /**
     * Only displays the bottom sheet if they've never seen the prompt before.
     */
    fun showOptInBottomSheet(
        bottomSheetLauncher: (BottomSheetViewModel) -> Unit,
        onDismiss: () -> Unit,
        onAllow: () -> Unit,
    ) {
        viewModelScope.launch {
            // When the flag reads true, the coroutine ends without launching anything, so a later
            // call that finds the flag set shows no sheet.
            if (hasSeenSRPPromptValueStore.get()) {
                return@launch
            } else {
                // The flag is set before the sheet is launched, so the prompt counts as seen even
                // if the user dismisses it without answering.
                hasSeenSRPPromptValueStore.set(true)
            }

            bottomSheetLauncher(
                EnableNotificationsBottomSheetViewModel(
                    onDismiss,
                    onAllow,
                ),
            )
        }
    }

    fun onPermissionAnswer(isPermissionGranted: Boolean) {
        analytics.trackEvent(
            pushOptInClickStream(isPermissionGranted)
        )
    }

    /**
     * Only the trigger block depends on allowed, while the envelope and semantic blocks stay the
     * same; for example, true selects the accept-permission trigger and false selects the decline
     * one.
     */
    private fun pushOptInClickStream(allowed: Boolean): Clickstream {
        return ClickstreamUtil.getNewLane(
            EnvelopeInfo.PUSH_NOTIFICATION_DIALOG_INTERACTION.getBlock(),
            if (allowed) {
                ClickstreamTriggerInfo.PUSH_OPT_IN_ACCEPTED_ONBOARDING_ACCEPT_PERMISSION.getBlock()
            } else {
                ClickstreamTriggerInfo.PUSH_OPT_IN_ACCEPTED_ONBOARDING_DECLINE_PERMISSION.getBlock()
            },
            SemanticInfo.OPT_IN_VIEW_CONTENT_PERMISSION_INTERACTION.getBlock(),
        )
    }
}
