/*
 * Renders the error state of an enhanced professional profile sheet as a stateless Compose layout.
 * A spot illustration, heading and description are centred in the space above a bottom row of two
 * equal-width buttons. The outlined close button calls onDismiss and the filled retry button calls
 * onRetry. What dismissing or retrying does is left to the caller.
 */
package com.galvedex.android.professionalprofile.profilesheet.impl.ui.enhanced

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import coil3.compose.AsyncImage

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.image.ConstellationIllustration
import com.galvedex.android.professionalprofile.profilesheet.impl.R

/**
 * Both callbacks are required while modifier is optional, so callers pass onDismiss and onRetry by
 * name after any modifier.
 */
@Composable
internal fun EnhancedProfessionalProfileSheetErrorLayout(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    onRetry: () -> Unit,
) {
    // The caller's modifier is extended here, so any size or padding it sets is applied before
    // this layout's full-size fill and default spacing.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.fillMaxSize().padding(Constellation.size.spacing.default)
    ) {
        // weight(1f) gives this column all height the button row leaves free, which pins the
        // buttons to the bottom and centres the message vertically above them.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxWidth().weight(1f),
        ) {
            // A null contentDescription makes accessibility services skip the image, so the
            // heading and description carry the message; the padding sits inside the xxl size and
            // shrinks the drawn illustration.
            AsyncImage(
                model = ConstellationIllustration.Spot.Error.imageUrl160(),
                contentDescription = null,
                modifier = Modifier.size(Constellation.size.dimension.obj.xxl)
                    .padding(Constellation.size.spacing.default),
            )

            Text(
                text = stringResource(
                    id = R.string.professional_profile_sheet_error_header
                ),
                style = Constellation.textStyle.headingSmall,
                textAlign = TextAlign.Center,
            )

            Text(
                text = stringResource(
                    id = R.string.professional_profile_sheet_error_description
                ),
                style = Constellation.textStyle.body,
                textAlign = TextAlign.Center,
            )
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
            verticalAlignment = Alignment.Top,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Each button takes weight(1f), so both get equal halves of the width left after the
            // spacedBy gap.
            StyledOutlinedButton(
                state = ButtonState(
                    text = stringResource(
                        R.string.professional_profile_sheet_error_close_button_text
                    )
                ),
                modifier = Modifier.weight(1f),
                onClick = onDismiss,
            )
            StyledFilledButton(
                state = ButtonState(
                    text = stringResource(
                        R.string.professional_profile_sheet_error_retry_button_text
                    )
                ),
                modifier = Modifier.weight(1f),
                onClick = onRetry,
            )
        }
    }
}
