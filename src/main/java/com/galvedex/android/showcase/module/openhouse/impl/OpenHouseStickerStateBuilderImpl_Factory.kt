/*
 * Dagger Factory for OpenHouseStickerStateBuilderImpl. create wraps a StringProvider Provider.
 * Each get reads a StringProvider from it and passes it to newInstance, which calls the
 * constructor and returns a new builder.
 */
package com.galvedex.android.showcase.module.openhouse.impl

import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

class OpenHouseStickerStateBuilderImpl_Factory(
  private val stringProvider: Provider<StringProvider>
) : Factory<OpenHouseStickerStateBuilderImpl> {
  override fun get(): OpenHouseStickerStateBuilderImpl = newInstance(stringProvider.get())

  companion object {
    @JvmStatic
    fun create(stringProvider: Provider<StringProvider>): OpenHouseStickerStateBuilderImpl_Factory =
        OpenHouseStickerStateBuilderImpl_Factory(stringProvider)

    @JvmStatic
    fun newInstance(stringProvider: StringProvider): OpenHouseStickerStateBuilderImpl =
        OpenHouseStickerStateBuilderImpl(stringProvider)
  }
}
