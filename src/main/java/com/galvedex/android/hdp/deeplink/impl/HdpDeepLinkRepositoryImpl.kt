/*
 * Holds the page's deep link in a StateFlow alongside a separate consumed flag. setDeepLinkRoute
 * publishes a route and clears the flag, while consumeDeepLink only sets the flag and leaves the
 * route readable.
 */
package com.galvedex.android.hdp.deeplink.impl

import android.net.Uri
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.anvil.SingleInHdpComposeViewModel
import com.galvedex.android.hdp.deeplink.HdpDeepLinkRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@ContributesBinding(AnvilHdpComposeViewModelScope::class)
@SingleInHdpComposeViewModel
class HdpDeepLinkRepositoryImpl @Inject constructor() : HdpDeepLinkRepository {
    private val mutableDeepLinkRoute = MutableStateFlow<Uri?>(null)

    override val deepLinkRoute: StateFlow<Uri?> = mutableDeepLinkRoute.asStateFlow()

    private var isConsumed = false

    override fun setDeepLinkRoute(route: Uri) {
        // The flag is reset before publishing, so collectors woken by the new route see it
        // unconsumed. Setting an equal Uri again emits nothing but still clears the flag.
        isConsumed = false
        mutableDeepLinkRoute.value = route
    }

    override fun isDeepLinkRouteConsumed(): Boolean = isConsumed

    override fun consumeDeepLink() {
        isConsumed = true
    }
}
