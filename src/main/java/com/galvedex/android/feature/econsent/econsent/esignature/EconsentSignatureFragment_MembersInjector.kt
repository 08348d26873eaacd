/*
 * Gives an EconsentSignatureFragment its analytics tracker after the fragment is created.
 * injectMembers gets a tracker from the provider held by the instance and hands it to the static
 * injectAnalyticsTracker, which only assigns the field.
 */
package com.galvedex.android.feature.econsent.econsent.esignature

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.feature.econsent.analytics.EconsentAnalyticsTracker
import dagger.MembersInjector
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class EconsentSignatureFragment_MembersInjector(
  private val analyticsTracker: Provider<EconsentAnalyticsTracker>,
) : MembersInjector<EconsentSignatureFragment> {
  /**
   * Calls get on the provider each time, so the tracker's lifetime follows its binding, not this
   * injector.
   */
  public override fun injectMembers(instance: EconsentSignatureFragment): Unit {
    injectAnalyticsTracker(instance, analyticsTracker.get())
  }

  public companion object {
    @JvmStatic
    public fun create(analyticsTracker: Provider<EconsentAnalyticsTracker>):
        MembersInjector<EconsentSignatureFragment> =
        EconsentSignatureFragment_MembersInjector(analyticsTracker)

    @JvmStatic
    public fun injectAnalyticsTracker(instance: EconsentSignatureFragment,
        analyticsTracker: EconsentAnalyticsTracker) {
      instance.analyticsTracker = analyticsTracker
    }
  }
}
