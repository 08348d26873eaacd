/*
 * Lays out the header as a column with the optional drag handle on top, then a row with a weighted
 * text column and, when allowed, the close button beside it. The header only reports a close tap
 * through onDismiss; hiding the sheet is left to whoever handles that callback.
 */
package com.galvedex.android.bottomsheet.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.bottomsheet.policy.DismissPolicy
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * The standard sheet header: an optional drag handle above the title and its description, with the
 * close button at the end when [showDismissButton] and [dismissPolicy] lets the close button close
 * the sheet. The close button calls [onDismiss].
 */
@Composable
fun BottomSheetHeader(
    title: String,
    description: String?,
    showDismissButton: Boolean,
    dismissContentDescription: String,
    showHandle: Boolean,
    dismissPolicy: DismissPolicy,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // As an expression this when must cover every DismissPolicy; CloseOrScrim is its only branch
    // and gives true, so a new policy would fail to compile until it is decided here.
    val closeButtonCloses = when (dismissPolicy) {
        DismissPolicy.CloseOrScrim -> true
    }
    Column(modifier = modifier.fillMaxWidth()) {
        if (showHandle) {
            // The handle is centred across the full column width and is not affected by the row's
            // padding below it.
            BottomSheetDefaults.DragHandle(modifier = Modifier.align(Alignment.CenterHorizontally))
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Constellation.size.spacing.layout.default,
                    vertical = Constellation.size.spacing.layout.tight,
                ),
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the texts all the width the close button leaves free, so long
            // titles wrap instead of pushing the button out of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
            ) {
                Text(
                    text = title,
                    color = Constellation.color.text.neutral,
                    style = Constellation.textStyle.headingSmall,
                )
                // With a null description the title is the column's only child, so spacedBy adds
                // no gap.
                description?.let {
                    Text(
                        text = it,
                        color = Constellation.color.text.subtle,
                        style = Constellation.textStyle.bodySmall,
                    )
                }
            }
            // Both the flag and the policy must allow it; otherwise no button is drawn and the
            // text column fills the row.
            if (showDismissButton && closeButtonCloses) {
                IconButton(onClick = onDismiss) {
                    // dismissContentDescription is the only accessible label of this icon-only
                    // button.
                    Icon(imageVector = Icons.Filled.Close, contentDescription = dismissContentDescription)
                }
            }
        }
    }
}
