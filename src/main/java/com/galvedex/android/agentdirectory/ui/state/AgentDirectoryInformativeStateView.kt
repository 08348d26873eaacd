/*
 * Renders the informative state for agent finder search results: a 144 dp illustration, an
 * optional title and description, and an optional retry button. The public composable lays out the
 * content and the button. The content composable shows the icon and the text. The icon composable
 * picks a local drawable by result variant and loads a remote image chosen by dark mode. All three
 * read their text and image data through asError, so what they show always comes from the same
 * error view.
 */
package com.galvedex.android.agentdirectory.ui.state

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.galvedex.android.agentdirectory.components.R
import com.galvedex.android.agentdirectory.model.AgentDirectoryFinderSearchResultsView
import com.galvedex.android.agentdirectory.model.state.AgentFinderRetryType
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton

/**
 * The retry button appears only when three things hold: asError returns non-null, retryType is not
 * AGENT_FINDER_SEARCH_RESULTS_EMPTY_RETRY, and buttonText is not empty. For example, a Success
 * whose emptyView has buttonText "Retry" shows no button when retryType is EMPTY_RETRY. A click
 * passes the given retryType to onRetry unchanged.
 */
@Composable
fun AgentDirectoryInformativeStateView(
    modifier: Modifier = Modifier,
    agentDirectoryFinderSearchResultsView: AgentDirectoryFinderSearchResultsView,
    onRetry: (AgentFinderRetryType) -> Unit = {},
    retryType: AgentFinderRetryType
) {
    // asError is called again inside the content and icon composables; it is a plain when over the
    // variant, so repeating it is cheap.
    val errorView = agentDirectoryFinderSearchResultsView.asError()
    Column(
        modifier = modifier.padding(Constellation.size.spacing.layout.loose),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.layout.default),
        horizontalAlignment = Alignment.Start
    ) {
        AgentDirectoryInformativeStateContent(agentDirectoryFinderSearchResultsView)
        if (errorView != null) {
            if (retryType != AgentFinderRetryType.AGENT_FINDER_SEARCH_RESULTS_EMPTY_RETRY &&
                errorView.buttonText.isNotEmpty()) {
                StyledFilledButton(
                    state = ButtonState(errorView.buttonText),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        onRetry(retryType)
                    }
                )
            }
        }
    }
}

@Composable
private fun AgentDirectoryInformativeStateContent(
    view: AgentDirectoryFinderSearchResultsView,
) {

    val errorView = view.asError()
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            AgentDirectoryInformativeStateIcon(view)
        }
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // When asError returns null, as for Loading or a Success with no emptyView, only the
            // icon is shown and both text lines are skipped.
            if (errorView != null) {
                Text(
                    text = errorView.title,
                    modifier = Modifier.padding(top = Constellation.size.spacing.default),
                    style = Constellation.textStyle.headingSmall
                )
                Text(
                    text = errorView.shortDescription,
                    modifier = Modifier.padding(top = Constellation.size.spacing.tighter),
                    textAlign = TextAlign.Center,
                    style = Constellation.textStyle.body
                )
            }
        }
    }
}

@Composable
private fun AgentDirectoryInformativeStateIcon(
    view: AgentDirectoryFinderSearchResultsView,
) {

    val isInPreview = LocalInspectionMode.current

    // The same fixed size is used for both the preview Image and the AsyncImage, so the box keeps
    // its size while the remote image loads.
    val iconWidth = 144.dp
    val iconHeight = 144.dp
    val iconModifier = Modifier
        .width(iconWidth)
        .height(iconHeight)

    val errorView = view.asError()
    // The when is exhaustive over the three variants. Loading is matched without is because it is
    // a single object. Success and Loading share the no_agents_found drawable.
    val placeholder: Painter = when (view) {
        is AgentDirectoryFinderSearchResultsView.AgentDirectoryFinderSearchError -> {
            painterResource(R.drawable.something_went_wrong)
        }
        is AgentDirectoryFinderSearchResultsView.AgentDirectoryFinderSearchSuccess,
        AgentDirectoryFinderSearchResultsView.AgentDirectoryFinderSearchLoading -> {
            painterResource(R.drawable.no_agents_found)
        }
    }

    // The dark or light URL is read from the error view. When errorView is null, imageUrl is null
    // too.
    val imageUrl = if (Constellation.color.isDarkMode) {
        errorView?.imageUrlDark
    } else {
        errorView?.imageUrlLight
    }

    // Previews cannot load remote images, so show the local drawable instead
    if (isInPreview) {
        Image(
            painter = placeholder,
            contentDescription = null,
            modifier = iconModifier,
        )
    } else {
        // The local drawable serves as both placeholder and error image, so it shows while loading
        // and stays if the request fails. Crossfade fades from it to the loaded image.
        AsyncImage(
            model = ImageRequest.Builder(context = LocalContext.current)
                .data(data = imageUrl)
                .crossfade(true)
                .build(),
            modifier = iconModifier,
            contentDescription = stringResource(id = R.string.agent_directory_informative_icon_content_description),
            placeholder = placeholder,
            error = placeholder
        )
    }
}

/**
 * Maps each variant to the error view to display. An Error returns itself, a Success returns its
 * emptyView, and Loading returns null.
 */
fun AgentDirectoryFinderSearchResultsView.asError(): AgentDirectoryFinderSearchResultsView.AgentDirectoryFinderSearchError? {
    return when (this) {
        is AgentDirectoryFinderSearchResultsView.AgentDirectoryFinderSearchError -> {
            this
        }
        is AgentDirectoryFinderSearchResultsView.AgentDirectoryFinderSearchSuccess -> {
            this.emptyView
        }
        AgentDirectoryFinderSearchResultsView.AgentDirectoryFinderSearchLoading -> null
    }
}
