/*
 * Tells a PerimeterX block apart from a plain 403 by asking the PerimeterX SDK whether the
 * response body is its block response. A missing body is no block.
 */
package com.galvedex.android.illuminate.network

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.perimeterx.mobile_sdk.PerimeterX
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RealZgIlluminatePerimeterXManager @Inject constructor() : ZgIlluminatePerimeterXManager {
    override fun isPerimeterXException(body: String?): Boolean =
        body != null && PerimeterX.isRequestBlockedError(body)
}
