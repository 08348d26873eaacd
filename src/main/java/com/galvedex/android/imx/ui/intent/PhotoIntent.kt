package com.galvedex.android.imx.ui.intent

import com.galvedex.android.imx.PhotoReference

/** The photo tab's intents. */
sealed interface PhotoIntent : ImxIntent {
    /** The user moved to another photo, given by id (and index, when the pager knows it). */
    data class SelectPhoto(val reference: PhotoReference) : PhotoIntent
}
