/*
 * Shows an intro flow whose state and one-shot navigation effects come from IntroFlowViewModel;
 * every button, close and back press is sent back as an IntroFlowEvent rather than changing the UI
 * locally. IntroFlowContent picks the layout from the state. Single shows one intro, and Paging
 * shows a pager that cannot be swiped and whose page follows the state's index. Completed and
 * Skipped draw nothing. Both layouts end with IntroFooter, which shows either one button or a
 * multi-step control built from the state's FooterState.
 */
package com.galvedex.android.messaging.impl.ui.screens.intro

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.illuminate.common.ui.compose.FullScreen
import com.galvedex.android.illuminate.common.ui.text.resolve
import com.galvedex.android.messaging.impl.R
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.Intro
import tangle.viewmodel.compose.tangleViewModel

@Composable
fun IntroFlowScreen(
    modifier: Modifier = Modifier,
    onNavigate: (route: String) -> Unit
) {
    val viewModel = tangleViewModel<IntroFlowViewModel>()
    // The state is collected with lifecycle awareness, so updates are only gathered while the
    // lifecycle is at least STARTED.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Keyed on Unit, so effect collection starts once when the screen enters composition and is
    // not restarted on recomposition. It is cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        viewModel.effects.collect { effect ->
            when (effect) {
                is IntroFlowEffect.NavigateToDestination -> onNavigate(effect.destination)
            }
        }
    }

    // The back handler returns true only when it sent an event. In Completed or Skipped the when
    // yields null, no event is sent and the handler returns false.
    FullScreen(
        onBackPress = {
            when (val current = state) {
                is IntroFlowState.Single -> IntroFlowEvent.DismissAll
                is IntroFlowState.Paging ->
                    if (current.isFirst) {
                        // On the first page of a paged flow, back dismisses the whole flow. On any
                        // later page it steps back one page.
                        IntroFlowEvent.DismissAll
                    } else {
                        IntroFlowEvent.PreviousPage
                    }
                // Completed and Skipped send no event, so this back press is reported as
                // unhandled.
                IntroFlowState.Completed -> null
                IntroFlowState.Skipped -> null
            }?.let { viewModel.onEvent(it) } != null
        }
    ) {
        // The close icon in the top bar always sends DismissAll, whatever the page or state.
        Scaffold(
            topBar = {
                StyledTopAppBar(
                    title = "",
                    navigationIconRes = ConstellationR.drawable.ic_cn_close_native_filled,
                    onNavigationClick = { viewModel.onEvent(IntroFlowEvent.DismissAll) },
                )
            }
        ) { innerPadding ->
            IntroFlowContent(
                state = state,
                onEvent = viewModel::onEvent,
                modifier = modifier.fillMaxSize().padding(innerPadding)
            )
        }
    }
}

/**
 * Translates the footer and intro callbacks into events. In Single, both next and the intro action
 * send Complete. In Paging, both send NextPage. Skip sends DismissAll in both.
 */
@Composable
fun IntroFlowContent(
    state: IntroFlowState,
    onEvent: (IntroFlowEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier) {
        when (state) {
            is IntroFlowState.Single ->
                SingleIntroContent(
                    single = state,
                    onNext = { onEvent(IntroFlowEvent.Complete) },
                    onSkip = { onEvent(IntroFlowEvent.DismissAll) },
                    onIntroAction = { onEvent(IntroFlowEvent.Complete) }
                )
            is IntroFlowState.Paging ->
                PagingIntroContent(
                    paging = state,
                    onNext = { onEvent(IntroFlowEvent.NextPage) },
                    onSkip = { onEvent(IntroFlowEvent.DismissAll) },
                    onIntroAction = { onEvent(IntroFlowEvent.NextPage) }
                )
            // Completed and Skipped draw an empty Box, and the screen waits for the view model's
            // navigation effect.
            IntroFlowState.Completed -> Unit
            IntroFlowState.Skipped -> Unit
        }
    }
}

@Composable
private fun PagingIntroContent(
    paging: IntroFlowState.Paging,
    onNext: () -> Unit,
    onSkip: () -> Unit,
    onIntroAction: () -> Unit
) {
    // The pager starts on the state's index, and its page count is read through a lambda over
    // paging.total.
    val pagerState = rememberPagerState(
        initialPage = paging.index,
        initialPageOffsetFraction = 0f,
        pageCount = { paging.total }
    )
    // The pager state is remembered once with the starting index, so later index changes from the
    // view model reach the pager only through this effect. The check skips a redundant animation
    // when the pager already shows that page.
    LaunchedEffect(paging.index) {
        if (pagerState.currentPage != paging.index) {
            pagerState.animateScrollToPage(paging.index)
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f),
            // Pages change only through the view model so the footer stays on the shown page.
            userScrollEnabled = false
        ) { page ->
            val intro = paging.intros.getOrNull(page)
            if (intro == null) onNext()
            // No intro for this page: move on instead of rendering an empty page
            intro?.let { RenderIntro(it, onIntroAction) }
        }
        // The footer sits below the weighted pager, so it keeps its height while the pager takes
        // the rest of the column.
        IntroFooter(
            footerState = paging.footerState,
            onNext = onNext,
            onSkip = onSkip
        )
    }
}

/**
 * Uses the whole width with tight padding and a minimum height, so the footer keeps its size even
 * when its content is short.
 */
@Composable
internal fun IntroFooter(
    footerState: FooterState,
    onNext: () -> Unit,
    onSkip: () -> Unit
) {
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(Constellation.size.spacing.tight)
                .heightIn(min = Constellation.size.spacing.layout.looser)
    ) {
        // A SingleAction footer is one full-width button with its resolved text that calls onNext.
        // A MultiStep footer passes the current page and total pages to the step control.
        when (footerState) {
            is FooterState.SingleAction -> StyledFilledButton(
                state = ButtonState(footerState.buttonText.resolve()),
                modifier = Modifier.fillMaxWidth(),
                onClick = onNext
            )
            is FooterState.MultiStep ->
                MultiStepNavigationControl(
                    modifier = Modifier.fillMaxWidth(),
                    currentStep = footerState.currentPage,
                    totalSteps = footerState.totalPages,
                    primaryActionText = when (footerState) {
                        is FooterState.MultiStep.Complete -> footerState.buttonText.resolve()
                        is FooterState.MultiStep.WithSkip -> stringResource(R.string.messaging_next_text)
                    },
                    secondaryActionText = if (footerState is FooterState.MultiStep.WithSkip) {
                        // Only WithSkip gets a skip label; Complete passes null. For example,
                        // WithSkip uses the shared next and skip strings. Complete uses its own
                        // resolved button text and no secondary label.
                        stringResource(R.string.messaging_skip_text)
                    } else null,
                    onPrimaryAction = onNext,
                    onSecondaryAction = onSkip
                )
        }
    }
}

/**
 * The intro gets the remaining height through weight(1f), and the footer sits at the bottom.
 */
@Composable
private fun SingleIntroContent(
    single: IntroFlowState.Single,
    onNext: () -> Unit,
    onSkip: () -> Unit,
    onIntroAction: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        RenderIntro(single.intro, onIntroAction, modifier = Modifier.weight(1f))
        IntroFooter(
            footerState = single.footerState,
            onNext = onNext,
            onSkip = onSkip
        )
    }
}

/**
 * The modifier is passed on only to the conversation card.
 */
@Composable
private fun RenderIntro(
    intro: Intro,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The Zim card gets only its fixed title and content string resources. The Conversation card
    // gets the conversation id, the click callback and the modifier.
    when (intro) {
        is Intro.Zim -> ZimIntroCard(
            title = stringResource(R.string.messaging_zim_intro_title),
            content = stringResource(R.string.messaging_zim_intro_content)
        )
        is Intro.Conversation -> ConversationIntroCard(
            intro.conversationId,
            onClick,
            modifier
        )
    }
}
