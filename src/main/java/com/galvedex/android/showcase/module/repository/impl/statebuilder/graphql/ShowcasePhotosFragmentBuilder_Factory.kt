/*
 * Gives Dagger ShowcasePhotosFragmentBuilder instances. create stores the Application and
 * ImageResolution providers, and get resolves both and passes them to newInstance, which calls the
 * constructor.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import android.app.Application
import com.galvedex.android.ui.base.ImageResolution
import dagger.internal.Factory
import javax.inject.Provider

public class ShowcasePhotosFragmentBuilder_Factory public constructor(
  private val application: Provider<Application>,
  private val imageResolution: Provider<ImageResolution>,
) : Factory<ShowcasePhotosFragmentBuilder> {
  /**
   * Reads both providers on every call and keeps nothing, so each call yields a new builder; any
   * reuse of the two values depends on the providers.
   */
  override fun `get`(): ShowcasePhotosFragmentBuilder =
      newInstance(application.get(), imageResolution.get())

  public companion object {
    @JvmStatic
    public fun create(
      application: Provider<Application>,
      imageResolution: Provider<ImageResolution>,
    ): ShowcasePhotosFragmentBuilder_Factory =
        ShowcasePhotosFragmentBuilder_Factory(application, imageResolution)

    @JvmStatic
    public fun newInstance(application: Application, imageResolution: ImageResolution):
        ShowcasePhotosFragmentBuilder = ShowcasePhotosFragmentBuilder(application, imageResolution)
  }
}
