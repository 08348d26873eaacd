/*
 * Dagger factory that builds MessageSentProviderImpl, which needs no dependencies.
 */
package com.galvedex.android.rentals.enhanced.plus.ui

import dagger.internal.Factory

public object MessageSentProviderImpl_Factory : Factory<MessageSentProviderImpl> {
  /**
   * Each call builds a new instance, while create returns this single object.
   */
  override fun `get`(): MessageSentProviderImpl = newInstance()

  @JvmStatic
  public fun create(): MessageSentProviderImpl_Factory = this

  @JvmStatic
  public fun newInstance(): MessageSentProviderImpl = MessageSentProviderImpl()
}
