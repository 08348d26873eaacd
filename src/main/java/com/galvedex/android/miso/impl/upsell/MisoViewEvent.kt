/*
 * UI events for the upsell view model; only OnCtaClicked is acted on.
 */
package com.galvedex.android.miso.impl.upsell

sealed class MisoViewEvent {
    data object ViewCreated : MisoViewEvent()
    data class OnCtaClicked(
        private val variant: MisoUpsellVariant?,
    ) : MisoViewEvent()
}
