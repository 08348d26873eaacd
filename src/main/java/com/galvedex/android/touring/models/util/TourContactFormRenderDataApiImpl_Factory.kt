/*
 * Creates a new TourContactFormRenderDataApiImpl through its no-argument constructor on each get
 * or newInstance call, while create returns this one shared factory object.
 */
package com.galvedex.android.touring.models.util

import dagger.internal.Factory

public object TourContactFormRenderDataApiImpl_Factory : Factory<TourContactFormRenderDataApiImpl> {
  override fun get():
      TourContactFormRenderDataApiImpl = newInstance()

  @JvmStatic
  public fun create(): TourContactFormRenderDataApiImpl_Factory=this

  @JvmStatic
  public fun newInstance(): TourContactFormRenderDataApiImpl = TourContactFormRenderDataApiImpl()
}
