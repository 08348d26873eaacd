/*
 * Renders the contact step from the view model's state: a spinner while the form data loads, a
 * confirmation line once the request is submitted, and the contact form otherwise. The screen
 * starts loading by calling init with the zpid. It passes each keystroke and the submit tap
 * straight to the view model, which owns the field values, so the form draws only what the state
 * holds. isLandlordConfirm changes only the wording of the button and of the confirmation line.
 */
package com.galvedex.android.instanttour.ui.impl.contactinfo

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledCenterAlignedTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator
import com.galvedex.android.instanttour.ui.impl.R
import tangle.viewmodel.compose.tangleViewModel

/**
 * Contact step of the instant tour flow, shown after a tour slot is chosen. [isLandlordConfirm]
 * tells whether the property still has to confirm the tour, which changes the button and the
 * confirmation text; back, from the bar or the system, returns to the scheduling step.
 */
@Composable
fun RentalsInstantTourContactInfoScreen(
    zpid: Int,
    isLandlordConfirm: Boolean,
    isEliseAIEnabled: Boolean,
    onBack: () -> Unit,
    viewModel: RentalsInstantTourContactInfoViewModel = tangleViewModel(),
) {
    // Keyed on zpid, so init runs when the screen enters composition and runs again only if a
    // different zpid is passed, not on every recomposition.
    LaunchedEffect(zpid) {
        viewModel.init(zpid)
    }
    // While this screen is composed, a system back press goes to onBack instead of the default
    // handling.
    BackHandler(onBack = onBack)

    // Collected only while the lifecycle is at least started; each new state recomposes the
    // screen.
    val state by viewModel.viewState.collectAsStateWithLifecycle()

    Column(modifier = Modifier.fillMaxSize()) {
        StyledCenterAlignedTopAppBar(
            title = stringResource(R.string.instanttour_contact_info_title),
            navigationIconRes = com.galvedex.android.constellation.lib.R.drawable.ic_cn_arrow_left_filled,
            navigationDescription = stringResource(R.string.instanttour_back_button_description),
            onNavigationClick = onBack
        )
        // Order matters here. isLoading is checked before isSubmitted, so a state with both set
        // still shows the spinner. The form appears only when neither is set.
        when {
            state.isLoading ->
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    IndeterminateCircularProgressIndicator()
                }

            // The submitted text replaces the form completely, and nothing on this screen brings
            // the form back; back is the only way out.
            state.isSubmitted ->
                Text(
                    text = stringResource(
                        if (isLandlordConfirm) {
                            // Chosen when isLandlordConfirm is true; the other string is used when
                            // the tour needs no confirmation.
                            R.string.instanttour_contact_info_request_sent
                        } else {
                            R.string.instanttour_contact_info_tour_booked
                        }
                    ),
                    style = Constellation.textStyle.headingXS,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Constellation.size.spacing.deviceMarginMobile)
                )

            else ->
                ContactInfoForm(
                    state = state,
                    isLandlordConfirm = isLandlordConfirm,
                    onNameChanged = viewModel::onNameChanged,
                    onEmailChanged = viewModel::onEmailChanged,
                    onPhoneChanged = viewModel::onPhoneChanged,
                    onSubmit = viewModel::submit,
                )
        }
    }
}

/**
 * Stateless: every value comes from state and every edit leaves through a callback. A field
 * therefore shows only what the view model has stored back.
 */
@Composable
private fun ContactInfoForm(
    state: ContactInfoViewState,
    isLandlordConfirm: Boolean,
    onNameChanged: (String) -> Unit,
    onEmailChanged: (String) -> Unit,
    onPhoneChanged: (String) -> Unit,
    onSubmit: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Constellation.size.spacing.deviceMarginMobile),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight)
    ) {
        // Each field shows the stored value, so text the view model does not store back is not
        // shown.
        OutlinedInputField(
            value = state.name,
            onValueChange = onNameChanged,
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.instanttour_contact_info_name),
        )
        OutlinedInputField(
            value = state.email,
            onValueChange = onEmailChanged,
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.instanttour_contact_info_email),
        )
        OutlinedInputField(
            value = state.phone,
            onValueChange = onPhoneChanged,
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.instanttour_contact_info_phone),
        )
        // A null errorMessage shows nothing. A blank one such as "" falls back to the generic
        // error title, so an empty message still tells the user that something failed.
        state.errorMessage?.let { message ->
            Text(
                text = message.ifBlank { stringResource(R.string.instanttour_error_title) },
                style = Constellation.textStyle.body,
                color = Constellation.color.text.subtle
            )
        }
        // Enabled only while canSubmit holds: not loading or submitting, a provider listing id is
        // known, and name, email and phone are all non-blank. A name of only spaces keeps the
        // button disabled. inProgress shows that a submission is running.
        StyledFilledButton(
            state = ButtonState(
                text = stringResource(
                    if (isLandlordConfirm) {
                        // Uses the same isLandlordConfirm switch as the confirmation text, so the
                        // wording of the button and of the result agree.
                        R.string.instanttour_contact_info_request_tour
                    } else {
                        R.string.instanttour_contact_info_book_tour
                    }
                ),
                enabled = state.canSubmit,
                inProgress = state.isSubmitting,
            ),
            onClick = onSubmit,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
