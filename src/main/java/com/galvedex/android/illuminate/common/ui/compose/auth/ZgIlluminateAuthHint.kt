package com.galvedex.android.illuminate.common.ui.compose.auth

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateIcon
import com.galvedex.android.illuminate.common.model.data.common.getContentDescription
import com.galvedex.android.illuminate.common.model.data.common.getPainter

/**
 * A view that provides a short incentive hint to sign in to user account.
 *
 * @param modifier the modifier to apply to this view.
 * @param icon the icon at top center.
 * @param title the text for title text.
 * @param description the text for the description text.
 * @param signInText the text for the CTA button.
 * @param finePrint the text for the fine print, hidden if not provided.
 * @param onSignInTapped the lambda to invoke when the signIn CTA is tapped.
 */
@Composable
fun ZgIlluminateAuthHint(
    modifier: Modifier = Modifier,
    icon: ZgIlluminateIcon,
    title: String,
    description: String,
    signInText: String,
    finePrint: String? = null,
    onSignInTapped: () -> Unit
) {
    // Center vertical arrangement only takes effect when the caller gives the column more height
    // than its children need.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = icon.getPainter(), contentDescription = icon.getContentDescription())
        // Each item below the icon adds its own tight top padding, which spaces the stack without
        // separate spacers.
        Text(
            text = title,
            modifier = Modifier.padding(top = Constellation.size.spacing.tight),
            color = Constellation.color.text.neutral,
            textAlign = TextAlign.Center,
            style = Constellation.textStyle.headingXS
        )
        Text(
            text = description,
            modifier = Modifier.padding(top = Constellation.size.spacing.tight),
            color = Constellation.color.text.neutral,
            textAlign = TextAlign.Center,
            style = Constellation.textStyle.body
        )
        // Tapping calls onSignInTapped directly.
        StyledFilledButton(
            state = ButtonState(signInText),
            modifier = Modifier.padding(top = Constellation.size.spacing.tight),
            onClick = onSignInTapped
        )
        // Only a null finePrint drops this line and its spacing. Any non-null string, blank
        // included, still adds the padded Text.
        finePrint?.let {
            // Uses the smaller tightest spacing, so the fine print sits closer to the button than
            // the other items sit to each other.
            Text(
                text = finePrint,
                modifier = Modifier.padding(top = Constellation.size.spacing.tightest),
                color = Constellation.color.text.neutral,
                textAlign = TextAlign.Center,
                style = Constellation.textStyle.finePrint
            )
        }
    }
}
