/*
 * Dagger factory for PaginateConversationUseCase: get() reads the MessagingRepository from its
 * provider on each call and builds a new use case, while create and newInstance offer the same two
 * steps as static entry points.
 */
package com.galvedex.android.messaging.impl.domain.usecase.legacy

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.messaging.pub.data.MessagingRepository
import dagger.internal.Factory
import javax.inject.Provider

public class PaginateConversationUseCase_Factory(
  private val repository: Provider<MessagingRepository>,
) : Factory<PaginateConversationUseCase> {
  init {
    ReaperInternal.logMethodEntry(1614769186114907420L)
  }

  /**
   * Each call returns a new instance, and nothing is cached here.
   */
  public override fun `get`(): PaginateConversationUseCase = newInstance(repository.`get`())

  public companion object {
    init {
      ReaperInternal.logMethodEntry(1614769186114907420L)
    }

    @JvmStatic
    public fun create(repository: Provider<MessagingRepository>):
        PaginateConversationUseCase_Factory = PaginateConversationUseCase_Factory(repository)

    @JvmStatic
    public fun newInstance(repository: MessagingRepository): PaginateConversationUseCase =
        PaginateConversationUseCase(repository)
  }
}
