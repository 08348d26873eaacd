/*
 * Builds the showcase HDP layout state from a PropertyDomain with ShowcaseHdpStateBuilder and
 * checks each part of the result. Every collaborator except the toolbar action provider is a
 * reflection proxy that answers by method name, so each test fixes what the resolvers, the toolbar
 * factory and the other dependencies return. The toolbar factory proxy also records the arguments
 * it receives in toolbarRequests. build suspends, so both tests call it inside runBlocking.
 */
package com.galvedex.android.showcase.impl.statebuilder

import androidx.compose.ui.unit.dp
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.asDomainResultsMap
import com.galvedex.android.hdp.framework.ui.module.ModuleLocation
import com.galvedex.android.hdp.framework.ui.module.ModuleLocationAndType
import com.galvedex.android.hdp.framework.ui.module.Space
import com.galvedex.android.hdp.framework.ui.toolbar.ToolbarActionProviderImpl
import com.galvedex.android.hdp.framework.ui.toolbar.toolbarItemEventMap
import com.galvedex.android.showcase.domain.FullscreenProvider
import com.galvedex.android.showcase.domain.ShowcaseFullscreenDomainPart
import com.galvedex.android.showcase.domain.ShowcaseScrollToTopDomainPart
import com.galvedex.android.showcase.module.features.ShowcaseFeaturesDomain
import com.galvedex.android.showcase.module.features.ShowcaseModule
import com.galvedex.android.showcase.module.features.ShowcaseModuleResolver
import com.galvedex.android.showcase.module.toolbar.ShowcaseHdpToolbarProvider
import com.galvedex.android.touring.models.ContactFormLocation
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The showcase page's layout state: the tier name, the scroll-to-top flag and the full-screen video come from their
 * domain parts, the modules from the resolvers keyed by module in the page's order (a bottom-sheet module followed by
 * a space, a module whose resolver gives nothing left out), and the toolbar from the toolbar factory, asked for the
 * overflow menu with the default toolbar actions.
 */
class ShowcaseHdpStateBuilderTest {

    /**
     * fake creates a java.lang.reflect.Proxy for interface T and routes every call to answer with
     * the method name and argument array. The reified T supplies the interface class at runtime,
     * and the answer's result is returned as the call's result.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args)
        } as T

    /**
     * The single provider the toolbar factory hands back, checked by identity in the first test.
     */
    private val toolbar = fake<ShowcaseHdpToolbarProvider> { _, _ -> null }
    /**
     * One entry per factory call, holding that call's third and fourth arguments. The first test
     * expects exactly one entry.
     */
    private val toolbarRequests = mutableListOf<List<Any?>>()
    /**
     * Two Space modules with different heights, so the expected module list can tell them apart by
     * equality.
     */
    private val heroModule = Space(1.dp)
    private val historyModule = Space(2.dp)

    /**
     * Every call to the resolver answers a one-item list holding module, or null when module is
     * null.
     */
    private fun resolverOf(module: Space?) = fake<ShowcaseModuleResolver> { _, _ -> module?.let { listOf(it) } }

    /**
     * The hero gallery and history resolvers each give a module and the climate data resolver
     * gives null. The modules builder's second dependency answers false to every call, and the
     * next four dependencies answer null.
     */
    private val builder = ShowcaseHdpStateBuilder(
        ShowcaseHdpModulesStateBuilder(
            mapOf(
                ShowcaseModule.HERO_GALLERY to resolverOf(heroModule),
                ShowcaseModule.HISTORY to resolverOf(historyModule),
                ShowcaseModule.CLIMATE_DATA to resolverOf(null),
            ),
            fake { _, _ -> false },
        ),
        fake { _, _ -> null },
        fake { _, _ -> null },
        fake { _, _ -> null },
        fake { _, _ -> null },
        fake { name, args ->
            if (name == "createShowcaseToolbarProvider") {
                // Arguments at indices 2 and 3 are recorded and later compared with the
                // overflow-menu location and toolbarItemEventMap. The other arguments are not
                // checked.
                toolbarRequests += listOf(args!![2], args[3])
                toolbar
            } else {
                // Any other method of the factory answers null.
                null
            }
        },
        ToolbarActionProviderImpl(),
    )

    @Test
    fun theLayoutStateTakesItsPartsFromTheDomainAndTheKeyedResolvers() {
        val video = fake<FullscreenProvider> { _, _ -> null }
        // The list holds the features part with the tier name, the scroll-to-top part and the
        // fullscreen part holding the video proxy. asDomainResultsMap turns it into the map the
        // domain carries.
        val domain = PropertyDomain(
            hdpVariant = HdpVariant.ForSaleShowcaseHDP,
            domainPartResults = listOf(
                ShowcaseFeaturesDomain(tierName = "Signature"),
                ShowcaseScrollToTopDomainPart(shouldScrollToTop = true),
                ShowcaseFullscreenDomainPart(fullscreenProvider = video),
            ).asDomainResultsMap(),
        )

        val state = runBlocking { builder.build(domain) }

        assertEquals("Signature", state.showcaseTierName)
        assertTrue(state.showcaseHdpModulesState.jumpToTop)
        // Hero lands in the media stream and history in the bottom sheet, with climate data
        // contributing nothing. Space() with default arguments is compared by equality, so its
        // size must match the one the builder appends.
        assertEquals(
            listOf(
                ModuleLocationAndType(ModuleLocation.MEDIA_STREAM, heroModule),
                ModuleLocationAndType(ModuleLocation.BOTTOM_SHEET, historyModule),
                ModuleLocationAndType(ModuleLocation.BOTTOM_SHEET, Space()),
            ),
            state.showcaseHdpModulesState.combinedOrderedModuleTypesList,
        )
        assertTrue(state.fullscreenVideoLayoutState.isFullscreen())
        assertSame(video, state.fullscreenVideoLayoutState.fullscreenProvider)
        assertSame(toolbar, state.showcaseHdpToolbarProvider)
        // The factory was called once, with the overflow-menu location and the shared
        // toolbarItemEventMap.
        assertEquals(listOf(listOf(ContactFormLocation.OVERFLOW_MENU, toolbarItemEventMap)), toolbarRequests)
    }

    @Test
    fun withoutItsPartsThePageShowsNoTierNoJumpAndNoFullscreenVideo() {
        // A domain with no parts at all. The builder must fall back to empty or false values for
        // every part instead of failing.
        val state = runBlocking { builder.build(PropertyDomain(hdpVariant = HdpVariant.ForSaleShowcaseHDP)) }

        assertNull(state.showcaseTierName)
        assertFalse(state.showcaseHdpModulesState.jumpToTop)
        assertFalse(state.fullscreenVideoLayoutState.isFullscreen())
        assertNull(state.fullscreenVideoLayoutState.fullscreenProvider)
    }
}
