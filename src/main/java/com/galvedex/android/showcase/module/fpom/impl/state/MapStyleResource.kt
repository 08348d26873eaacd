package com.galvedex.android.showcase.module.fpom.impl.state

import androidx.annotation.RawRes

/**
 * The map's style, given as JSON text or as a raw resource holding it.
 */
sealed interface MapStyleResource {
    data class JsonResource(val json: String) : MapStyleResource

    data class RawResource(@RawRes val resId: Int) : MapStyleResource
}
