/*
 * Turns the generated tour-list query results into the public tour-list models: a container
 * holding a heading, metadata and an ordered list of modules. Control flows top-down: the
 * container converters resolve metadata first, convert the heading, then send the module list
 * through a dispatcher that picks the CTA, heading, hero image or list-section converter for each
 * module. Nested pieces (cards, tags, photos, actions and text attributes) are converted
 * recursively. Each level resolves its own metadata and passes that metadata's interaction event
 * down as the analytics for the actions and links beneath it. The class keeps no state, so calls
 * need no particular order.
 */
package com.galvedex.android.tourmanagement.managetours.impl.data.converters

import android.annotation.SuppressLint

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.model.data.common.FontWeightType
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateButtonStyle
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicTextAttribute
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubIconType
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubModalContent
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubModalContentBody
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubTextTokenIndices
import com.galvedex.android.illuminate.common.touring.convert
import com.galvedex.android.illuminate.zggraph.TourListPageQuery
import com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery
import com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourListFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewActionFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewHeadingModuleFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewHeroImageFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewListSectionFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFormatFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleTagFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewTourListCardFragment
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListCard
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListContainer
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListCtaButton
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListModule
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListPhoto
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListPhotoFormat
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListPhotoFormatType
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListTag
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListTagAppearance
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListTagSize
import com.galvedex.android.webservices.queries.zggraph.type.TourViewIcon
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleButtonType
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModulePhotoFormatType
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTextFontWeightAttributeValue
import com.galvedex.android.webservices.queries.zggraph.type.TourViewNavigationActionOperation

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import javax.inject.Inject

/**
 * Injected with no dependencies; every method is a pure mapping from query fragments to models.
 */
class ManageTourListConverter @Inject constructor() {
    /**
     * A null query result gives a null container. Metadata is converted before the heading because
     * the heading's links reuse the container's interaction event as their analytics. A missing
     * module list becomes an empty list rather than null.
     */
    fun convert(tourList: TourListPageQuery.TourList?): TourListContainer? {
        if (tourList == null) return null

        val baseMetadata = tourList.tourListFragment.metadata?.tourViewMetadataEventsFragment?.convert()
        val heading = tourList.tourListFragment.heading?.tmpTextModuleFragment?.convert(baseMetadata?.events?.interactionEvent)
        val modules = tourList.tourListFragment.modules?.convert() ?: emptyList()
        return TourListContainer(heading, baseMetadata, modules)
    }

    /**
     * The body matches the overload above step for step; only the query type differs, since both
     * expose the same tourListFragment.
     */
    fun convert(tourList: TourListViewWithItinerariesQuery.TourList?): TourListContainer? {
        if (tourList == null) return null

        val baseMetadata = tourList.tourListFragment.metadata?.tourViewMetadataEventsFragment?.convert()
        val heading = tourList.tourListFragment.heading?.tmpTextModuleFragment?.convert(baseMetadata?.events?.interactionEvent)
        val modules = tourList.tourListFragment.modules?.convert() ?: emptyList()
        return TourListContainer(heading, baseMetadata, modules)
    }

    /**
     * Entry point for a lone text module with no analytics context, so any links built from it
     * carry null analytics.
     */
    fun convert(textModuleFragment: TmpTextModuleFragment?): ZgIlluminateHubDynamicText? {
        return textModuleFragment?.convert(interactionEvent = null)
    }

    /**
     * Attributes whose conversion returns null are dropped by mapNotNull. A null attribute list
     * yields the plain text with no attributes.
     */
    private fun TmpTextModuleFragment.convert(interactionEvent: ZgIlluminateAnalyticsModel?): ZgIlluminateHubDynamicText {
        val dynamicAttributes = textAttributes?.mapNotNull { attribute ->
           attribute.convert(interactionEvent)
        } ?: emptyList()

        return ZgIlluminateHubDynamicText(text, dynamicAttributes)
    }

    /**
     * Tries the attribute variants in a fixed elvis chain: font weight, URL link, email link,
     * phone link, tooltip. The first non-null result wins. A font-weight attribute with a non-bold
     * weight produces null from its let, so the chain falls through to the link checks. If nothing
     * matches, the result is null and the caller drops the attribute. Every link variant is built
     * with isUnderlined false and the caller's interaction event as analytics.
     */
    private fun TmpTextModuleFragment.TextAttribute.convert(interactionEvent: ZgIlluminateAnalyticsModel?): ZgIlluminateHubDynamicTextAttribute? {
        return this.onTourViewModuleTextFontWeightAttribute?.let { fontWeightAttribute ->
            val tokenIndices = ZgIlluminateHubTextTokenIndices(
                startIndex = fontWeightAttribute.tokenStartIndex,
                endIndex = fontWeightAttribute.tokenEndIndex,
            )
            // Only bold is mapped; any other weight, including an unknown value, produces null for
            // this branch.
            when (fontWeightAttribute.fontWeight) {
                TourViewModuleTextFontWeightAttributeValue.bold -> {
                    ZgIlluminateHubDynamicTextAttribute.FontWeight(tokenIndices, FontWeightType.BOLD)
                }

                else -> {
                    null
                }
            }
        } ?: this.onTourViewModuleTextLinkAttribute?.let { linkAttribute ->
            ZgIlluminateHubDynamicTextAttribute.Link(
                tokenIndices = ZgIlluminateHubTextTokenIndices(
                    startIndex = linkAttribute.tokenStartIndex,
                    endIndex = linkAttribute.tokenEndIndex,
                ),
                isUnderlined = false,
                action = ZgIlluminateHubNavAction.Url(
                    false,
                    null,
                    false,
                    ctaUrl = linkAttribute.url,
                    analytics = interactionEvent,
                ),
            )
        } ?: this.onTourViewModuleTextEmailLinkAttribute?.let { emailLinkAttribute ->
            ZgIlluminateHubDynamicTextAttribute.Link(
                tokenIndices = ZgIlluminateHubTextTokenIndices(
                    startIndex = emailLinkAttribute.tokenStartIndex,
                    endIndex = emailLinkAttribute.tokenEndIndex,
                ),
                isUnderlined = false,
                action = ZgIlluminateHubNavAction.Contact(false, null, value = emailLinkAttribute.uri, analytics = interactionEvent),
            )
        } ?: this.onTourViewModuleTextPhoneLinkAttribute?.let { phoneLinkAttribute ->
            ZgIlluminateHubDynamicTextAttribute.Link(
                tokenIndices = ZgIlluminateHubTextTokenIndices(
                    startIndex = phoneLinkAttribute.tokenStartIndex,
                    endIndex = phoneLinkAttribute.tokenEndIndex,
                ),
                isUnderlined = false,
                action = ZgIlluminateHubNavAction.Contact(false, null, value = phoneLinkAttribute.uri, analytics = interactionEvent),
            )
        } ?: this.onTourViewModuleTextTooltipAttribute?.let { tooltipAttribute ->
            ZgIlluminateHubDynamicTextAttribute.Link(
                tokenIndices = ZgIlluminateHubTextTokenIndices(
                    startIndex = tooltipAttribute.tokenStartIndex,
                    endIndex = tooltipAttribute.tokenEndIndex,
                ),
                isUnderlined = false,
                action = ZgIlluminateHubNavAction.Modal(
                    false,
                    null,
                    content = ZgIlluminateHubModalContent(
                        title = "",
                        body = ZgIlluminateHubModalContentBody.Text(
                            text =
                            ZgIlluminateHubDynamicText(
                                tooltipAttribute.tooltipText,
                                emptyList(),
                            ),
                        ),
                        closeBottomSheetNavAction = ZgIlluminateHubNavAction.CloseBottomSheet(),
                        dismissBottomSheetNavAction = ZgIlluminateHubNavAction.DismissBottomSheet(),
                    ),
                    analytics = interactionEvent,
                ),
            )
        }
    }

    /**
     * Modules are matched in a fixed order (CTA, heading, hero image, list section), and only the
     * first non-null fragment of a module is used. A module that matches none, or a CTA whose
     * conversion returns null, is dropped, so the output can be shorter than the input.
     */
    private fun List<TourListFragment.Module>.convert(): List<TourListModule> {
        return mapNotNull { module ->
            when {
                module.tourViewCTAFragment != null -> module.tourViewCTAFragment?.convert()
                module.tourViewHeadingModuleFragment != null -> module.tourViewHeadingModuleFragment?.convert()
                module.tourViewHeroImageFragment != null -> module.tourViewHeroImageFragment?.convert()
                module.tourViewListSectionFragment != null -> module.tourViewListSectionFragment?.convert()
                else -> null
            }
        }
    }

    /**
     * Only the home-search button variant is supported. Any other button makes this return null,
     * and the module is then dropped by the dispatcher or left null inside a list section. Module
     * metadata and button metadata are converted separately so they can serve as analytics at
     * different levels.
     */
    private fun TourViewCTAFragment.convert(): TourListModule.TourListCtaModule? {
        val ctaFragment = this.ctaButton.onTourViewCTAButton.onTourViewHomeSearchButton ?: return null
        val metadata = this.metadata?.tourViewModuleMetadataEventsFragment?.convert()
        val buttonMetadata = ctaFragment.metadata?.tourViewModuleMetadataEventsFragment?.convert()
        // If the button has no action, or the action converter returns null, a SearchHomes action
        // with a fixed tag and URL is used instead. Its analytics prefer the button's interaction
        // event and fall back to the module's. The label is converted without analytics, and a
        // null button type becomes the primary style.
        val cta =
            TourListCtaButton(
                action =
                ctaFragment.action?.tourViewActionFragment?.convert(buttonMetadata?.events?.interactionEvent)
                    ?: ZgIlluminateHubNavAction.SearchHomes(
                        analyticsTag = "findAHome",
                        analytics = (buttonMetadata ?: metadata)?.events?.interactionEvent,
                        url = "zillow://",
                    ),
                icon = ctaFragment.icon?.convert(),
                label = ctaFragment.label.tmpTextModuleFragment.convert(interactionEvent = null),
                metadata = buttonMetadata,
                style = ctaFragment.type.convert(),
            )
        return TourListModule.TourListCtaModule(
            button = cta,
            metadata = metadata,
        )
    }

    /**
     * Suppresses the lint check on the checked UnsupportedEncodingException that URLEncoder.encode
     * declares; it is caught below.
     */
    @SuppressLint("KtCheckedException")
    private fun TourViewActionFragment.convert(interactionEvent: ZgIlluminateAnalyticsModel?): ZgIlluminateHubNavAction? {
        // Variants are tried in order: navigation, then SMS, then external URL. A navigation
        // action without an appointment hash makes the whole function return null, because return
        // inside the inline let lambda is non-local. The SMS and external variants are then never
        // checked.
        this.onTourViewNavigationAction?.let { navigationAction ->
            val aptHash = navigationAction.appointmentHash ?: return null
            // An operation with no mapping gives a null action. The code then skips the return
            // below and goes on to check the SMS and external variants.
            val action = when (navigationAction.operation) {
                TourViewNavigationActionOperation.CANCEL_TOUR ->
                    ZgIlluminateHubNavAction.TourManagementCancelTour(false, null, appointmentHash = aptHash, analytics = interactionEvent)

                TourViewNavigationActionOperation.RESCHEDULE_TOUR ->
                    ZgIlluminateHubNavAction.TourManagementRescheduleTour(false, null, appointmentHash = aptHash, analytics = interactionEvent)

                // Tour details open a tour-management page, using the fixed deep link from the
                // companion object together with the appointment hash.
                TourViewNavigationActionOperation.VIEW_TOUR_DETAILS ->
                    ZgIlluminateHubNavAction.TourManagementPage(
                        false,
                        null,
                        appointmentHash = aptHash,
                        deepLinkUrl = TOUR_VIEW_PAGE_PATH,
                        analytics = interactionEvent,
                    )
                // The form-based cancel carries only the appointment hash and no analytics, unlike
                // the other operations.
                TourViewNavigationActionOperation.CANCEL_TOUR_WITH_FORM ->
                    ZgIlluminateHubNavAction.TourManagementCancelTourForm(appointmentHash = aptHash)
                else -> null
            }
            if (action != null) return action
        }

        // Builds an SMS contact URI from the fixed prefix, the recipient number and a URL-encoded
        // body query. For example, the body "Hi there" yields "smsto:<number>?body=Hi+there",
        // since URLEncoder encodes spaces as plus signs. If encoding throws, the body query is
        // left off and the URI holds only the recipient.
        this.onTourViewTriggerSMSAction?.let { triggerSMSAction ->
            val encodedBodyParams = try {
                "?body=" + URLEncoder.encode(triggerSMSAction.messageBody, UTF8_CHARSET_NAME)
            } catch (ex: UnsupportedEncodingException) {
                ""
            }

            return ZgIlluminateHubNavAction.Contact(
                false,
                null,
                value = "$SMS_TO_ACTION_URI_PREFIX${triggerSMSAction.recipientPhoneNumber}$encodedBodyParams",
                analytics = interactionEvent,
            )
        }

        // An external action with a null URL returns null from the function immediately. A
        // non-null URL becomes a plain URL navigation.
        this.onTourViewExternalNavigationAction?.let { externalNavigationAction ->
            return externalNavigationAction.url?.let { externalUrl ->
                ZgIlluminateHubNavAction.Url(false, null, false, ctaUrl = externalUrl, analytics = interactionEvent)
            }
        }

        // Reached when no variant is present, or when a navigation variant has a hash but no
        // mapped operation and no other variant follows.
        return null
    }

    /**
     * The when is exhaustive over the enum, so adding an enum constant without a branch will fail
     * to compile. An unknown icon maps to null, which leaves the button without an icon.
     */
    private fun TourViewIcon.convert(): ZgIlluminateHubIconType? {
        return when (this) {
            TourViewIcon.UNKNOWN__ -> null
            TourViewIcon.DetailedIconHandshake -> ZgIlluminateHubIconType.DETAILED_HANDSHAKE
            TourViewIcon.IconArrowLeftOutline -> ZgIlluminateHubIconType.ARROW_LEFT_OUTLINE
            TourViewIcon.IconArrowRightOutline -> ZgIlluminateHubIconType.ARROW_RIGHT_OUTLINE
            TourViewIcon.IconCheckmarkCircleOutline -> ZgIlluminateHubIconType.CHECKMARK_CIRCLE_OUTLINE
            TourViewIcon.IconMessageOutline -> ZgIlluminateHubIconType.ICON_MESSAGE_OUTLINE
        }
    }

    /**
     * Declared on a nullable receiver so a missing button type can be converted directly. Both
     * null and unknown values fall back to the primary style.
     */
    private fun TourViewModuleButtonType?.convert(): ZgIlluminateButtonStyle {
        return when (this) {
            TourViewModuleButtonType.primary -> ZgIlluminateButtonStyle.PRIMARY
            TourViewModuleButtonType.secondary -> ZgIlluminateButtonStyle.SECONDARY
            TourViewModuleButtonType.tertiary -> ZgIlluminateButtonStyle.TERTIARY
            TourViewModuleButtonType.caution -> ZgIlluminateButtonStyle.CAUTION
            TourViewModuleButtonType.UNKNOWN__ -> ZgIlluminateButtonStyle.PRIMARY
            null -> ZgIlluminateButtonStyle.PRIMARY
        }
    }

    /**
     * The heading keeps only its raw text, with its attributes discarded. The subheading keeps its
     * attributes, and its links get the module's interaction event as analytics.
     */
    private fun TourViewHeadingModuleFragment.convert(): TourListModule.TourListHeadingModule {
        val baseMetadata = this.metadata?.tourViewModuleMetadataEventsFragment?.convert()
        return TourListModule.TourListHeadingModule(
            this.heading?.let { ZgIlluminateHubDynamicText(it.text, emptyList()) },
            this.subheading?.tmpTextModuleFragment?.convert(interactionEvent = baseMetadata?.events?.interactionEvent),
            baseMetadata,
        )
    }

    /**
     * Unlike the other modules, the hero image's photo fragment is non-null, so this conversion
     * always produces a module.
     */
    private fun TourViewHeroImageFragment.convert(): TourListModule.TourListHeroImageModule {
        val baseMetadata = this.metadata?.tourViewModuleMetadataEventsFragment?.convert()
        return TourListModule.TourListHeroImageModule(
            this.photo.tourViewModulePhotoFragment.convert(),
            baseMetadata,
        )
    }

    /**
     * Formats are mapped one to one, in their original order, so consumers picking a format see
     * the server's order.
     */
    private fun TourViewModulePhotoFragment.convert(): TourListPhoto {
        return TourListPhoto(
            formats = formats.map { format -> format.tourViewModulePhotoFormatFragment.convert() },
            label = this.label,
        )
    }

    private fun TourViewModulePhotoFormatFragment.convert(): TourListPhotoFormat {
        return TourListPhotoFormat(
            type = type.convert(),
            url = url,
        )
    }

    /**
     * Only SVG keeps its type; every other value, including unknown, is treated as PNG.
     */
    private fun TourViewModulePhotoFormatType.convert(): TourListPhotoFormatType {
        return when (this) {
            TourViewModulePhotoFormatType.SVG -> TourListPhotoFormatType.SVG
            else -> TourListPhotoFormatType.PNG
        }
    }

    /**
     * The nested CTA becomes null when its button variant is unsupported. A missing card list
     * becomes an empty list, and each card is converted even when the section has no heading or
     * CTA.
     */
    private fun TourViewListSectionFragment.convert(): TourListModule.TourListSectionModule {
        val base = this.metadata?.tourViewModuleMetadataEventsFragment?.convert()

        return TourListModule.TourListSectionModule(
            ctaModule = this.callToAction?.tourViewCTAFragment?.convert(),
            heading = this.heading?.tourViewHeadingModuleFragment?.convert(),
            cards = this.tourCards?.map { card -> card.tourViewTourListCardFragment.convert() } ?: emptyList(),
            metadata = base,
        )
    }

    /**
     * The card's action uses the card's own interaction event. Heading, subtitle and title are
     * converted without analytics, so links inside them carry none.
     */
    private fun TourViewTourListCardFragment.convert(): TourListCard {
        val base = this.metadata?.tourViewModuleMetadataEventsFragment?.convert()
        return TourListCard(
            action = this.action?.tourViewActionFragment?.convert(base?.events?.interactionEvent),
            heading = this.heading?.tmpTextModuleFragment?.convert(interactionEvent = null),
            metadata = base,
            propertyPhoto = this.propertyPhoto?.tourViewModulePhotoFragment?.convert(),
            subtitle = this.subtitle?.tmpTextModuleFragment?.convert(interactionEvent = null),
            tag = this.tag?.tourViewModuleTagFragment?.convert(),
            title = this.title?.tmpTextModuleFragment?.convert(interactionEvent = null),
        )
    }

    /**
     * Appearance and size are looked up from the enums' raw string values through safeValueOf. The
     * content text's links get the tag's own interaction event.
     */
    private fun TourViewModuleTagFragment.convert(): TourListTag {
        val base = this.metadata?.tourViewModuleMetadataEventsFragment?.convert()
        return TourListTag(
            appearance = TourListTagAppearance.safeValueOf(this.appearance?.rawValue),
            content = this.content?.tmpTextModuleFragment
                ?.convert(interactionEvent = base?.events?.interactionEvent),
            metadata = base,
            size = TourListTagSize.safeValueOf(this.size?.rawValue),
        )
    }

    /**
     * Fixed strings for the SMS URI prefix, the tour-details deep link and the charset name that
     * URLEncoder uses.
     */
    private companion object {
        const val SMS_TO_ACTION_URI_PREFIX = "smsto:"
        const val TOUR_VIEW_PAGE_PATH = "zillow://tour-list-page"
        const val UTF8_CHARSET_NAME = "UTF-8"
    }
}
