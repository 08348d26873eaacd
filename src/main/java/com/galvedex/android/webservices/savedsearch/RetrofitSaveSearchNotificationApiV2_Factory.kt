/*
 * Supplies RetrofitSaveSearchNotificationApiV2 instances to Dagger. create wraps a Retrofit
 * provider and a ShouldQueue provider, and each get call asks both providers for a value and hands
 * the pair to newInstance, which calls the constructor directly.
 */
package com.galvedex.android.webservices.savedsearch

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.webservices.hdp.core.ShouldQueue
import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit

@StabilityInferred(parameters = 0)
public class RetrofitSaveSearchNotificationApiV2_Factory(
  private val retrofit: Provider<Retrofit>,
  private val shouldQueue: Provider<ShouldQueue>,
) : Factory<RetrofitSaveSearchNotificationApiV2> {
  /**
   * The providers are resolved here, not when the factory is built, so each call uses whatever the
   * providers supply at that moment.
   */
  override fun `get`(): RetrofitSaveSearchNotificationApiV2 {
    val ret = RetrofitSaveSearchNotificationApiV2_Factory.newInstance(retrofit.get(), shouldQueue.get())
    return ret
  }

  public companion object {
    @JvmStatic
    public fun create(retrofit: Provider<Retrofit>, shouldQueue: Provider<ShouldQueue>):
        RetrofitSaveSearchNotificationApiV2_Factory {
      return  RetrofitSaveSearchNotificationApiV2_Factory(retrofit, shouldQueue)
    }

    @JvmStatic
    public fun newInstance(retrofit: Retrofit, shouldQueue: ShouldQueue):
        RetrofitSaveSearchNotificationApiV2 {
      return  RetrofitSaveSearchNotificationApiV2(retrofit, shouldQueue)
    }
  }
}
