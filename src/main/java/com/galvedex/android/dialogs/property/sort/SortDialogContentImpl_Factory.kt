/*
 * Stateless Dagger factory object; get delegates to newInstance, so every call returns a freshly
 * constructed SortDialogContentImpl.
 */
package com.galvedex.android.dialogs.property.sort

import dagger.internal.Factory

public object SortDialogContentImpl_Factory : Factory<SortDialogContentImpl> {
  override fun `get`(): SortDialogContentImpl = newInstance()

  @JvmStatic
  public fun create(): SortDialogContentImpl_Factory = this

  @JvmStatic
  public fun newInstance(): SortDialogContentImpl = SortDialogContentImpl()
}
