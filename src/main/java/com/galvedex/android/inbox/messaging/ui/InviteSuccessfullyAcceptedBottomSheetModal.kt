/*
 * Shows a modal bottom sheet that confirms an invite was accepted. The public composable passes
 * the caller's sheet state, dismiss callback and modifier straight to StyledModalBottomSheet. It
 * fills the sheet with a private composable that stacks a celebration illustration, a heading and
 * a body text in a padded, start-aligned column. The caller owns showing and hiding the sheet,
 * because no state is kept here.
 */
package com.galvedex.android.inbox.messaging.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import coil3.compose.AsyncImage
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.constellation.lib.compose.m3.image.ConstellationIllustration
import com.galvedex.android.inbox.impl.R

@Composable
public fun InviteSuccessfullyAcceptedBottomSheetModal(
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    StyledModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        content = {
            ModalBottomSheetContent(null, true) {
                InviteAcceptanceSuccessContent()
            }
        }
    )
}

@Composable
private fun InviteAcceptanceSuccessContent(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(Constellation.size.spacing.default),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The illustration is loaded asynchronously from the URL given by imageUrl160, so it can
        // appear after the text has rendered.
        AsyncImage(
            model = ConstellationIllustration.Spot.Celebrate.imageUrl160(),
            contentDescription = stringResource(id = R.string.invite_acceptance_success_celebration_illustration_content_description)
        )
        // An empty spacer with only bottom padding makes a vertical gap: the tighter spacing
        // between the image and the title.
        Spacer(Modifier.padding(bottom = Constellation.size.spacing.tighter))

        Text(
            text = stringResource(R.string.zim_inbox_invite_accepted_bottom_sheet_title),
            style = Constellation.textStyle.headingSmall
        )

        // This gap uses the tightest spacing, so the title sits closer to the body than the image
        // does to the title.
        Spacer(Modifier.padding(bottom = Constellation.size.spacing.tightest))

        Text(
            text = stringResource(R.string.zim_inbox_invite_accepted_bottom_sheet_body),
            style = Constellation.textStyle.bodySmall
        )
    }
}
