/*
 * Dagger Factory for the stateless factory: a single object whose create returns itself and whose
 * get builds a new OpenHouseStickerProviderFactoryImpl on each call.
 */
package com.galvedex.android.showcase.module.openhouse.impl

import dagger.internal.Factory

object OpenHouseStickerProviderFactoryImpl_Factory :
    Factory<OpenHouseStickerProviderFactoryImpl> {
  override fun get(): OpenHouseStickerProviderFactoryImpl = newInstance()

  @JvmStatic
  fun create(): OpenHouseStickerProviderFactoryImpl_Factory = this

  @JvmStatic
  fun newInstance(): OpenHouseStickerProviderFactoryImpl = OpenHouseStickerProviderFactoryImpl()
}
