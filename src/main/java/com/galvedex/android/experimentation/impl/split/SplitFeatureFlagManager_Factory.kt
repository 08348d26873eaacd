/*
 * Builds SplitFeatureFlagManager instances by combining eleven injected providers with two values
 * supplied per call: the user key and the overrides storage. create only wraps the providers in a
 * factory. get resolves each provider at call time and passes everything, in constructor order, to
 * newInstance, which calls the constructor directly. Because get calls Provider.get on every
 * invocation, each manager receives whatever instance each provider yields at that moment.
 */
package com.galvedex.android.experimentation.impl.split

import android.app.Application

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.experimentation.impl.split.storage.FeatureFlagOverridesStorage
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.info.RuntimeInfo
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.util.Logger

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

/**
 * Holds providers rather than instances, so nothing is resolved until get runs. The two per-call
 * values are not stored here; callers pass them to get.
 */
class SplitFeatureFlagManager_Factory(
    private val application: Provider<Application>,
    private val errorReporter: Provider<ErrorReporter>,
    private val telemetry: Provider<Telemetry>,
    private val splitAttributeGroups: Provider<SplitAttributeGroups>,
    private val logger: Provider<Logger>,
    private val buildInfo: Provider<BuildInfo>,
    private val runtimeInfo: Provider<RuntimeInfo>,
    private val splitClientStateHolder: Provider<SplitClientStateHolder>,
    private val coroutineScope: Provider<CoroutineScope>,
    private val splitApiKeyProvider: Provider<SplitApiKeyProvider>,
    private val splitImpressionListener: Provider<SplitImpressionListener>,
) {
  /**
   * Places userKey and featureFlagOverridesStorage at positions five and six among the resolved
   * dependencies, matching the constructor's parameter order. Changing the constructor's
   * parameters means updating this call and newInstance together.
   */
  fun `get`(userKey: String, featureFlagOverridesStorage: FeatureFlagOverridesStorage):
      SplitFeatureFlagManager = newInstance(application.get(),
      errorReporter.get(), telemetry.get(), splitAttributeGroups.get(), userKey,
      featureFlagOverridesStorage, logger.get(), buildInfo.get(), runtimeInfo.get(),
      splitClientStateHolder.get(), coroutineScope.get(), splitApiKeyProvider.get(),
      splitImpressionListener.get())

  companion object {
    // Only stores the eleven providers and resolves none of them.
    @JvmStatic
    fun create(
      application: Provider<Application>,
      errorReporter: Provider<ErrorReporter>,
      telemetry: Provider<Telemetry>,
      splitAttributeGroups: Provider<SplitAttributeGroups>,
      logger: Provider<Logger>,
      buildInfo: Provider<BuildInfo>,
      runtimeInfo: Provider<RuntimeInfo>,
      splitClientStateHolder: Provider<SplitClientStateHolder>,
      coroutineScope: Provider<CoroutineScope>,
      splitApiKeyProvider: Provider<SplitApiKeyProvider>,
      splitImpressionListener: Provider<SplitImpressionListener>,
    ): SplitFeatureFlagManager_Factory = SplitFeatureFlagManager_Factory(application, errorReporter,
        telemetry, splitAttributeGroups, logger, buildInfo, runtimeInfo, splitClientStateHolder,
        coroutineScope, splitApiKeyProvider, splitImpressionListener)

    // Takes already-resolved values, so a manager can be built without any providers. All
    // arguments are positional, so their order must stay identical to the SplitFeatureFlagManager
    // constructor.
    @JvmStatic
    fun newInstance(
      application: Application,
      errorReporter: ErrorReporter,
      telemetry: Telemetry,
      splitAttributeGroups: SplitAttributeGroups,
      userKey: String,
      featureFlagOverridesStorage: FeatureFlagOverridesStorage,
      logger: Logger,
      buildInfo: BuildInfo,
      runtimeInfo: RuntimeInfo,
      splitClientStateHolder: SplitClientStateHolder,
      coroutineScope: CoroutineScope,
      splitApiKeyProvider: SplitApiKeyProvider,
      splitImpressionListener: SplitImpressionListener,
    ): SplitFeatureFlagManager = SplitFeatureFlagManager(application, errorReporter, telemetry,
        splitAttributeGroups, userKey, featureFlagOverridesStorage, logger, buildInfo, runtimeInfo,
        splitClientStateHolder, coroutineScope, splitApiKeyProvider, splitImpressionListener)
  }
}
