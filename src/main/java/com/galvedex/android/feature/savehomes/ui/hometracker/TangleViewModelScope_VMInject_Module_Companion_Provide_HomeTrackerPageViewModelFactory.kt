/*
 * Adapts the module's `HomeTrackerPageViewModel` provider method to Dagger's `Factory` interface.
 * `create` stores the six providers without resolving them. Each `get()` forwards them to the
 * static `provide_HomeTrackerPageViewModel`. That method calls the module companion and rejects a
 * null result. So control runs `create` → `get` → `provide_` → module → constructor.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import com.emergetools.reaper.ReaperInternal
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.feature.savehomes.experimentation.HomeTrackerDeprecationTreatmentUseCase
import com.galvedex.android.feature.savehomes.network.api.IHomeTrackerApi
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import com.galvedex.android.webservices.gql.ZillowApolloClient
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * The providers are held unresolved; nothing is fetched until `get()` is called, and each call
 * fetches again.
 */
public class TangleViewModelScope_VMInject_Module_Companion_Provide_HomeTrackerPageViewModelFactory(
  private val propertyTagManager: Provider<PropertyTagManagerInterface>,
  private val homeTrackerApi: Provider<IHomeTrackerApi>,
  private val loginManagerInterface: Provider<LoginManagerInterface>,
  private val apolloClient: Provider<ZillowApolloClient>,
  private val homeTrackerDeprecationTreatmentUseCase:
      Provider<HomeTrackerDeprecationTreatmentUseCase>,
  private val telemetry: Provider<Telemetry>,
) : Factory<HomeTrackerPageViewModel> {
  /**
   * Runs for each factory instance built, separately from the companion's own one-time block.
   */
  init {
    ReaperInternal.logMethodEntry(-6065259411510304384L)
  }

  /**
   * No caching happens here, so two `get()` calls give two distinct view models unless the
   * module's provider returns a shared one.
   */
  public override fun get(): HomeTrackerPageViewModel =
      provide_HomeTrackerPageViewModel(propertyTagManager, homeTrackerApi, loginManagerInterface,
      apolloClient, homeTrackerDeprecationTreatmentUseCase, telemetry)

  public companion object {
    init {
      ReaperInternal.logMethodEntry(-5223517415362376875L)
    }

    // `create` only wraps the constructor. It exists so callers can obtain the factory through a
    // static, `@JvmStatic` entry point.
    @JvmStatic
    public fun create(
      propertyTagManager: Provider<PropertyTagManagerInterface>,
      homeTrackerApi: Provider<IHomeTrackerApi>,
      loginManagerInterface: Provider<LoginManagerInterface>,
      apolloClient: Provider<ZillowApolloClient>,
      homeTrackerDeprecationTreatmentUseCase:
          Provider<HomeTrackerDeprecationTreatmentUseCase>,
      telemetry: Provider<Telemetry>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_HomeTrackerPageViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_HomeTrackerPageViewModelFactory(propertyTagManager,
        homeTrackerApi, loginManagerInterface, apolloClient, homeTrackerDeprecationTreatmentUseCase,
        telemetry)

    // `Preconditions.checkNotNull` throws a `NullPointerException` with the given message if the
    // module method returns null; otherwise it returns the view model unchanged.
    @JvmStatic
    public fun provide_HomeTrackerPageViewModel(
      propertyTagManager: Provider<PropertyTagManagerInterface>,
      homeTrackerApi: Provider<IHomeTrackerApi>,
      loginManagerInterface: Provider<LoginManagerInterface>,
      apolloClient: Provider<ZillowApolloClient>,
      homeTrackerDeprecationTreatmentUseCase: Provider<HomeTrackerDeprecationTreatmentUseCase>,
      telemetry: Provider<Telemetry>,
    ): HomeTrackerPageViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_HomeTrackerPageViewModel(propertyTagManager,
        homeTrackerApi, loginManagerInterface, apolloClient, homeTrackerDeprecationTreatmentUseCase,
        telemetry), "Cannot return null from a non-@Nullable @Provides method")
  }
}
