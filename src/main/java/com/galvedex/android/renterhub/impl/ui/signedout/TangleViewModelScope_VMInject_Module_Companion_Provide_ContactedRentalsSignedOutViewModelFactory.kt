/*
 * Adapts the module's @Provides method to Dagger's Factory interface for the signed-out view
 * model. The class holds the seven Providers unresolved, and get() forwards them to the companion
 * method, which calls the module's provider and rejects a null result. create() is the static
 * entry point for building the factory from those Providers.
 */
package com.galvedex.android.renterhub.impl.ui.signedout

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.renterhub.impl.analytics.ContactedRentalsAnalyticsHandler
import com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation.ContactedRentalsNavigationHandler
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Only stores the Providers; nothing is resolved until get() is called.
 */
class TangleViewModelScope_VMInject_Module_Companion_Provide_ContactedRentalsSignedOutViewModelFactory(
    private val activityProvider: Provider<ActivityProvider>,
    private val buildInfo: Provider<BuildInfo>,
    private val loginManager: Provider<LoginManagerInterface>,
    private val featureFlagManager: Provider<FeatureFlagManager>,
    private val contactedRentalsNavigationHandler: Provider<ContactedRentalsNavigationHandler>,
    private val contactedRentalsAnalyticsHandler: Provider<ContactedRentalsAnalyticsHandler>,
    private val stringProvider: Provider<StringProvider>,
) : Factory<ContactedRentalsSignedOutViewModel> {
  /**
   * Each call yields a new view model, because the provider method it forwards to constructs one
   * every time.
   */
  override fun get(): ContactedRentalsSignedOutViewModel =
      provide_ContactedRentalsSignedOutViewModel(activityProvider, buildInfo, loginManager,
      featureFlagManager, contactedRentalsNavigationHandler, contactedRentalsAnalyticsHandler,
      stringProvider)

  companion object {
    // @JvmStatic makes this callable from Java as a static method.
    @JvmStatic
    fun create(
      activityProvider: Provider<ActivityProvider>,
      buildInfo: Provider<BuildInfo>,
      loginManager: Provider<LoginManagerInterface>,
      featureFlagManager: Provider<FeatureFlagManager>,
      contactedRentalsNavigationHandler: Provider<ContactedRentalsNavigationHandler>,
      contactedRentalsAnalyticsHandler: Provider<ContactedRentalsAnalyticsHandler>,
      stringProvider: Provider<StringProvider>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_ContactedRentalsSignedOutViewModelFactory
        = TangleViewModelScope_VMInject_Module_Companion_Provide_ContactedRentalsSignedOutViewModelFactory(activityProvider,
        buildInfo, loginManager, featureFlagManager, contactedRentalsNavigationHandler,
        contactedRentalsAnalyticsHandler, stringProvider)

    // checkNotNull throws with the given message if the module method ever returns null, turning a
    // null result into an immediate failure.
    @JvmStatic
    fun provide_ContactedRentalsSignedOutViewModel(
      activityProvider: Provider<ActivityProvider>,
      buildInfo: Provider<BuildInfo>,
      loginManager: Provider<LoginManagerInterface>,
      featureFlagManager: Provider<FeatureFlagManager>,
      contactedRentalsNavigationHandler: Provider<ContactedRentalsNavigationHandler>,
      contactedRentalsAnalyticsHandler: Provider<ContactedRentalsAnalyticsHandler>,
      stringProvider: Provider<StringProvider>,
    ): ContactedRentalsSignedOutViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion.provide_ContactedRentalsSignedOutViewModel(activityProvider,
        buildInfo, loginManager, featureFlagManager, contactedRentalsNavigationHandler,
        contactedRentalsAnalyticsHandler, stringProvider),
          "Cannot return null from a non-@Nullable @Provides method")
  }
}
