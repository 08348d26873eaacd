/*
 * Reacts to a pending disclosure event by asking the provider whether the document was already
 * seen and reporting the answer through the state's callbacks. When it was not seen, the handler
 * also logs telemetry and launches the disclosure action. The launcher reports approval to
 * markAsApproved and hands its result to the event's consume callback.
 */
package com.galvedex.android.illuminate.abad

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.illuminate.telemetry.common.ZgIlluminateCommonTelemetry.Event.AbadWasShown
import kotlinx.coroutines.flow.StateFlow

@Composable
public fun <T> AbadEventHandler(
    abadEventFlow: StateFlow<ZgIlluminateEventState<AbadState<T>>?>,
    abadHandlerConfig: AbadHandlerConfig,
) {
    // A null value means no event is pending, so the handler neither remembers a launcher nor
    // starts any effect.
    val abadEventState = abadEventFlow.collectAsState().value ?: return

    val context = LocalContext.current
    val abadActionLauncher = abadHandlerConfig.rememberAbadActionLauncher(
        abadEventState.result::markAsApproved,
        abadEventState.consume,
    )

    // The effect is keyed on the result, so the lookup runs again only when an unequal AbadState
    // arrives, not on every recomposition.
    LaunchedEffect(abadEventState.result) {
        val abadState = abadEventState.result

        val abadDocumentTextAndHasReadStatus =
            abadHandlerConfig.abadProvider.getAbadDocumentTextAndHasReadStatus(context)

        if (abadDocumentTextAndHasReadStatus.seenStatus == AbadSeenStatus.SEEN) {
            abadState.markAsAlreadySeen()
        }

        if (abadDocumentTextAndHasReadStatus.seenStatus == AbadSeenStatus.NOT_SEEN) {
            abadState.markAsNotAlreadySeen()
            abadHandlerConfig.telemetryContract.logEvent(
                AbadWasShown(abadState.metadata.featureType),
            )
            abadActionLauncher.launchAbadAction(
                context,
                abadDocumentTextAndHasReadStatus,
                abadState.metadata,
            )
        }
    }
}
