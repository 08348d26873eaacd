/*
 * Checks VowNoGateMediaListStateBuilder, which combines a ForSaleMediaListStateBuilder, a
 * VowMediaStreamItemStateBuilder and a module factory. Given a PropertyDomain, it looks for a
 * successful MediaStreamDomain result. If it finds none, it returns null. If it finds one, it
 * takes the for-sale module list and inserts a peek module made by the factory. The fakes below
 * return fixed results so that only the placement logic is under test.
 */
package com.galvedex.android.vow.impl.state.builder.noGate

import com.galvedex.android.forsalehdp.ui.builder.ForSaleMediaListStateBuilder
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.mediastream.domain.MediaMapDomain
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.mediastream.domain.VirtualTourDomain
import com.galvedex.android.street.view.StreetViewEligibility
import com.galvedex.android.vow.impl.media.moduleFactory.DefaultVowMediaStreamModuleFactory
import com.galvedex.android.vow.impl.media.module.VowMediaStreamModule
import com.galvedex.android.vow.media.state.VowMediaStreamItemState
import com.galvedex.android.vow.media.state.VowMediaStreamItemStateBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The no-gate VOW page's media list: none without a loaded media stream; otherwise the for-sale
 * media list with the VOW peek tile second (or alone when the list is empty).
 */
class VowNoGateMediaListStateBuilderTest {
    /**
     * A fake for-sale builder that ignores its inputs and always returns the modules it was given.
     */
    private class Media(private val modules: List<HdpModuleType>) : ForSaleMediaListStateBuilder {
        override fun create(
            mediaStreamDomain: MediaStreamDomain,
            isFavorite: Boolean,
            streetViewEligibility: StreetViewEligibility,
            isClimateEnabled: Boolean,
            showTagState: Boolean,
            isPending: Boolean,
        ) = ModuleListState(modules)
    }

    /**
     * A fake peek builder with a fixed item state.
     */
    private val peekState = object : VowMediaStreamItemStateBuilder {
        override fun create() = VowMediaStreamItemState(emptyList(), "Sign in", null)
    }

    /**
     * Builds the class under test with the given modules as the for-sale list and the default
     * factory for the peek module.
     */
    private fun builder(vararg modules: HdpModuleType) =
        VowNoGateMediaListStateBuilder(Media(modules.toList()), peekState, DefaultVowMediaStreamModuleFactory())

    /**
     * A minimal media stream domain; its contents do not affect the result here.
     */
    private val media = MediaStreamDomain(
        mediaMapDomain = MediaMapDomain(),
        virtualTourDomain = VirtualTourDomain(false, null, null, false),
    )
    /**
     * The media stream result is stored under its class's qualified name, and this entry is what
     * the builder looks for.
     */
    private val loaded = PropertyDomain(
        hdpVariant = HdpVariant.values().first(),
        domainPartResults = mapOf(MediaStreamDomain::class.qualifiedName!! to DomainPartResult.Success(media)),
    )

    @Test
    fun `puts the peek tile second, alone on an empty list, and builds nothing without media`() {
        // Two distinct instances, so their positions can be checked by identity.
        val first = VowMediaStreamModule { peekState.create() }
        val second = VowMediaStreamModule { peekState.create() }

        val modules = builder(first, second).create(loaded)!!.moduleList
        assertEquals(3, modules.size)
        // The for-sale modules keep their order, and the peek module is inserted between them at
        // index 1.
        assertTrue(modules[0] === first && modules[2] === second)
        // The inserted module comes from the factory, so it is checked by type and not by
        // identity.
        assertTrue(modules[1] is VowMediaStreamModule)

        // An empty for-sale list gives a list holding only the peek module.
        assertEquals(1, builder().create(loaded)!!.moduleList.size)
        // Without a media stream result, create returns null even though for-sale modules are
        // available.
        assertNull(builder(first).create(loaded.copy(domainPartResults = emptyMap())))
    }
}
