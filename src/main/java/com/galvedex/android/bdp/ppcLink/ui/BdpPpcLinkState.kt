package com.galvedex.android.bdp.ppcLink.ui

/**
 * The building's PPC link: its text, where it leads, how the text is styled, and the interstitial
 * sheet shown before leaving, when the building asks for one.
 */
data class BdpPpcLinkState(
    val linkText: String,
    val link: String?,
    val linkTextStyle: PpcTextStyle = PpcTextStyle.CaptionBold,
    val ppcInterstitial: PpcInterstitialState? = null,
) {
    enum class PpcTextStyle {
        BodyBold,
        CaptionBold,
    }
}
