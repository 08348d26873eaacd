package com.galvedex.android.constellation.lib.upsellCard

import androidx.annotation.ColorRes
import com.galvedex.android.constellation.lib.R

/**
 * Color set of an [UpsellCardView]; the upsellCardType attribute's values are 1 to 4 in this
 * order.
 */
enum class CardType(
    @ColorRes val textColor: Int,
    @ColorRes val buttonTextColor: Int,
    @ColorRes val backgroundColor: Int,
    @ColorRes val buttonRippleColor: Int,
) {
    SOFT(R.color.text_primary, R.color.brand_primary, R.color.aqua_200, R.color.aqua_300),
    NEUTRAL(R.color.text_primary, R.color.brand_primary, android.R.color.white, R.color.gray_200),
    HERO(android.R.color.white, android.R.color.white, R.color.brand_primary, R.color.aqua_300),
    IMPACT(android.R.color.white, android.R.color.white, R.color.gray_600, R.color.gray_200),
}

/** Whether the card shows a detail icon or an image; the upsellCardLayout attribute's values are 1 and 2. */
enum class CardLayout { WITH_ICON, WITH_IMAGE }

/** The card type for the upsellCardType attribute's value (1-based); unknown values give SOFT. */
fun getCardTypeFromAttr(value: Int): CardType = CardType.entries.getOrNull(value - 1) ?: CardType.SOFT

/** The layout for the upsellCardLayout attribute's value (1-based); unknown values give the icon layout. */
fun getCardGraphicFromAttr(value: Int): CardLayout =
    CardLayout.entries.getOrNull(value - 1) ?: CardLayout.WITH_ICON
