/*
 * Draws only a HorizontalLineDivider with its default arguments and nothing else around it.
 */
package com.galvedex.android.srp.autocomplete.screen.ui.menu

import androidx.compose.runtime.Composable
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider

@Composable
private fun SrpAutocompleteCategoryDividerContent() {
    HorizontalLineDivider()
}
