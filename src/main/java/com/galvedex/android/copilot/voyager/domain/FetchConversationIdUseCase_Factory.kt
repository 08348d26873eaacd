/*
 * Supplies FetchConversationIdUseCase objects to Dagger from providers of the API service and the
 * service client. get() takes one value from each provider and passes them through newInstance to
 * the constructor. create is the static entry point, and it stores the two providers without
 * resolving them.
 */
package com.galvedex.android.copilot.voyager.domain

import com.galvedex.android.copilot.voyager.service.CopilotApiService
import com.galvedex.android.copilot.voyager.utils.CopilotServiceClient
import dagger.internal.Factory
import javax.inject.Provider

public class FetchConversationIdUseCase_Factory(
  private val retrofitService: Provider<CopilotApiService>,
  private val copilotServiceClient: Provider<CopilotServiceClient>,
) : Factory<FetchConversationIdUseCase> {
  /**
   * A new use case is built on every call, and nothing is kept between calls.
   */
  override fun `get`(): FetchConversationIdUseCase = newInstance(retrofitService.get(),
      copilotServiceClient.get())

  public companion object {
    @JvmStatic
    public fun create(retrofitService: Provider<CopilotApiService>,
        copilotServiceClient: Provider<CopilotServiceClient>): FetchConversationIdUseCase_Factory =
        FetchConversationIdUseCase_Factory(retrofitService, copilotServiceClient)

    // The argument order must match the FetchConversationIdUseCase constructor: the API service
    // first, then the service client.
    @JvmStatic
    public fun newInstance(retrofitService: CopilotApiService,
        copilotServiceClient: CopilotServiceClient): FetchConversationIdUseCase =
        FetchConversationIdUseCase(retrofitService, copilotServiceClient)
  }
}
