/*
 * Builds test-tag strings for media ids by formatting the id into a fixed pattern.
 */
package com.galvedex.android.imx.ui.components

import com.galvedex.android.imx.MediaId
import com.galvedex.android.imx.PanoramaId
import com.galvedex.android.imx.PhotoId

internal val MediaId.testTag: String
    get() = tag("photo %s")

internal val MediaId?.mediaErrorTestTag: String
    get() = tag("media error %s")

private fun MediaId?.tag(format: String): String {
    // A null id still yields a tag, since %s formats null as the text null.
    return when (this) {
        is PanoramaId -> String.format(format, id)
        is PhotoId -> String.format(format, id)
        null -> String.format(format, null)
    }
}
