package com.galvedex.android.rachelapplication.lib.ui.screens.application

import android.content.res.Resources
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.LifecycleOwner
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationActionListener
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationAnalyticsListener
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.AnalyticsViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.RentalApplicationViewModel
import com.galvedex.android.rentalsapplications.pub.R.dimen
import com.galvedex.android.rentalsapplications.pub.R.string
import kotlinx.coroutines.CoroutineScope

/**
 * The state is rebuilt whenever any argument changes identity, so a new lambda or listener
 * instance on each recomposition also discards the old state. Defaults are resolved in the
 * caller's composition, and skipPartiallyExpanded = true gives the sheet only fully expanded or
 * hidden positions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("LongMethod", "LongParameterList")
@Composable
fun rememberApplicationOverviewState(
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    viewModel: RentalApplicationViewModel,
    analyticsViewModel: AnalyticsViewModel,
    resources: Resources = LocalContext.current.resources,
    onLogout: (suspend () -> Boolean)? = null,
    actionListener: ApplicationActionListener? = null,
    analyticsListener: ApplicationAnalyticsListener? = null,
) = remember(
    sheetState,
    snackbarHostState,
    coroutineScope,
    lifecycleOwner,
    viewModel,
    analyticsViewModel,
    resources,
    onLogout,
    actionListener,
    analyticsListener
) {
    // Argument order must match the ApplicationOverviewState constructor, since they are passed by
    // position.
    ApplicationOverviewState(
        sheetState,
        snackbarHostState,
        coroutineScope,
        lifecycleOwner,
        viewModel,
        analyticsViewModel,
        resources,
        onLogout,
        actionListener,
        analyticsListener
    )
}

/**
 * onButtonOneAction is bound to the bare "submit" button and onButtonTwoAction to the filled "ok"
 * button below it, not to their order of importance.
 */
@Composable
fun AddIncomeSourceDialog(
    modifier: Modifier = Modifier,
    onButtonOneAction: () -> Unit,
    onButtonTwoAction: () -> Unit
) {
    // Scrolling keeps the lower buttons reachable when the sheet is shorter than its content, for
    // example with large font scaling. The centering only affects the image, because every other
    // child fills the width.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_cn_detail_file),
            contentDescription = stringResource(id = string.privacy_icon_content_desc),
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.spacing_x_large))
        )
        Text(
            text = stringResource(id = string.add_income_source_sheet_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = dimen.income_source_dialog_title_padding_top)),
            textAlign = TextAlign.Center,
            style = Constellation.textStyle.headingXS
        )
        // No textAlign is set, so the description stays start-aligned even though the title above
        // is centered.
        Text(
            text = stringResource(id = string.add_income_source_sheet_desc),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = R.dimen.spacing_small)),
            style = Constellation.textStyle.body
        )
        StyledBareButton(
            state = ButtonState(
                text = stringResource(id = string.add_income_source_sheet_submit)
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = dimen.income_source_dialog_ok_button_padding_top)),
            onClick = { onButtonOneAction() }
        )
        // Only this last button adds bottom padding, which sets the gap above the sheet's lower
        // edge.
        StyledFilledButton(
            state = ButtonState(
                text = stringResource(id = string.add_income_source_sheet_ok)
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(id = R.dimen.spacing_xx_small),
                    bottom = dimensionResource(id = dimen.income_source_dialog_cancel_button_padding_bottom)
                ),
            onClick = { onButtonTwoAction() }
        )
    }
}
