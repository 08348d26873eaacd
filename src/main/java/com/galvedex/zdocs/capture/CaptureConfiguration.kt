package com.galvedex.zdocs.capture

import androidx.annotation.StyleRes

/**
 * How Capture shows the captured pages and what it hands back.
 *
 * @param viewType the review screen: a pager of pages or a list of them
 * @param allowMultipleDocument whether more than one page may be captured
 * @param themeResId the theme of the capture screens; 0 keeps the host's theme
 * @param captureFormatType what the ML Kit scanner returns
 * @param pageLimit the most pages the ML Kit scanner takes; 0 means no limit
 * @param isMlKitEnabled whether capture goes through the ML Kit document scanner
 */
class CaptureConfiguration(
    val viewType: ViewType = ViewType.CAROUSEL,
    val allowMultipleDocument: Boolean = true,
    @StyleRes val themeResId: Int = 0,
    val captureFormatType: CaptureFormatType = CaptureFormatType.JPEG,
    val pageLimit: Int = if (allowMultipleDocument) 0 else 1,
    val isMlKitEnabled: Boolean = false,
    private val reviewEnabled: Boolean = true,
) {
    enum class ViewType {
        CAROUSEL,
        LIST,
    }

    enum class CaptureFormatType {
        JPEG,
        PDF,
    }

    /** Whether the captured pages are shown for review before they are returned. */
    fun isReviewEnabled(): Boolean = reviewEnabled
}
