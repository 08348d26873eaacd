/*
 * Shows an error screen for a failed invite acceptance. It stacks an image loaded from the error
 * data's URL, a heading title and a body description in a top-left aligned column that fills the
 * available space.
 */
package com.galvedex.android.invitation.impl.ui.landing.container

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.invitation.impl.R
import com.galvedex.android.invitation.impl.ui.model.container.InviteAcceptanceErrorData

@Composable
fun InviteAcceptanceError(modifier: Modifier = Modifier, data: InviteAcceptanceErrorData) {
  Column(
      modifier = modifier.fillMaxSize(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
  ) {
    // Loads the image from data.imageUrl and shows the local error_dog drawable if loading fails.
    // Because padding is applied after size, it insets the picture inside the 144 dp box rather
    // than making the box bigger.
    AsyncImage(
        model = data.imageUrl,
        contentDescription = "Invite Error Image",
        modifier = Modifier.size(144.dp).padding(Constellation.size.spacing.tighter),
        error = painterResource(R.drawable.error_dog),
        contentScale = ContentScale.Fit
    )

    // The title gets loose spacing above and looser spacing below, which separates it from the
    // image and from the description.
    Text(
        modifier =
            Modifier.fillMaxWidth()
                .padding(
                    top = Constellation.size.spacing.loose,
                    bottom = Constellation.size.spacing.looser
                ),
        text = data.title,
        style = Constellation.textStyle.headingMedium
    )
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = data.description,
        style = Constellation.textStyle.body
    )
  }
}
