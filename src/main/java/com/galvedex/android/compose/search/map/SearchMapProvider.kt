/*
 * A composable map draws SearchMapState and reports each SearchMapEvent through onEvent.
 */
package com.galvedex.android.compose.search.map

import androidx.compose.runtime.Composable

interface SearchMapProvider {

    @Composable
    fun Content(state: SearchMapState, onEvent: (SearchMapEvent) -> Unit)
}
