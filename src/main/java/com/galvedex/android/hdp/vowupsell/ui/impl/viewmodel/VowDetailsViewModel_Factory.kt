/*
 * Creates VowDetailsViewModel instances by pairing a caller-supplied event handler with a use case
 * taken from a Provider. get() fetches a use case on every call and passes both values to
 * newInstance, which calls the constructor directly.
 */
package com.galvedex.android.hdp.vowupsell.ui.impl.viewmodel

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.vowupsell.ui.impl.eventhandler.VowActionButtonUseCase
import javax.inject.Provider

class VowDetailsViewModel_Factory(
  private val vowActionButtonUseCase: Provider<VowActionButtonUseCase>
) {
  /**
   * The provider is asked again on each call, so whether use cases are shared depends on its
   * scoping.
   */
  public fun get(hdpEventHandler: (HdpUserEvent) -> Unit): VowDetailsViewModel =
      newInstance(hdpEventHandler, vowActionButtonUseCase.get())

  public companion object {
    @JvmStatic
    public fun create(vowActionButtonUseCase: Provider<VowActionButtonUseCase>):
        VowDetailsViewModel_Factory = VowDetailsViewModel_Factory(vowActionButtonUseCase)

    @JvmStatic
    public fun newInstance(hdpEventHandler: (HdpUserEvent) -> Unit, vowActionButtonUseCase:
        VowActionButtonUseCase): VowDetailsViewModel = VowDetailsViewModel(hdpEventHandler,
        vowActionButtonUseCase)
  }
}
