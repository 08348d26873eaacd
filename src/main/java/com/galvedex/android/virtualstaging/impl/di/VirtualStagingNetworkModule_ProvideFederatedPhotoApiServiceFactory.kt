package com.galvedex.android.virtualstaging.impl.di

import com.galvedex.android.virtualstaging.impl.network.FederatedPhotoApiService
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

public class VirtualStagingNetworkModule_ProvideFederatedPhotoApiServiceFactory(
  private val retrofit: Provider<Retrofit>,
) : Factory<FederatedPhotoApiService> {
  override fun `get`(): FederatedPhotoApiService = provideFederatedPhotoApiService(retrofit.get())

  public companion object {
    @JvmStatic
    public fun create(retrofit: Provider<Retrofit>): VirtualStagingNetworkModule_ProvideFederatedPhotoApiServiceFactory =
        VirtualStagingNetworkModule_ProvideFederatedPhotoApiServiceFactory(retrofit)

    @JvmStatic
    public fun provideFederatedPhotoApiService(retrofit: Retrofit): FederatedPhotoApiService =
        Preconditions.checkNotNull(VirtualStagingNetworkModule.provideFederatedPhotoApiService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
