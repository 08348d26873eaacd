/*
 * Two composables draw the top of the your-team module. The first is a row with an optional
 * fixed-size image beside a column holding the title and an optional description. The second is a
 * vertical list of standard module buttons that passes every tap's navigation action to the
 * caller's handler. Test tags on the image, title and description let UI tests find each piece.
 */
package com.galvedex.android.yourteam.impl.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubModuleButton
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateHubStandardModuleButton
import com.galvedex.android.yourteam.impl.R

/** The module's title and description, after the team image when the module asks for it. */
@Composable
internal fun YourTeamHeader(
    showImage: Boolean,
    title: String,
    description: String?,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (showImage) {
            Image(
                painter = painterResource(id = R.drawable.your_team_empty_loading_avatar),
                contentDescription = null,
                modifier = Modifier.size(48.dp).testTag("YOUR_TEAM_TEST_TAG_HEADER_IMAGE"),
            )
            // The spacer is inside the image branch, so without an image the title starts flush at
            // the row's edge with no gap before it.
            Spacer(modifier = Modifier.width(ConstellationTheme.dimen.spacingSmall))
        }
        Column {
            Text(
                modifier = Modifier.testTag("YOUR_TEAM_TEST_TAG_TITLE"),
                text = title,
                style = Constellation.textStyle.bodyBold,
            )
            // A null description draws nothing, which leaves the title alone in the column.
            description?.let {
                Text(
                    modifier = Modifier.testTag("YOUR_TEAM_TEST_TAG_DESCRIPTION"),
                    text = it,
                    style = Constellation.textStyle.bodySmall,
                )
            }
        }
    }
}

/** The module's buttons, one under the other. */
@Composable
internal fun YourTeamHeaderButtons(
    buttons: List<ZgIlluminateHubModuleButton.Standard>,
    onAction: (ZgIlluminateHubNavAction) -> Unit,
) {
    Column {
        buttons.forEach { button ->
            Spacer(modifier = Modifier.height(ConstellationTheme.dimen.spacingXSmall))
            ZgIlluminateHubStandardModuleButton(button = button, onAction = onAction)
        }
    }
}
