/*
 * Dagger factory for SavedHomesYourSavesContainerStateBuilder: it holds a Provider of
 * StringProvider, and each get() pulls a StringProvider from it and passes it to newInstance, so
 * every call builds a new builder. create wraps a provider, while newInstance builds directly from
 * a ready StringProvider.
 */
package com.galvedex.android.save.homes.cta.row.container.impl.ui.statebuilder

import com.galvedex.android.resource.provider.StringProvider

import dagger.internal.Factory

import javax.inject.Provider

internal class SavedHomesYourSavesContainerStateBuilder_Factory(
  private val stringProvider: Provider<StringProvider>,
) : Factory<SavedHomesYourSavesContainerStateBuilder> {
  override fun `get`(): SavedHomesYourSavesContainerStateBuilder =
      newInstance(stringProvider.get())

  public companion object {
    @JvmStatic
    public fun create(stringProvider: Provider<StringProvider>):
        SavedHomesYourSavesContainerStateBuilder_Factory =
        SavedHomesYourSavesContainerStateBuilder_Factory(stringProvider)

    @JvmStatic
    public fun newInstance(stringProvider: StringProvider):
        SavedHomesYourSavesContainerStateBuilder = SavedHomesYourSavesContainerStateBuilder(stringProvider)
  }
}
