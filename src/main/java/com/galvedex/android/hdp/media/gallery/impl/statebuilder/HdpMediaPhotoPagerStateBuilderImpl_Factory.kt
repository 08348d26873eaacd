/*
 * Dagger factory for the photo pager state builder. create() wraps four providers: the media state
 * builder, the photographer state builder, the VOW stream item state builder and the VOW module
 * factory. No dependency is resolved at that point. Each get() resolves all four and builds a new
 * pager builder through newInstance, so repeated calls never share an instance. Arguments are
 * passed positionally throughout, so the order of the providers, the newInstance parameters and
 * the constructor parameters must stay aligned, or the dependencies would be swapped or fail to
 * compile.
 */
package com.galvedex.android.hdp.media.gallery.impl.statebuilder

import com.galvedex.android.vow.media.moduleFactory.VowMediaPhotoPagerModuleFactory
import com.galvedex.android.vow.media.state.VowMediaStreamItemStateBuilder
import dagger.internal.Factory
import javax.inject.Provider

class HdpMediaPhotoPagerStateBuilderImpl_Factory(
    private val hdpMediaPhotoPagerMediaStateBuilder: Provider<HdpMediaPhotoPagerMediaStateBuilderImpl>,
    private val hdpMediaPhotographerStateBuilder: Provider<HdpMediaPhotographerStateBuilderImpl>,
    private val vowMediaStreamItemStateBuilder: Provider<VowMediaStreamItemStateBuilder>,
    private val vowMediaPhotoPagerModuleFactory: Provider<VowMediaPhotoPagerModuleFactory>,
) : Factory<HdpMediaPhotoPagerStateBuilderImpl> {
    /**
     * Every call pulls fresh values from the providers; any scoping or reuse depends on how the
     * providers themselves are bound.
     */
    override fun get(): HdpMediaPhotoPagerStateBuilderImpl {
        return newInstance(
            hdpMediaPhotoPagerMediaStateBuilder.get(),
            hdpMediaPhotographerStateBuilder.get(),
            vowMediaStreamItemStateBuilder.get(),
            vowMediaPhotoPagerModuleFactory.get()
        )
    }

    companion object {
        /**
         * Exposed as a static Java method so that generated component code can call it without
         * going through the companion.
         */
        @JvmStatic
        fun create(
            hdpMediaPhotoPagerMediaStateBuilder: Provider<HdpMediaPhotoPagerMediaStateBuilderImpl>,
            hdpMediaPhotographerStateBuilder: Provider<HdpMediaPhotographerStateBuilderImpl>,
            vowMediaStreamItemStateBuilder: Provider<VowMediaStreamItemStateBuilder>,
            vowMediaPhotoPagerModuleFactory: Provider<VowMediaPhotoPagerModuleFactory>,
        ): HdpMediaPhotoPagerStateBuilderImpl_Factory {
            return HdpMediaPhotoPagerStateBuilderImpl_Factory(
                hdpMediaPhotoPagerMediaStateBuilder,
                hdpMediaPhotographerStateBuilder,
                vowMediaStreamItemStateBuilder,
                vowMediaPhotoPagerModuleFactory
            )
        }

        /**
         * Used by get() and callable on its own with already-resolved dependencies.
         */
        @JvmStatic
        fun newInstance(
            hdpMediaPhotoPagerMediaStateBuilder: HdpMediaPhotoPagerMediaStateBuilderImpl,
            hdpMediaPhotographerStateBuilder: HdpMediaPhotographerStateBuilderImpl,
            vowMediaStreamItemStateBuilder: VowMediaStreamItemStateBuilder,
            vowMediaPhotoPagerModuleFactory: VowMediaPhotoPagerModuleFactory,
        ): HdpMediaPhotoPagerStateBuilderImpl {
            return HdpMediaPhotoPagerStateBuilderImpl(
                hdpMediaPhotoPagerMediaStateBuilder,
                hdpMediaPhotographerStateBuilder,
                vowMediaStreamItemStateBuilder,
                vowMediaPhotoPagerModuleFactory
            )
        }
    }
}
