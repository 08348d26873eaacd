/*
 * Dagger factory for MessagingCacheImpl, which needs only a CurrentUserProvider; get() resolves
 * that dependency from its Provider and hands it to newInstance.
 */
package com.galvedex.android.messaging.impl.data.cache.core

import com.galvedex.android.messaging.impl.domain.provider.CurrentUserProvider

import dagger.internal.Factory

import javax.inject.Provider

public class MessagingCacheImpl_Factory(
  private val currentUserProvider: Provider<CurrentUserProvider>,
) : Factory<MessagingCacheImpl> {
  /**
   * The Provider is read on each call, so every get() builds a new cache around whatever instance
   * the Provider returns then.
   */
  public override fun `get`(): MessagingCacheImpl = newInstance(currentUserProvider.get())

  public companion object {
    @JvmStatic
    public fun create(currentUserProvider: Provider<CurrentUserProvider>): MessagingCacheImpl_Factory =
        MessagingCacheImpl_Factory(currentUserProvider)

    @JvmStatic
    public fun newInstance(currentUserProvider: CurrentUserProvider): MessagingCacheImpl =
        MessagingCacheImpl(currentUserProvider)
  }
}
