/*
 * Renders the confirmation screen shown after an invite is accepted, but only when the given
 * confirmation data is an InviteAcceptSuccessModel; any other implementation draws nothing. A
 * scrollable outer column stacks a content group (image, then optional title, agent card and
 * description) above a group holding the continue button. The button click is handed straight to
 * the caller's onContinueClick.
 */
package com.galvedex.android.invitation.impl.ui.cyol

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.invitation.impl.R
import com.galvedex.android.invitation.impl.model.cyol.InviteAcceptSuccessModel
import com.galvedex.android.invitation.model.InviteAcceptedConfirmationData

@Composable
fun InviteAcceptSuccessScreen(
    modifier: Modifier = Modifier,
    model: InviteAcceptedConfirmationData,
    onContinueClick: () -> Unit,
) {
    // Coil's ImageRequest.Builder needs a Context, so it is read from the composition.
    val context = LocalContext.current
    // The scroll position is remembered across recompositions, so it is not reset on every redraw.
    val scrollState = rememberScrollState()

    model.let {
        // The type check smart-casts it, which is what allows the reads of imageUrl, title and the
        // other fields below. For any other model type no Column is emitted, so the caller's
        // modifier goes unused.
        if (it is InviteAcceptSuccessModel) {
            // Padding comes before verticalScroll, so the padding sits outside the scrolling
            // viewport while the content scrolls inside it.
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(Constellation.size.spacing.default)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.loose),
                horizontalAlignment = Alignment.Start
            ) {
                // spacedBy only adds gaps between children that are actually emitted. A null
                // title, agent card or description therefore leaves no empty gap.
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.layout.tight),
                    horizontalAlignment = Alignment.Start
                ) {
                    // size comes before padding, so the whole box is xxl and the image is drawn
                    // inside the tighter inset. A null contentDescription marks the image as
                    // decorative. If loading fails, the local error drawable is shown instead.
                    AsyncImage(
                        model = ImageRequest.Builder(context)
                            .data(it.imageUrl)
                            .crossfade(true)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier
                            .size(Constellation.size.dimension.obj.xxl)
                            .padding(Constellation.size.spacing.tighter),
                        error = painterResource(R.drawable.error_dog),
                        contentScale = ContentScale.Crop,
                    )
                    // heading() semantics lets screen readers jump to the title.
                    it.title?.let { title ->
                        Text(
                            text = title,
                            modifier = Modifier.semantics { heading() },
                            style = Constellation.textStyle.headingMedium,
                        )
                    }
                    it.agentCard?.let { agentCard ->
                        InviteAcceptSuccessAgentCard(
                            Modifier.fillMaxWidth(),
                            agentCard
                        )
                    }
                    it.description?.let { description ->
                        Text(
                            text = description,
                            style = Constellation.textStyle.body
                        )
                    }

                }
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Long button text is capped at two lines and then ellipsized rather than
                    // growing the button further.
                    StyledFilledButton(
                        ButtonState(
                            text = it.continueButtonText
                        ),
                        Modifier.fillMaxWidth(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        onClick = onContinueClick
                    )
                }
            }
        }
    }
}
