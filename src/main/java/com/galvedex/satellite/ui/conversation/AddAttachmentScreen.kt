/*
 * Shows a stateless instruction page for adding attachments, with a top bar, centered body text
 * and a bottom OK button, and reports user input only through the onAction callback. The close
 * icon and the OK button both send the same DismissScreen action, so the caller decides what
 * dismissing means.
 */
package com.galvedex.satellite.ui.conversation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsIgnoringVisibility
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.satellite.R as SatelliteR
import com.galvedex.satellite.ui.compose.BrandedStyledFilledButton
import com.galvedex.satellite.ui.compose.brandTopAppBarColors

/**
 * The same modifier is applied to the top bar, the button, the body column and the text, so
 * anything the caller passes, such as padding, takes effect at each of those places rather than
 * once around the whole screen.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
fun AddAttachmentScreen(
    modifier: Modifier = Modifier,
    onAction: (AddAttachmentScreenAction) -> Unit,
) {
    // Scaffold measures the top and bottom bars and passes their sizes to the body as
    // paddingValues, which keeps the centered text from sitting under either bar.
    Scaffold(
        topBar = {
            StyledTopAppBar(
                title = stringResource(SatelliteR.string.adding_attachments),
                navigationIconRes = R.drawable.ic_cn_close_native_outline,
                navigationIconDescription = stringResource(SatelliteR.string.cancel),
                onNavigationClick = { onAction(AddAttachmentScreenAction.DismissScreen) },
                modifier = modifier.fillMaxWidth(),
                colors = brandTopAppBarColors()
            )
        },
        bottomBar = {
            val componentState = ButtonState(
                text = stringResource(SatelliteR.string.ok)
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // OK dismisses exactly like the close icon; the screen sends no other action.
                BrandedStyledFilledButton(
                    onClick = { onAction.invoke(AddAttachmentScreenAction.DismissScreen) },
                    state = componentState,
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(horizontal = Constellation.size.spacing.looser)
                        .padding(bottom = Constellation.size.spacing.loose),
                )
                // The navigation bar inset is read ignoring visibility, so the spacer keeps the
                // same height whether the system bars are shown or hidden, and the button does not
                // shift when they toggle.
                Spacer(
                    Modifier.windowInsetsBottomHeight(
                        WindowInsets.navigationBarsIgnoringVisibility
                    )
                )
            }
        }
    ) { paddingValues: PaddingValues ->
        Column(
            modifier = modifier
                .padding(paddingValues)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Filling the width lets the text wrap inside the horizontal padding, while the parent
            // column centers it vertically in the padded area.
            Text(
                text = stringResource(SatelliteR.string.add_attachments_instructions),
                style = Constellation.textStyle.bodyBold,
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = Constellation.size.spacing.looser)
            )
        }
    }
}
