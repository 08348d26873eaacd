package com.galvedex.android.touring.webview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The web page a touring flow opens in a web view: its [url], the screen [title] (read as HTML when
 * [useHtmlTitle]), [customData] carried along with it, and whether it shows a toolbar.
 */
@Parcelize
data class TourWebViewData(
    val url: String,
    val title: String? = null,
    val useHtmlTitle: Boolean = false,
    val customData: Map<String, String>? = null,
    val showToolbar: Boolean = true,
) : Parcelable
