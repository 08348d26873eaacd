/*
 * Chooses between two address page layouts based on window width. In the compact layout, the title
 * and description, an optional image and the input surface are stacked in one column. In the wider
 * layout, title, description and input sit in a width-capped column, with the image beside it in
 * an evenly spaced row. Both layouts pass the same view state and event callback down unchanged.
 * When showQxnImprovements is set, neither layout shows the image.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents.address

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.compose.common.isCompactWidthOrNull
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.miso.questionnaire.breakdown.impl.views.QuestionnaireViewState
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.breakdown.pub.R

/**
 * Main layout component for the address element.
 */
@Composable
fun AddressElement(
    viewState: QuestionnaireViewState,
    sendEvent: (QuestionnaireViewEvent) -> Unit
) {
    val windowSizeClass = LocalSafeM3WindowSizeClass.current
    // This single check picks the layout; both branches receive identical arguments, so any new
    // parameter must be threaded through both views.
    if (windowSizeClass.isCompactWidthOrNull()) {
        CompactAddressElementView(viewState, sendEvent)
    } else {
        ExtendedAddressElementView(viewState, sendEvent)
    }
}

/**
 * Compact layout for the Address element for Compact Horizontal Size Class.
 */
@Composable
private fun CompactAddressElementView(
    viewState: QuestionnaireViewState,
    sendEvent: (QuestionnaireViewEvent) -> Unit
) = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    AddressElementTitleAndDescription(viewState, sendEvent)

    // In compact mode the image sits between the description and the input, and only when both the
    // height test and the flag in shouldShowImage pass.
    if (shouldShowImage(viewState)) {
        AddressElementImage(modifier = Modifier.fillMaxWidth(), viewState = viewState)
    }

    AddressElementInputSurface(viewState = viewState, sendEvent = sendEvent)
}

/**
 * Extended layout for the Address for Medium/Expanded Horizontal Size Class.
 * The image will be on the right side.
 */
@Composable
private fun ExtendedAddressElementView(
    viewState: QuestionnaireViewState,
    sendEvent: (QuestionnaireViewEvent) -> Unit
) = Row(
    modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = dimensionResource(R.dimen.miso_questionnaire_horizontal_padding_on_large_screen_size)),
    horizontalArrangement = Arrangement.SpaceEvenly,
    verticalAlignment = Alignment.Top,
) {
    // The max width keeps the text and input from stretching across a wide window, leaving room in
    // the row for the image.
    Column(
        modifier = Modifier.widthIn(max = dimensionResource(R.dimen.miso_address_content_max_width)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AddressElementTitleAndDescription(viewState, sendEvent)

        AddressElementInputSurface(viewState, sendEvent)
    }

    // Unlike the compact layout, this path skips the screen-height test, so only the improvements
    // flag hides the image here.
    if (!viewState.showQxnImprovements) {
        AddressElementImage(
            modifier = Modifier.padding(start = dimensionResource(R.dimen.miso_questionnaire_padding_on_large_screen_size)),
            viewState = viewState
        )
    }
}

/**
 * Returns `true` if the screen is large enough for the image to be shown
 * and the questionnaire improvements are off.
 */
@Composable
private fun shouldShowImage(viewState: QuestionnaireViewState): Boolean {
    val context = LocalContext.current
    val density = LocalDensity.current.density
    // Converts the physical display height to dp; for example, 2400 px at density 3.0 gives 800
    // dp.
    val screenHeightInDp = context.resources.displayMetrics.heightPixels / density
    // The body font size is turned into dp, so a larger user font scale yields a bigger value and
    // a smaller ratio below.
    val bodyTextSizeInDp = with(LocalDensity.current) {
        Constellation.textStyle.body.fontSize.toDp()
    }
    // Measures screen height in body-text units; for example, 800 dp / 16 dp = 50, which is not
    // above 800, so this returns false.
    return screenHeightInDp / bodyTextSizeInDp.value > 800 && !viewState.showQxnImprovements
}
