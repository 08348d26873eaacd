package com.galvedex.android.propertycard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Draws the loading placeholder of a property card collection.
 */
interface CollectionContentLoading {
    @Composable
    fun CollectionLoading(modifier: Modifier)
}
