package com.galvedex.android.homerecs.infosheet

import androidx.compose.runtime.Composable

/**
 * The body of the recommendations info bottom sheet.
 */
interface RecommendationsInfoSheetContent {
    @Composable
    fun Content()
}
