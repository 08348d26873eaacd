/*
 * Supplies SendPromptRequestUseCase objects to Dagger from five providers: telemetry, user
 * context, widget capabilities, API service and service client. Control runs from get() through
 * newInstance to the constructor. create only stores the providers, so no dependency is resolved
 * until get() is called.
 */
package com.galvedex.android.copilot.voyager.domain

import com.galvedex.android.copilot.voyager.service.CopilotApiService
import com.galvedex.android.copilot.voyager.telemetry.VoyagerTelemetry
import com.galvedex.android.copilot.voyager.utils.CopilotServiceClient
import com.galvedex.android.custom.widget.WidgetCapabilitiesProvider
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Dagger factory: all providers are resolved on every get(), so each call builds a new
 * SendPromptRequestUseCase.
 */
public class SendPromptRequestUseCase_Factory(
  private val telemetry: Provider<VoyagerTelemetry>,
  private val voyagerUserContext: Provider<VoyagerUserContext>,
  private val widgetCapabilitiesProvider: Provider<WidgetCapabilitiesProvider>,
  private val copilotApiService: Provider<CopilotApiService>,
  private val copilotServiceClient: Provider<CopilotServiceClient>,
) : Factory<SendPromptRequestUseCase> {
  /**
   * Providers are read in constructor order, and all five types differ, so the compiler rejects
   * any swap of arguments here or in newInstance.
   */
  override fun `get`(): SendPromptRequestUseCase = newInstance(telemetry.get(),
      voyagerUserContext.get(), widgetCapabilitiesProvider.get(), copilotApiService.get(),
      copilotServiceClient.get())

  public companion object {
    // Wraps the providers as given and resolves none of them, so it does no work on the
    // dependencies.
    @JvmStatic
    public fun create(
      telemetry: Provider<VoyagerTelemetry>,
      voyagerUserContext: Provider<VoyagerUserContext>,
      widgetCapabilitiesProvider: Provider<WidgetCapabilitiesProvider>,
      copilotApiService: Provider<CopilotApiService>,
      copilotServiceClient: Provider<CopilotServiceClient>,
    ): SendPromptRequestUseCase_Factory = SendPromptRequestUseCase_Factory(telemetry,
        voyagerUserContext, widgetCapabilitiesProvider, copilotApiService, copilotServiceClient)

    // Lets callers that already hold the five dependencies build the use case without providers,
    // and its arguments mirror the constructor's order.
    @JvmStatic
    public fun newInstance(
      telemetry: VoyagerTelemetry,
      voyagerUserContext: VoyagerUserContext,
      widgetCapabilitiesProvider: WidgetCapabilitiesProvider,
      copilotApiService: CopilotApiService,
      copilotServiceClient: CopilotServiceClient,
    ): SendPromptRequestUseCase = SendPromptRequestUseCase(telemetry, voyagerUserContext,
        widgetCapabilitiesProvider, copilotApiService, copilotServiceClient)
  }
}
