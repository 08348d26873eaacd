/*
 * Supplies MissingAbTestNameUtility by pulling an ABTestManager from its provider on each get()
 * call and building a new utility around it.
 */
package com.galvedex.android.experimentation.legacy

import dagger.internal.Factory
import javax.inject.Provider

class MissingAbTestNameUtility_Factory(
  private val abTestManager: Provider<ABTestManager>,
) : Factory<MissingAbTestNameUtility> {
  /**
   * Each call returns a new instance, because this factory keeps no reference to the ones it has
   * built.
   */
  override fun `get`(): MissingAbTestNameUtility = newInstance(abTestManager.get())

  public companion object {
    @JvmStatic
    public fun create(abTestManager: Provider<ABTestManager>): MissingAbTestNameUtility_Factory =
        MissingAbTestNameUtility_Factory(abTestManager)

    // Takes a manager that is already resolved, so no provider lookup happens.
    @JvmStatic
    public fun newInstance(abTestManager: ABTestManager): MissingAbTestNameUtility =
        MissingAbTestNameUtility(abTestManager)
  }
}
