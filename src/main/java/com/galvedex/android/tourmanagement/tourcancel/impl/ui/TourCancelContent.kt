/*
 * Lays out the loaded tour-cancel screen as a Scaffold: a top bar with the heading and a back
 * button, a full-width cancel button at the bottom, and a scrolling column with one TourCancelPage
 * per section. Data only flows upward through callbacks. Answer selections from every page go
 * straight to onAnswerSelected, back taps go to onBackPressed, and cancel taps go to
 * onCancelTourClick. The cancel button's enabled flag is read from
 * uiState.cancelTourButtonEnabled, so the caller decides when cancelling is allowed; inProgress is
 * fixed at false here.
 */
package com.galvedex.android.tourmanagement.tourcancel.impl.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.tourmanagement.tourcancel.impl.R
import com.galvedex.android.tourmanagement.tourcancel.impl.ui.model.TourCancelUiState
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswersState

@Composable
internal fun TourCancelContent(
    modifier: Modifier = Modifier,
    uiState: TourCancelUiState.Loaded,
    onCancelTourClick: () -> Unit,
    onAnswerSelected: (FeedbackAnswersState) -> Unit,
    onBackPressed: () -> Unit,
) {
    val tourCancelData = uiState.tourCancelData
    // One focus manager serves both the cancel button and the background tap handler, and both use
    // it to drop text focus and hide the keyboard; the button does this before calling
    // onCancelTourClick.
    val focusManager = LocalFocusManager.current

    // Scaffold passes the space taken by the top and bottom bars into the content lambda as it,
    // which the column applies as padding.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = tourCancelData.heading,
                        style = Constellation.textStyle.headingXS
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onBackPressed) {
                        // A null contentDescription gives the back icon no spoken label of its
                        // own.
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        bottomBar = {
            StyledFilledButton(
                state = ButtonState(
                    text = stringResource(R.string.tour_cancel_cancel_tour_button_text),
                    inProgress = false,
                    enabled = uiState.cancelTourButtonEnabled,
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Constellation.size.spacing.layout.tight),
                onClick = {
                    focusManager.clearFocus()
                    onCancelTourClick()
                }
            )
        }
    ) {
        // Modifier order matters: pointerInput comes before padding(it), so taps anywhere in the
        // content area clear focus, including the padded edges. verticalScroll comes last, so the
        // content scrolls inside the bar padding rather than under the bars. The Unit key keeps
        // the tap detector from restarting on recomposition.
        Column(
            modifier = modifier
                .pointerInput(Unit) {
                    // Tapping outside an input dismisses the keyboard
                    detectTapGestures(onTap = { focusManager.clearFocus() })
                }
                .padding(it)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Sections are stacked in list order inside one scrolling column, so every page is
            // composed at once rather than lazily. Each page's answers are forwarded unchanged,
            // which means the callback cannot tell which page an answer came from.
            tourCancelData.sections.forEach { page ->
                TourCancelPage(
                    pageData = page,
                    onAnswerSelected = { answer ->
                        onAnswerSelected(answer)
                    }
                )
            }
        }
    }
}
