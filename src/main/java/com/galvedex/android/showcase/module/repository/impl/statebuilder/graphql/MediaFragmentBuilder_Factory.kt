/*
 * Dagger factory that builds a MediaFragmentBuilder around an ImageResolution, which it holds as a
 * Provider until a builder is requested.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import com.galvedex.android.ui.base.ImageResolution
import dagger.internal.Factory
import javax.inject.Provider

public class MediaFragmentBuilder_Factory(
    private val imageResolution: Provider<ImageResolution>,
) : Factory<MediaFragmentBuilder> {
    /**
     * The provider is queried on every call, so each builder receives whatever ImageResolution the
     * provider yields at that moment.
     */
    override fun get(): MediaFragmentBuilder = newInstance(imageResolution.get())

    public companion object {
        @JvmStatic
        public fun create(imageResolution: Provider<ImageResolution>): MediaFragmentBuilder_Factory
            = MediaFragmentBuilder_Factory(imageResolution)

        @JvmStatic
        public fun newInstance(imageResolution: ImageResolution): MediaFragmentBuilder =
            MediaFragmentBuilder(imageResolution)
    }
}
