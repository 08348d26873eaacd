package com.galvedex.android.touring.models.form

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A span of a form's disclaimer text, from [tokenStartIndex] up to [tokenEndIndex] (exclusive),
 * that opens a link or a tooltip.
 */
sealed class ContactFormTextAttributeData : Parcelable {

    @Parcelize
    data class ContactFormTextLinkAttribute(
        val tokenStartIndex: Int,
        val tokenEndIndex: Int,
        val url: String,
    ) : ContactFormTextAttributeData()

    @Parcelize
    data class ContactFormTextTooltipAttribute(
        val tokenStartIndex: Int,
        val tokenEndIndex: Int,
        val tooltipText: String,
    ) : ContactFormTextAttributeData()
}
