/*
 * A Dagger factory for MyAgentInfoCardUiImpl. The constructor needs nothing, so one stateless
 * object serves as the factory, and each get call builds a new instance.
 */
package com.galvedex.android.touring.myagent.infocard

import dagger.internal.Factory

public object MyAgentInfoCardUiImpl_Factory : Factory<MyAgentInfoCardUiImpl> {
  override fun `get`(): MyAgentInfoCardUiImpl = newInstance()

  @JvmStatic
  public fun create(): MyAgentInfoCardUiImpl_Factory = this

  @JvmStatic
  public fun newInstance(): MyAgentInfoCardUiImpl = MyAgentInfoCardUiImpl()
}
