/*
 * Creates RichObjectsRepositoryImpl for Dagger from a provider of FeedbackService. The provider
 * stays unresolved until get() is called. Each get() call resolves it again and builds a fresh
 * repository through newInstance.
 */
package com.galvedex.android.copilot.chatclient.repository

import com.galvedex.android.copilot.chatclient.service.FeedbackService
import dagger.internal.Factory
import javax.inject.Provider

public class RichObjectsRepositoryImpl_Factory : Factory<RichObjectsRepositoryImpl> {
  private val richObjectsService: Provider<FeedbackService>

  public constructor(richObjectsService: Provider<FeedbackService>) {
    this.richObjectsService = richObjectsService
  }

  public override fun `get`(): RichObjectsRepositoryImpl =
      newInstance(richObjectsService.get())

  public companion object {
    // Wraps the given provider in a new factory, the same as calling the constructor.
    @JvmStatic
    public fun create(richObjectsService: Provider<FeedbackService>):
        RichObjectsRepositoryImpl_Factory = RichObjectsRepositoryImpl_Factory(richObjectsService)

    @JvmStatic
    public fun newInstance(richObjectsService: FeedbackService): RichObjectsRepositoryImpl =
        RichObjectsRepositoryImpl(richObjectsService)
  }
}
