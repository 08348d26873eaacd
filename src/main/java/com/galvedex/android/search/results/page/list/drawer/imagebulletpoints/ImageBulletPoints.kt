/*
 * Renders a drawer panel: a subtle bold heading over a list of rows, each pairing a tinted icon
 * with a bold title and one or more descriptions. ImageBulletPoints fills the space on a neutral
 * background and passes each row state, in order, to ImageBulletPointRow. That row chooses plain
 * or bulleted descriptions and uses DescriptionText for every description and bullet, so they
 * share one style. Nothing is remembered between compositions; all content comes from the state
 * passed in.
 */
package com.galvedex.android.search.results.page.list.drawer.imagebulletpoints

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.search.results.page.list.drawer.impl.R

@Composable
fun ImageBulletPoints(
    state: ImageBulletPointsState,
) = Column(
    modifier = Modifier
        .background(Constellation.color.bg.neutral)
        .padding(Constellation.size.spacing.layout.tight)
        .fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    Text(
        text = state.title,
        modifier = Modifier.padding(bottom = Constellation.size.spacing.default),
        color = Constellation.color.text.subtle,
        style = Constellation.textStyle.bodyXSBold,
    )
    // Rows appear in list order; an empty list leaves only the heading.
    state.rows.forEach { row ->
        ImageBulletPointRow(row)
    }
}

@Composable
private fun ImageBulletPointRow(
    state: ImageBulletPointRowState,
) = Row(
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
) {
    // A null contentDescription makes accessibility services skip the icon, so the row is
    // announced by its text alone.
    Image(
        painter = painterResource(state.imageResource),
        contentDescription = null,
        modifier = Modifier
            .padding(top = Constellation.size.spacing.tightest)
            .size(Constellation.size.dimension.icon.sm),
        colorFilter = ColorFilter.tint(Constellation.color.icon.neutral),
    )
    // This Spacer has no size of its own, so in the Row its width comes only from the end padding,
    // giving a gap of default spacing.
    Spacer(modifier = Modifier.padding(end = Constellation.size.spacing.default))
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = state.title,
            color = Constellation.color.text.neutral,
            style = Constellation.textStyle.bodySmallBold,
        )

        Spacer(modifier = Modifier.height(Constellation.size.spacing.tightest))

        // A single description is shown plain; several are shown as a bulleted list.
        if (state.descriptions.size == 1) {
            DescriptionText(s = state.descriptions[0])
        } else {
            // An empty list also lands here and draws nothing; three descriptions give three
            // bullet rows, each followed by a tightest-height gap.
            for (s in state.descriptions) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The bullet is drawn as separate text, so a description that wraps stays
                    // indented past it.
                    DescriptionText(s = stringResource(id = R.string.more_menu_bullet_dot))
                    DescriptionText(
                        modifier = Modifier
                            .padding(horizontal = Constellation.size.spacing.tighter),
                        s = s
                    )
                }
                Spacer(modifier = Modifier.height(Constellation.size.spacing.tightest))
            }
        }
        // Default spacing separates this row from the next.
        Spacer(modifier = Modifier.height(Constellation.size.spacing.default))
    }
}

@Composable
private fun DescriptionText(
    modifier: Modifier = Modifier,
    s: String,
) = Text(
    text = s,
    modifier = modifier,
    color = Constellation.color.text.subtle,
    style = Constellation.textStyle.bodySmall,
)
