/*
 * Dagger factory for the dependency-free helper; create hands back this same singleton object
 * rather than a new factory.
 */
package com.galvedex.android.auth.google

import androidx.compose.runtime.internal.StabilityInferred

import dagger.internal.Factory

@StabilityInferred(parameters = 1)
public object GoogleClientActivityLifecycleHelper_Factory : Factory<GoogleClientActivityLifecycleHelper> {
  /**
   * Each call builds a new helper; nothing is cached here.
   */
  override fun `get`(): GoogleClientActivityLifecycleHelper = newInstance()

  @JvmStatic
  public fun create(): GoogleClientActivityLifecycleHelper_Factory = this

  @JvmStatic
  public fun newInstance(): GoogleClientActivityLifecycleHelper = GoogleClientActivityLifecycleHelper()
}
