/*
 * Supplies ChatHistoryDataStore instances to Dagger from providers of its telemetry and API
 * service. get() resolves both providers and passes the values through newInstance to the
 * constructor, while create only wraps the providers.
 */
package com.galvedex.android.copilot.voyager.domain

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.copilot.voyager.service.CopilotApiService
import dagger.internal.Factory
import javax.inject.Provider

public class ChatHistoryDataStore_Factory(
  private val telemetry: Provider<Telemetry>,
  private val retrofitService: Provider<CopilotApiService>,
) : Factory<ChatHistoryDataStore> {
  /**
   * Nothing is cached here, so each call resolves both providers again and returns a new store.
   */
  override fun `get`(): ChatHistoryDataStore = newInstance(telemetry.get(), retrofitService.get())

  public companion object {
    @JvmStatic
    public fun create(telemetry: Provider<Telemetry>, retrofitService: Provider<CopilotApiService>):
        ChatHistoryDataStore_Factory = ChatHistoryDataStore_Factory(telemetry, retrofitService)

    @JvmStatic
    public fun newInstance(telemetry: Telemetry, retrofitService: CopilotApiService):
        ChatHistoryDataStore = ChatHistoryDataStore(telemetry, retrofitService)
  }
}
