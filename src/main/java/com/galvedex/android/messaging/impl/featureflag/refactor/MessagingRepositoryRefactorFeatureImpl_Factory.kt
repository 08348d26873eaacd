/*
 * Dagger Factory for MessagingRepositoryRefactorFeatureImpl that holds Providers for
 * FeatureFlagManager and the app CoroutineScope. create stores the two Providers; get resolves
 * both and passes them to newInstance, which calls the constructor, so every get returns a new
 * instance.
 */
package com.galvedex.android.messaging.impl.featureflag.refactor

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.experimentation.FeatureFlagManager
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
)
@StabilityInferred(parameters = 0)
public class MessagingRepositoryRefactorFeatureImpl_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>,
  private val appCoroutineScope: Provider<CoroutineScope>,
) : Factory<MessagingRepositoryRefactorFeatureImpl> {
  /**
   * Arguments follow the constructor order, flag manager then scope; a change to the constructor
   * signature has to be matched here and in newInstance.
   */
  override fun `get`(): MessagingRepositoryRefactorFeatureImpl =
      newInstance(featureFlagManager.`get`(), appCoroutineScope.`get`())

  public companion object {
    @JvmStatic
    public fun create(featureFlagManager: Provider<FeatureFlagManager>,
        appCoroutineScope: Provider<CoroutineScope>):
        MessagingRepositoryRefactorFeatureImpl_Factory =
        MessagingRepositoryRefactorFeatureImpl_Factory(featureFlagManager, appCoroutineScope)

    @JvmStatic
    public fun newInstance(featureFlagManager: FeatureFlagManager,
        appCoroutineScope: CoroutineScope): MessagingRepositoryRefactorFeatureImpl =
        MessagingRepositoryRefactorFeatureImpl(featureFlagManager, appCoroutineScope)
  }
}
