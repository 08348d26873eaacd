package com.galvedex.android.imx.model.graphql

import javax.inject.Inject

import com.galvedex.android.imx.gql.fragment.ImxHighResPhotographerFragment
import com.galvedex.android.imx.model.Photographer

/**
 * Present a model from [ImxHighResPhotographerFragment] in a more easily-consumable state.
 */
class ImxHighResPhotographerFragmentBuilder @Inject constructor() {
    /**
     * Convert an [ImxHighResPhotographerFragment] into a [Photographer].
     *
     * @return The photographer of the high-res photos, or null if the listing has none.
     */
    fun convertHighResPhotographerFragment(
        imxHighResPhotographerFragment: ImxHighResPhotographerFragment?,
    ): Photographer? =
        imxHighResPhotographerFragment
            ?.photographers
            ?.highResPhotos
            ?.let {
                Photographer(
                    photographerName = it.name,
                    profilePhotoUrl = it.photoUrl,
                    profileUrl = it.websiteUrl,
                )
            }
}
