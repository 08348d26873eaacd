/*
 * Fills the analytics tracker field of an AbadHistoryFragment from a Dagger provider.
 * injectMembers asks the provider for a tracker on each call and passes it to the static setter,
 * which writes the fragment's property directly.
 */
package com.galvedex.android.feature.econsent.abad.history

import com.galvedex.android.feature.econsent.analytics.EconsentAnalyticsTracker
import dagger.MembersInjector
import javax.inject.Provider

class AbadHistoryFragment_MembersInjector(
  private val analyticsTracker: Provider<EconsentAnalyticsTracker>
) : MembersInjector<AbadHistoryFragment> {
  override fun injectMembers(instance: AbadHistoryFragment): Unit {
    injectAnalyticsTracker(instance, analyticsTracker.get())
  }

  companion object {
    @JvmStatic
    fun create(analyticsTracker: Provider<EconsentAnalyticsTracker>):
        MembersInjector<AbadHistoryFragment> = AbadHistoryFragment_MembersInjector(analyticsTracker)

    /**
     * Callable statically without building this injector; it overwrites any tracker already set on
     * the fragment.
     */
    @JvmStatic
    fun injectAnalyticsTracker(instance: AbadHistoryFragment,
        analyticsTracker: EconsentAnalyticsTracker): Unit {
      instance.analyticsTracker = analyticsTracker
    }
  }
}
