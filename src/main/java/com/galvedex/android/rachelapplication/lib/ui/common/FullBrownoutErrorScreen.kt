/*
 * Shows a full-screen error state as a centered column of an illustration, a fixed title, a
 * description and a contact-support button. The description argument is used when it has visible
 * text, and a default string resource is shown otherwise. Tapping the button builds a mailto link
 * to the support address from resources and starts an activity to handle it.
 */
package com.galvedex.android.rachelapplication.lib.ui.common

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.OutlinedButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.rentalsapplications.pub.R as RentalsR

/**
 * Full size screen brown out, shows title, description and offers contact support option
 * @param [description] Extended explanation of the error
*/
@Composable
fun FullBrownOutErrorScreen(description: String? = null) {
    // The fill comes before the background so the background color covers the whole screen, and
    // the centered arrangement places the whole group in the middle vertically.
    Column(
        Modifier
            .fillMaxSize()
            .background(ConstellationTheme.colors.backgroundPrimary),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Wrapping content keeps the illustration at its own size, not stretched to the column
        // width.
        Image(
            painter = painterResource(id = RentalsR.drawable.application_brownout_background),
            contentDescription = stringResource(id = RentalsR.string.error_background_content_desc),
            modifier = Modifier.wrapContentSize()
        )
        // The side padding keeps wrapped, centered title lines off the screen edges, and the large
        // top gap separates the title from the image.
        Text(
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.spacing_small),
                top = dimensionResource(R.dimen.spacing_large),
                end = dimensionResource(R.dimen.spacing_small)
            ),
            text = stringResource(id = RentalsR.string.brownout_error_screen_title),
            style = Constellation.textStyle.headingXS,
            textAlign = TextAlign.Center
        )
        // Null, empty and whitespace-only descriptions all fall back to the default text; for
        // example, a description of "  " shows the resource string.
        Text(
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.spacing_small),
                top = dimensionResource(R.dimen.spacing_x_small),
                end = dimensionResource(R.dimen.spacing_small)
            ),
            text = if (description.isNullOrBlank())
                stringResource(id = RentalsR.string.brownout_error_screen_desc)
            else
                description,
            style = Constellation.textStyle.body,
            textAlign = TextAlign.Center
        )
        // Both values are read here during composition because LocalContext and stringResource are
        // composable calls, and the onClick lambda is not a composable scope.
        val context = LocalContext.current
        val url = "mailto:${stringResource(id = RentalsR.string.rental_application_support_email)}"
        StyledOutlinedButton(
            ButtonState(stringResource(id = RentalsR.string.contact_support)),
            modifier = Modifier.padding(top = dimensionResource(R.dimen.spacing_small)),
            type = OutlinedButtonColorType.Neutral,
            onClick = {
                try {
                    // ACTION_SENDTO with a mailto URI offers the link only to apps that handle
                    // that scheme, such as email apps.
                    context.startActivity(
                        Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                    )
                } catch (e: ActivityNotFoundException) {
                    // No installed app can handle the mailto link; the tap does nothing.
                }
            }
        )
    }
}
