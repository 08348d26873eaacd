/*
 * Renders a full-width vertical section of key features: an optional heading, a sub-heading shown
 * only when there are items, then one icon-and-label row per item in list order. KeyFeatures reads
 * showHeader and featureList from the given state and hands each item to the private FeatureItem,
 * which draws a tinted icon beside its text.
 */
package com.galvedex.android.hdp.rentals.ui.keyfeatures.impl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemState
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeaturesState

@Composable
fun KeyFeatures(
    state: KeyFeaturesState,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first in the chain and fillMaxWidth is appended to it, so the
    // section always spans the available width.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The top heading depends only on showHeader and not on the list, so with showHeader true
        // and an empty list this heading is the only thing drawn.
        if (state.showHeader) {
            Text(
                text = stringResource(id = R.string.kf_facts_and_features_title),
                modifier = Modifier.padding(top = Constellation.size.spacing.loose),
                style = Constellation.textStyle.headingSmall,
            )
        }
        val featureList = state.featureList
        // With an empty list neither the sub-heading nor any rows appear; with two items the
        // sub-heading is followed by two rows.
        if (!featureList.isEmpty()) {
            Text(
                text = stringResource(id = R.string.key_features_title),
                modifier = Modifier.padding(
                    top = Constellation.size.spacing.default,
                    bottom = Constellation.size.spacing.tighter
                ),
                style = Constellation.textStyle.bodyBold,
            )
        }
        // Each row adds its own small top padding to the sub-heading's bottom padding, so the
        // first row sits two tight gaps below the sub-heading.
        featureList.forEach { item ->
            FeatureItem(
                state = item,
                modifier = Modifier.padding(
                    top = Constellation.size.spacing.tighter,
                ),
            )
        }
    }
}

@Composable
private fun FeatureItem(
    state: KeyFeatureItemState, modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription gives the icon no spoken label, so the adjacent Text is what
        // carries the feature's meaning.
        Icon(
            painter = painterResource(id = state.iconResId),
            contentDescription = null,
            modifier = Modifier.padding(end = Constellation.size.spacing.default),
            tint = Constellation.color.icon.accent.brand.hero,
        )

        Text(text = state.text, style = Constellation.textStyle.body)
    }
}

private val state: KeyFeaturesState =
    KeyFeaturesState(
        featureList = listOf(
            KeyFeatureItemState(
                iconResId = ConstellationR.drawable.ic_cn_cooling_outline,
                text = "Central air",
            ),
            KeyFeatureItemState(
                iconResId = ConstellationR.drawable.ic_cn_trees_outline,
                text = "Patio",
            ),
        ),
    )
