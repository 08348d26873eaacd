package com.galvedex.android.zmv.photos.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.zmv.photo.pager.PillContent

/**
 * A pill composable indicating that the listing is sourced by Zillow
 */
@Composable
fun SourcedByZillow(modifier: Modifier = Modifier) {
    // The modifier is forwarded unchanged and PillContent supplies the pill's look.
    PillContent(modifier) {
    }
}
