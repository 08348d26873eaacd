package com.galvedex.android.rachelapplication.lib.ui.screens.application

import android.content.res.Resources
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.LifecycleOwner
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.AllApplicationsActionListener
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.AllApplicationsAnalyticsListener
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.AllRentalApplicationsViewModel
import com.galvedex.android.rentalsapplications.pub.R as RentalsR
import kotlinx.coroutines.CoroutineScope

// Gray box showing an icon with a bold title, followed by a secondary body text.
@Composable
fun GrayBox(
    iconPainter: Painter,
    contentDescription: String,
    titleText: String,
    bodyText: String,
) {
    // Padding comes before background, so these insets stay outside the gray fill. Swapping the
    // order would paint the margins gray. There is no bottom inset, so the box's bottom edge comes
    // from the body text's bottom padding.
    Box(
        modifier = Modifier
            .padding(
                start = dimensionResource(id = R.dimen.spacing_medium),
                top = dimensionResource(id = R.dimen.spacing_small),
                end = dimensionResource(id = R.dimen.spacing_medium),
            )
            .background(ConstellationTheme.colors.backgroundSecondary),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Start and top padding here are inside the gray area and inset only the
            // icon-and-title row.
            Row(
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen.spacing_medium),
                    top = dimensionResource(id = R.dimen.spacing_small),
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The icon is fixed at avatar_size_x_small. contentDescription is what
                // accessibility services read for it.
                Image(
                    painter = iconPainter,
                    contentDescription = contentDescription,
                    modifier = Modifier.size(dimensionResource(id = R.dimen.avatar_size_x_small)),
                )
                Text(
                    text = titleText,
                    modifier = Modifier.padding(start = dimensionResource(id = R.dimen.spacing_x_small)),
                    style = Constellation.textStyle.bodyBold,
                )
            }
            // The same start-padding resource is used for both start and end, so the body text is
            // inset equally on both sides. spacing_small at the bottom keeps the text off the
            // box's lower edge.
            Text(
                text = bodyText,
                modifier = Modifier.padding(
                    start = dimensionResource(id = RentalsR.dimen.empty_application_box_body_text_start_padding),
                    end = dimensionResource(id = RentalsR.dimen.empty_application_box_body_text_start_padding),
                    bottom = dimensionResource(id = R.dimen.spacing_small),
                ),
                color = ConstellationTheme.colors.textSecondary,
                style = Constellation.textStyle.bodySmall,
            )
        }
    }
}

// region Remember State
@Composable
fun rememberViewAllApplicationState(
    state: SnackbarHostState = remember { SnackbarHostState() },
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    scope: CoroutineScope = rememberCoroutineScope(),
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    viewModel: AllRentalApplicationsViewModel,
    resources: Resources = LocalContext.current.resources,
    action: (suspend () -> Boolean)? = null,
    actionListener: AllApplicationsActionListener? = null,
    analyticsListener: AllApplicationsAnalyticsListener? = null
) = remember (state, sheetState, scope, owner, viewModel, resources, action, actionListener, analyticsListener) {
    // The state is rebuilt whenever any key changes, so a caller passing a new action or listener
    // instance on each recomposition gets a fresh ViewAllApplicationState each time.
    ViewAllApplicationState(state, sheetState, scope, owner, viewModel, resources, action, actionListener, analyticsListener)
}
