/*
 * Supplies PropertyTagManager objects to Dagger by holding one Provider for each constructor
 * argument and resolving them only on demand. Nothing is read from the providers until get() runs.
 * Then each provider is queried once, in constructor order, and the results go through newInstance
 * to the PropertyTagManager constructor. create builds the factory from providers, and newInstance
 * builds the manager from values that are already resolved. Both paths share one argument order,
 * so reordering the parameters must be done in all three places.
 */
package com.galvedex.android.feature.savehomes.manager

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.feature.savehomes.adapters.ZgGraphPropertyTagApiRequestAdapter
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.propertytag.PropertyTagApi
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@StabilityInferred(parameters = 0)
public class PropertyTagManager_Factory : Factory<PropertyTagManager> {
  /**
   * Providers are stored rather than values, so constructing the factory never touches the api,
   * login, feature flag, adapter or scope objects.
   */
  private val propertyTagApi: Provider<PropertyTagApi>

  private val loginManager: Provider<LoginManagerInterface>

  private val featureFlagManager: Provider<FeatureFlagManager>

  private val zgGraphPropertyTagApiRequestAdapter: Provider<ZgGraphPropertyTagApiRequestAdapter>

  /**
   * Whatever CoroutineScope this provider returns is handed straight to the manager, and the
   * factory neither creates nor cancels it.
   */
  private val applicationScope: Provider<CoroutineScope>

  public constructor(
    propertyTagApi: Provider<PropertyTagApi>,
    loginManager: Provider<LoginManagerInterface>,
    featureFlagManager: Provider<FeatureFlagManager>,
    zgGraphPropertyTagApiRequestAdapter: Provider<ZgGraphPropertyTagApiRequestAdapter>,
    applicationScope: Provider<CoroutineScope>,
  ) {
    this.propertyTagApi = propertyTagApi
    this.loginManager = loginManager
    this.featureFlagManager = featureFlagManager
    this.zgGraphPropertyTagApiRequestAdapter = zgGraphPropertyTagApiRequestAdapter
    this.applicationScope = applicationScope
    ReaperInternal.logMethodEntry(-2_344_989_122_146_101_443L)
  }

  /**
   * The five provider get() calls run left to right before newInstance, and each call to this
   * method yields a new PropertyTagManager.
   */
  override fun `get`(): PropertyTagManager = newInstance(propertyTagApi.get(), loginManager.get(),
      featureFlagManager.get(), zgGraphPropertyTagApiRequestAdapter.get(), applicationScope.get())

  public companion object {
    init {
      ReaperInternal.logMethodEntry(-4_632_238_600_467_563_150L)
    }

    @JvmStatic
    public fun create(
      propertyTagApi: Provider<PropertyTagApi>,
      loginManager: Provider<LoginManagerInterface>,
      featureFlagManager: Provider<FeatureFlagManager>,
      zgGraphPropertyTagApiRequestAdapter: Provider<ZgGraphPropertyTagApiRequestAdapter>,
      applicationScope: Provider<CoroutineScope>,
    ): PropertyTagManager_Factory = PropertyTagManager_Factory(propertyTagApi, loginManager,
        featureFlagManager, zgGraphPropertyTagApiRequestAdapter, applicationScope)

    @JvmStatic
    public fun newInstance(
      propertyTagApi: PropertyTagApi,
      loginManager: LoginManagerInterface,
      featureFlagManager: FeatureFlagManager,
      zgGraphPropertyTagApiRequestAdapter: ZgGraphPropertyTagApiRequestAdapter,
      applicationScope: CoroutineScope,
    ): PropertyTagManager = PropertyTagManager(propertyTagApi, loginManager, featureFlagManager,
        zgGraphPropertyTagApiRequestAdapter, applicationScope)
  }
}
