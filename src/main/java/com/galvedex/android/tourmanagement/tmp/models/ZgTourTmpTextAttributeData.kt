/*
 * Styled-range models for server text. Each subclass pairs an index range with one kind of style:
 * a link url, a font weight, a font type or a colour. Each passes its overridden indices up to the
 * base constructor, so the base and subclass views of them agree.
 */
package com.galvedex.android.tourmanagement.tmp.models

/**
 * A style over the range [tokenStartIndex, tokenEndIndex) of a [ZgTourTmpTextData] text.
 */
sealed class ZgTourTmpTextAttributeData(
    open val tokenStartIndex: Int,
    open val tokenEndIndex: Int,
) {
    /**
     * For the text "Call us now", a start of 8 and an end of 11 make the link cover "now".
     */
    data class ZgTourTmpLinkAttributeData(
        override val tokenStartIndex: Int,
        override val tokenEndIndex: Int,
        val url: String,
    ) : ZgTourTmpTextAttributeData(tokenStartIndex, tokenEndIndex)

    data class ZgTourTmpFontWeightAttributeData(
        override val tokenStartIndex: Int,
        override val tokenEndIndex: Int,
        val fontWeightType: ZgTourTmpFontWeightType,
    ) : ZgTourTmpTextAttributeData(tokenStartIndex, tokenEndIndex)

    data class ZgTourTmpFontTypeAttributeData(
        override val tokenStartIndex: Int,
        override val tokenEndIndex: Int,
        val fontType: ZgTourTmpFontType,
    ) : ZgTourTmpTextAttributeData(tokenStartIndex, tokenEndIndex)

    data class TourViewFontColorAttributeData(
        override val tokenStartIndex: Int,
        override val tokenEndIndex: Int,
        val fontColor: TourViewFontColor,
    ) : ZgTourTmpTextAttributeData(tokenStartIndex, tokenEndIndex)
}
