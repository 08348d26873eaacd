/*
 * Renders the signed-out state of the contacted rentals screen. The screen composable gets a view
 * model, reads its current view state and wraps a Scaffold. Both the Scaffold's optional top bar
 * and its body send user actions to the view model's handleEvent. The body composable takes only a
 * modifier and an event callback, so it can be shown without a view model. The body is a
 * bottom-anchored, centered column: an illustration, two headings, a create-account button and a
 * sign-in prompt.
 */
package com.galvedex.android.renterhub.impl.ui.signedout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.image.ConstellationIllustration
import com.galvedex.android.renterhub.impl.R
import com.galvedex.android.renterhub.impl.ui.ContactedRentalsTopBar
import com.galvedex.android.renterhub.impl.ui.WindowInsetsConsumer
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalsTopBarState
import com.galvedex.satellite.R as SatelliteR
import tangle.viewmodel.compose.tangleViewModel

@Composable
fun ContactedRentalsSignedOutScreen(showTopBar: Boolean) {
  // The view model is obtained through tangleViewModel rather than passed in, so callers only
  // choose whether the top bar is shown.
  val viewModel: ContactedRentalsSignedOutViewModel = tangleViewModel()
  // Reads the current value once, and every field used below comes from this same snapshot.
  val viewState = viewModel.viewState.value

  // The bottom bar's visibility and the top bar state both follow isAccountDiscoverabilityEnabled,
  // so the two bars are driven by one flag.
  WindowInsetsConsumer(
    app = viewModel.app,
    showBottomBar = viewState.isAccountDiscoverabilityEnabled
  ) {
    Scaffold(
      topBar = {
        if (showTopBar) {
          // The top bar gets an empty action list, and its two clicks become AccountSettings and
          // BackPressed events.
          ContactedRentalsTopBar(
            ContactedRentalsTopBarState(
              viewState.isAccountDiscoverabilityEnabled,
              topBarTitle = viewState.title
            ),
            emptyList(),
            onAccountSettingsButtonClicked = { viewModel.handleEvent(ContactedRentalsSignedOutEvent.AccountSettings) },
            onBackButtonIconClicked = { viewModel.handleEvent(ContactedRentalsSignedOutEvent.BackPressed) }
          )
        }
      }
    ) {
      // The Scaffold's content padding is applied to the body so it sits below the top bar when
      // the top bar is shown.
      ContactedRentalsSignedOutContent(Modifier.padding(it)) { event -> viewModel.handleEvent(event) }
    }
  }
}

@Composable
fun ContactedRentalsSignedOutContent(modifier: Modifier = Modifier, eventHandler: (ContactedRentalsSignedOutEvent) -> Unit) {
  // fillMaxSize together with Arrangement.Bottom stacks the children against the bottom edge, and
  // any spare height stays above the illustration.
  Column(
    modifier = modifier
      .padding(horizontal = Constellation.size.spacing.default)
      .fillMaxSize(),
    verticalArrangement = Arrangement.Bottom,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // The same broken-image drawable serves as both placeholder and error, so the slot shows it
    // while loading and on failure; a null contentDescription leaves the image out of
    // accessibility announcements.
    AsyncImage(
      modifier = Modifier.padding(bottom = Constellation.size.spacing.looser),
      model = ImageRequest.Builder(LocalContext.current)
        .data(ConstellationIllustration.Scene.Moving.imageUrl())
        .placeholder(SatelliteR.drawable.broken_image_with_background)
        .error(SatelliteR.drawable.broken_image_with_background)
        .build(),
      contentDescription = null
    )

    Text(
      modifier = Modifier.padding(start = Constellation.size.spacing.default, end = Constellation.size.spacing.default, bottom = Constellation.size.spacing.tighter),
      text = stringResource(id = R.string.rh_contacted_rentals_heading1),
      style = Constellation.textStyle.headingSmallAlt
    )

    // Only this second line of text sets center alignment; the column centers each child's box
    // horizontally.
    Text(
      modifier = Modifier.padding(start = Constellation.size.spacing.default, end = Constellation.size.spacing.default, bottom = Constellation.size.spacing.loose),
      text = stringResource(id = R.string.rh_contacted_rentals_heading2),
      textAlign = TextAlign.Center,
      style = Constellation.textStyle.body
    )

    // The full-width filled button sends CreateAnAccount through eventHandler.
    StyledFilledButton(
      modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = Constellation.size.spacing.default),
      state = ButtonState(stringResource(id = R.string.rh_contacted_rentals_create_account))
    ) {
      eventHandler(ContactedRentalsSignedOutEvent.CreateAnAccount)
    }

    Text(
      modifier = Modifier.padding(bottom = Constellation.size.spacing.default),
      text = stringResource(id = R.string.rh_contacted_rentals_sign_in_button_title),
      style = Constellation.textStyle.body
    )

    // The sign-in button sends SignIn, and its bottom margin uses the layout spacing scale instead
    // of the default spacing used above.
    StyledBareButton(
      modifier = Modifier.padding(bottom = Constellation.size.spacing.layout.looser),
      state = ButtonState(stringResource(id = R.string.rh_contacted_rentals_sign_in_button_text))
    ) {
      eventHandler(ContactedRentalsSignedOutEvent.SignIn)
    }
  }
}
