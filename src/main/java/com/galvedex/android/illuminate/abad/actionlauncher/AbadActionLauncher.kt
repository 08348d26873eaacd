/*
 * Takes the same viewer data and metadata pair as AbadProvider.getAbadViewerIntent.
 */
package com.galvedex.android.illuminate.abad.actionlauncher

import android.content.Context
import com.galvedex.android.illuminate.abad.AbadMetadata
import com.galvedex.android.illuminate.abad.AbadViewerData

/**
 * Shows the ABAD disclosure to the user.
 */
interface AbadActionLauncher {
    fun launchAbadAction(context: Context, abadViewerData: AbadViewerData, abadMetadata: AbadMetadata)
}
