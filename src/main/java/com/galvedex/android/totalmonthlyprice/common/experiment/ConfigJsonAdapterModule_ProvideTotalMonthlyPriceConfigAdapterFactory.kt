/*
 * Builds the TotalMonthlyPriceConfig adapter for the dependency graph. create wraps a Moshi
 * provider, get pulls a Moshi instance from that provider on each call, and the static provide
 * method hands it to ConfigJsonAdapterModule.
 */
package com.galvedex.android.totalmonthlyprice.common.experiment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class ConfigJsonAdapterModule_ProvideTotalMonthlyPriceConfigAdapterFactory(
  private val moshi: Provider<Moshi>,
) : Factory<JsonAdapter<TotalMonthlyPriceConfig>> {
  public override fun `get`(): JsonAdapter<TotalMonthlyPriceConfig> =
      provideTotalMonthlyPriceConfigAdapter(moshi.get())

  public companion object {
    @JvmStatic
    public fun create(moshi: Provider<Moshi>): ConfigJsonAdapterModule_ProvideTotalMonthlyPriceConfigAdapterFactory =
        ConfigJsonAdapterModule_ProvideTotalMonthlyPriceConfigAdapterFactory(moshi)

    // Throws a NullPointerException with the given message if the module returns null, because
    // this binding is declared non-nullable.
    @JvmStatic
    public fun provideTotalMonthlyPriceConfigAdapter(moshi: Moshi): JsonAdapter<TotalMonthlyPriceConfig>  =
        Preconditions.checkNotNull(ConfigJsonAdapterModule.provideTotalMonthlyPriceConfigAdapter(moshi),
            "Cannot return null from a non-@Nullable @Provides method")
  }
}
