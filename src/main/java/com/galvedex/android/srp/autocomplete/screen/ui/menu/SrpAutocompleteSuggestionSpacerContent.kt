/*
 * Places an empty Spacer sized only in width, to Constellation.size.spacing.default, with nothing
 * drawn inside it.
 */
package com.galvedex.android.srp.autocomplete.screen.ui.menu

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
private fun SrpAutocompleteSuggestionSpacerContent() {
    Spacer(modifier = Modifier.width(Constellation.size.spacing.default))
}
