/*
 * Dagger factory that takes an OkHttpClient from its provider on every get and passes it to the
 * module's Retrofit method, so each call builds a new Retrofit.
 */
package com.galvedex.android.climatedata.impl.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit

public class ClimateDataModule_ProvideRetrofitFactory(
  private val okHttpClient: Provider<OkHttpClient>,
) : Factory<Retrofit> {
  public override fun `get`(): Retrofit = provideRetrofit(okHttpClient.get())

  public companion object {
    @JvmStatic
    public fun create(okHttpClient: Provider<OkHttpClient>): ClimateDataModule_ProvideRetrofitFactory = ClimateDataModule_ProvideRetrofitFactory(okHttpClient)

    // Throws with the given message if the module ever returns null.
    @JvmStatic
    public fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit = Preconditions.checkNotNull(ClimateDataModule.provideRetrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method")
  }
}
