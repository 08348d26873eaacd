/*
 * User-interface events that the upsell content reports through its onEvent callback.
 */
package com.galvedex.android.miso.impl.reentry

sealed class ReentryUpsellViewEvent {
    data object ReentryUpsellViewCreated : ReentryUpsellViewEvent()
    data object DashboardReentryUpsellClicked : ReentryUpsellViewEvent()
}
