/*
 * Holds composable lambdas as fixed values on a singleton object, so each is built once and
 * reused. One fills a FlowRow scope with three contact-info pills, and another draws the whole
 * ContactInfoPillsRow with its defaults.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.galvedex.android.miso.questionnaire.breakdown.pub.R

object `ComposableSingletons$ContactInfoPillsRowKt` {
    /**
     * The call order sets the order of the pills in the row. Each label is read from a string
     * resource at composition, so it follows the current locale.
     */
    internal val `lambda$647298226`: @Composable (FlowRowScope.() -> Unit) =
        {
            ContactInfoPill(stringResource(R.string.miso_questionnaire_contact_info_variant_a_pill_here_to_help))
            ContactInfoPill(stringResource(R.string.miso_questionnaire_contact_info_variant_a_pill_no_pressure))
            ContactInfoPill(stringResource(R.string.miso_questionnaire_contact_info_variant_a_pill_opt_out_anytime))
        }

    private val lambda1027392028: @Composable (() -> Unit) =
        {
            ContactInfoPillsRow()
        }
}
