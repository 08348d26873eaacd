/*
 * Holds two fixed composable lambdas: a bold title and a smaller body, both read from string
 * resources. Each has the type `@Composable () -> Unit`, so it can be passed directly as dialog
 * slot content without wrapping.
 */
package com.galvedex.android.property.condition.impl.ui.items.markcondition.dialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.property.condition.impl.R

// Title of the item deletion confirmation dialog, marked as a heading for accessibility.
internal val deleteSpaceItemTitle: @Composable () -> Unit = @Composable {
    // stringResource resolves against the current configuration, so the title follows the active
    // locale whenever it recomposes.
    Text(
        text = stringResource(id = R.string.pcr_delete_space_item_title),
        modifier = Modifier.semantics { heading() },
        style = Constellation.textStyle.bodyBold,
    )
}

/**
 * Unlike the title, the body adds no semantics modifier, so accessibility services read it as
 * ordinary text.
 */
internal val deleteSpaceItemBody: @Composable () -> Unit = @Composable {
    Text(
        text = stringResource(id = R.string.pcr_delete_space_item_body),
        style = Constellation.textStyle.bodySmall,
    )
}
