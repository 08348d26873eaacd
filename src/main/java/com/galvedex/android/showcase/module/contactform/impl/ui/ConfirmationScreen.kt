/*
 * Renders the contact form's confirmation state in one of two layouts, chosen by the state's
 * shouldDisplayIllustration flag. One is a full-screen, vertically centered column with a remote
 * illustration. The other is a padded column with a tinted checkmark icon. Both end in the private
 * ConfirmationText, which stacks a centered header and message using spacing given by the caller.
 * Test tags on the screen, the illustration and the icon let tests tell which branch ran.
 */
package com.galvedex.android.showcase.module.contactform.impl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import coil3.compose.AsyncImage
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.image.ConstellationIllustration
import com.galvedex.android.showcase.module.contactform.impl.R
import com.galvedex.android.showcase.module.contactform.impl.state.ContactFormViewState

/**
 * Confirmation screen showing success with illustration or inline check, and a confirmation message.
 */
@Composable
internal fun ConfirmationScreen(state: ContactFormViewState.Confirmation) {
  // Built once so the same screen test tag goes on whichever column is chosen. Children start from
  // a fresh Modifier, so they do not inherit this tag.
  val modifier = Modifier.testTag("CONFIRMATION_SCREEN_TEST_TAG")
  if (state.shouldDisplayIllustration) {
    Column(
      modifier = modifier.fillMaxSize().padding(horizontal = Constellation.size.spacing.default),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // Coil loads this image asynchronously from a URL. Its contentDescription is null, so
      // accessibility services get no description for it.
      AsyncImage(
        model = ConstellationIllustration.Spot.Contact.imageUrl160(),
        contentDescription = null,
        modifier = Modifier.testTag("CONFIRMATION_ILLUSTRATION_TEST_TAG"),
      )
      // In this branch the gap above the text comes from this Spacer, while the spacing between
      // header and message is passed separately as tighter.
      Spacer(modifier = Modifier.height(Constellation.size.spacing.looser))
      ConfirmationText(spacing = Constellation.size.spacing.tighter)
    }
  } else {
    // Without fillMaxSize this column only wraps its content. Its spacedBy arrangement, not a
    // Spacer, sets the default gap between icon and text.
    Column(
      modifier = modifier.padding(horizontal = Constellation.size.spacing.default, vertical = Constellation.size.spacing.loose),
      verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Icon(
        painter = painterResource(id = ConstellationR.drawable.ic_cn_checkmark_circle_outline),
        contentDescription = null,
        modifier = Modifier
          .size(Constellation.size.dimension.icon.lg)
          .testTag("CONFIRMATION_ICON_TEST_TAG"),
        tint = Constellation.color.icon.action.success.hero,
      )
      ConfirmationText(spacing = Constellation.size.spacing.default)
    }
  }
}

/**
 * The caller's spacing separates header from message. The modifier defaults to an empty Modifier,
 * and neither call site passes one.
 */
@Composable
private fun ConfirmationText(spacing: Dp, modifier: Modifier = Modifier) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(spacing),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Text(
      text = stringResource(R.string.showcase_contact_form_confirmation_header),
      style = Constellation.textStyle.headingSmall,
      textAlign = TextAlign.Center,
    )
    Text(
      text = stringResource(R.string.showcase_contact_form_confirmation_message),
      style = Constellation.textStyle.body,
      textAlign = TextAlign.Center,
    )
  }
}
