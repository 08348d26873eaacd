package com.galvedex.android.imx.model.graphql

import javax.inject.Inject

import android.net.Uri

import com.galvedex.android.imx.gql.fragment.ImxUfoFragment
import com.galvedex.android.imx.model.Ufo
import com.galvedex.android.imx.model.toRendering

/**
 * Present a model from [ImxUfoFragment] in a more easily-consumable state.
 */
class ImxUfoFragmentBuilder @Inject constructor() {
    /**
     * Convert an [ImxUfoFragment] into a [Ufo] or null.
     *
     * @param imxUfoFragment UFO data.
     * @return [Ufo] item, or null if [imxUfoFragment] or underlying data are null, or the splat URL
     * is not a valid http(s) URL.
     */
    fun convertImxUfoFragment(imxUfoFragment: ImxUfoFragment?): Ufo? =
        imxUfoFragment
            ?.ufo
            ?.takeIf { isValidUrl(it.splatUrl) }
            ?.run {
                Ufo(
                    uxSchemaVersion = uxSchemaVersion,
                    ufoGuid = ufoGuid,
                    ufoRevisionId = ufoRevisionId,
                    splatUrl = splatUrl,
                    rendering = rendering.toRendering(),
                )
            }

    private fun isValidUrl(url: String): Boolean =
        Uri.parse(url).run {
            scheme in listOf("http", "https") &&
                !host.isNullOrEmpty() &&
                !path.isNullOrEmpty()
        }
}
