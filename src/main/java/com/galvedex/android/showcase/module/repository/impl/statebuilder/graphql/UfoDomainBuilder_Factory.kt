/*
 * Lets Dagger make UfoDomainBuilder from a provided UfoFeatureFlag, resolving the provider inside
 * get rather than at construction.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import com.galvedex.android.imx.experimentation.UfoFeatureFlag
import dagger.internal.Factory
import javax.inject.Provider

public class UfoDomainBuilder_Factory(
  private val ufoFeatureFlag: Provider<UfoFeatureFlag>,
) : Factory<UfoDomainBuilder> {
  /**
   * Each call builds a fresh UfoDomainBuilder around whatever flag object the provider returns at
   * that moment.
   */
  override fun `get`(): UfoDomainBuilder = newInstance(ufoFeatureFlag.get())

  public companion object {
    @JvmStatic
    public fun create(ufoFeatureFlag: Provider<UfoFeatureFlag>): UfoDomainBuilder_Factory =
        UfoDomainBuilder_Factory(ufoFeatureFlag)

    @JvmStatic
    public fun newInstance(ufoFeatureFlag: UfoFeatureFlag): UfoDomainBuilder =
        UfoDomainBuilder(ufoFeatureFlag)
  }
}
