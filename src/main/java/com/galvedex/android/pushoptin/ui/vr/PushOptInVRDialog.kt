/*
 * Composes the push opt-in prompt as a closable VR dialog that shows PushOptInVRDialogContent.
 * ClosableFullScreenVRDialog hands its content a MutableState<Boolean>, shouldShow. Both button
 * handlers call the caller's callback first and then set shouldShow to false. Close and dismiss
 * callbacks pass straight through to the dialog.
 */
package com.galvedex.android.pushoptin.ui.vr

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.pushoptin.PushOptInSource
import com.galvedex.android.pushoptin.PushOptInTreatmentVersion

@Composable
internal fun PushOptInVRDialog(
    source: PushOptInSource,
    treatmentVersion: PushOptInTreatmentVersion,
    isVisible: Boolean = false,
    onTurnOnClick: () -> Unit,
    onNotNowClick: () -> Unit,
    onCloseClick: () -> Unit,
    onDismiss: () -> Unit = {},
) {
    // Created outside the content lambda, so the content reads one remembered scroll state.
    val scrollState = rememberScrollState()
    ClosableFullScreenVRDialog(
        onClose = onCloseClick,
        onDismissRequest = onDismiss
    ) { shouldShow ->
        val modifier = Modifier
            .fillMaxSize()
            .padding(top = Constellation.size.spacing.default)
            .verticalScroll(scrollState)
        // The caller's callback runs before shouldShow is cleared, so the caller acts while the
        // dialog is still marked shown.
        val onTurnOnWrapper = {
            onTurnOnClick()
            shouldShow.value = false
        }
        val onNotNowWrapper = {
            onNotNowClick()
            shouldShow.value = false
        }
        PushOptInVRDialogContent(
            modifier = modifier,
            source = source,
            onTurnOnClick = onTurnOnWrapper,
            onNotNowClick = onNotNowWrapper,
        )
    }
}
