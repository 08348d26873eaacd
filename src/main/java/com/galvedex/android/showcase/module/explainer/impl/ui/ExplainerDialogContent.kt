/*
 * Renders the explainer dialog body: a header with the title and a close icon, a divider, then a
 * scrolling list with the description, one section per info module, an optional agent call to
 * action and a Learn More call to action. Clicks and image load failures become ExplainerEvent
 * values passed to eventHandler, and image failures carry the milliseconds elapsed since
 * startTime. The root composable also watches whether the list can scroll further. When the end of
 * the list stays reachable for more than a second, it reports OnShowcaseModalEndDisplayed through
 * recordEndDisplayed.
 */
package com.galvedex.android.showcase.module.explainer.impl.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import coil3.compose.SubcomposeAsyncImage
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.showcase.module.explainer.ExplainerMediaInfo
import com.galvedex.android.showcase.module.explainer.ExplainerState
import com.galvedex.android.showcase.module.explainer.impl.events.ExplainerEvent
import com.galvedex.android.time.TimeProvider
import com.galvedex.android.ui.base.resources.R as BaseR

/**
 * Composable function for UI in the explainer dialog content.
 */
@Composable
fun ExplainerDialogContent(
    state: ExplainerState,
    onDismissRequest: () -> Unit,
    startTime: Long,
    eventHandler: (HdpUserEvent) -> Unit
) {
    Column(
        modifier = Modifier.background(Constellation.color.bg.neutral),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ExplainerContentHeader(state, onDismissRequest)

        // Add the horizontal divider between header and contents
        HorizontalLineDivider()

        // The list state is created outside the LazyColumn so that canScrollForward can be read
        // after the list when timing how long the end is visible.
        val lazyListState = rememberLazyListState()

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .testTag("SHOWCASE_EXPLAINER_DIALOG_TAG"),
            state = lazyListState,
            contentPadding = PaddingValues(Constellation.size.spacing.default),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.loose)
        ) {
            item {
                Text(
                    text = state.description,
                    style = Constellation.textStyle.body
                )
            }

            // Each info module becomes one section. Only a failed image load produces an event
            // here; a successful load is handled inside ExplainerImageContent.
            items(state.infoModules) {
                ExplainerContentSection(
                    title = it.title,
                    info = it.photo,
                    description = it.description
                ) {
                    // Inside this lambda, it is the failed image URL passed by
                    // ExplainerImageContent, not the outer module. The elapsed time is taken when
                    // the failure is reported; for example, startTime 5000 and a failure at 7300
                    // give 2300 ms.
                    eventHandler(
                        ExplainerEvent.OnModalAssetFailedToLoad(
                            it,
                            TimeProvider.currentTimeMillisTransient() - startTime
                        )
                    )
                }
            }

            // Add the agent CTA if available, followed by the Learn More CTA.
            state.agentCtaState?.let { agentCta ->
                item {
                    ExplainerAgentCta(agentCta) {
                        // The contact event is sent before the dialog is dismissed, so the handler
                        // receives it while the content is still composed.
                        eventHandler(ExplainerEvent.OnContactAgentClicked(agentCta.contactFormLocation))
                        onDismissRequest.invoke()
                    }
                }
            }

            item {
                ExplainerLearnMoreCta {
                    // Unlike the agent call to action, Learn More only sends the event with the
                    // URL and leaves the dialog open.
                    eventHandler(ExplainerEvent.OnLearnMoreClicked(state.learnMoreUrl))
                }
            }
        }

        // This is true whenever the list cannot scroll forward, which also covers content short
        // enough to fit without scrolling.
        val isAtEnd = !lazyListState.canScrollForward

        // Zero means no visit to the end is being timed. Because the value is saveable, a visit in
        // progress keeps its start time across state restoration.
        var endDisplayStartTime by rememberSaveable { mutableLongStateOf(0) }

        // Keying on isAtEnd restarts the effect on every change, so each move to or away from the
        // end runs the previous onDispose first and then this body.
        DisposableEffect(isAtEnd) {
            // A visit starts only when no timer is running. For example, reaching the end at 10000
            // stores 10000. Scrolling away at 11500 first runs the old onDispose, which sees a
            // 1500 ms visit and reports it.
            if (isAtEnd && endDisplayStartTime == 0L) {
                endDisplayStartTime = TimeProvider.currentTimeMillisTransient()
            } else if (!isAtEnd && endDisplayStartTime != 0L) {
                recordEndDisplayed(eventHandler = eventHandler, endDisplayedStartTime = endDisplayStartTime)
                endDisplayStartTime = 0
            }

            onDispose {
                // Also runs before each rerun and when the dialog leaves composition, so a visit
                // still in progress when the dialog closes is reported. It reads the current state
                // value at that moment, not the value from when the effect started, and then clears
                // the timer so the rerun does not report the same visit again.
                recordEndDisplayed(eventHandler = eventHandler, endDisplayedStartTime = endDisplayStartTime)
                endDisplayStartTime = 0
            }
        }
    }
}

/**
 * Composable function for UI in the explainer dialog header.
 */
@Composable
private fun ExplainerContentHeader(
    state: ExplainerState,
    onDismissRequest: () -> Unit
) {
    // The title row takes weight 1f, so the close icon stays at the trailing edge and a long title
    // is cut to one ellipsized line instead of pushing the icon away.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Constellation.size.spacing.default),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Header title
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The sparkle icon has a null content description, so accessibility services skip it.
            Icon(
                painter = painterResource(R.drawable.ic_cn_sparkle_filled),
                contentDescription = null,
                modifier = Modifier.size(Constellation.size.dimension.icon.sm)
            )
            Text(
                text = state.title,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Constellation.textStyle.headingXS
            )
        }

        // Close icon
        Icon(
            painter = painterResource(R.drawable.ic_cn_close_circle_filled),
            contentDescription = stringResource(BaseR.string.menu_close_title),
            modifier = Modifier
                .clip(CircleShape)
                .size(Constellation.size.dimension.icon.lg)
                .clickable { onDismissRequest() },
            tint = Constellation.color.icon.neutral
        )
    }
}

/**
 * Stacks a section title, an optional image and a description. The failure callback goes to the
 * image unchanged, so the caller receives the raw URL and adds its own timing.
 */
@Composable
private fun ExplainerContentSection(
    title: String,
    info: ExplainerMediaInfo?,
    description: String,
    onAssetFailedToLoad: (url: String) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(
                bottom = Constellation.size.spacing.tighter
            ),
            style = Constellation.textStyle.headingXS
        )

        ExplainerImageContent(
            info = info,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Constellation.size.spacing.default),
            onAssetFailedToLoad = onAssetFailedToLoad,
        )

        Text(
            text = description,
            style = Constellation.textStyle.body
        )
    }
}

/**
 * Draws nothing when info is null. The success flag is remembered per call site, so each section
 * tracks its own image.
 */
@Composable
private fun ExplainerImageContent(
    info: ExplainerMediaInfo?,
    modifier: Modifier = Modifier,
    onAssetFailedToLoad: (failedResourceUrl: String) -> Unit,
) {
    // The flag starts false and becomes true only in onSuccess. It is saveable, so a restored
    // section keeps its loaded styling.
    var isImageSuccessfullyLoaded by rememberSaveable { mutableStateOf(false) }

    info?.let {
        val roundedRectangleShape =
            RoundedCornerShape(Constellation.size.radius.obj.soft)

        // While loading, a progress indicator is shown with only the caller's modifier and the
        // test tag. After success, recomposition adds full size, a rounded clip and a muted border
        // around the loaded image. onError reports the media URL, not the id.
        SubcomposeAsyncImage(
            model = info.url,
            contentDescription = "",
            modifier = modifier
                .then(
                    if (isImageSuccessfullyLoaded) {
                        Modifier
                            .fillMaxSize()
                            .clip(roundedRectangleShape)
                            .border(
                                BorderStroke(
                                    Constellation.size.border.default,
                                    Constellation.color.border.muted
                                ),
                                roundedRectangleShape
                            )
                    } else {
                        Modifier
                    }
                ).then(
                    Modifier.testTag(it.id)
                ),
            loading = {
                CircularProgressIndicator()
            },
            onSuccess = {
                isImageSuccessfullyLoaded = true
            },
            onError = {
                onAssetFailedToLoad(info.url)
            },
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Sends the end-displayed event only for a running timer that has lasted more than 1000 ms. For
 * example, a start of 20000 with now at 21000 sends nothing, while now at 21001 sends it. A zero
 * start never fires.
 */
private fun recordEndDisplayed(
    eventHandler: (ExplainerEvent) -> Unit,
    endDisplayedStartTime: Long
) {
    if (endDisplayedStartTime > 0 &&
        TimeProvider.currentTimeMillisTransient() - endDisplayedStartTime > 1000
    ) {
        eventHandler(ExplainerEvent.OnShowcaseModalEndDisplayed)
    }
}
