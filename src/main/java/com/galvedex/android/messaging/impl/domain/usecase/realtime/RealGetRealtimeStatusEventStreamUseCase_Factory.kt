/*
 * Builds the realtime status use case for dependency injection. The repository provider is
 * resolved only when get is called. Callers either wrap a provider with create and call get, or
 * pass a repository directly to newInstance.
 */
package com.galvedex.android.messaging.impl.domain.usecase.realtime

import com.galvedex.android.messaging.impl.data.repositories.RealtimeRepository
import dagger.internal.Factory
import javax.inject.Provider

public class RealGetRealtimeStatusEventStreamUseCase_Factory(
  private val realtimeRepository: Provider<RealtimeRepository>,
) : Factory<RealGetRealtimeStatusEventStreamUseCase> {
  /**
   * Each call resolves the provider again and returns a new use case instance.
   */
  override fun `get`(): RealGetRealtimeStatusEventStreamUseCase =
      newInstance(realtimeRepository.get())

  public companion object {
    @JvmStatic
    public fun create(realtimeRepository: Provider<RealtimeRepository>):
        RealGetRealtimeStatusEventStreamUseCase_Factory =
        RealGetRealtimeStatusEventStreamUseCase_Factory(realtimeRepository)

    @JvmStatic
    public fun newInstance(realtimeRepository: RealtimeRepository):
        RealGetRealtimeStatusEventStreamUseCase = RealGetRealtimeStatusEventStreamUseCase(realtimeRepository)
  }
}
