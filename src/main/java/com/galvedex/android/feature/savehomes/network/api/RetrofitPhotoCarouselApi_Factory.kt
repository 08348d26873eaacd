/*
 * Builds RetrofitPhotoCarouselApi for Dagger from two providers. get reads both providers on every
 * call and passes their values to newInstance, so each get constructs a new instance. create only
 * wraps the providers and reads neither of them.
 */
package com.galvedex.android.feature.savehomes.network.api

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.webservices.hdp.core.ShouldQueue
import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit

@StabilityInferred(0)
public class RetrofitPhotoCarouselApi_Factory(
  private val retrofit: Provider<Retrofit>,
  private val shouldQueue: Provider<ShouldQueue>,
) : Factory<RetrofitPhotoCarouselApi> {
  public override fun `get`(): RetrofitPhotoCarouselApi = newInstance(
      retrofit.get(),
      shouldQueue.get()
  )

  public companion object {
    @JvmStatic
    public fun create(retrofit: Provider<Retrofit>, shouldQueue: Provider<ShouldQueue>): RetrofitPhotoCarouselApi_Factory = RetrofitPhotoCarouselApi_Factory(retrofit, shouldQueue)

    @JvmStatic
    public fun newInstance(retrofit: Retrofit, shouldQueue: ShouldQueue): RetrofitPhotoCarouselApi = RetrofitPhotoCarouselApi(retrofit, shouldQueue)
  }
}
