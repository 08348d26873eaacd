/*
 * Builds SendMessageRepository for Dagger. Each get() call pulls a SendMessageQueue from the
 * provider and hands it to newInstance, so every call constructs a new repository.
 */
package com.galvedex.android.messaging.impl.data.repositories.send

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.messaging.impl.data.repositories.send.queue.SendMessageQueue

import dagger.internal.Factory

import javax.inject.Provider

public class SendMessageRepository_Factory(
  private val messageQueue: Provider<SendMessageQueue>
) : Factory<SendMessageRepository> {
  public override fun `get`(): SendMessageRepository = newInstance(messageQueue.get())

  public companion object {
    @JvmStatic
    public fun create(messageQueue: Provider<SendMessageQueue>): SendMessageRepository_Factory {
      return SendMessageRepository_Factory(messageQueue)
    }

    // Plain constructor path that get() uses; it takes an already resolved queue instead of a
    // provider.
    @JvmStatic
    public fun newInstance(messageQueue: SendMessageQueue): SendMessageRepository {
      return SendMessageRepository(messageQueue)
    }

    init {
      ReaperInternal.logMethodEntry(5704233924163280891L)
    }
  }

  init {
    ReaperInternal.logMethodEntry(5704233924163280891L)
  }
}
