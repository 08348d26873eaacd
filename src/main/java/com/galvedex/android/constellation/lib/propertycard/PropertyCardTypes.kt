package com.galvedex.android.constellation.lib.propertycard

import android.view.View
import android.widget.ImageView

/** The four layouts of [PropertyCardView]; the cardType attribute's values follow this order. */
enum class PropertyCardType { LARGE, SMALL, HORIZONTAL, FLAG }

/** The color sets of the card's badge; the badgeType attribute's values follow this order. */
enum class BadgeType { STANDARD, NOTIFICATION, ZILLOW_BRAND }

/**
 * How data area two is emphasized: as given, with its digits bold, or with its dollar prices
 * bold; the dataAreaTwoFormattingType attribute's values follow this order.
 */
enum class TextFormattingType { NONE, NUMBER_BOLD, BOLD_PRICE }

/** The badge type for the badgeType attribute's value; unset (-1) or unknown gives none. */
fun getBadgeTypeFromAttrEnumValue(value: Int): BadgeType? = BadgeType.entries.getOrNull(value)

/** The card type for the cardType attribute's value; unset (-1) or unknown gives none. */
fun getPropertyCardTypeFromAttrEnumValue(value: Int): PropertyCardType? =
    PropertyCardType.entries.getOrNull(value)

/** The formatting for the dataAreaTwoFormattingType attribute's value; unset or unknown is NONE. */
fun getTextFormattingTypeFromAttrEnumValue(value: Int): TextFormattingType =
    TextFormattingType.entries.getOrNull(value) ?: TextFormattingType.NONE

/** Called when the card itself is tapped. */
fun interface CardClickListener {
    fun onCardClicked()
}

/** Called when the heart is tapped, with the heart's new selected state. */
fun interface HeartIconClickListener {
    fun onHeartIconClicked(isSelected: Boolean)
}

/** Called when the more-menu icon is tapped, with the icon's touch area. */
fun interface MoreMenuClickListener {
    fun onMoreMenuClicked(view: View?)
}

/** Fills the image view of one carousel page. */
fun interface CarouselImageBindListener {
    fun onBindCarouselImage(carouselImage: ImageView, position: Int)
}

/** Called when a carousel page is tapped, with its position. */
fun interface CarouselImageClickListener {
    fun onCarouselImageClicked(position: Int)
}

/** Called when a carousel page is swiped vertically, with its position. */
fun interface CarouselVerticalSwipeListener {
    fun onCarouselVerticalSwipe(position: Int)
}
