/*
 * Shows the result of a save as a snackbar with its own layout instead of Material's default
 * content. The host composable watches the view-model state and runs an effect whenever the
 * done-saving flag changes. When the flag is set, it queues a snackbar on a remembered
 * SnackbarHostState, then clears the flag through the view model. The host's content lambda
 * ignores the queued snackbar data. It picks the icon, text and colour again from savingState, so
 * it relies on that state still matching the snackbar being shown.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel.PersonalizedPaymentModuleViewModel
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel.PersonalizedPaymentViewModelState
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo

/**
 * Draws one snackbar row: a tinted leading icon, the message, flexible space, and a dismiss icon
 * that calls onDismissSnackbar when tapped.
 */
@Composable
fun PersonalizedPaymentSnackBar(
    @DrawableRes drawableRes: Int,
    message: String,
    containerColor: Color,
    onDismissSnackbar: () -> Unit,
) {
    Snackbar(
        containerColor = containerColor,
        contentColor = ConstellationTheme.colors.textSecondary,
    ) {
        // Forces left-to-right order inside the snackbar, so in right-to-left locales the icon
        // stays left and the dismiss control stays right.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = ConstellationTheme.dimen.spacingXXSmall,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(id = drawableRes),
                    contentDescription = null,
                    modifier = Modifier.padding(end = ConstellationTheme.dimen.spacingXSmall),
                    tint = ConstellationTheme.colors.white,
                )
                // TextAlign.Center only centres lines within the text's own width, because the
                // Text is not stretched to fill the row.
                Text(
                    text = message,
                    color = ConstellationTheme.colors.white,
                    textAlign = TextAlign.Center,
                    style = Constellation.textStyle.body,
                )
                // The weighted spacer takes all leftover width, which pushes the dismiss icon to
                // the row's end.
                Spacer(Modifier.weight(1f))
                Icon(
                    painter = painterResource(id = R.drawable.ic_dismiss_x),
                    contentDescription = null,
                    modifier = Modifier
                        .size(ConstellationTheme.dimen.spacingMedium)
                        .clickable(onClick = onDismissSnackbar),
                    tint = ConstellationTheme.colors.white,
                )
            }
        }
    }
}

/**
 * Wires save results from the view-model state to the snackbar host and reports when an error
 * snackbar has been shown.
 */
@Composable
fun PersonalizedPaymentSnackbarHost(
    viewModel: PersonalizedPaymentModuleViewModel,
    viewModelState: PersonalizedPaymentViewModelState,
) {
    // The host state is remembered, so queued or visible snackbars survive recomposition.
    val snackbarHostState = remember {
        mutableStateOf(SnackbarHostState())
    }
    // The strings are resolved during composition because stringResource cannot be called inside
    // the effect's coroutine.
    val successString = stringResource(id = R.string.pp_snackbar_changes_saved)
    val errorString = stringResource(id = R.string.pp_snackbar_unable_to_save_changes)

    // Keyed on the flag, so the effect restarts each time it flips; clearing it below also
    // restarts the effect, and the guard then makes that pass do nothing.
    LaunchedEffect(viewModelState.isDoneSaving()) {
        if (viewModelState.isDoneSaving()) {
            when (viewModelState.savingState) {
                SnackbarState.SUCCESS -> {
                    // showSnackbar suspends until the snackbar times out or is dismissed, so the
                    // flag is not cleared while it is visible.
                    snackbarHostState.value.showSnackbar(
                        message = successString,
                        actionLabel = null,
                        withDismissAction = true,
                        duration = SnackbarDuration.Short,
                    )
                }
                SnackbarState.ERROR -> {
                    // With Indefinite duration this call returns only after the user dismisses the
                    // snackbar, so the analytics event is sent before it is shown.
                    viewModel.analyticsViewEvent(ClickstreamTriggerInfo.PP_MODULE_SAVE_ERROR_VIEW)
                    snackbarHostState.value.showSnackbar(
                        message = errorString,
                        actionLabel = null,
                        withDismissAction = true,
                        duration = SnackbarDuration.Indefinite,
                    )
                }
            }
            // done saving has been triggered, set to false.
            viewModel.setIsDoneSaving(false)
        }
    }

    // The snackbarData parameter is unused; the layout is chosen again from the current
    // savingState.
    SnackbarHost(
        hostState = snackbarHostState.value,
        modifier = Modifier.padding(ConstellationTheme.dimen.spacingMedium),
    ) { snackbarData ->
        when (viewModelState.savingState) {
            // The dismiss callback calls dismiss() on the current snackbar, which resumes the
            // suspended showSnackbar in the effect; the safe call does nothing when no snackbar is
            // showing.
            SnackbarState.SUCCESS -> PersonalizedPaymentSnackBar(
                R.drawable.ic_checkmark_circle,
                successString,
                ConstellationTheme.colors.green600,
            ) { snackbarHostState.value.currentSnackbarData?.dismiss() }
            SnackbarState.ERROR -> PersonalizedPaymentSnackBar(
                R.drawable.ic_alert,
                errorString,
                ConstellationTheme.colors.red600,
            ) { snackbarHostState.value.currentSnackbarData?.dismiss() }
        }
    }
}
