/*
 * Shows an error message on a full screen, with a top app bar above it that has an empty title and
 * a back button. The text is centered in a Box that fills the area left inside the Scaffold
 * padding. Tapping the navigation icon calls the host activity's OnBackPressedDispatcher, so it
 * behaves like a system back press.
 */
package com.galvedex.satellite.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.satellite.ui.conversation.MessageTopAppBar
import com.galvedex.satellite.ui.conversation.getActivity

@Composable
fun ConversationErrorScreen(error: String) {
    // Read during composition because the click lambda below runs outside it. If getActivity()
    // returns null, the safe calls make the tap do nothing.
    val context = LocalContext.current
    Scaffold(
        modifier = Modifier.navigationBarsPadding(),
        content = { padding ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                contentAlignment = Alignment.TopStart
            ) {
                // align(Center) overrides the Box's TopStart alignment, so the message sits in the
                // middle both ways. Padding applied after align keeps wrapped text away from the
                // edges.
                Text(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(Constellation.size.spacing.default),
                    text = error,
                    textAlign = TextAlign.Center,
                    style = Constellation.textStyle.body
                )
            }
        },
        topBar = {
            MessageTopAppBar(
                modifier = Modifier
                    .shadow(elevation = Constellation.size.elevation.sm)
                    .testTag("MessageScreen-message-top-app-bar-tag"),
                title = "",
                onNavigationIconClick = {
                    context.getActivity()?.onBackPressedDispatcher?.onBackPressed()
                }
            )
        }
    )
}
