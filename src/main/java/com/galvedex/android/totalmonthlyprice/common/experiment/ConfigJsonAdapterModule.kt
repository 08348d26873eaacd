/*
 * Supplies the Moshi JSON adapter for TotalMonthlyPriceConfig to the Dagger graph in AppScope, so
 * classes such as the feature use case can inject it.
 */
package com.galvedex.android.totalmonthlyprice.common.experiment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides

@com.squareup.anvil.annotations.ContributesTo(
    scope = AppScope::class
)
@Module
public object ConfigJsonAdapterModule {
  @Provides
  public fun provideTotalMonthlyPriceConfigAdapter(moshi: Moshi): JsonAdapter<TotalMonthlyPriceConfig> = moshi.adapter(TotalMonthlyPriceConfig::class.java)
}
