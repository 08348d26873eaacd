/*
 * Picks the upsell layout that matches the view state's variant and passes user actions on through
 * sendEvent.
 */
package com.galvedex.android.miso.impl.upsell.view

import androidx.compose.runtime.Composable
import com.galvedex.android.miso.impl.upsell.MisoUpsellVariant
import com.galvedex.android.miso.impl.upsell.MisoUpsellViewState
import com.galvedex.android.miso.impl.upsell.MisoViewEvent

@Composable
fun MisoUpsellContent(
    viewState: MisoUpsellViewState,
    sendEvent: (MisoViewEvent) -> Unit
) {
    // A state with no variant returns early, so nothing is drawn until a variant is set.
    val misoUpsellVariant = viewState.variant ?: return
    when (misoUpsellVariant) {
        is MisoUpsellVariant.DefaultSpeed -> MisoDefaultVariant(viewState = viewState, sendEvent = sendEvent)
    }
}
