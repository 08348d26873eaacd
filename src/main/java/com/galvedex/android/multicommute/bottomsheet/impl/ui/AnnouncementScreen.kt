/*
 * Draws the first screen of the commute bottom sheet, which introduces commute times and offers a
 * button to add a daily spot. AnnouncementScreen gets an AnnouncementViewModel through
 * tangleViewModel and hands its two handlers to AnnouncementScreenContent. The content holds no
 * state and only reports the add tap and the close tap from the shared CommuteTimeHeader at its
 * top.
 */
package com.galvedex.android.multicommute.bottomsheet.impl.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.multicommute.bottomsheet.impl.R
import com.galvedex.android.multicommute.bottomsheet.impl.viewmodel.AnnouncementViewModel
import tangle.viewmodel.compose.tangleViewModel

@Composable
fun AnnouncementScreen() {
    // Passing method references keeps the content free of the view model, so it can be drawn with
    // any pair of callbacks.
    val viewModel: AnnouncementViewModel = tangleViewModel()
    AnnouncementScreenContent(
        onAddDailySpotClicked = viewModel::onAddDailySpotClicked,
        onCloseClicked = viewModel::onCloseClicked,
    )
}

/**
 * Introduces the commute times: an image, title and body, and the call to add a daily spot.
 */
@Composable
fun AnnouncementScreenContent(onAddDailySpotClicked: () -> Unit, onCloseClicked: () -> Unit) {
    // Children stack top to bottom and are centred horizontally; the title and body share the
    // default side padding so their text lines up.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CommuteTimeHeader(onCloseClicked = onCloseClicked)
        // A null content description marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(R.drawable.ic_multi_commute_announcement),
            contentDescription = null,
            modifier = Modifier.padding(top = Constellation.size.spacing.default),
        )
        Text(
            text = stringResource(R.string.announcement_title),
            modifier = Modifier
                .padding(top = Constellation.size.spacing.default)
                .padding(horizontal = Constellation.size.spacing.default),
            style = Constellation.textStyle.headingXS,
        )
        // The body sits closer under the title, using the tightest spacing instead of the default.
        Text(
            text = stringResource(R.string.announcement_body),
            modifier = Modifier
                .padding(top = Constellation.size.spacing.tightest)
                .padding(horizontal = Constellation.size.spacing.default),
            style = Constellation.textStyle.body,
        )
        // The button fills the width inside default padding on every side.
        StyledFilledButton(
            state = ButtonState(text = stringResource(R.string.announcement_cta_add_daily_spot)),
            modifier = Modifier
                .fillMaxWidth()
                .padding(Constellation.size.spacing.default),
            onClick = onAddDailySpotClicked,
        )
    }
}
