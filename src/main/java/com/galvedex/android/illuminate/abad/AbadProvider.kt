package com.galvedex.android.illuminate.abad

import android.content.Context
import android.content.Intent

/**
 * Reads the ABAD disclosure and whether the user has seen it, and builds the intent of the screen
 * that shows it.
 */
interface AbadProvider {
    fun getAbadViewerIntent(
        context: Context,
        abadViewerData: AbadViewerData,
        abadMetadata: AbadMetadata,
    ): Intent

    suspend fun getAbadDocumentTextAndHasReadStatus(context: Context): AbadViewerData
}
