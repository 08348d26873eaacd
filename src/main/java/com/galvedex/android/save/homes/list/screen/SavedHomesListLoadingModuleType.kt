/*
 * Shows a loading spinner that fills the viewport, as one item of the saved homes lazy list.
 */
package com.galvedex.android.save.homes.list.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator
import javax.inject.Inject

class SavedHomesListLoadingModuleType @Inject constructor(): SavedHomeListModuleType {

    @Composable
    override fun LazyItemScope.GetComposable(modifier: Modifier) {
        // fillParentMaxSize sizes the box to the lazy list's viewport rather than to the item's
        // content, so the spinner is centred on screen.
        Box(
            modifier = modifier.fillParentMaxSize(), contentAlignment = Alignment.Center
        ) {
            IndeterminateCircularProgressIndicator()
        }
    }

}
