/*
 * Dagger factory for VirtualStagingConfigRepository. It wraps one provider of the remote data
 * source, and each get builds a new repository from it.
 */
package com.galvedex.android.virtualstaging.impl.model

import dagger.internal.Factory
import javax.inject.Provider

public class VirtualStagingConfigRepository_Factory(
  private val virtualStagingConfigRemoteDataSource: Provider<VirtualStagingConfigRemoteDataSource>
) : Factory<VirtualStagingConfigRepository> {
  /**
   * Each call resolves the provider again. create only wraps a provider. newInstance takes a ready
   * data source and uses no provider at all.
   */
  public override fun `get`(): VirtualStagingConfigRepository =
      newInstance(virtualStagingConfigRemoteDataSource.get())

  public companion object {
    @JvmStatic
    public fun create(virtualStagingConfigRemoteDataSource: Provider<VirtualStagingConfigRemoteDataSource>):
        VirtualStagingConfigRepository_Factory =
        VirtualStagingConfigRepository_Factory(virtualStagingConfigRemoteDataSource)

    @JvmStatic
    public fun newInstance(virtualStagingConfigRemoteDataSource: VirtualStagingConfigRemoteDataSource):
        VirtualStagingConfigRepository =
        VirtualStagingConfigRepository(virtualStagingConfigRemoteDataSource)
  }
}
