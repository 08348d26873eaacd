/*
 * Builds the paid builder event handler from proxy fakes and a few real use cases, sends events
 * through onHdpUserEvent and inspects what the fakes recorded. The repository fakes answer from
 * the test's own fields. A single view-model-event fake backs both the gallery use case and the
 * community navigation use case, so their navigation states land in one list. Because property is
 * read at call time, a test can change it between two identical events to change the outcome.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.eventhandler

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.LaunchPhotoGallery
import com.galvedex.android.hdp.framework.ui.event.DefaultHdpEventHandler
import com.galvedex.android.hdp.framework.ui.event.HdpToolbarEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnHdpModuleDisposed
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.media.gallery.usecase.LaunchFullscreenGalleryUseCase
import com.galvedex.android.hdp.mediastream.domain.MediaMapDomain
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.mediastream.domain.PhotoAlbumDomain
import com.galvedex.android.hdp.mediastream.domain.PhotoAlbumTitle
import com.galvedex.android.hdp.mediastream.domain.RichMediaImage
import com.galvedex.android.hdp.mediastream.domain.RichMediaImageDomain
import com.galvedex.android.hdp.mediastream.domain.RichMediaImageInfo
import com.galvedex.android.hdp.mediastream.domain.VirtualTourDomain
import com.galvedex.android.hdp.nearbyproperties.ui.event.OnPropertyCardClick
import com.galvedex.android.hdp.newconcommunityhub.ui.event.OnViewCommunityDetailsClick
import com.galvedex.android.newcon.core.navigation.LaunchCDP
import com.galvedex.android.newcon.core.navigation.usecase.NavigateToCDPUseCase
import com.galvedex.android.paidbuilder.data.PaidBuilderCommunityDomain
import com.galvedex.android.paidbuilder.data.PaidNcMarketingStatus
import com.galvedex.android.paidbuilder.data.analytics.PaidBuilderTourFormAnalyticsEventHandler
import com.galvedex.android.paidbuilder.modules.eventing.telemetry.CarouselTelemetryHandler
import com.galvedex.android.paidbuilderhdp.ui.eventhandler.EducationBannerEventHandler
import com.galvedex.android.paidbuilderhdp.ui.eventhandler.MediaStreamEventHandler
import com.galvedex.android.paidbuilderhdp.ui.eventhandler.PaidBuilderContactFormTelemetryEventHandler
import com.galvedex.android.paidbuilderhdp.ui.eventhandler.PaidBuilderDisplayEventHandler
import com.galvedex.android.paidbuilderhdp.ui.impl.event.OnCommunityMediaImageClick
import com.galvedex.android.paidbuilderhdp.ui.impl.usecase.PaidBuilderLaunchCommunityGalleryUseCase
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The paid builder page's events reach their handlers as the page's view model hands them on: carousel taps
 * are reported by the community's carousel, module displays under a second are dropped, and the community's
 * details and photos open from the page.
 */
@RunWith(RobolectricTestRunner::class)
class PaidBuilderHdpEventHandlerImplTest {

    /**
     * Returns a dynamic proxy implementing T that hands each call's method name and arguments to
     * answer and returns whatever answer returns, which is null for calls a fake does not care
     * about.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args)
        } as T

    /**
     * Read by the repository fake on each getPropertyDomain call; it stays null until a test sets
     * it.
     */
    private var property: PropertyDomain? = null
    private val passedOn = mutableListOf<HdpUserEvent>()
    /**
     * The argument list of each trackEvent call on the analytics fake.
     */
    private val tracked = mutableListOf<List<Any?>>()
    private val navigationStates = mutableListOf<Any>()
    private var unhandled = 0
    private val mediaEvents = mutableListOf<HdpUserEvent>()
    /**
     * Labels of the display handlers, in the order they were asked.
     */
    private val displayAsked = mutableListOf<String>()

    /**
     * Shared by the community gallery and the community-details navigation, so both write into
     * navigationStates and unhandled.
     */
    private val viewModelEvents = fake<HdpViewModelEventUseCase> { name, args ->
        when (name) {
            "addNavigationState" -> navigationStates += args!![0]!!
            "showUnhandledEvent" -> unhandled++
        }
        null
    }
    private val repository = fake<HdpRepository> { name, _ -> if (name == "getPropertyDomain") property else null }
    /**
     * Its id, 7, is what the gallery is later expected to carry as mappableItemId.
     */
    private val page = fake<MappableItem> { name, _ -> if (name == "getId") HomeMapItemId(7) else null }
    private val mappableItems = fake<MappableItemRepository> { name, _ -> if (name == "getMappableItem") page else null }

    /**
     * Records its label before answering, so the list shows which handlers were asked even when
     * they decline; returning true means the handler took the event.
     */
    private fun displayHandler(label: String, takes: Boolean) = object : PaidBuilderDisplayEventHandler {
        override fun handle(event: OnHdpModuleDisposed): Boolean {
            displayAsked += label
            return takes
        }
    }

    /**
     * The display handlers go in a linked set, which keeps first, second, third as their iteration
     * order.
     */
    private val handler = PaidBuilderHdpEventHandlerImpl(
        object : DefaultHdpEventHandler {
            override suspend fun onHdpUserEvent(event: HdpUserEvent) {
                passedOn += event
            }
            override suspend fun onToolbarEvent(event: HdpToolbarEvent, fragmentActivity: FragmentActivity) = Unit
        },
        fake<LaunchFullscreenGalleryUseCase> { _, _ -> null },
        PaidBuilderLaunchCommunityGalleryUseCase(repository, mappableItems, viewModelEvents),
        linkedSetOf(displayHandler("first", takes = false), displayHandler("second", takes = true), displayHandler("third", takes = true)),
        fake<PaidBuilderContactFormTelemetryEventHandler> { _, _ -> null },
        fake<EducationBannerEventHandler> { _, _ -> null },
        object : MediaStreamEventHandler {
            override fun onMediaStreamEvent(event: HdpUserEvent) {
                mediaEvents += event
            }
        },
        mappableItems,
        CarouselTelemetryHandler(
            fake<ZillowAnalyticsInterface> { name, args ->
                if (name == "trackEvent") tracked += args.orEmpty().toList()
                null
            },
        ),
        repository,
        NavigateToCDPUseCase(viewModelEvents),
        PaidBuilderTourFormAnalyticsEventHandler(fake { _, _ -> null }),
    )

    /**
     * Keys each part by its class's default identifier and wraps it as a success result; the !!
     * fails the test for a part class that has no identifier.
     */
    private fun propertyWith(vararg parts: DomainPart) = PropertyDomain(
        hdpVariant = HdpVariant.PaidBuilderHDP,
        domainPartResults = parts.associate { it::class.defaultIdentifier()!! to DomainPartResult.Success(it) },
    )

    @Test
    fun carouselTapIsReportedByTheCommunitysCarouselAndOpensTheHome() = runBlocking {
        // Sent before any property is loaded; the expected report labels this tap Similar Homes.
        handler.onHdpUserEvent(OnPropertyCardClick(HomeMapItemId(42)))
        // With this paid community part loaded, the next tap is expected to be labelled Other
        // Available Plans instead.
        property = propertyWith(
            PaidBuilderCommunityDomain(
                builderName = "Oak Homes",
                communityName = "Maple Ridge",
                isPaidNc = true,
                noPlansAvailable = false,
                newConstructionType = HomeInfo.NewConstructionType.BUILDER_PLAN,
                marketingStatus = PaidNcMarketingStatus.ACTIVE,
            ),
        )
        handler.onHdpUserEvent(OnPropertyCardClick(HomeMapItemId(43)))

        // Each report holds the category, the action, the label and the home id widened to Long,
        // for example HomeMapItemId(42) gives 42L.
        assertEquals(
            listOf(
                listOf("Paid Builder HDP", "CarouselItemClicked", "Similar Homes", 42L),
                listOf("Paid Builder HDP", "CarouselItemClicked", "Other Available Plans", 43L),
            ),
            tracked,
        )
        // Reporting does not consume the tap: both clicks still reach the default handler
        // unchanged.
        assertEquals(listOf(OnPropertyCardClick(HomeMapItemId(42)), OnPropertyCardClick(HomeMapItemId(43))), passedOn)
    }

    @Test
    fun shortDisplaysAreDroppedAndLongOnesStopAtTheFirstHandlerThatTakesThem() = runBlocking {
        // Every method of the module fake returns null; only displayTime differs between the two
        // events.
        val module = fake<HdpModuleType> { _, _ -> null }
        // 999 ms is under one second, so the event is dropped before any display handler is asked.
        handler.onHdpUserEvent(OnHdpModuleDisposed(displayTime = 999, hdpModuleType = module))
        assertTrue(displayAsked.isEmpty())

        // At 1500 ms the first handler declines and the second takes the event, so the third is
        // never asked.
        handler.onHdpUserEvent(OnHdpModuleDisposed(displayTime = 1500, hdpModuleType = module))
        assertEquals(listOf("first", "second"), displayAsked)
        // Neither the dropped display event nor the handled one reaches the default handler.
        assertTrue(passedOn.isEmpty())
    }

    @Test
    fun communityDetailsAndPhotosOpenFromThePage() = runBlocking {
        handler.onHdpUserEvent(OnViewCommunityDetailsClick(plid = 5))
        assertEquals(listOf<Any>(LaunchCDP(5)), navigationStates)

        val tap = OnCommunityMediaImageClick(url = "b", galleryCtaMetadata = null, index = 1)
        // With no property loaded there are no community photos, so the tap is reported as
        // unhandled once.
        handler.onHdpUserEvent(tap)
        assertEquals(1, unhandled)

        // Two community images, a and b, in album order; the tap's url b sits at index 1.
        val photos = listOf("a", "b").map { RichMediaImage(nonMlsHighResImage = RichMediaImageInfo(id = it, url = "https://img/$it.jpg")) }
        property = propertyWith(
            MediaStreamDomain(
                mediaMapDomain = MediaMapDomain(),
                virtualTourDomain = VirtualTourDomain(false, null, null, false),
                photoAlbums = listOf(PhotoAlbumDomain(PhotoAlbumTitle.COMMUNITY, RichMediaImageDomain(photos = photos))),
            ),
        )
        // The same tap now finds the COMMUNITY album and opens the gallery.
        handler.onHdpUserEvent(tap)

        // The gallery opens at the tap's index 1 with the album's URLs in order. Its item id comes
        // from the mappable-item fake's page, 7, not from the property.
        val gallery = navigationStates.last() as LaunchPhotoGallery
        assertEquals(1, gallery.zeroBasedIndex)
        assertEquals(listOf("https://img/a.jpg", "https://img/b.jpg"), gallery.imageUrls.map { it.getImageURL(true) })
        assertEquals(HomeMapItemId(7), gallery.mappableItemId)
        // Both taps reach the media stream handler, including the first one, which opened no
        // gallery.
        assertEquals(listOf<HdpUserEvent>(tap, tap), mediaEvents)
    }
}
