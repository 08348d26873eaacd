package com.galvedex.android.virtualstaging.impl.di

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.virtualstaging.impl.network.FederatedPhotoApiService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * The staged-photo poller's service: it fetches whole URLs (the configured render host's), so the app's Retrofit
 * serves it.
 */
@Module
@ContributesTo(AppScope::class)
object VirtualStagingNetworkModule {
    @Provides
    fun provideFederatedPhotoApiService(retrofit: Retrofit): FederatedPhotoApiService =
        retrofit.create(FederatedPhotoApiService::class.java)
}
