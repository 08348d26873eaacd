/*
 * Renders a scrollable confirmation screen from a MyAgentReconciliationModel: a header image, an
 * optional title, an agent card, an optional description, and then a confirm button and a back
 * button. The screen holds no state of its own except the scroll position. All content comes from
 * the model, and both button actions go straight to the caller's callbacks. The agent card is its
 * own composable. It uses ConstraintLayout to place a landscape photo at the start and a wrapping
 * block of name and brokerage text beside it. Both images load through Coil with a crossfade and
 * show a drawable resource if loading fails.
 */
package com.galvedex.android.invitation.impl.ui.cyol

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedSoftCard
import com.galvedex.android.invitation.impl.R
import com.galvedex.android.invitation.impl.model.cyol.MyAgentReconciliationAgentCardModel
import com.galvedex.android.invitation.impl.model.cyol.MyAgentReconciliationModel

@Composable
fun MyAgentReconciliationScreen(
    modifier: Modifier = Modifier,
    model: MyAgentReconciliationModel,
    onConfirm: () -> Unit,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    // The scroll state is remembered so the position survives recomposition. Padding comes before
    // verticalScroll, so it insets the scrolling viewport instead of scrolling away with the
    // content.
    val scrollState = rememberScrollState()

    // The outer column holds two groups, the content and the buttons, separated by the loose
    // spacing. Each group sets its own tighter spacing inside.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(Constellation.size.spacing.default)
                .verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.loose),
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.layout.tight),
            horizontalAlignment = Alignment.Start,
        ) {
            // The content description is null, so accessibility services skip this image. Because
            // padding follows size, the drawn image is the xxl square minus the tighter inset on
            // each side.
            AsyncImage(
                model =
                    ImageRequest.Builder(context)
                        .data(model.imageUrl)
                        .crossfade(true)
                        .build(),
                contentDescription = null,
                modifier =
                    Modifier
                        .size(Constellation.size.dimension.obj.xxl)
                        .padding(Constellation.size.spacing.tighter),
                error = painterResource(R.drawable.error_dog),
                contentScale = ContentScale.Crop,
            )

            // When the title is null, no Text is emitted at all, and spacedBy adds no gap for the
            // missing item. The description below follows the same rule.
            model.title?.let {
                Text(
                    text = it,
                    style = Constellation.textStyle.headingSmall,
                )
            }
            // The agent card always appears, even when both its name and brokerage are null. In
            // that case only its photo, or the error_person fallback, is shown.
            MyAgentReconciliationAgentCard(
                modifier = Modifier.fillMaxWidth(),
                model = model.agentCard,
            )
            model.description?.let {
                Text(
                    text = it,
                    style = Constellation.textStyle.body,
                )
            }
        }
        // The buttons are centered horizontally. The confirm button fills the width, while the
        // back button wraps its label, so only the back button visibly sits in the center.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Labels longer than two lines end in an ellipsis, so a long translation cannot push
            // the button taller.
            StyledFilledButton(
                state = ButtonState(model.confirmButtonText),
                modifier = Modifier.fillMaxWidth(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                onClick = onConfirm,
            )
            StyledBareButton(
                state = ButtonState(model.backButtonText),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                onClick = onBack,
            )
        }
    }
}

/**
 * Takes only a modifier and a card model, so the caller decides the card's width, as the screen
 * does with fillMaxWidth.
 */
@Composable
fun MyAgentReconciliationAgentCard(
    modifier: Modifier = Modifier,
    model: MyAgentReconciliationAgentCardModel,
) {
    val context = LocalContext.current

    ElevatedSoftCard(
        modifier = modifier,
        elevation = CardDefaults.cardElevation(),
    ) {
        ConstraintLayout(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = Constellation.size.spacing.tighter,
                    )
                    .padding(
                        horizontal = Constellation.size.spacing.default,
                    ),
        ) {
            // The url ref anchors the photo and the info ref anchors the text block. The text's
            // start edge is linked to the photo's end edge.
            val (url, info) = createRefs()
            // Read here because constrainAs runs outside composition.
            val photoTopMargin = Constellation.size.spacing.tighter

            // The photo's width is fixed at the md dimension, and its height comes from the 4:3
            // ratio. For example, a 120dp width gives a 90dp height. The end padding is applied
            // after sizing, so it shrinks the drawn image and leaves a gap before the text.
            AsyncImage(
                model =
                    ImageRequest.Builder(context)
                        .data(model.imageUrl)
                        .crossfade(true)
                        .build(),
                contentDescription = null,
                modifier =
                    Modifier
                        .constrainAs(url) {
                            top.linkTo(parent.top, photoTopMargin)
                            start.linkTo(parent.start)
                            baseline.linkTo(parent.baseline)
                        }
                        .width(Constellation.size.dimension.obj.md)
                        .aspectRatio(LANDSCAPE_ASPECT_RATIO)
                        .padding(
                            end = Constellation.size.spacing.tight,
                        ),
                error = painterResource(R.drawable.error_person),
                contentScale = ContentScale.Crop,
            )

            // FlowRow places the name and the brokerage on one row and moves the brokerage to a
            // new row when both do not fit the available width.
            FlowRow(
                modifier =
                    Modifier
                        .padding(vertical = Constellation.size.spacing.tighter)
                        .constrainAs(info) {
                            top.linkTo(parent.top)
                            // Linked between the photo and the card end, so the text sits right
                            // after the photo and wraps within the card. Bias 0 keeps it toward the start.
                            start.linkTo(url.end)
                            end.linkTo(parent.end)
                            // preferredWrapContent sizes the block to its text but never wider
                            // than the space between the photo and the card's end. Long text
                            // therefore wraps instead of running past the card.
                            width = Dimension.preferredWrapContent
                            horizontalBias = 0f
                        },
                verticalArrangement =
                    Arrangement.spacedBy(
                        space = Constellation.size.spacing.none,
                        alignment = Alignment.CenterVertically,
                    ),
            ) {
                // The name and the brokerage are each optional, and each can take up to three
                // lines before ending in an ellipsis.
                model.name?.let { name ->
                    Text(
                        text = name,
                        modifier =
                            Modifier.padding(
                                bottom = Constellation.size.spacing.tightest,
                            ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = Constellation.textStyle.bodyBold,
                    )
                }
                // The brokerage copies the body style and changes only the color to the subtle
                // text color, so it reads as secondary to the bold name.
                model.brokerage?.let { brokerage ->
                    Text(
                        text = brokerage,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style =
                            Constellation.textStyle.body.copy(
                                color = Constellation.color.text.subtle,
                            ),
                    )
                }
            }
        }
    }
}

// A landscape photo, 4:3.
private const val LANDSCAPE_ASPECT_RATIO = 4f / 3f
