/*
 * Dagger factory that resolves the FlipperInstaller provider on each get and passes it to the
 * module's OkHttp client method. If that method yields null, it fails with a NullPointerException.
 */
package com.galvedex.android.climatedata.impl.di

import com.galvedex.android.debug.flipper.FlipperInstaller
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import okhttp3.OkHttpClient

public class ClimateDataModule_ProvideOkHttpClientFactory(
  private val flipperInstaller: Provider<FlipperInstaller>,
) : Factory<OkHttpClient> {
  public override fun `get`(): OkHttpClient = provideOkHttpClient(flipperInstaller.get())

  public companion object {
    @JvmStatic
    public fun create(flipperInstaller: Provider<FlipperInstaller>): ClimateDataModule_ProvideOkHttpClientFactory = ClimateDataModule_ProvideOkHttpClientFactory(flipperInstaller)

    // Static entry point that needs no factory instance. The null check enforces the non-nullable
    // return contract.
    @JvmStatic
    public fun provideOkHttpClient(flipperInstaller: FlipperInstaller): OkHttpClient = Preconditions.checkNotNull(ClimateDataModule.provideOkHttpClient(flipperInstaller), "Cannot return null from a non-@Nullable @Provides method")
  }
}
