/*
 * Dagger factory for the media state builder. create() only stores the three providers, and
 * nothing is resolved until get() is called. get() then pulls one value from each provider and
 * passes them to newInstance. Because nothing is cached, each get() yields a new builder whose
 * lazy resolution choice is computed independently.
 */
package com.galvedex.android.hdp.media.gallery.impl.statebuilder

import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments
import com.galvedex.android.ui.base.ImageResolution
import dagger.internal.Factory
import javax.inject.Provider

class HdpMediaPhotoPagerMediaStateBuilderImpl_Factory(
    private val hdpMediaPhotoStateBuilder: Provider<HdpMediaPhotoStateBuilderImpl>,
    private val imageResolution: Provider<ImageResolution>,
    private val forSaleHdpExperiments: Provider<ForSaleHdpExperiments>,
) : Factory<HdpMediaPhotoPagerMediaStateBuilderImpl> {
    /**
     * Providers are resolved in constructor-parameter order, and newInstance passes them on
     * positionally, so reordering the parameters here would mismatch the dependencies.
     */
    override fun get(): HdpMediaPhotoPagerMediaStateBuilderImpl {
        return newInstance(
            hdpMediaPhotoStateBuilder.get(),
            imageResolution.get(),
            forSaleHdpExperiments.get()
        )
    }

    companion object {
        @JvmStatic
        fun create(
            hdpMediaPhotoStateBuilder: Provider<HdpMediaPhotoStateBuilderImpl>,
            imageResolution: Provider<ImageResolution>,
            forSaleHdpExperiments: Provider<ForSaleHdpExperiments>,
        ): HdpMediaPhotoPagerMediaStateBuilderImpl_Factory {
            return HdpMediaPhotoPagerMediaStateBuilderImpl_Factory(
                hdpMediaPhotoStateBuilder, imageResolution, forSaleHdpExperiments
            )
        }

        /**
         * Builds directly from already-resolved dependencies, skipping the providers entirely.
         */
        @JvmStatic
        fun newInstance(
            hdpMediaPhotoStateBuilder: HdpMediaPhotoStateBuilderImpl,
            imageResolution: ImageResolution,
            forSaleHdpExperiments: ForSaleHdpExperiments,
        ): HdpMediaPhotoPagerMediaStateBuilderImpl {
            return HdpMediaPhotoPagerMediaStateBuilderImpl(
                hdpMediaPhotoStateBuilder, imageResolution, forSaleHdpExperiments
            )
        }
    }
}
