/*
 * Turns a nullable tour-itineraries query result into the tour-management display models, by
 * walking the result from the top down. The public convert builds the container and hands the
 * modules to private extension converters for the agent summary and the past and upcoming card
 * lists, which then go down into cards, details, tours, photos, tags and actions. The class holds
 * no state, and each call builds fresh models from its input alone. Absent nested values mostly
 * become null, while absent lists become empty lists. Text and metadata conversion use the
 * imported convert extensions.
 */
package com.galvedex.android.tourmanagement.managetours.impl.touritineraries.converter

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.tourmanagement.touragreement.pub.model.TouringMetadata
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.touring.convert
import com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery
import com.galvedex.android.illuminate.zggraph.fragment.CTACardFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourItinerariesViewCardListFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourItineraryCardFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewActionFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFormatFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleTagFragment
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListPhoto
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListPhotoFormat
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListPhotoFormatType
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListTag
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListTagAppearance
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListTagSize
import com.galvedex.android.tourmanagement.managetours.pub.touritineraries.data.models.TourItinerariesCTACard
import com.galvedex.android.tourmanagement.managetours.pub.touritineraries.data.models.TourItinerariesCard
import com.galvedex.android.tourmanagement.managetours.pub.touritineraries.data.models.TourItinerariesContainer
import com.galvedex.android.tourmanagement.managetours.pub.touritineraries.data.models.TourItinerariesList
import com.galvedex.android.tourmanagement.managetours.pub.touritineraries.data.models.TourItinerariesModule
import com.galvedex.android.tourmanagement.managetours.pub.touritineraries.data.models.TourItineraryCardTour
import com.galvedex.android.tourmanagement.managetours.pub.touritineraries.data.models.TourItineraryDetails
import com.galvedex.android.tourmanagement.managetours.pub.touritineraries.data.models.TourItineraryMyAgentSummary
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModulePhotoFormatType
import com.galvedex.android.webservices.queries.zggraph.type.TourViewNavigationActionOperation
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import javax.inject.Inject

class TourItinerariesConverter @Inject constructor() {
    companion object {
        init { ReaperInternal.logMethodEntry(7067582935802045839L) }
    }

    /**
     * Returns null only when the whole view is null. The top-level metadata is converted first so
     * that its interaction event can be handed to the heading text conversion. The heading
     * therefore carries the same analytics event that is stored in the container's metadata.
     */
    fun convert(tourItinerariesModules: TourListViewWithItinerariesQuery.TourItinerariesView?): TourItinerariesContainer? {
        return tourItinerariesModules?.run {
            val metadata = metadata?.tourViewMetadataEventsFragment?.convert()
            val even = metadata?.events?.interactionEvent
            TourItinerariesContainer(
                heading = heading?.tmpTextModuleFragment?.convert(even),
                metadata = metadata,
                modules = modules?.convert()
            )
        }
    }

    /**
     * Always returns a module, even when the agent summary and both card lists are absent, so a
     * non-null container with modules present never has a null module.
     */
    private fun TourListViewWithItinerariesQuery.Modules.convert(): TourItinerariesModule? {
        return TourItinerariesModule(
            agentSummary = myAgentSummary?.convert(),
            pastCards = pastCards?.convert(),
            upcomingCards = upcomingCards?.convert()
        )
    }

    /**
     * Heading and subheading text get no interaction event here. The tag gets one only through its
     * own metadata, inside the tag converter.
     */
    private fun TourListViewWithItinerariesQuery.MyAgentSummary.convert():
        TourItineraryMyAgentSummary? {
            return TourItineraryMyAgentSummary(
                avatar = myAgentSummaryFragment.avatar?.tourViewModulePhotoFragment?.convert(),
                heading = myAgentSummaryFragment.heading?.tmpTextModuleFragment?.convert(null),
                metadata =
                myAgentSummaryFragment.metadata?.tourViewModuleMetadataEventsFragment?.convert(),
                subheading = myAgentSummaryFragment.subheading?.tmpTextModuleFragment?.convert(null),
                tag =
                myAgentSummaryFragment.tag?.tourViewModuleTagFragment?.let { it.convert() }
            )
        }

    /**
     * Formats are mapped one-to-one and keep their order. The label is copied unchanged.
     */
    private fun TourViewModulePhotoFragment.convert(): TourListPhoto {
        return TourListPhoto(
            formats = formats.map {
                it.tourViewModulePhotoFormatFragment.convert()
            },
            label = label
        )
    }

    private fun TourViewModulePhotoFormatFragment.convert(): TourListPhotoFormat {
        return TourListPhotoFormat(
            type = type.convert(),
            url = this.url
        )
    }

    /**
     * Only SVG keeps its own type, and every other value falls back to PNG. For example, a format
     * type the client doesn't know about is mapped to PNG.
     */
    private fun TourViewModulePhotoFormatType.convert(): TourListPhotoFormatType {
        return when (this) {
            TourViewModulePhotoFormatType.SVG -> {
                TourListPhotoFormatType.SVG
            }

            else -> {
                TourListPhotoFormatType.PNG
            }
        }
    }

    /**
     * The tag's metadata is converted once and reused. Its interaction event feeds the content
     * text and the converted metadata is stored on the tag. Appearance and size pass through
     * safeValueOf with their raw strings, and those strings are null when the field is absent.
     */
    private fun TourViewModuleTagFragment.convert(): TourListTag {
        val metadata = metadata?.tourViewModuleMetadataEventsFragment?.convert()
        return TourListTag(
            appearance = TourListTagAppearance.safeValueOf(this.appearance?.rawValue),
            content = content?.tmpTextModuleFragment?.convert(metadata?.events?.interactionEvent),
            metadata = metadata,
            size = TourListTagSize.safeValueOf(this.size?.rawValue)
        )
    }

    /**
     * Past and upcoming lists are built the same way: list-level metadata plus the filtered card
     * list.
     */
    private fun TourListViewWithItinerariesQuery.PastCards.convert():
        TourItinerariesList {
            return TourItinerariesList(
                metadata = tourItinerariesViewCardListFragment.metadata?.
                tourViewModuleMetadataEventsFragment?.convert(),
                cards =
                tourItinerariesViewCardListFragment.cards.convertToTiCardList()
            )
        }

    /**
     * A null list yields an empty list. Each card is checked for a CTA fragment first, so a card
     * carrying both fragments becomes a CTA card, and a card with neither is dropped. For example,
     * the sequence [CTA, itinerary, neither] produces two cards in that order.
     */
    private fun List<TourItinerariesViewCardListFragment.Card>?.convertToTiCardList():
            List<TourItinerariesCard> {
        return this?.map {
            when {
                (it.cTACardFragment != null) ->
                    it.cTACardFragment?.convert()

                (it.tourItineraryCardFragment != null) ->
                    it.convert()

                else -> null
            }
        }?.filterNotNull() ?: emptyList()
    }

    /**
     * A CTA card is wrapped in the shared card type with null details and metadata and an empty
     * tour list, so only ctaCard carries content.
     */
    private fun CTACardFragment.convert(): TourItinerariesCard {
        val itiTour = emptyList<TourItineraryCardTour>()
        val itiCTACard =
            TourItinerariesCTACard(
                body = body?.tmpTextModuleFragment?.convert(null),
                ctaLabel = cta?.label?.tmpTextModuleFragment?.convert(null),
                cta = cta?.convert(null),
                heading = heading?.tmpTextModuleFragment?.convert(null),
                icon = icon?.tourViewModulePhotoFragment?.convert(),
                metadata = metadata?.tourViewModuleMetadataEventsFragment?.convert()
            )
        return TourItinerariesCard(details = null, metadata = null, tours = itiTour, ctaCard = itiCTACard)
    }

    /**
     * Builds a SearchHomes action with a fixed analytics tag and a fixed URL, without reading any
     * field of the Cta. Its analytics are the interaction event of the given metadata, and they
     * are null when metadata is null.
     */
    private fun CTACardFragment.Cta.convert(metadata: TouringMetadata?):
        ZgIlluminateHubNavAction.SearchHomes {
        return ZgIlluminateHubNavAction.SearchHomes(
            analyticsTag = "findAHome",
            analytics = metadata?.events?.interactionEvent,
            url = "zillow://"
        )
    }

    /**
     * Reached from convertToTiCardList only when tourItineraryCardFragment is non-null, but each
     * access is still null-safe. A null fragment gives null details and metadata and an empty tour
     * list. ctaCard is not passed here.
     */
    private fun TourItinerariesViewCardListFragment.Card.convert(): TourItinerariesCard {
        val details = this.tourItineraryCardFragment?.details.convert()
        return TourItinerariesCard(
            details = details,
            metadata = this.tourItineraryCardFragment?.let {
                it.metadata?.tourViewModuleMetadataEventsFragment?.convert()
            },
            tours = this.tourItineraryCardFragment?.tours.convertToTiCardTourList()
        )
    }

    /**
     * Null details give null. Each text field is converted without an interaction event, and a
     * missing photo stack gives an empty photo list.
     */
    private fun TourItineraryCardFragment.Details?.convert(): TourItineraryDetails? {
        return this?.run {
            TourItineraryDetails(
                eyebrow = eyebrow?.tmpTextModuleFragment?.convert(null),
                heading = heading?.tmpTextModuleFragment?.convert(null),
                location = location?.tmpTextModuleFragment?.convert(null),
                metadata = metadata?.tourViewModuleMetadataEventsFragment?.convert(),
                propertyPhotoStack = this.propertyPhotoStack?.photos.convertToListPhoto(),
                subheading = this.subheading?.tmpTextModuleFragment?.convert(null)
            )
        }
    }

    /**
     * A null list becomes an empty list. Photos keep their order.
     */
    private fun List<TourItineraryCardFragment.Photo>?.convertToListPhoto(): List<TourListPhoto> {
        return this?.map { it.tourViewModulePhotoFragment.convert() } ?: emptyList()
    }

    /**
     * A null list becomes an empty list. Tours keep their order.
     */
    private fun List<TourItineraryCardFragment.Tour>?.convertToTiCardTourList():
            List<TourItineraryCardTour> {
        return this?.map { tour -> tour.convert() } ?: emptyList()
    }

    private fun TourItineraryCardFragment.Tour.convert(): TourItineraryCardTour {
        // The tour's metadata is converted once, passed to the action converter so the action's
        // analytics match the tour's interaction event, and also stored on the tour.
        val metadata = metadata?.tourViewModuleMetadataEventsFragment?.convert()
        return TourItineraryCardTour(
            action = action?.tourViewActionFragment?.convert(metadata),
            heading = heading?.tmpTextModuleFragment?.convert(null),
            metadata = metadata,
            propertyPhoto = propertyPhoto?.tourViewModulePhotoFragment?.convert(),
            subheading = subheading?.tmpTextModuleFragment?.convert(null),
            tag = tag?.tourViewModuleTagFragment?.let { it.convert() }
        )
    }

    /**
     * Action variants are tried in a fixed order: navigation, then SMS, then external URL, and
     * null if none produces an action.
     */
    private fun TourViewActionFragment.convert(
        metadata: TouringMetadata?
    ): ZgIlluminateHubNavAction? {
        // An unhandled navigation operation falls through to the other action types
        this.onTourViewNavigationAction?.run {
            // A navigation action without an appointment hash returns null from the whole method
            // right away, so the SMS and URL branches are not tried in that case.
            val appointmentHash = this.appointmentHash ?: return null
            // Only VIEW_TOUR_DETAILS becomes a tour-management page. Any other operation falls
            // through to the later checks.
            if (this.operation == TourViewNavigationActionOperation.VIEW_TOUR_DETAILS) {
                return ZgIlluminateHubNavAction.TourManagementPage(
                    showAbad = false,
                    analyticsTag = null,
                    appointmentHash = appointmentHash,
                    deepLinkUrl = "zillow://tour-list-page",
                    analytics = metadata?.events?.interactionEvent
                )
            }
        }

        this.onTourViewTriggerSMSAction?.run {
            // The message body is URL-encoded as a query parameter. For example, "See you at 3"
            // becomes "?body=See+you+at+3", because URLEncoder encodes spaces as plus signs. UTF-8
            // is a charset every JVM must support, and if encoding throws, the URI is built
            // without a body.
            var encodedMessageBody =
                try {
                    "?body=" + URLEncoder.encode(this.messageBody, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    ""
                }
            // Produces an SMS URI of the form "smsto:<recipient>?body=…".
            return ZgIlluminateHubNavAction.Contact(
                showAbad = false,
                analyticsTag = null,
                value = "smsto:${this.recipientPhoneNumber}$encodedMessageBody",
                analytics = metadata?.events?.interactionEvent
            )
        }

        // A non-null URL returns an external-browser action, and a null URL falls through to the
        // final null.
        this.onTourViewExternalNavigationAction?.run {
            this.url?.apply {
                return ZgIlluminateHubNavAction.Url(
                    false,
                    null,
                    useInAppBrowser = false,
                    ctaUrl = this,
                    analytics = metadata?.events?.interactionEvent
                )
            }
        }

        // Reached when no variant matched, or when only a navigation action with an unhandled
        // operation was present.
        return null
    }

    /**
     * Same mapping as the past list, applied to the upcoming cards.
     */
    private fun TourListViewWithItinerariesQuery.UpcomingCards.convert():
        TourItinerariesList {
            return TourItinerariesList(
                metadata = tourItinerariesViewCardListFragment.metadata?.
                tourViewModuleMetadataEventsFragment?.convert(),
                cards =
                tourItinerariesViewCardListFragment.cards.convertToTiCardList()
            )
        }
}
