/*
 * Shows a modal bottom sheet with two side-by-side upload choices, camera and files.
 * FileCaptureMenu wraps the sheet and passes the caller's onAction down to FileCaptureMenuContent,
 * which builds one UploadFileMenuItem for each choice. Taps and dismissal all reach the caller as
 * FileCaptureMenuAction values through that single callback rather than through separate
 * callbacks. The caller owns the sheet's visibility through the SheetState it passes in, and these
 * functions keep no state of their own.
 */
package com.galvedex.android.property.condition.impl.ui.items.markcondition.upload

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.property.condition.impl.R

@Composable
internal fun FileCaptureMenu(
    sheetState: SheetState,
    onAction: (FileCaptureMenuAction) -> Unit,
) {
    // Dismissal is only reported as FileCaptureMenuAction.Dismiss; nothing here changes
    // sheetState, so hiding the sheet is left to the caller.
    StyledModalBottomSheet(
        onDismissRequest = { onAction(FileCaptureMenuAction.Dismiss) },
        sheetState = sheetState,
    ) {
        FileCaptureMenuContent(
            onAction = onAction,
        )
    }
}

@Composable
private fun FileCaptureMenuContent(
    onAction: (FileCaptureMenuAction) -> Unit,
) {
    // Only the bottom safe-drawing inset is applied, which keeps the items clear of the navigation
    // bar or gesture area; SpaceEvenly then spreads the two items across the full width.
    Row(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Bottom))
            .padding(horizontal = 0.dp, vertical = Constellation.size.spacing.loose)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top,
    ) {
        UploadFileMenuItem(
            iconRes = ConstellationR.drawable.ic_cn_camera_outline,
            contentDescription = stringResource(R.string.pcr_camera),
            text = stringResource(R.string.pcr_camera),
            onClick = { onAction(FileCaptureMenuAction.Camera) },
        )

        UploadFileMenuItem(
            iconRes = ConstellationR.drawable.ic_cn_file_outline,
            contentDescription = stringResource(R.string.pcr_files),
            text = stringResource(R.string.pcr_files),
            onClick = { onAction(FileCaptureMenuAction.Files) },
        )
    }
}

@Composable
private fun UploadFileMenuItem(
    modifier: Modifier = Modifier,
    iconRes: Int,
    contentDescription: String,
    text: String,
    onClick: () -> Unit,
) {
    // The caller's modifier comes first and clickable is chained after it, so anything a caller
    // passes wraps the click area; neither call above passes one.
    Column(
        modifier = modifier
            .clickable { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = contentDescription,
            modifier = Modifier.size(Constellation.size.dimension.icon.lg),
            tint = Constellation.color.icon.action.heroSelected,
        )

        // The tighter top spacing separates the label from the large icon above it.
        Text(
            modifier = Modifier.padding(
                top = Constellation.size.spacing.tighter,
            ),
            text = text,
            style = Constellation.textStyle.body,
        )
    }
}
