/*
 * Dagger factory that builds RetrofitPropertyTagApi from providers of Retrofit and ShouldQueue,
 * which create wraps and newInstance bypasses.
 */
package com.galvedex.android.webservices.propertytag

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.webservices.hdp.core.ShouldQueue
import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit

@StabilityInferred(parameters = 0)
class RetrofitPropertyTagApi_Factory(
  private val retrofit: Provider<Retrofit>,
  private val shouldQueue: Provider<ShouldQueue>,
) : Factory<RetrofitPropertyTagApi> {
  /**
   * Each call reads both providers again and constructs a new object, and nothing is cached here.
   */
  override fun `get`(): RetrofitPropertyTagApi = newInstance(retrofit.get(), shouldQueue.get())

  public companion object {
    @JvmStatic
    public fun create(retrofit: Provider<Retrofit>, shouldQueue: Provider<ShouldQueue>):
        RetrofitPropertyTagApi_Factory = RetrofitPropertyTagApi_Factory(retrofit, shouldQueue)

    /**
     * Proxies [com.galvedex.android.webservices.propertytag.RetrofitPropertyTagApi].
     */
    @JvmStatic
    public fun newInstance(retrofit: Retrofit, shouldQueue: ShouldQueue): RetrofitPropertyTagApi =
        RetrofitPropertyTagApi(retrofit, shouldQueue)
  }
}
