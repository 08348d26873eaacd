/*
 * Supplies SuggestedPromptsRowRichObjectProviderImpl to Dagger; because the constructor takes no
 * arguments, get needs no dependencies and builds a fresh instance on every call.
 */
package com.galvedex.android.copilot.richobject.suggestedprompts.compose

import dagger.internal.Factory

public object SuggestedPromptsRowRichObjectProviderImpl_Factory : Factory<SuggestedPromptsRowRichObjectProviderImpl> {
  override public fun get(): SuggestedPromptsRowRichObjectProviderImpl = newInstance()

  @JvmStatic
  public fun create(): SuggestedPromptsRowRichObjectProviderImpl_Factory = this

  @JvmStatic
  public fun newInstance(): SuggestedPromptsRowRichObjectProviderImpl =
      SuggestedPromptsRowRichObjectProviderImpl()
}
