/*
 * Supplies PieChartStateBuilder instances to Dagger from two providers. create wraps the providers
 * in a factory, and newInstance calls the constructor directly with values already in hand.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder

import android.app.Application
import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

class PieChartStateBuilder_Factory(
  private val stringProvider: Provider<StringProvider>,
  private val application: Provider<Application>,
) : Factory<PieChartStateBuilder> {
  /**
   * Each call reads both providers again and builds a new builder, since nothing here caches the
   * result.
   */
  override fun get(): PieChartStateBuilder = newInstance(stringProvider.get(), application.get())

  companion object {
    @JvmStatic
    fun create(
      stringProvider: Provider<StringProvider>,
      application: Provider<Application>,
    ): PieChartStateBuilder_Factory = PieChartStateBuilder_Factory(stringProvider, application)

    @JvmStatic
    fun newInstance(
      stringProvider: StringProvider,
      application: Application,
    ): PieChartStateBuilder = PieChartStateBuilder(stringProvider, application)
  }
}
