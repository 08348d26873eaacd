/*
 * Builds RefiLinkPreApprovalClickedUseCaseImpl instances for Dagger from seven providers, one for
 * each constructor dependency. The constructor keeps the providers without resolving them. Each
 * call to get() resolves every provider at that moment and passes the results, in a fixed order,
 * to newInstance, which calls the use case constructor directly. create only wraps the providers.
 * newInstance lets a caller that already holds resolved dependencies build an instance without any
 * providers.
 */
package com.galvedex.android.hdp.refiestimate.ui.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.hdp.clickstream.GetClickstreamFinancingCTAUseCase
import com.galvedex.android.mortgage.data.DataStore
import com.galvedex.android.ui.base.managers.permission.ZillowTelephonyManager
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@StabilityInferred(
    parameters = 0
)
public class RefiLinkPreApprovalClickedUseCaseImpl_Factory(
  private val activityProvider: Provider<ActivityProvider>,
  private val appCoroutineScope: Provider<CoroutineScope>,
  private val dataStore: Provider<DataStore>,
  private val zillowAnalytics: Provider<ZillowAnalyticsInterface>,
  private val zillowTelephonyManager: Provider<ZillowTelephonyManager>,
  private val getClickstreamFinancingCTAUseCase: Provider<GetClickstreamFinancingCTAUseCase>,
  private val featureFlagManager: Provider<FeatureFlagManager>
) : Factory<RefiLinkPreApprovalClickedUseCaseImpl> {
  /**
   * Each call asks every provider again, so whether the dependencies are shared between calls
   * depends on how each provider is scoped. The argument order must match newInstance.
   */
  public override fun `get`(): RefiLinkPreApprovalClickedUseCaseImpl =
      newInstance(activityProvider.`get`(), appCoroutineScope.`get`(), dataStore.`get`(),
      zillowAnalytics.`get`(), zillowTelephonyManager.`get`(), getClickstreamFinancingCTAUseCase.`get`(),
      featureFlagManager.`get`())

  public companion object {
    // @JvmStatic exposes create as a static method to Java callers, so they do not have to go
    // through the Companion object.
    @JvmStatic
    public fun create(
      activityProvider: Provider<ActivityProvider>,
      appCoroutineScope: Provider<CoroutineScope>,
      dataStore: Provider<DataStore>,
      zillowAnalytics: Provider<ZillowAnalyticsInterface>,
      zillowTelephonyManager: Provider<ZillowTelephonyManager>,
      getClickstreamFinancingCTAUseCase: Provider<GetClickstreamFinancingCTAUseCase>,
      featureFlagManager: Provider<FeatureFlagManager>
    ): RefiLinkPreApprovalClickedUseCaseImpl_Factory =
        RefiLinkPreApprovalClickedUseCaseImpl_Factory(activityProvider, appCoroutineScope,
        dataStore, zillowAnalytics, zillowTelephonyManager, getClickstreamFinancingCTAUseCase,
        featureFlagManager)

    // Takes already-resolved values, so no Provider lookup happens here. The parameter order
    // mirrors the use case constructor.
    @JvmStatic
    public fun newInstance(
      activityProvider: ActivityProvider,
      appCoroutineScope: CoroutineScope,
      dataStore: DataStore,
      zillowAnalytics: ZillowAnalyticsInterface,
      zillowTelephonyManager: ZillowTelephonyManager,
      getClickstreamFinancingCTAUseCase: GetClickstreamFinancingCTAUseCase,
      featureFlagManager: FeatureFlagManager
    ): RefiLinkPreApprovalClickedUseCaseImpl =
        RefiLinkPreApprovalClickedUseCaseImpl(activityProvider, appCoroutineScope, dataStore,
        zillowAnalytics, zillowTelephonyManager, getClickstreamFinancingCTAUseCase,
        featureFlagManager)
  }
}
