/*
 * Builds the photographer profile state from loaded viewer data, copying the tour photographer's
 * name, profile photo URL and profile URL across unchanged.
 */
package com.galvedex.android.imx.statebuilder

import com.galvedex.android.imx.model.ImxData
import com.galvedex.android.imx.ui.state.PhotographerProfileState
import javax.inject.Inject

public class TourPhotographerProfileStateBuilder @Inject constructor() {
    /**
     * Accepts only the Success case, so callers must already hold loaded data.
     */
    public fun build(imxData: ImxData.Success): PhotographerProfileState? {
        // No tour photographer means no profile state is built.
        return imxData.tourPhotographer?.let {
            PhotographerProfileState(
                name = it.photographerName,
                avatarUrl = it.profilePhotoUrl,
                profileUrl = it.profileUrl
            )
        }
    }
}
