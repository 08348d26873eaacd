/*
 * Models each row the tours list can show as one of five subclasses of a sealed class, so a when
 * over a row covers every kind without an else branch. Every row carries optional metadata and a
 * test tag. Four kinds default their tag to a fixed name, while a card must be given one. A
 * section row holds its heading and call-to-action rows inside it rather than standing beside
 * them.
 */
package com.galvedex.android.tourmanagement.managetours.pub.data.models.domain

import com.galvedex.android.tourmanagement.touragreement.pub.model.TouringMetadata
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListCtaButton
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListPhoto
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListTag

/**
 * One row of the tours list, flattened from the list's modules. testTag names the row in UI
 * tests; a card's tag says which section and position it has.
 */
sealed class TourListItem {

    abstract val metadata: TouringMetadata?

    abstract val testTag: String

    data class TourListHeadingModuleItem(
        val heading: ZgIlluminateHubDynamicText?,
        val subheading: ZgIlluminateHubDynamicText?,
        override val metadata: TouringMetadata?,
        override val testTag: String = "tour_list_heading_module",
    ) : TourListItem()

    /**
     * Both nested rows are optional, so a section may have a heading, a button, both or neither.
     */
    data class TourListSectionModuleItem(
        val ctaModule: TourListCtaModuleItem?,
        val heading: TourListHeadingModuleItem?,
        override val metadata: TouringMetadata?,
        override val testTag: String = "tour_list_section_module",
    ) : TourListItem()

    /**
     * No default tag here, unlike every other kind, so each card is built with its own.
     */
    data class TourListCardModuleItem(
        val action: ZgIlluminateHubNavAction?,
        val heading: ZgIlluminateHubDynamicText?,
        val propertyPhoto: TourListPhoto?,
        val subtitle: ZgIlluminateHubDynamicText?,
        val tag: TourListTag?,
        val title: ZgIlluminateHubDynamicText?,
        override val metadata: TouringMetadata?,
        override val testTag: String,
    ) : TourListItem()

    data class TourListHeroImageModuleItem(
        val photo: TourListPhoto,
        override val metadata: TouringMetadata?,
        override val testTag: String = "tour_list_hero_image_module",
    ) : TourListItem()

    data class TourListCtaModuleItem(
        val button: TourListCtaButton,
        override val metadata: TouringMetadata?,
        override val testTag: String = "tour_list_cta_module",
    ) : TourListItem()
}
