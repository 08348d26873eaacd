package com.galvedex.android.imx.model.graphql

import javax.inject.Inject

import com.galvedex.android.imx.gql.fragment.ImxTourPhotographerFragment
import com.galvedex.android.imx.model.Photographer

/**
 * Present a model from [ImxTourPhotographerFragment] in a more easily-consumable state.
 */
class ImxTourPhotographerFragmentBuilder @Inject constructor() {
    /**
     * Convert an [ImxTourPhotographerFragment] into a [Photographer].
     *
     * @return The photographer of the 3-D tour, or null if the listing has none. The fragment
     * carries no website, so profileUrl is null.
     */
    fun convertTourPhotographerFragment(
        imxTourPhotographerFragment: ImxTourPhotographerFragment?,
    ): Photographer? =
        imxTourPhotographerFragment
            ?.photographers
            ?.tour
            ?.let {
                Photographer(
                    photographerName = it.name,
                    profilePhotoUrl = it.photoUrl,
                    profileUrl = null,
                )
            }
}
