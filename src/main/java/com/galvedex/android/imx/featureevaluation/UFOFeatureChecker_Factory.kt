/*
 * Builds UFOFeatureChecker instances for dependency injection, taking the session from a Provider
 * on each get call.
 */
package com.galvedex.android.imx.featureevaluation

import com.galvedex.android.imx.ImxSession
import dagger.internal.Factory
import javax.inject.Provider

class UFOFeatureChecker_Factory(
  private val imxSession: Provider<ImxSession>,
) : Factory<UFOFeatureChecker> {

  /**
   * Reads the provider anew each time, and each call returns a new checker.
   */
  override fun get(): UFOFeatureChecker = newInstance(imxSession.get())

  companion object {
    @JvmStatic
    fun create(imxSession: Provider<ImxSession>): UFOFeatureChecker_Factory =
      UFOFeatureChecker_Factory(imxSession)

    @JvmStatic
    fun newInstance(imxSession: ImxSession): UFOFeatureChecker =
      UFOFeatureChecker(imxSession)
  }
}
