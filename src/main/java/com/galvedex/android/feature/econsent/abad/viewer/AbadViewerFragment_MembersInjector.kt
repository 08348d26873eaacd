/*
 * Sets the analyticsTracker field of an AbadViewerFragment. injectMembers takes one tracker from
 * the Provider when it is called and passes it to the static setter. Other Dagger code can also
 * call that setter directly with a tracker it already holds.
 */
package com.galvedex.android.feature.econsent.abad.viewer

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.feature.econsent.analytics.EconsentAnalyticsTracker
import dagger.MembersInjector
import javax.inject.Provider

@StabilityInferred(parameters = 0) public class AbadViewerFragment_MembersInjector(
  private val `analyticsTracker`: Provider<EconsentAnalyticsTracker>
) : MembersInjector<AbadViewerFragment> {
  /**
   * Calls get() on every injection, so whether fragments share one tracker depends on how the
   * Provider is bound.
   */
  override fun injectMembers(instance: AbadViewerFragment): Unit {
    injectAnalyticsTracker(instance, analyticsTracker.get())
  }

  public companion object {
    @JvmStatic
    public fun create(analyticsTracker: Provider<EconsentAnalyticsTracker>):
        MembersInjector<AbadViewerFragment> = AbadViewerFragment_MembersInjector(analyticsTracker)

    @JvmStatic
    public fun injectAnalyticsTracker(instance: AbadViewerFragment,
        analyticsTracker: EconsentAnalyticsTracker): Unit {
      instance.analyticsTracker = analyticsTracker
    }
  }
}
