/*
 * Drives the community page's event handler with proxies for its repository, data chip builder and
 * event use case. The repository returns whatever property the test has set, the builder formats a
 * city, state and ZIP line, and the use case records each navigation state added. A share toolbar
 * event does nothing until a community property is loaded, and then adds one share sheet state.
 * Any other event goes to a default handler that records it.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.cdp.domain.CommunityDomain
import com.galvedex.android.hdp.datachip.ui.builder.DefaultDataChipStateBuilder
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.datachip.AddressInfo
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.event.DefaultHdpEventHandler
import com.galvedex.android.hdp.framework.ui.event.HdpToolbarEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnShare
import com.galvedex.android.hdp.framework.ui.event.OnToolbarEvent
import com.galvedex.android.re.ui.compose.hdp.state.navigation.ShowShareSheet
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community.LegacyCommunityHomeInfoBuilder
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The community page shares the community itself (as a multi-unit home with the community's link and name),
 * shares nothing before a property is loaded, and hands its other events to the listing page's default handler.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityHdpEventHandlerTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).get()
    /**
     * Returned by the repository proxy for getPropertyDomain; null until a test sets it.
     */
    private var property: PropertyDomain? = null
    private val navigationStates = mutableListOf<Any>()
    private val passedOn = mutableListOf<Any>()

    /**
     * Builds an interface proxy that hands each call's method name and arguments to the given
     * function and returns its result.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args)
        } as T

    /**
     * The default handler records every event it receives, so an empty record shows that the
     * community handler dealt with the event itself.
     */
    private val handler = CommunityHdpEventHandler(
        object : DefaultHdpEventHandler {
            override suspend fun onHdpUserEvent(event: HdpUserEvent) {
                passedOn += event
            }
            override suspend fun onToolbarEvent(event: HdpToolbarEvent, fragmentActivity: FragmentActivity) {
                passedOn += event
            }
        },
        fake<HdpRepository> { name, _ -> if (name == "getPropertyDomain") property else null },
        LegacyCommunityHomeInfoBuilder(
            fake<DefaultDataChipStateBuilder> { name, args ->
                val address = args?.get(0) as? AddressInfo
                if (name == "createCityStateZipText") "${address?.city}, ${address?.state} ${address?.zipCode}" else null
            },
        ),
        fake<HdpViewModelEventUseCase> { name, args ->
            if (name == "addNavigationState") navigationStates += args!![0]!!
            // Every use case call returns null after any recording.
            null
        },
    )

    @Test
    fun shareOpensTheCommunitysShareSheetOnceLoaded() = runBlocking {
        // With no property loaded, share adds no navigation state.
        handler.onHdpUserEvent(OnToolbarEvent(OnShare, activity))
        assertTrue(navigationStates.isEmpty())

        val community = CommunityDomain(
            plid = 42,
            title = "Maple Ridge",
            address = AddressInfo(city = "Austin", state = "TX", zipCode = "78701"),
        )
        // A community details property whose only part is the community, keyed by the community
        // domain's default identifier.
        property = PropertyDomain(
            hdpVariant = HdpVariant.CommunityDetailsPage,
            domainPartResults = mapOf(
                CommunityDomain::class.defaultIdentifier()!! to DomainPartResult.Success(community as DomainPart),
            ),
        )
        handler.onHdpUserEvent(OnToolbarEvent(OnShare, activity))

        val share = navigationStates.single() as ShowShareSheet
        assertTrue(share.isMultiUnit)
        assertTrue(share.homeInfo.isBuilderCommunity)
        // The link is built from the community's id, 42, and ends in "_plid".
        assertEquals("/community/c/42_plid", share.homeInfo.homeDetailsUri)
        assertEquals("Maple Ridge", share.homeInfo.communityName)
        // The street address field holds the builder's city, state and ZIP line.
        assertEquals("Austin, TX 78701", share.homeInfo.streetAddress)
        // Share is handled here and not passed on.
        assertTrue(passedOn.isEmpty())
    }

    @Test
    fun otherEventsGoToTheDefaultHandler() = runBlocking {
        val other = object : HdpToolbarEvent {}
        handler.onHdpUserEvent(OnToolbarEvent(other, activity))
        val plain = object : HdpUserEvent {}
        handler.onHdpUserEvent(plain)

        // The unknown toolbar event, taken out of its OnToolbarEvent, and the plain user event
        // both reach the default handler, in that order.
        assertEquals(listOf<Any>(other, plain), passedOn)
        assertTrue(navigationStates.isEmpty())
    }
}
