/*
 * Dagger factory for MediaAttributionRepository. The object is its own factory, and each get or
 * newInstance call builds a fresh repository with no dependencies.
 */
package com.galvedex.android.imx.repo

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
public object MediaAttributionRepository_Factory : Factory<MediaAttributionRepository> {
  public override fun `get`(): MediaAttributionRepository = newInstance()

  @JvmStatic
  public fun create(): MediaAttributionRepository_Factory = this

  @JvmStatic
  public fun newInstance(): MediaAttributionRepository = MediaAttributionRepository()
}
