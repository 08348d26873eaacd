package com.galvedex.android.hdp.vowupsell.ui.state

/**
 * UI state for the VOW details layout.
 *
 * @param upsellTitle The resource ID for the title of the upsell section.
 * @param upsellCtaButtonTile The resource ID for the text of the call-to-action button.
 * @param leadingIcon The resource ID for the icon displayed in the layout.
 * @param upsellCardContent The content to be rendered within the upsell card.
 */
data class VowDetailsLayoutState(
    val upsellTitle: Int,
    val upsellCtaButtonTile: Int,
    val leadingIcon: Int,
    val upsellCardContent: UpsellCardContent
)
