/*
 * Assigns an analytics tracker to an EconsentDisclosureFragment that already exists. injectMembers
 * takes one tracker from the stored provider and passes it to the static injectAnalyticsTracker,
 * which writes the field.
 */
package com.galvedex.android.feature.econsent.econsent.disclosure

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.feature.econsent.analytics.EconsentAnalyticsTracker
import dagger.MembersInjector
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class EconsentDisclosureFragment_MembersInjector(
  private val analyticsTracker: Provider<EconsentAnalyticsTracker>,
) : MembersInjector<EconsentDisclosureFragment> {
  /**
   * Reads the provider on every call, so whether fragments share one tracker depends on how the
   * tracker is bound.
   */
  public override fun injectMembers(instance: EconsentDisclosureFragment): Unit {
    injectAnalyticsTracker(instance, analyticsTracker.get())
  }

  public companion object {
    @JvmStatic
    public fun create(analyticsTracker: Provider<EconsentAnalyticsTracker>):
        MembersInjector<EconsentDisclosureFragment> =
        EconsentDisclosureFragment_MembersInjector(analyticsTracker)

    @JvmStatic
    public fun injectAnalyticsTracker(instance: EconsentDisclosureFragment,
        analyticsTracker: EconsentAnalyticsTracker) {
      instance.analyticsTracker = analyticsTracker
    }
  }
}
