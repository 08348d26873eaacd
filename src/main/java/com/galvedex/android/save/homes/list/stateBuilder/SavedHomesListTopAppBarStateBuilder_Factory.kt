/*
 * Dagger factory for SavedHomesListTopAppBarStateBuilder: get() pulls a FeatureFlagManager and a
 * LoginManagerInterface from its providers on each call and hands them to newInstance, which calls
 * the constructor, so every get() returns a new builder.
 */
package com.galvedex.android.save.homes.list.stateBuilder

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

public class SavedHomesListTopAppBarStateBuilder_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>,
  private val loginManager: Provider<LoginManagerInterface>,
) : Factory<SavedHomesListTopAppBarStateBuilder> {
  override fun `get`(): SavedHomesListTopAppBarStateBuilder =
      newInstance(featureFlagManager.`get`(), loginManager.`get`())

  public companion object {
    // create only stores the two providers; nothing is resolved from them until get() runs.
    @JvmStatic
    public fun create(featureFlagManager: Provider<FeatureFlagManager>,
        loginManager: Provider<LoginManagerInterface>): SavedHomesListTopAppBarStateBuilder_Factory
        = SavedHomesListTopAppBarStateBuilder_Factory(featureFlagManager, loginManager)

    @JvmStatic
    public fun newInstance(featureFlagManager: FeatureFlagManager,
        loginManager: LoginManagerInterface): SavedHomesListTopAppBarStateBuilder =
        SavedHomesListTopAppBarStateBuilder(featureFlagManager, loginManager)
  }
}
