package com.galvedex.android.copilot.voyager.domain

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.copilot.voyager.service.CopilotApiService
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Dagger factory: all three providers are resolved on every get(), so each call builds a new
 * SendPromptRequestUseCase.
 */
public class SendPromptRequestUseCase_Factory(
  private val telemetry: Provider<Telemetry>,
  private val voyagerUserContext: Provider<VoyagerUserContext>,
  private val copilotApiService: Provider<CopilotApiService>,
) : Factory<SendPromptRequestUseCase> {
  override fun `get`(): SendPromptRequestUseCase = newInstance(telemetry.get(),
      voyagerUserContext.get(), copilotApiService.get())

  public companion object {
    @JvmStatic
    public fun create(
      telemetry: Provider<Telemetry>,
      voyagerUserContext: Provider<VoyagerUserContext>,
      copilotApiService: Provider<CopilotApiService>,
    ): SendPromptRequestUseCase_Factory = SendPromptRequestUseCase_Factory(telemetry,
        voyagerUserContext, copilotApiService)

    // The parameters are passed positionally in constructor order: telemetry, voyagerUserContext,
    // copilotApiService. Reordering the constructor means updating this call.
    @JvmStatic
    public fun newInstance(
      telemetry: Telemetry,
      voyagerUserContext: VoyagerUserContext,
      copilotApiService: CopilotApiService,
    ): SendPromptRequestUseCase = SendPromptRequestUseCase(telemetry, voyagerUserContext,
        copilotApiService)
  }
}
