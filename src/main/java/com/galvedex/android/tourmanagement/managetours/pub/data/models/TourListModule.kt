/*
 * Defines the module kinds a tour list can hold and how each one becomes flat display items.
 * Heading, hero image and CTA modules each yield exactly one item. A section module yields its own
 * section item followed by one item per card. TourListContainer calls toTourListItems on every
 * module and joins the results.
 */
package com.galvedex.android.tourmanagement.managetours.pub.data.models

import com.galvedex.android.tourmanagement.touragreement.pub.model.TouringMetadata
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText
import com.galvedex.android.tourmanagement.managetours.pub.data.models.domain.TourListItem

/**
 * Parsing and metadata for each individual component within the "modules" list
 * of the [TourListContainer]
 */
public sealed interface TourListModule {
    /**
     * Returns this module's items in display order, and the container appends them as they are.
     */
    fun toTourListItems(): List<TourListItem>

    /**
     * Used both as a top-level module and nested inside a section, where toTourListItem supplies
     * the section's heading.
     */
    data class TourListHeadingModule(
        val heading: ZgIlluminateHubDynamicText?,
        private val subheading: ZgIlluminateHubDynamicText?,
        val metadata: TouringMetadata?
    ): TourListModule {
        fun toTourListItem(): TourListItem.TourListHeadingModuleItem {
            return TourListItem.TourListHeadingModuleItem(heading, subheading, metadata)
        }

        override fun toTourListItems(): List<TourListItem> {
            return listOf(toTourListItem())
        }
    }

    data class TourListSectionModule(
        private val ctaModule: TourListCtaModule?,
        private val heading: TourListHeadingModule?,
        private val cards: List<TourListCard>,
        val metadata: TouringMetadata?
    ) : TourListModule {
        fun toTourListSectionItem(): TourListItem.TourListSectionModuleItem {
            return TourListItem.TourListSectionModuleItem(ctaModule?.toTourListItem(), heading?.toTourListItem(), metadata)
        }

        /**
         * The section item comes first, then its cards, so a section with three cards yields four
         * items.
         */
        override fun toTourListItems(): List<TourListItem> {
            // Falls back to "empty_section" when the heading module or its text is null, so card
            // test tags always have a prefix.
            val headingText = heading?.heading?.text ?: "empty_section"
            // Each card's test tag joins the heading text with its zero-based index, so a heading
            // "Upcoming" with two cards gives "Upcoming.card.0" and "Upcoming.card.1".
            val cardItems = cards.mapIndexed { index, card ->
                TourListItem.TourListCardModuleItem(
                    action = card.action,
                    heading = card.heading,
                    propertyPhoto = card.propertyPhoto,
                    subtitle = card.subtitle,
                    tag = card.tag,
                    title = card.title,
                    metadata = card.metadata,
                    testTag = "$headingText.card.$index",
                )
            }
            return listOf(
                toTourListSectionItem(),
            ) + cardItems
        }
    }

    data class TourListHeroImageModule(
        private val photo: TourListPhoto,
        val metadata: TouringMetadata?
    ) : TourListModule {
        fun toTourListItem(): TourListItem.TourListHeroImageModuleItem {
            return TourListItem.TourListHeroImageModuleItem(photo, metadata)
        }

        override fun toTourListItems(): List<TourListItem> {
            return listOf(toTourListItem())
        }
    }

    /**
     * When nested in a section, only toTourListItem is called on this module, and toTourListItems
     * is not.
     */
    data class TourListCtaModule(
        private val button: TourListCtaButton,
        val metadata: TouringMetadata?
    ) : TourListModule {
        fun toTourListItem(): TourListItem.TourListCtaModuleItem {
            return TourListItem.TourListCtaModuleItem(button, metadata)
        }

        override fun toTourListItems(): List<TourListItem> {
            return listOf(toTourListItem())
        }
    }
}
