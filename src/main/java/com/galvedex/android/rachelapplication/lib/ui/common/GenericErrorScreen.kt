/*
 * Shows a centered full-screen error state: an illustration, a fixed title, a description and an
 * outlined retry button, stacked top to bottom. Callers supply onRetryClick and may override the
 * description, button label and enabled state. The description and label default to string
 * resources looked up during composition. The screen keeps no state of its own, so a retry only
 * happens through the caller's callback.
 */
package com.galvedex.android.rachelapplication.lib.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.constellation.lib.R.dimen
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.rentalsapplications.pub.R.string

/*
 * Full-screen error state that lets the user retry the failed action.
 */
@Composable
fun GenericErrorScreen(
    modifier: Modifier = Modifier,
    onRetryClick: () -> Unit,
    description: String = stringResource(string.error_screen_desc),
    buttonText: String = stringResource(string.try_again),
    isEnabled: Boolean = true

) {
    // The caller's modifier comes first in the chain, before fillMaxSize, so its size or padding
    // settings apply first; Center arrangement keeps the whole group vertically centered.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(ConstellationTheme.colors.backgroundPrimary),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // wrapContentSize lets the drawable keep its intrinsic size instead of stretching to the
        // column width.
        Image(
            painter = painterResource(com.galvedex.android.rentalsapplications.pub.R.drawable.application_error_background),
            contentDescription = stringResource(com.galvedex.android.rentalsapplications.pub.R.string.error_background_content_desc),
            modifier = Modifier
                .wrapContentSize()
        )

        // The title always comes from this fixed resource; only the description below it can be
        // replaced by callers.
        Text(
            text = stringResource(string.error_screen_title),
            modifier = Modifier.padding(
                start = dimensionResource(dimen.spacing_small),
                top = dimensionResource(dimen.spacing_large),
                end = dimensionResource(dimen.spacing_small)
            ),
            textAlign = TextAlign.Center,
            style = Constellation.textStyle.headingXS
        )

        // A smaller top gap than the title's keeps the description visually grouped with it.
        Text(
            text = description,
            modifier = Modifier.padding(
                start = dimensionResource(dimen.spacing_small),
                top = dimensionResource(dimen.spacing_x_small),
                end = dimensionResource(dimen.spacing_small)
            ),
            textAlign = TextAlign.Center,
            style = Constellation.textStyle.body
        )

        // When isEnabled is false the button state is disabled, so onRetryClick cannot fire; the
        // test tag lets UI tests find the button by this fixed string.
        StyledOutlinedButton(
            state = ButtonState(buttonText, enabled = isEnabled),
            onClick = onRetryClick,
            modifier = Modifier
                .padding(top = dimensionResource(dimen.spacing_small))
                .testTag("application_error_screen_button")
        )
    }
}
