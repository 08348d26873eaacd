/*
 * Dagger Factory that builds CopilotChatLauncherImpl by resolving its coroutine scope and
 * experimentation use case from Providers.
 */
package com.galvedex.android.chat.impl.ui

import com.galvedex.android.copilot.chat.CopilotChatExperimentationUseCase
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

public class CopilotChatLauncherImpl_Factory(
  private val appCoroutineScope: Provider<CoroutineScope>,
  private val copilotChatExperimentationUseCase: Provider<CopilotChatExperimentationUseCase>,
) : Factory<CopilotChatLauncherImpl> {

  /**
   * Each call resolves both Providers and returns a new launcher; newInstance does the same from
   * values that are already resolved.
   */
  override fun get(): CopilotChatLauncherImpl =
    newInstance(appCoroutineScope.get(), copilotChatExperimentationUseCase.get())

  public companion object {
    // Only stores the Providers; nothing is resolved until get is called.
    @JvmStatic
    public fun create(
      appCoroutineScope: Provider<CoroutineScope>,
      copilotChatExperimentationUseCase: Provider<CopilotChatExperimentationUseCase>,
    ): CopilotChatLauncherImpl_Factory =
      CopilotChatLauncherImpl_Factory(appCoroutineScope, copilotChatExperimentationUseCase)

    @JvmStatic
    public fun newInstance(
      appCoroutineScope: CoroutineScope,
      copilotChatExperimentationUseCase: CopilotChatExperimentationUseCase,
    ): CopilotChatLauncherImpl =
      CopilotChatLauncherImpl(appCoroutineScope, copilotChatExperimentationUseCase)
  }
}
