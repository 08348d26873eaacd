/*
 * Draws the selling-soon module as a vertical stack of texts: a fixed title and description from
 * string resources, then the listing source's name from SellingSoonState when it has one.
 */
package com.galvedex.android.hdp.selling.soon.ui.impl.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.selling.soon.ui.impl.R
import com.galvedex.android.hdp.selling.soon.ui.state.SellingSoonState

/** The popular-listing title and description of a home likely to be listed soon. */
@Composable
fun SellingSoon(
    state: SellingSoonState,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        Text(text = stringResource(R.string.popular_listing_title), style = Constellation.textStyle.headingMedium)
        Text(text = stringResource(R.string.popular_listing_desc))
        // A null mlsName adds no third Text at all rather than an empty one, so the column then
        // has two children.
        state.mlsName?.let { Text(text = it) }
    }
}
