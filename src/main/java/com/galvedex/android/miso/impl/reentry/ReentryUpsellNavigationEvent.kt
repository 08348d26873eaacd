/*
 * Navigation requests the reentry upsell can make, each carrying its target.
 */
package com.galvedex.android.miso.impl.reentry

internal sealed class ReentryUpsellNavigationEvent {
    data class LaunchDashboardReentryUpsell(val url: String) : ReentryUpsellNavigationEvent()
}
