/*
 * Holds the fixed Compose content for the items overview screen as lambdas in one object, so each
 * lambda is created once and then reused. The header lambda runs inside a LazyItemScope, so a lazy
 * list calls it as one item. The three public no-argument lambdas each emit a single Text in a
 * design-system style. A private sample lambda builds a Content state with two components and four
 * added labels. It then renders ItemsOverviewScreenContent with null, false and an empty callback.
 */
package com.galvedex.android.property.condition.impl.ui.items.overview

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.property.condition.impl.R
import com.galvedex.android.property.condition.impl.ui.items.overview.state.AddedSpaceItem
import com.galvedex.android.property.condition.impl.ui.items.overview.state.ComponentType
import com.galvedex.android.property.condition.impl.ui.items.overview.state.ItemStatus
import com.galvedex.android.property.condition.impl.ui.items.overview.state.ItemsOverviewState
import com.galvedex.android.property.condition.impl.ui.items.overview.state.PropertyComponentState
import com.galvedex.android.property.condition.impl.ui.items.overview.state.PropertyItemState

/**
 * Every member is a val on an object, so the screen gets the same lambda instance each time it
 * reads one.
 */
internal object ComposableSingletonsItemsOverviewScreenKt {
    /**
     * Renders the list header. First comes a heading with loose spacing above it. Below it is a
     * description with a very small gap on top and a larger, layout-level gap underneath, which
     * separates the header from the rows that follow. Both Texts fill the width, so long strings
     * wrap at the list edge instead of shrinking to their content.
     */
    internal val lambda_1343291378: @Composable LazyItemScope.() -> Unit = {
        Text(
            stringResource(R.string.pcr_report_issues),
            modifier = Modifier.padding(top = Constellation.size.spacing.loose).fillMaxWidth(),
            style = Constellation.textStyle.headingXS
        )
        Text(
            stringResource(R.string.pcr_items_overview_desc),
            modifier = Modifier.fillMaxWidth().padding(top = Constellation.size.spacing.tightest, bottom = Constellation.size.spacing.layout.loose),
            style = Constellation.textStyle.body
        )
    }

    /**
     * Emits one bold Text and no container of its own, so the caller decides its placement,
     * padding and click handling.
     */
    internal val lambda306179610: @Composable () -> Unit = {
        Text(stringResource(R.string.pcr_mark_rest_as_good), style = Constellation.textStyle.bodyBold)
    }

    /**
     * Uses the same shape as the bold label but the regular body style.
     */
    internal val lambda_86819335: @Composable () -> Unit = {
        Text(stringResource(R.string.pcr_mark_as_good_description), style = Constellation.textStyle.body)
    }

    /**
     * Like the other lambdas, this resolves its string through stringResource while composing, so
     * the text follows the current configuration's locale.
     */
    internal val lambda_755072123: @Composable () -> Unit = {
        Text(stringResource(R.string.pcr_report_not_editable), style = Constellation.textStyle.body)
    }

    // Sample content for previewing the overview screen
    private val lambda_1740096673: @Composable () -> Unit = {
        val testPropertyComponentState = listOf(
            PropertyComponentState(
                1L,
                "Balcony",
                ComponentType.BalconyDeck,
                emptyList()
            ),
            PropertyComponentState(
                1L,
                "Breakfast... room",
                ComponentType.Custom,
                listOf(
                    PropertyItemState(
                        itemId = 1,
                        displayName = "I am a label",
                        status = ItemStatus.NotReviewed
                    ),
                    PropertyItemState(
                        itemId = 21,
                        displayName = "I am a label",
                        status = ItemStatus.Cosmetic
                    ),
                    PropertyItemState(
                        itemId = 13,
                        displayName = "I am a label",
                        status = ItemStatus.Good
                    ),
                    PropertyItemState(
                        itemId = 14,
                        displayName = "I am a label",
                        status = ItemStatus.Repair
                    )
                ),
            )
        )
        val testAddedLabelState = listOf(
            AddedSpaceItem("", "Blinds"),
            AddedSpaceItem("", "Windows"),
            AddedSpaceItem("", "Ceiling fan"),
            AddedSpaceItem("", "Walls"),
        )
        ItemsOverviewScreenContent(
            ItemsOverviewState.Content(testPropertyComponentState, testAddedLabelState),
            null,
            false,
            {},
        )
    }
}
