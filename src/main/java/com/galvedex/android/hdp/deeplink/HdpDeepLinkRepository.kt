package com.galvedex.android.hdp.deeplink

import android.net.Uri
import kotlinx.coroutines.flow.StateFlow

/**
 * The deep link the listing page was opened with, once its content is shown; null until then.
 * Variant view models read it to open the part of the page the link names.
 */
interface HdpDeepLinkRepository {
    val deepLinkRoute: StateFlow<Uri?>

    fun setDeepLinkRoute(route: Uri)

    fun isDeepLinkRouteConsumed(): Boolean

    fun consumeDeepLink()
}
