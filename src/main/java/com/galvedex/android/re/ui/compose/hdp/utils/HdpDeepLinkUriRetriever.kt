package com.galvedex.android.re.ui.compose.hdp.utils

import androidx.compose.runtime.Composable
import javax.inject.Inject

/**
 * Gives injected HDP modules the deep link URI that opened the current home detail page, or null
 * when the page was not opened from a deep link.
 */
class HdpDeepLinkUriRetriever @Inject constructor() {
    @Composable
    fun getDeeplinkUri(): String? = com.galvedex.android.re.ui.compose.hdp.utils.getDeeplinkUri()
}
