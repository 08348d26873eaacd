package com.galvedex.android.touring.myagent.tourform

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormEligibilityData

/**
 * The inline my-agent tour form a listing page shows: the user's agent, the agent's next
 * available time and the button that opens the tour form.
 */
interface MyAgentTourFormUi {
    @Composable
    fun MyAgentInlineTourFormView(
        formData: ZgTourFormData,
        eligibilityData: ZgFormEligibilityData?,
        modifier: Modifier,
        onCancelMyAgentRelationship: () -> Unit,
        onShowInfoSnackbar: (stringId: Int) -> Unit,
        onShowErrorSnackbar: (stringId: Int) -> Unit,
    )

    /**
     * The same form, for a listing page module that opens the tour form itself: the form's CTA
     * hands the web view's title and the tour form's URL to [launchTourForm].
     */
    @Composable
    fun MyAgentInlineTourFormView(
        formData: ZgTourFormData,
        eligibility: ZgFormEligibilityData?,
        modifier: Modifier,
        onEligibilityCheckFailed: () -> Unit,
        onShowSnackbar: (stringId: Int) -> Unit,
        onShowErrorSnackbar: (stringId: Int) -> Unit,
        launchTourForm: (webViewTitle: String, webViewUrl: String?) -> Unit,
    )
}
