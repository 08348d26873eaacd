/*
 * Shows the messages screen for a signed-out user: a top app bar, a centred illustration with two
 * lines of text, and a sign-in prompt with a button pinned to the bottom. MessagesSignedOutScreen
 * places the content inside a Scaffold and passes the scaffold's inner padding down to it.
 * MessagesSignedOutScreenContent takes only the login callback, so it can be composed without the
 * bar. A back press in the bar goes through the hosting activity's back dispatcher.
 */
package com.galvedex.satellite.ui.compose

import androidx.compose.foundation.layout.Box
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
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.image.ConstellationIllustration
import com.galvedex.satellite.R
import com.galvedex.satellite.ui.conversation.MessageTopAppBar
import com.galvedex.satellite.ui.conversation.MessageTopAppBarState
import com.galvedex.satellite.ui.conversation.getActivity

/**
 * Only loginAction is required. onNavigationClick is passed to the bar's avatar click, not to its
 * navigation icon.
 */
@Composable
internal fun MessagesSignedOutScreen(
    loginAction: () -> Unit,
    state: MessageTopAppBarState = MessageTopAppBarState(),
    onNavigationClick: () -> Unit = {},
) {
    // The context is read during composition and captured by the back-icon lambda. If getActivity
    // returns null, the safe calls make the tap do nothing.
    val context = LocalContext.current
    Scaffold(topBar = {
        MessageTopAppBar(
            title = stringResource(id = R.string.messages),
            state = state,
            onAvatarClick = onNavigationClick,
            onNavigationIconClick = { context.getActivity()?.onBackPressedDispatcher?.onBackPressed() }
        )
    }) { innerPadding ->
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)) {
            // The Column applies innerPadding first, so the content starts below the top bar
            // rather than under it.
            MessagesSignedOutScreenContent(loginAction)
        }
    }
}

@Composable
internal fun MessagesSignedOutScreenContent(loginAction: () -> Unit) {
    // A Box lets the two Columns be aligned on their own, one centred and one at the bottom. The
    // horizontal padding here applies to both of them.
    Box(modifier = Modifier
        .fillMaxSize()
        .padding(horizontal = Constellation.size.spacing.looser)) {
        // main content
        Column(modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
            // The placeholder and the error use the same drawable, so loading and failure look the
            // same. A null contentDescription keeps the image out of accessibility announcements.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(ConstellationIllustration.Scene.Moving.imageUrl())
                    .placeholder(R.drawable.broken_image_with_background)
                    .error(R.drawable.broken_image_with_background)
                    .build(),
                contentDescription = null
            )

            Text(
                text = stringResource(id = R.string.sign_out_heading1),
                modifier = Modifier.padding(top = Constellation.size.spacing.looser),
                style = Constellation.textStyle.headingSmallAlt
            )

            Text(
                text = stringResource(id = R.string.sign_out_heading2),
                modifier = Modifier.padding(top = Constellation.size.spacing.tighter),
                style = Constellation.textStyle.body
            )
        }

        // sign in button
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(bottom = Constellation.size.spacing.looser),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.sign_out_sign_in_title),
                modifier = Modifier.padding(bottom = Constellation.size.spacing.tighter),
                style = Constellation.textStyle.body
            )

            // Each tap calls loginAction through the wrapping lambda.
            StyledBareButton(state = ButtonState(text = stringResource(id = R.string.sign_out_sign_in_button_text)),
                onClick = { loginAction() })
        }
    }
}
