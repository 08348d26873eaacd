/*
 * Draws the empty state for contacted rentals inside a Scaffold. The top menu buttons and the
 * bottom browse button are composed only when isLoading is false. The centered body always shows
 * an illustration and two headings, and adds a progress spinner while loading. Nothing is
 * remembered here: the caller owns every flag, and all user actions leave through eventHandler.
 */
package com.galvedex.android.renterhub.impl.ui.empty

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.image.ConstellationIllustration
import com.galvedex.android.renterhub.impl.R
import com.galvedex.android.renterhub.impl.ui.contactedrentals.ContactedRentalsAnalyticsEvent
import com.galvedex.android.renterhub.impl.ui.contactedrentals.ContactedRentalsMenuButtons
import com.galvedex.android.renterhub.impl.ui.contactedrentals.ContactedRentalsViewEvent
import com.galvedex.satellite.R.drawable

/**
 * Callers recompose this with a new isLoading to switch between the loading and ready layouts.
 * While loading, both bar slots compose nothing, so the body has the whole Scaffold area.
 */
@Composable
fun ContactedRentalsEmptyScreen(
    modifier: Modifier = Modifier,
    showMenuButtons: Boolean,
    isLoading: Boolean,
    eventHandler: (ContactedRentalsViewEvent) -> Unit
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            if (!isLoading) {
                // showMenuButtons and eventHandler are passed on unchanged, so this composable
                // makes no menu decisions of its own.
                ContactedRentalsMenuButtons(
                    Modifier.padding(top = Constellation.size.spacing.default)
                        .padding(horizontal = Constellation.size.spacing.tighter),
                    showMenuButtons,
                    eventHandler
                )
            }
        },
        bottomBar = {
            if (!isLoading) {
                // A click sends two events in a fixed order: first the analytics event, then
                // BrowseRentals. Both go through a handler typed for ContactedRentalsViewEvent, so
                // the analytics event must be a subtype of that event type.
                StyledFilledButton(
                    state = ButtonState(stringResource(id = R.string.rh_browse_rentals)),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = Constellation.size.spacing.default)
                        .padding(bottom = Constellation.size.spacing.default),
                    onClick = {
                        eventHandler(ContactedRentalsAnalyticsEvent.BrowseRentalsClicked)
                        eventHandler(ContactedRentalsViewEvent.BrowseRentals)
                    }
                )
            }
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues)
                .padding(horizontal = Constellation.size.spacing.default)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The same broken-image drawable serves as both placeholder and error image. A slow
            // load and a failed load therefore look identical. The null contentDescription marks
            // the picture as decorative for accessibility services.
            AsyncImage(
                model =
                    ImageRequest.Builder(LocalContext.current)
                        .data(ConstellationIllustration.Scene.Moving.imageUrl())
                        .placeholder(drawable.broken_image_with_background)
                        .error(drawable.broken_image_with_background)
                        .build(),
                contentDescription = null,
                modifier = Modifier.padding(bottom = Constellation.size.spacing.looser)
            )
            Text(
                text = stringResource(id = R.string.rh_contacted_rentals_heading1),
                modifier =
                    Modifier
                        .padding(
                            start = Constellation.size.spacing.default,
                            end = Constellation.size.spacing.default,
                            bottom = Constellation.size.spacing.tighter
                        ),
                style = Constellation.textStyle.headingSmallAlt
            )
            // Unlike the first heading, this one sets TextAlign.Center, and it uses the larger
            // layout spacing below it to separate the text block from the spinner.
            Text(
                text = stringResource(id = R.string.rh_contacted_rentals_heading2),
                modifier =
                    Modifier
                        .padding(
                            start = Constellation.size.spacing.default,
                            end = Constellation.size.spacing.default,
                            bottom = Constellation.size.spacing.layout.looser
                        ),
                textAlign = TextAlign.Center,
                style = Constellation.textStyle.body
            )
            if (isLoading) {
                // The column uses Arrangement.Center, so adding the spinner increases the content
                // height. That re-centers the whole group, and the illustration and headings shift
                // upward while loading.
                CircularProgressIndicator(
                    modifier = Modifier.padding(top = Constellation.size.spacing.layout.looser)
                )
            }
        }
    }
}
