/*
 * Draws the saved-search top bar inside a surface themed with the Legacy brand. The back arrow
 * calls onBackPressed, and a text button labelled from R.string.edit calls onEditClicked. The
 * composable keeps no state, so callers own the title and both callbacks.
 */
package com.galvedex.android.saved.search.screen.impl.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.saved.search.screen.impl.R

/**
 * The saved-search screen's header: back, the search's title and the action that opens the
 * search's filter for editing.
 */
@Composable
fun SavedSearchCollectionHeader(
    title: String,
    onEditClicked: () -> Unit,
    onBackPressed: () -> Unit,
) {
    // The theming wraps the whole bar, so its colours follow the Legacy brand.
    ConstellationThemedSurface(brand = ConstellationThemeBrand.Legacy) {
        TopAppBar(
            title = { Text(text = title) },
            navigationIcon = {
                IconButton(onClick = onBackPressed) {
                    // A null contentDescription gives the arrow no spoken label of its own for
                    // accessibility services.
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
            actions = {
                TextButton(onClick = onEditClicked) {
                    Text(text = stringResource(R.string.edit))
                }
            },
        )
    }
}
