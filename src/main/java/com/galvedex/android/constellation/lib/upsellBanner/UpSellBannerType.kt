package com.galvedex.android.constellation.lib.upsellBanner

import androidx.annotation.ColorRes
import com.galvedex.android.constellation.lib.R

/**
 * Color set of an [UpsellBannerView]; the upsellBannerType attribute's values are 1 to 4 in this
 * order.
 */
enum class UpSellBannerType(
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

/** The banner type for the upsellBannerType attribute's value (1-based); unknown values give SOFT. */
fun getBannerTypeFromAttr(value: Int): UpSellBannerType =
    UpSellBannerType.entries.getOrNull(value - 1) ?: UpSellBannerType.SOFT
