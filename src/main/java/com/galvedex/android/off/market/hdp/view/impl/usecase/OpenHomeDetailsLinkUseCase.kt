package com.galvedex.android.off.market.hdp.view.impl.usecase

import android.content.Intent
import android.net.Uri
import com.galvedex.android.util.Logger
import javax.inject.Inject

/**
 * Opens one of the home's web links (edit facts, release a claim) in the screen that views it.
 */
class OpenHomeDetailsLinkUseCase @Inject constructor(
    private val activityResultHandler: HdpActivityResultHandler,
    private val logger: Logger,
) {
    /** A link without a scheme names no page: it is logged and nothing opens. */
    fun openHdpLink(url: String) {
        val uri = Uri.parse(url)
        if (uri.scheme.isNullOrEmpty()) {
            logger.error("Home details link without a scheme: $url")
            return
        }
        activityResultHandler.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
