/*
 * Sets the analyticsTracker property of an EconsentSettingsFragment. injectMembers draws one
 * tracker from the stored Provider on each call and passes it to the static
 * injectAnalyticsTracker, which does the plain property write. Code that already holds a tracker
 * can call that static method directly. create only wraps the provider, so no tracker is fetched
 * before injectMembers runs.
 */
package com.galvedex.android.feature.econsent.econsent.settings

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.feature.econsent.analytics.EconsentAnalyticsTracker
import dagger.MembersInjector
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class EconsentSettingsFragment_MembersInjector(
  private val analyticsTracker: Provider<EconsentAnalyticsTracker>,
) : MembersInjector<EconsentSettingsFragment> {
  override fun injectMembers(instance: EconsentSettingsFragment) {
    injectAnalyticsTracker(instance, analyticsTracker.get())
  }

  public companion object {
    @JvmStatic
    public fun create(analyticsTracker: Provider<EconsentAnalyticsTracker>):
        MembersInjector<EconsentSettingsFragment> =
        EconsentSettingsFragment_MembersInjector(analyticsTracker)

    @JvmStatic
    public fun injectAnalyticsTracker(instance: EconsentSettingsFragment,
        analyticsTracker: EconsentAnalyticsTracker) {
      // A later call replaces any tracker already set on the fragment.
      instance.analyticsTracker = analyticsTracker
    }

    init {
        ReaperInternal.logMethodEntry(-4149091484142108097L)
        ReaperInternal.logMethodEntry(639313167667625833L)
        ReaperInternal.logMethodEntry(639313167667625833L)
        }

    }

  init {
      ReaperInternal.logMethodEntry(-4149091484142108097L)
    }
}
