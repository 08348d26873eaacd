/*
 * Holds resource IDs and optional link, upsell and tracking details for one ways-to-sell option.
 * Only the title, icon, description and CTA text are required; the CTA link may come from a
 * resource ID or a string.
 */
package com.galvedex.android.hdp.waystosell.ui

import androidx.annotation.AnyRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galvedex.android.off.market.hdp.analytics.pub.ListingTransparencyCtaType
import com.galvedex.android.upsell.provider.pub.data.UpsellType

data class WaysToSellData(
    @StringRes val titleResourceId: Int,
    @DrawableRes val iconResourceId: Int,
    @StringRes val descriptionResourceId: Int,
    @StringRes val ctaTextResourceId: Int,
    @AnyRes val ctaUrlResourceId: Int? = null,
    val ctaUrl: String? = null,
    val ownerOptionsDescriptionData: OwnerOptionsDescriptionData? = null,
    val upsellType: UpsellType? = null,
    val trackingToken: String? = null,
    val ctaType: ListingTransparencyCtaType? = null,
)
