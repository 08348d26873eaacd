/*
 * Supplies one fixed composable lambda with no parameters or state. It draws a bold title that is
 * marked as a heading, for use in any `@Composable () -> Unit` slot.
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

// Title of the update conflict dialog, marked as a heading for accessibility.
internal val updateConflictTitle: @Composable () -> Unit = @Composable {
    // The text resolves only when the lambda runs inside a composition, because stringResource
    // needs the composition's local context.
    Text(
        text = stringResource(id = R.string.pcr_are_you_sure),
        modifier = Modifier.semantics { heading() },
        style = Constellation.textStyle.bodyBold,
    )
}
