/*
 * Builds MyAgentReconnectionsBottomSheetUiImpl for Dagger. create wraps a Provider of
 * MyAgentCardUi, and each get call asks that provider for a card UI and passes it to newInstance.
 */
package com.galvedex.android.touring.myagent.reconnections.bottomsheet

import com.galvedex.android.touring.myagent.agentcard.MyAgentCardUi
import dagger.internal.Factory
import javax.inject.Provider

class MyAgentReconnectionsBottomSheetUiImpl_Factory(
  private val agentCardUi: Provider<MyAgentCardUi>,
) : Factory<MyAgentReconnectionsBottomSheetUiImpl> {
  /**
   * Each call constructs a new instance, so any reuse comes from scoping or caching outside this
   * factory.
   */
  override fun `get`(): MyAgentReconnectionsBottomSheetUiImpl = newInstance(agentCardUi.get())

  public companion object {
    @JvmStatic
    public fun create(agentCardUi: Provider<MyAgentCardUi>):
        MyAgentReconnectionsBottomSheetUiImpl_Factory {
      return MyAgentReconnectionsBottomSheetUiImpl_Factory(agentCardUi)
    }

    @JvmStatic
    public fun newInstance(agentCardUi: MyAgentCardUi): MyAgentReconnectionsBottomSheetUiImpl =
        MyAgentReconnectionsBottomSheetUiImpl(agentCardUi)
  }
}
