/*
 * Builds HomeTrackerSaveHomesManagerImpl instances for Dagger by implementing its Factory
 * interface over sixteen injected providers. The companion's create only wraps the providers in a
 * factory and resolves nothing. When get runs, it asks each provider for its current value and
 * hands the sixteen values to newInstance. newInstance passes them, in the same fixed order,
 * straight to the manager's constructor. The factory itself holds no state beyond the providers.
 */
package com.galvedex.android.feature.savehomes.manager

import android.app.Application
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.cookie.manager.ZillowCookieManager
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.feature.savehomes.experimentation.HomeTrackerDeprecationTreatmentUseCase
import com.galvedex.android.feature.savehomes.experimentation.SavedHomesExperimentUseCase
import com.galvedex.android.feature.savehomes.network.api.SaveHomesApi
import com.galvedex.android.feature.savehomes.util.TrackedHomeSortUtil
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.ZuidProvider
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * Each dependency is held as a Provider, not as a value, so nothing is obtained until get runs.
 * The field order matches the parameter order of create and newInstance.
 */
class HomeTrackerSaveHomesManagerImpl_Factory(
  private val apolloClient: Provider<ZillowApolloClient>,
  private val applicationScope: Provider<CoroutineScope>,
  private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
  private val loginManager: Provider<LoginManagerInterface>,
  private val app: Provider<Application>,
  private val favoriteListApi: Provider<SaveHomesApi>,
  private val favoritePropertyApi: Provider<FavoritePropertyApi>,
  private val trackedHomeSortUtil: Provider<TrackedHomeSortUtil>,
  private val featureFlagManager: Provider<FeatureFlagManager>,
  private val errorReporter: Provider<ErrorReporter>,
  private val telemetry: Provider<Telemetry>,
  private val homeTrackerDeprecationTreatmentUseCase: Provider<HomeTrackerDeprecationTreatmentUseCase>,
  private val buildInfo: Provider<BuildInfo>,
  private val savedHomesExperimentUseCase: Provider<SavedHomesExperimentUseCase>,
  private val zuidProvider: Provider<ZuidProvider>,
  private val zillowCookieManager: Provider<ZillowCookieManager>,
) : Factory<HomeTrackerSaveHomesManagerImpl> {

  /**
   * Every call builds a fresh manager through newInstance. Whether the dependencies inside it are
   * shared between calls depends only on what each provider returns.
   */
  override fun get(): HomeTrackerSaveHomesManagerImpl {
    // Arguments are passed by position, so this order must stay aligned with the newInstance
    // signature. Adding or moving a dependency means changing the fields, create, newInstance and
    // both argument lists together.
    return newInstance(apolloClient.get(), applicationScope.get(), dispatcherProvider.get(), loginManager.get(), app.get(), favoriteListApi.get(), favoritePropertyApi.get(), trackedHomeSortUtil.get(), featureFlagManager.get(), errorReporter.get(), telemetry.get(), homeTrackerDeprecationTreatmentUseCase.get(), buildInfo.get(), savedHomesExperimentUseCase.get(), zuidProvider.get(), zillowCookieManager.get())
  }

  /**
   * Static entry points that Dagger-generated code can call without first holding a factory
   * instance.
   */
  companion object {
    /**
     * JvmStatic makes create a real static method on the class for Java callers, not one reached
     * through the Companion object.
     */
    @JvmStatic
    fun create(
      apolloClient: Provider<ZillowApolloClient>,
      applicationScope: Provider<CoroutineScope>,
      dispatcherProvider: Provider<CoroutineDispatcherProvider>,
      loginManager: Provider<LoginManagerInterface>,
      app: Provider<Application>,
      favoriteListApi: Provider<SaveHomesApi>,
      favoritePropertyApi: Provider<FavoritePropertyApi>,
      trackedHomeSortUtil: Provider<TrackedHomeSortUtil>,
      featureFlagManager: Provider<FeatureFlagManager>,
      errorReporter: Provider<ErrorReporter>,
      telemetry: Provider<Telemetry>,
      homeTrackerDeprecationTreatmentUseCase: Provider<HomeTrackerDeprecationTreatmentUseCase>,
      buildInfo: Provider<BuildInfo>,
      savedHomesExperimentUseCase: Provider<SavedHomesExperimentUseCase>,
      zuidProvider: Provider<ZuidProvider>,
      zillowCookieManager: Provider<ZillowCookieManager>,
    ): HomeTrackerSaveHomesManagerImpl_Factory {
      // Only stores the providers. No dependency is resolved and no manager is built until get is
      // called on the returned factory.
      return HomeTrackerSaveHomesManagerImpl_Factory(apolloClient, applicationScope, dispatcherProvider, loginManager, app, favoriteListApi, favoritePropertyApi, trackedHomeSortUtil, featureFlagManager, errorReporter, telemetry, homeTrackerDeprecationTreatmentUseCase, buildInfo, savedHomesExperimentUseCase, zuidProvider, zillowCookieManager)
    }

    /**
     * Lets a caller that already holds resolved values build the manager directly, skipping the
     * providers.
     */
    @JvmStatic
    fun newInstance(
      apolloClient: ZillowApolloClient,
      applicationScope: CoroutineScope,
      dispatcherProvider: CoroutineDispatcherProvider,
      loginManager: LoginManagerInterface,
      app: Application,
      favoriteListApi: SaveHomesApi,
      favoritePropertyApi: FavoritePropertyApi,
      trackedHomeSortUtil: TrackedHomeSortUtil,
      featureFlagManager: FeatureFlagManager,
      errorReporter: ErrorReporter,
      telemetry: Telemetry,
      homeTrackerDeprecationTreatmentUseCase: HomeTrackerDeprecationTreatmentUseCase,
      buildInfo: BuildInfo,
      savedHomesExperimentUseCase: SavedHomesExperimentUseCase,
      zuidProvider: ZuidProvider,
      zillowCookieManager: ZillowCookieManager,
    ): HomeTrackerSaveHomesManagerImpl {
      // Calls the constructor positionally, so this argument order must match the constructor's
      // parameter order exactly.
      return HomeTrackerSaveHomesManagerImpl(apolloClient, applicationScope, dispatcherProvider, loginManager, app, favoriteListApi, favoritePropertyApi, trackedHomeSortUtil, featureFlagManager, errorReporter, telemetry, homeTrackerDeprecationTreatmentUseCase, buildInfo, savedHomesExperimentUseCase, zuidProvider, zillowCookieManager)
    }
  }
}
