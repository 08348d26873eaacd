/*
 * Dagger Factory that builds SavedHomeTourCtaUseCase from four Providers and resolves each
 * dependency again on every get call. create wraps the Providers into a factory, while newInstance
 * takes resolved instances and calls the constructor directly, so get and outside callers share
 * one construction path. The argument order in newInstance must match the constructor: activity
 * provider, URL use case, tag manager, analytics interface.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.ctaprovider.CtaProviderUrlUseCase
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface

import dagger.internal.Factory

import javax.inject.Provider

public class SavedHomeTourCtaUseCase_Factory(
  private val activityProvider: Provider<ActivityProvider>,
  private val ctaProviderUrlUseCase: Provider<CtaProviderUrlUseCase>,
  private val propertyTagManager: Provider<PropertyTagManagerInterface>,
  private val zillowAnalyticsInterface: Provider<ZillowAnalyticsInterface>,
) : Factory<SavedHomeTourCtaUseCase> {
  /**
   * Each call invokes every Provider's get and keeps no instance, so any reuse of dependencies is
   * left to those Providers.
   */
  override fun `get`(): SavedHomeTourCtaUseCase = newInstance(activityProvider.get(),
      ctaProviderUrlUseCase.get(), propertyTagManager.get(), zillowAnalyticsInterface.get())

  public companion object {
    @JvmStatic
    public fun create(
      activityProvider: Provider<ActivityProvider>,
      ctaProviderUrlUseCase: Provider<CtaProviderUrlUseCase>,
      propertyTagManager: Provider<PropertyTagManagerInterface>,
      zillowAnalyticsInterface: Provider<ZillowAnalyticsInterface>,
    ): SavedHomeTourCtaUseCase_Factory = SavedHomeTourCtaUseCase_Factory(activityProvider,
        ctaProviderUrlUseCase, propertyTagManager, zillowAnalyticsInterface)

    @JvmStatic
    public fun newInstance(
      activityProvider: ActivityProvider,
      ctaProviderUrlUseCase: CtaProviderUrlUseCase,
      propertyTagManager: PropertyTagManagerInterface,
      zillowAnalyticsInterface: ZillowAnalyticsInterface,
    ): SavedHomeTourCtaUseCase = SavedHomeTourCtaUseCase(activityProvider, ctaProviderUrlUseCase,
        propertyTagManager, zillowAnalyticsInterface)
  }
}
