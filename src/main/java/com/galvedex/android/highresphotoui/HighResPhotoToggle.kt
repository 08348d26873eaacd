/*
 * Draws one underlined, clickable text row whose visible label and spoken state both depend on
 * where the photo came from. The source is matched twice: first to build an announcement naming
 * the provider or photographer, then to pick the visible label. The announcement is placed inside
 * a state description on the row's semantics, next to the button role, the click handler and a
 * fixed test tag.
 */
package com.galvedex.android.highresphotoui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextDecoration
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.highresphotoui.HighResTogglePhotoSource.HighRes3rdParty
import com.galvedex.android.highresphotoui.HighResTogglePhotoSource.Mls
import com.galvedex.android.highresphotoui.HighResTogglePhotoSource.Zillow

@Composable
fun HighResPhotoToggle(
    modifier: Modifier = Modifier,
    color: Color = Constellation.color.text.neutral,
    source: HighResTogglePhotoSource,
    onClick: () -> Unit
) {
    // Both when expressions are exhaustive over the sealed interface, so a new source needs a
    // branch here and in the label below.
    val imageSourceAnnouncement = when (source) {
        is HighRes3rdParty -> stringResource(
            R.string.high_res_photo_toggle_ally_photographer_label,
            source.photographerName
        )
        Zillow -> stringResource(R.string.high_res_photo_toggle_ally_zillow_label)
        Mls -> stringResource(R.string.high_res_photo_toggle_ally_mls_label)
    }
    // The source announcement is passed as a format argument, so the spoken state always names the
    // origin of the photo.
    val toggleStateDescription =
        stringResource(R.string.high_res_photo_toggle_ally_state_description, imageSourceAnnouncement)
    Row(
        modifier = modifier
            .clickable(
                role = Role.Button,
                onClick = onClick
            )
            .semantics {
                stateDescription = toggleStateDescription
            }
            .testTag("HIGH_RES_TOGGLE_TEST_TAG"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = stringResource(
                when (source) {
                    is HighRes3rdParty -> R.string.high_res_photo_toggle_high_res_label
                    // Zillow reuses the high-res label, so only the state description tells it
                    // apart from a third-party photo.
                    Zillow -> R.string.high_res_photo_toggle_high_res_label
                    Mls -> R.string.high_res_photo_toggle_mls_label
                }
            ),
            style = Constellation.textStyle.bodyXS.copy(
                color = color,
                textDecoration = TextDecoration.Underline
            )
        )
    }
}
