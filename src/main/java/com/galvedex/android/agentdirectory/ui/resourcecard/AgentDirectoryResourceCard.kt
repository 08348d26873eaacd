/*
 * Renders a resource card from an AgentDirectoryResourceCardModel: a centered icon, a title and
 * description, then a footer with an outlined primary button and an optional bare secondary
 * button. The public composable wraps these pieces in a NeutralCard. It watches the card's window
 * position so that onVisible fires once while the card stays in composition. Button taps go to
 * onButtonClick with the model's type, which button was tapped, and that button's link. The icon
 * takes the dark or light URL from the theme, loads it with Coil, and uses a bundled drawable in
 * previews, on error, or when there is no data.
 */
package com.galvedex.android.agentdirectory.ui.resourcecard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.svg.SvgDecoder

import com.galvedex.android.agentdirectory.components.R
import com.galvedex.android.agentdirectory.model.resourcecard.AgentDirectoryResourceCardButtonModel
import com.galvedex.android.agentdirectory.model.resourcecard.AgentDirectoryResourceCardButtonType
import com.galvedex.android.agentdirectory.model.resourcecard.AgentDirectoryResourceCardComponentType
import com.galvedex.android.agentdirectory.model.resourcecard.AgentDirectoryResourceCardModel
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard

/**
 * Both callbacks default to no-ops, so a caller can pass only the model. Taps reach onButtonClick
 * through the footer, and onVisible is called from the positioning callback below.
 */
@Composable
fun AgentDirectoryResourceCard(
    modifier: Modifier = Modifier,
    agentDirectoryResourceCardModel: AgentDirectoryResourceCardModel,
    onVisible: () -> Unit = {},
    onButtonClick: (
        componentType: AgentDirectoryResourceCardComponentType,
        buttonType: AgentDirectoryResourceCardButtonType,
        link: String,
    ) -> Unit =
        { _, _, _ -> },
) {
    // The flag is held with remember, not rememberSaveable. It survives recomposition but starts
    // again at false whenever this card leaves composition and comes back.
    var hasBeenVisible by remember { mutableStateOf(false) }

    // Fires onVisible once, the first time the card overlaps its parent's visible height.
    val onGloballyPositioned = remember(onVisible) {
        { coordinates: LayoutCoordinates ->
            if (coordinates.isAttached && !hasBeenVisible) {
                // Visible when the card's window bounds overlap the parent's window bounds: with a
                // parent spanning 0 to 800, top 750 and bottom 1000 count, but top 820 does not.
                val bounds = coordinates.boundsInWindow()
                // With no parent, the span is 0 to 0, and only a card whose top lies above the
                // window's top can pass.
                val root = coordinates.parentLayoutCoordinates?.boundsInWindow()
                // Both comparisons are strict. With a parent spanning 0 to 800, a card whose top
                // is exactly 800 does not count.
                if (bounds.top < (root?.bottom ?: 0f) && bounds.bottom > (root?.top ?: 0f)) {
                    // The flag is set before the callback runs, so later layout passes skip the
                    // check. It is remembered apart from the lambda, so a new onVisible that
                    // rebuilds the lambda does not fire a second time.
                    hasBeenVisible = true
                    onVisible()
                }
            }
        }
    }

    // The caller's modifier applies first. The test tag lets UI tests find the card, and the
    // positioning callback is attached last so it sees the card after wrapping.
    NeutralCard(
        modifier = modifier
            .testTag("agent_directory_resource_card")
            .wrapContentSize()
            .onGloballyPositioned(onGloballyPositioned)
    ) {
        Column(
            modifier = Modifier.padding(Constellation.size.spacing.default),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
            horizontalAlignment = Alignment.Start,
        ) {
            // The body comes before the footer inside the padded column, which spaces them by the
            // default gap.
            AgentDirectoryResourceCardContent(model = agentDirectoryResourceCardModel)
            // The model's type goes to the footer so each click report says which kind of card was
            // tapped. secondaryButton may be null, and then only the primary button appears.
            AgentDirectoryResourceCardFooter(
                componentType = agentDirectoryResourceCardModel.type,
                primaryButtonModel = agentDirectoryResourceCardModel.primaryButton,
                secondaryButtonModel = agentDirectoryResourceCardModel.secondaryButton,
                onButtonClick = onButtonClick,
            )
        }
    }
}

@Composable
private fun AgentDirectoryResourceCardIcon(model: AgentDirectoryResourceCardModel) {
    // Inspection mode is true in Studio previews. There the network image is replaced with the
    // static drawable.
    val isInspection = LocalInspectionMode.current
    // The dark or light URL is chosen from the theme flag each time this composable runs.
    val url =
        if (Constellation.color.isDarkMode) model.imageUrlDark else model.imageUrlLight
    // A fixed 120 by 120 dp box with 6 dp padding on every side leaves 120 − 2·6 = 108 dp for the
    // image.
    val painterModifier = Modifier
        .width(120.dp)
        .height(120.dp)
        .padding(6.dp)

    // The same drawable serves as the preview image, the error image and the fallback, so it is
    // loaded on both paths.
    val placeholder = painterResource(id = R.drawable.agent_buyer_handshake)

    if (isInspection) {
        Image(
            modifier = painterModifier,
            painter = placeholder,
            contentDescription = ""
        )
    } else {
        // The request crossfades in when loaded and adds SVG decoding. The error painter shows
        // when loading fails, and the fallback painter shows when url is null.
        AsyncImage(
            modifier = painterModifier,
            model = ImageRequest.Builder(LocalContext.current)
                .data(url)
                .crossfade(true)
                .decoderFactory(SvgDecoder.Factory())
                .build(),
            error = placeholder,
            fallback = placeholder,
            contentDescription = "Agent icon",
        )
    }
}

@Composable
private fun AgentDirectoryResourceCardContent(
    model: AgentDirectoryResourceCardModel,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The row fills the width, and spacedBy with a 0 dp gap is used only for its centering,
        // which puts the single icon in the middle.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
        ) {
            AgentDirectoryResourceCardIcon(model = model)
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The top padding adds the default spacing between the icon and the title, on top of
            // the column's 4 dp gap.
            Text(
                modifier = Modifier.padding(
                    top = Constellation.size.spacing.default,
                ),
                text = model.title,
                style = Constellation.textStyle.headingXS,
            )
            // With zero top padding, only the 4 dp gap separates the description from the title.
            // Centered alignment keeps wrapped lines under the centered title.
            Text(
                modifier = Modifier.padding(top = Constellation.size.spacing.none),
                text = model.description,
                style = Constellation.textStyle.body,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * The buttons stack with a tighter gap. secondaryButtonModel defaults to null, which drops the
 * second button entirely.
 */
@Composable
private fun AgentDirectoryResourceCardFooter(
    componentType: AgentDirectoryResourceCardComponentType,
    primaryButtonModel: AgentDirectoryResourceCardButtonModel,
    secondaryButtonModel: AgentDirectoryResourceCardButtonModel? = null,
    onButtonClick: (
        componentType: AgentDirectoryResourceCardComponentType,
        buttonType: AgentDirectoryResourceCardButtonType,
        link: String,
    ) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        horizontalAlignment = Alignment.Start,
    ) {
        val primaryButtonState = ButtonState(
            text = primaryButtonModel.text,
        )
        // The click lambda is remembered with its inputs as keys. It keeps the same identity
        // across recompositions and is rebuilt only when the handler, card type or button model
        // changes.
        val primaryAction = remember(onButtonClick, componentType, primaryButtonModel) {
            {
                onButtonClick(
                    componentType,
                    AgentDirectoryResourceCardButtonType.PRIMARY,
                    primaryButtonModel.link,
                )
            }
        }
        StyledOutlinedButton(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("agent_directory_resource_card_primary_button"),
            state = primaryButtonState,
            onClick = primaryAction,
        )
        // The secondary button is built only for a non-null model. Unlike the primary button, it
        // carries no test tag.
        secondaryButtonModel?.let {
            val secondaryButtonState = ButtonState(
                text = it.text,
            )
            // The key is the secondary model, so a new link or label replaces the lambda along
            // with the state.
            val secondaryAction = remember(onButtonClick, componentType, it) {
                {
                    onButtonClick(
                        componentType,
                        AgentDirectoryResourceCardButtonType.SECONDARY,
                        it.link,
                    )
                }
            }
            // It fills the width like the primary button and reports SECONDARY with its own link.
            StyledBareButton(
                modifier = Modifier.fillMaxWidth(),
                state = secondaryButtonState,
                onClick = secondaryAction,
            )
        }
    }
}
