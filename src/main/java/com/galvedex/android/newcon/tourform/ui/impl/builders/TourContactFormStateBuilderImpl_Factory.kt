/*
 * Singleton factory whose get call creates a new builder on every call, while create returns this
 * same object.
 */
package com.galvedex.android.newcon.tourform.ui.impl.builders

import dagger.internal.Factory

object TourContactFormStateBuilderImpl_Factory : Factory<TourContactFormStateBuilderImpl> {
  override fun get(): TourContactFormStateBuilderImpl = newInstance()

  @JvmStatic
  fun create(): TourContactFormStateBuilderImpl_Factory = this

  @JvmStatic
  fun newInstance(): TourContactFormStateBuilderImpl = TourContactFormStateBuilderImpl()
}
