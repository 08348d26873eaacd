package com.galvedex.android.copilot.voyager.domain

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.copilot.voyager.service.CopilotApiService
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Dagger factory: every get() resolves both providers at call time and returns a new
 * FetchConversationIdUseCase.
 */
public class FetchConversationIdUseCase_Factory(
  private val telemetry: Provider<Telemetry>,
  private val retrofitService: Provider<CopilotApiService>,
) : Factory<FetchConversationIdUseCase> {
  override fun `get`(): FetchConversationIdUseCase = newInstance(telemetry.get(),
      retrofitService.get())

  public companion object {
    @JvmStatic
    public fun create(telemetry: Provider<Telemetry>, retrofitService: Provider<CopilotApiService>):
        FetchConversationIdUseCase_Factory = FetchConversationIdUseCase_Factory(telemetry,
        retrofitService)

    // The argument order must match the FetchConversationIdUseCase constructor: telemetry first,
    // then the API service.
    @JvmStatic
    public fun newInstance(telemetry: Telemetry, retrofitService: CopilotApiService):
        FetchConversationIdUseCase = FetchConversationIdUseCase(telemetry, retrofitService)
  }
}
