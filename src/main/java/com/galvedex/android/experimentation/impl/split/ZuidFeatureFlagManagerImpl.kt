/*
 * Keeps at most one SplitFeatureFlagManager tied to the signed-in user's zuid and forwards every
 * flag and override call to it. On construction it registers as a login listener and builds a
 * client right away if a zuid already exists. The end of a login rebuilds the client, and the end
 * of a logout tears it down once the zuid is gone. Every client built here shares one overrides
 * storage created on first use, and calls made while no client exists throw IllegalStateException.
 */
package com.galvedex.android.experimentation.impl.split

import android.app.Activity

import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlag
import com.galvedex.android.experimentation.FeatureFlagConfig
import com.galvedex.android.experimentation.FeatureFlagEnvironment
import com.galvedex.android.experimentation.ZuidFeatureFlagManager
import com.galvedex.android.experimentation.ZuidFeatureFlagOverride
import com.galvedex.android.experimentation.impl.split.storage.FeatureFlagOverridesStorage
import com.galvedex.android.initialization.EagerlyInitialized
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.ZuidProvider
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class, boundType = EagerlyInitialized::class)
@ContributesBinding(scope = AppScope::class, boundType = ZuidFeatureFlagManager::class)
@ContributesBinding(scope = AppScope::class, boundType = ZuidFeatureFlagOverride::class)
class ZuidFeatureFlagManagerImpl @Inject constructor(
  private val zuidProvider: ZuidProvider,
  private val splitFeatureFlagManagerFactory: SplitFeatureFlagManager.Factory,
  loginManager: LoginManagerInterface,
  private val featureFlagOverridesStorageFactory: FeatureFlagOverridesStorage.Factory,
) : ZuidFeatureFlagManager,
    ZuidFeatureFlagOverride,
    LoginManagerInterface.LoginListener,
    EagerlyInitialized {
  // This will only be null if the user is not currently logged in
  private var _zuidFeatureFlagManager: SplitFeatureFlagManager? = null
  /**
   * Created once, the first time a client is built, with the "zuid_" argument. Clients built after
   * a later login reuse this same storage rather than getting a new one.
   */
  private val overridesStorage: FeatureFlagOverridesStorage by lazy {
    featureFlagOverridesStorageFactory.create("zuid_")
  }
  /**
   * Single gate for all the delegating members below. Reading it while _zuidFeatureFlagManager is
   * null, for example after logout, throws instead of returning a default.
   */
  private val zuidFeatureFlagManager: SplitFeatureFlagManager
    get() = _zuidFeatureFlagManager
        ?: throw IllegalStateException("Cannot use ZuidFeatureFlagManager when the user is not logged in.")

  init {
    // Registering here means later login and logout callbacks replace or clear the client built
    // below.
    loginManager.addListener(this)

    // Set the zuid split client if the user is already logged in.
    if (zuidProvider.zuid != null && _zuidFeatureFlagManager == null) {
      // Covers a user who is already signed in when this object is built; otherwise the client
      // would only appear after the next onLoginEnd.
      _zuidFeatureFlagManager = createZuidSplitClient()
    }
  }

  override val clientKey: String
    get() = zuidFeatureFlagManager.clientKey

  override val environment: FeatureFlagEnvironment
    get() = zuidFeatureFlagManager.environment

  override val observedTreatments: Map<String, String>
    get() = zuidFeatureFlagManager.observedTreatments

  override fun updateEnvironment(environment: FeatureFlagEnvironment) {
    zuidFeatureFlagManager.updateEnvironment(environment)
  }

  override fun <T> getFeatureFlagUnsafe(featureFlag: FeatureFlag<T>): T {
    return zuidFeatureFlagManager.getFeatureFlagUnsafe(featureFlag)
  }

  override suspend fun <T> getFeatureFlag(featureFlag: FeatureFlag<T>): T {
    return zuidFeatureFlagManager.getFeatureFlag(featureFlag)
  }

  override suspend fun <T, V> getFeatureFlagWithConfig(featureFlagConfig: FeatureFlagConfig<T, V>): Pair<T?, V?> {
    return zuidFeatureFlagManager.getFeatureFlagWithConfig(featureFlagConfig)
  }

  override suspend fun getAllKeys(): Set<FeatureFlag<String>> {
    return zuidFeatureFlagManager.getAllKeys()
  }

  override suspend fun getOverrideValue(featureFlag: FeatureFlag<*>): Pair<String, String?>? {
    return zuidFeatureFlagManager.getOverrideValue(featureFlag)
  }

  override suspend fun overrideFeatureFlag(
    featureFlag: FeatureFlag<*>,
    value: String,
  ) {
    zuidFeatureFlagManager.overrideFeatureFlag(featureFlag, value)
  }

  override suspend fun overrideFeatureFlagWithConfig(
    featureFlag: FeatureFlag<*>,
    value: String,
    configValue: String?,
  ) {
    zuidFeatureFlagManager.overrideFeatureFlagWithConfig(featureFlag, value, configValue)
  }

  override suspend fun clearFeatureFlagOverride(featureFlag: FeatureFlag<*>) {
    zuidFeatureFlagManager.clearFeatureFlagOverride(featureFlag)
  }

  override suspend fun clearAllOverrides() {
    zuidFeatureFlagManager.clearAllOverrides()
  }

  override fun onLoginEnd(
    result: Int,
    requestCode: Int,
    activity: Activity?,
  ) {
    // Ignores result and requestCode and decides only from the current zuid. With a zuid, the old
    // client is destroyed before the new one is created, so two clients never coexist. Without
    // one, any existing client is simply dropped.
    if (zuidProvider.zuid != null) {
      destroyZuidSplitClient()
      _zuidFeatureFlagManager = createZuidSplitClient()
    } else {
      destroyZuidSplitClient()
    }
  }

  override fun onLogoutEnd() {
    // Tears down only when the zuid has actually been cleared; if a zuid is still present, the
    // existing client is kept unchanged.
    if (zuidProvider.zuid == null) {
      destroyZuidSplitClient()
    }
  }

  private fun createZuidSplitClient(): SplitFeatureFlagManager {
    // Throws if the zuid is null, so callers check zuidProvider.zuid first. The zuid becomes the
    // user key of the new manager.
    val zuid = zuidProvider.zuid
        ?: throw IllegalStateException("Cannot use ZuidFeatureFlagManager when zuid is null.")
    return splitFeatureFlagManagerFactory.create(userKey = zuid, featureFlagOverridesStorage = overridesStorage)
  }

  private fun destroyZuidSplitClient() {
    // Destroys the current client, if any, then clears the reference so later reads through
    // zuidFeatureFlagManager throw. Calling this when there is no client does nothing.
    _zuidFeatureFlagManager?.destroy()
    _zuidFeatureFlagManager = null
  }
}
