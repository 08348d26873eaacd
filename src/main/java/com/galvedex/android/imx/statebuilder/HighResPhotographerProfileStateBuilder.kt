/*
 * Maps the optional high-res photographer in successful data to a profile state with name, avatar
 * and profile URL, and gives null when there is none.
 */
package com.galvedex.android.imx.statebuilder

import com.galvedex.android.imx.model.ImxData
import com.galvedex.android.imx.ui.state.PhotographerProfileState

class HighResPhotographerProfileStateBuilder {
    fun build(imxData: ImxData.Success): PhotographerProfileState? {
        return imxData.highResPhotographer?.let {
            PhotographerProfileState(
                name = it.photographerName,
                avatarUrl = it.profilePhotoUrl,
                profileUrl = it.profileUrl
            )
        }
    }
}
