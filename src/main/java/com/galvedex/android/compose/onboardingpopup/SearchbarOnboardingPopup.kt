package com.galvedex.android.compose.onboardingpopup

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import coil3.SingletonImageLoader
import coil3.compose.rememberAsyncImagePainter
import coil3.gif.AnimatedImageDecoder

import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.ui.base.resources.R
import com.galvedex.android.ui.base.util.UiUtil

/**
 * The onboarding popup for a searchbar.
 * Displays the animated Gif defined by the [state] above the title, body and a button.
 *
 *            +---------------+
 *            |      Gif      |
 *            +---------------+
 *            |     Title     |
 *            |     Body      |
 *            |               |
 *            +---------------+
 *            | Button -> Got |
 *            +---------------+
 * @param state The state to display.
 * @param gotAction The action called when the user closes the popup.
 */
@Composable
fun SearchbarOnboardingPopup(
    state: SearchbarOnboardingPopupState,
    gotAction: (() -> Unit)? = null
) {
    val configuration = LocalConfiguration.current
    val ctx = LocalContext.current
    // In landscape the screen height is the shorter side, so the card keeps roughly its portrait
    // width instead of stretching. For example, an 800x400 dp landscape screen gives a 400 dp
    // card.
    val maxWidthDp = if (UiUtil.isLandscape(ctx)) {
        configuration.screenHeightDp.dp
    } else {
        configuration.screenWidthDp.dp
    }
    val radius = Constellation.size.radius.obj.default
    LazyColumn(modifier = Modifier
        .fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // Clickable bar above the popup, also closes it
        item {
            // Tapping this bar calls gotAction, just like the button. When gotAction is null the
            // tap does nothing.
            Box(modifier = Modifier
                .padding(
                    start = dimensionResource(id = ConstellationR.dimen.title1_text_size),
                    top = Constellation.size.spacing.tightest,
                    end = Constellation.size.spacing.none,
                    bottom = Constellation.size.spacing.tightest
                )
                .background(color = Constellation.color.bg.neutral)
                .fillMaxWidth()
                .height(dimensionResource(id = ConstellationR.dimen.heading3_line_height))
                .clickable(onClick = { gotAction?.invoke() })
            )
        }
        // Gap between the closing bar and the card.
        item {
            Spacer(modifier = Modifier.height(Constellation.size.spacing.tightest))
        }
        // Item containing the gif
        item {
            // This top half and the text half below share maxWidthDp and radius. Only the outer
            // corners are rounded (top here, bottom there), so the two list items read as one
            // card. Changing one half's width or corners breaks the seam.
            Box(
                modifier = Modifier
                    .background(
                        color = Constellation.color.bg.express.empower.hero,
                        shape = RoundedCornerShape(
                            topStart = radius,
                            topEnd = radius
                        )
                    )
                    .padding(Constellation.size.spacing.layout.tight)
                    .width(maxWidthDp)
                    .wrapContentHeight()
            ) {
                // Fixed-height strip. The image fills this height and is pinned to the start edge,
                // so its width follows its own aspect ratio.
                Box(
                    modifier = Modifier
                        .background(color = Constellation.color.bg.neutralFixed)
                        .fillMaxWidth()
                        .height(dimensionResource(id = ConstellationR.dimen.heading3_line_height))
                ) {
                    // Derives from the app-wide loader and adds AnimatedImageDecoder so the GIF
                    // plays as an animation instead of showing a single frame.
                    val imageLoader = SingletonImageLoader.get(LocalContext.current).newBuilder().components {
                        add(AnimatedImageDecoder.Factory())
                    }.build()
                    Image(
                        painter = rememberAsyncImagePainter(
                            model = state.onboardingGif,
                            imageLoader = imageLoader,
                        ),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.CenterStart),
                        contentScale = ContentScale.FillHeight,
                    )
                }
            }
        }
        // Item containing the title, body and button
        item {
            // The neutralFixed background matches the content Column, so the padding area and the
            // text area show no colour edge.
            Box(
                modifier = Modifier
                    .background(
                        color = Constellation.color.bg.neutralFixed,
                        shape = RoundedCornerShape(
                            bottomStart = radius,
                            bottomEnd = radius
                        )
                    )
                    .padding(Constellation.size.spacing.layout.tight)
                    .width(maxWidthDp)
                    .wrapContentHeight()
            ) {
                SearchbarEducationalPopupContent(
                    state = state,
                    gotAction = gotAction
                )
            }
        }
    }
}

/**
 * Composable that shows the closable popup content for a state. Its button is always labelled "Got it".
 * @param state The state to display.
 * @param gotAction The action called when the user closes the popup.
 */
@Composable
fun SearchbarEducationalPopupContent(
    state: SearchbarOnboardingPopupState,
    gotAction: (() -> Unit)?
) {
    Column(
        modifier = Modifier
            .background(color = Constellation.color.bg.neutralFixed)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title is omitted entirely, and no space is kept for it.
        if (state.title != null) {
            Text(
                text = state.title,
                style = Constellation.textStyle.headingXS.copy(
                    color = Constellation.color.text.neutralFixed
                )
            )
        }
        // The body keeps its top padding even when the title is absent, so it then starts slightly
        // below the card's inner padding.
        if (state.body != null) {
            Text(
                text = state.body,
                modifier = Modifier
                    .padding(top = Constellation.size.spacing.default),
                style = Constellation.textStyle.body.copy(
                    color = Constellation.color.text.neutralFixed
                )
            )
        }
        // The button is always shown, right-aligned, whatever title and body hold. With a null
        // gotAction it does nothing.
        StyledFilledButton(
            state = ButtonState(text = stringResource(id = R.string.master_got_it)),
            modifier = Modifier.align(Alignment.End),
            onClick = { gotAction?.invoke() }
        )
    }
}

/**
 * A composable wrapper around [SearchbarOnboardingPopup] that puts it inside a dialog.
 * The background of the dialog will be transparent so only the popup will be drawn.
 * @param state The state to display.
 * @param closeAction The action called when the user closes the popup or dismisses the dialog.
 */
@Composable
fun SearchbarOnboardingPopupContainer(
    state: SearchbarOnboardingPopupState,
    closeAction: () -> Unit,
) {
    // Ensure the correct theme is used for the text colors
    ConstellationThemedSurface {
        // usePlatformDefaultWidth = false lets the dialog span the screen, so the popup's own
        // maxWidthDp decides its width. A back press or outside tap reaches closeAction, the same
        // as the button.
        Dialog(onDismissRequest = closeAction, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            // The transparent full-size box leaves the dialog backdrop undrawn. Its padding keeps
            // the popup off the screen edges.
            Box(
                // do not draw anything in the full screen background of dialog
                modifier = Modifier
                    .background(color = Constellation.color.bg.invisible)
                    .padding(
                        horizontal = Constellation.size.spacing.layout.tightest,
                        vertical = Constellation.size.spacing.tightest
                    )
                    .fillMaxSize()
            ) {
                // closeAction is passed as gotAction, so the top bar, the button and dialog
                // dismissal all close the popup the same way.
                SearchbarOnboardingPopup(
                    state = state,
                    gotAction = closeAction
                )
            }
        }
    }

}

/**
 * A sample static state.
 */
private val sampleState = SearchbarOnboardingPopupState(
    title = "Try a new way to search",
    body = "body copy",
    onboardingGif = R.drawable.autocomplete_schools_onboarding_animation
)
