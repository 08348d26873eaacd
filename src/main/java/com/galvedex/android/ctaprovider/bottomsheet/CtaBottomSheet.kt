/*
 * Shows a modal call-to-action bottom sheet: a title, body text from CtaBottomSheetData, and a
 * button bar supplied by the caller below the text. CtaBottomSheet holds the sheet state and a
 * coroutine scope, and reports the view through onViewAction. The private CtaBottomSheetContent
 * lays out the text and buttons inside the shared sheet content. A dismiss request from the sheet
 * calls onDismissAction directly, while the content's dismiss action goes through
 * dismissCtaBottomSheet in a coroutine.
 */
package com.galvedex.android.ctaprovider.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet

import kotlinx.coroutines.launch

@ExperimentalMaterial3Api
@Composable
@SuppressWarnings("UnusedPrivateMember")
fun CtaBottomSheet(
    ctaBottomSheetData: CtaBottomSheetData,
    onViewAction: () -> Unit,
    onDismissAction: () -> Unit,
    ctaButtonsBarContent: @Composable BoxScope.() -> Unit
) {
    // Remembered across recompositions, so the expand call, the visibility check and the dismiss
    // helper all work on the same sheet state.
    val bottomSheetState = rememberModalBottomSheetState()
    // Scope tied to this composable, needed because the content's dismiss callback is a plain
    // lambda that has to start dismissCtaBottomSheet as a coroutine.
    val scope = rememberCoroutineScope()
    // Expand the sheet once when first composed, then report that it was viewed.
    LaunchedEffect(Unit) {
        bottomSheetState.expand()
        onViewAction()
    }

    // The sheet is composed only while its state reports it visible, so it leaves the composition
    // once it is hidden.
    if (bottomSheetState.isVisible) {
        StyledModalBottomSheet(
            sheetState = bottomSheetState,
            onDismissRequest = onDismissAction
        ) {
            CtaBottomSheetContent(
                title = ctaBottomSheetData.title,
                text = ctaBottomSheetData.text,
                modifier = Modifier.testTag("testTagCtaBottomSheet"),
                onDismissAction = {
                    scope.launch {
                        // Gets both the state and the callback, so on this path onDismissAction
                        // runs through the helper rather than straight from the content.
                        dismissCtaBottomSheet(
                            bottomSheetState = bottomSheetState,
                            onDismissAction = onDismissAction
                        )
                    }
                },
                ctaButtonsBarContent = ctaButtonsBarContent
            )
        }
    }
}

@Composable
@OptIn(ExperimentalMaterial3Api::class)
@SuppressWarnings("UnusedPrivateMember")
private fun CtaBottomSheetContent(
    title: String,
    text: String,
    modifier: Modifier,
    onDismissAction: () -> Unit,
    ctaButtonsBarContent: @Composable BoxScope.() -> Unit
) {
    ModalBottomSheetContent(
        title,
        false,
        Modifier
            .navigationBarsPadding(),
        onDismissAction
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The caller's modifier, which already carries a test tag, is applied only to this
            // text, and a second tag is added on top of it.
            Text(
                text = text,
                modifier = modifier.testTag("testTagCtaBottomSheetTextContent"),
                style = Constellation.textStyle.body
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = ConstellationTheme.dimen.spacingMedium)
                    .testTag("testTagCtaBottomSheetCtaContainer"),
                contentAlignment = Alignment.TopStart
            ) {
                // Runs in BoxScope, so the caller's buttons can use align and start at the
                // top-start corner, below the medium top spacing.
                ctaButtonsBarContent()
            }
        }
    }
}
