/*
 * Draws a full-width bar whose single bare text button sits at the end edge. Each tap flips the
 * button's label between the map and list strings, then calls onClick.
 */
package com.galvedex.android.saved.search.screen.impl.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.saved.search.screen.impl.R

@Composable
fun SavedSearchMapListButtonBar(
    modifier: Modifier = Modifier,
    showMap : Boolean = false,
    onClick : () -> Unit = { },
) {
    // The parameter only seeds this state on first composition; remember has no key, so a later
    // showMap argument is ignored. For example, starting with false shows the list label, and one
    // tap shows the map label.
    val showMap = remember { mutableStateOf(showMap) }

    ConstellationThemedSurface(brand = ConstellationThemeBrand.Legacy) {
        // The Box uses a fresh Modifier to fill the width so that CenterEnd pushes the button to
        // the end edge. The caller's modifier goes to the button instead.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterEnd,
        ) {
            StyledBareButton(
                state = ButtonState(
                    stringResource(
                        if (showMap.value) R.string.savedsearch_map
                        else R.string.savedsearch_list
                    ),
                ),
                modifier = modifier
                    .padding(
                        horizontal = Constellation.size.spacing.default,
                        vertical = Constellation.size.spacing.tighter,
                    ),
                onClick = {
                    // Flip the label before notifying the caller
                    showMap.value = !showMap.value
                    onClick() },
            )
        }
    }
}
