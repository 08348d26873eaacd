/*
 * Renders the inline My Agent tour form as a composable, building its view model from the current
 * activity and the given form and eligibility data. The injected info card UI and the caller's
 * cancel and snackbar callbacks are handed straight to the view, which reports back through them.
 * Nothing is drawn when no activity is found.
 */
package com.galvedex.android.touring.myagent.tourform

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import com.galvedex.android.touring.myagent.infocard.MyAgentInfoCardUi
import com.galvedex.android.touring.myagent.tourform.inline.view.MyAgentInlineTourFormViewImpl
import com.galvedex.android.touring.myagent.tourform.inline.viewmodel.injectMyAgentInlineTourFormViewModel
import com.callano.android.touring.compose.mvi.getActivity
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class MyAgentTourFormUiImpl @Inject constructor(
    private val infoCardUi: MyAgentInfoCardUi
) : MyAgentTourFormUi {

    @Composable
    override fun MyAgentInlineTourFormView(
        formData: ZgTourFormData,
        eligibilityData: ZgFormEligibilityData?,
        modifier: Modifier,
        onCancelMyAgentRelationship: () -> Unit,
        onShowInfoSnackbar: (stringId: Int) -> Unit,
        onShowErrorSnackbar: (stringId: Int) -> Unit
    ) {
        // The view model needs the activity, so when getActivity returns null neither it nor the
        // form is created.
        getActivity()?.let { activity ->
            val viewModel = injectMyAgentInlineTourFormViewModel(
                activity,
                formData = formData,
                tourEligibilityData = eligibilityData
            )

            // Callbacks pass through unchanged; the snackbar ones receive a string id from the
            // view.
            MyAgentInlineTourFormViewImpl(
                infoCardUi = infoCardUi,
                viewModel = viewModel,
                onCancelMyAgentRelationship = onCancelMyAgentRelationship,
                onShowInfoSnackbar = onShowInfoSnackbar,
                onShowErrorSnackbar = onShowErrorSnackbar,
                modifier = modifier
            )
        }
    }

    @Composable
    override fun MyAgentInlineTourFormView(
        formData: ZgTourFormData,
        eligibility: ZgFormEligibilityData?,
        modifier: Modifier,
        onEligibilityCheckFailed: () -> Unit,
        onShowSnackbar: (stringId: Int) -> Unit,
        onShowErrorSnackbar: (stringId: Int) -> Unit,
        launchTourForm: (webViewTitle: String, webViewUrl: String?) -> Unit
    ) {
        getActivity()?.let { activity ->
            val viewModel = injectMyAgentInlineTourFormViewModel(
                activity,
                formData = formData,
                tourEligibilityData = eligibility
            )

            MyAgentInlineTourFormViewImpl(
                infoCardUi = infoCardUi,
                viewModel = viewModel,
                onCancelMyAgentRelationship = onEligibilityCheckFailed,
                onShowInfoSnackbar = onShowSnackbar,
                onShowErrorSnackbar = onShowErrorSnackbar,
                modifier = modifier,
                launchTourForm = launchTourForm
            )
        }
    }
}
