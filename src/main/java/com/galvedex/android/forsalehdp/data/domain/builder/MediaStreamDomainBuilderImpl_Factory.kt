/*
 * Dagger factory that assembles MediaStreamDomainBuilderImpl from five sub-builders. Each is held
 * as a Provider, so it is resolved only when an instance is requested. create wraps the providers,
 * get resolves them, and newInstance calls the constructor.
 */
package com.galvedex.android.forsalehdp.data.domain.builder

import com.galvedex.android.hdp.mediastream.data.MediaImageDomainBuilder
import com.galvedex.android.hdp.mediastream.data.VirtualTourDomainBuilder
import dagger.internal.Factory
import javax.inject.Provider

class MediaStreamDomainBuilderImpl_Factory(
    private val mediaImageDomainBuilder: Provider<MediaImageDomainBuilder>,
    private val richMediaImageDomainBuilder: Provider<RichMediaImageDomainBuilder>,
    private val virtualTourDomainBuilder: Provider<VirtualTourDomainBuilder>,
    private val floorPlanDomainBuilder: Provider<FloorPlanDomainBuilder>,
    private val statusDomainBuilder: Provider<StatusDomainBuilder>
) : Factory<MediaStreamDomainBuilderImpl> {
    /**
     * Each call reads all five providers and builds a fresh instance. Whether the sub-builders
     * themselves are shared depends on how their providers are bound.
     */
    override fun get(): MediaStreamDomainBuilderImpl =
        newInstance(
            mediaImageDomainBuilder.get(),
            richMediaImageDomainBuilder.get(),
            virtualTourDomainBuilder.get(),
            floorPlanDomainBuilder.get(),
            statusDomainBuilder.get()
        )

    companion object {
        @JvmStatic
        fun create(
            mediaImageDomainBuilder: Provider<MediaImageDomainBuilder>,
            richMediaImageDomainBuilder: Provider<RichMediaImageDomainBuilder>,
            virtualTourDomainBuilder: Provider<VirtualTourDomainBuilder>,
            floorPlanDomainBuilder: Provider<FloorPlanDomainBuilder>,
            statusDomainBuilder: Provider<StatusDomainBuilder>
        ): MediaStreamDomainBuilderImpl_Factory =
            MediaStreamDomainBuilderImpl_Factory(
                mediaImageDomainBuilder,
                richMediaImageDomainBuilder,
                virtualTourDomainBuilder,
                floorPlanDomainBuilder,
                statusDomainBuilder
            )

        // Arguments go to the constructor positionally, in the same order as the factory's fields.
        // Any reordering of parameters here or in MediaStreamDomainBuilderImpl must be made in
        // both places.
        @JvmStatic
        fun newInstance(
            mediaImageDomainBuilder: MediaImageDomainBuilder,
            richMediaImageDomainBuilder: RichMediaImageDomainBuilder,
            virtualTourDomainBuilder: VirtualTourDomainBuilder,
            floorPlanDomainBuilder: FloorPlanDomainBuilder,
            statusDomainBuilder: StatusDomainBuilder
        ): MediaStreamDomainBuilderImpl =
            MediaStreamDomainBuilderImpl(
                mediaImageDomainBuilder,
                richMediaImageDomainBuilder,
                virtualTourDomainBuilder,
                floorPlanDomainBuilder,
                statusDomainBuilder
            )
    }
}
