/*
 * Holds composable lambdas for the contact-info bottom sheet: a ModalBottomSheetContent with a
 * resource title, a hidden handle and a no-op close, plus its description text. The description is
 * defined twice with identical content, once privately to feed the sheet and once internally for
 * other callers in the module.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.miso.questionnaire.breakdown.pub.R

object `ComposableSingletons$QuestionnaireContactInfoBottomSheetKt` {
    /**
     * The content is lambda931666090, which is declared below. It is read only when this lambda
     * runs, and by then the object has initialized both fields.
     */
    private val lambda61145434: @Composable (() -> Unit) =
        {
            ModalBottomSheetContent(
                title = stringResource(R.string.miso_questionnaire_contact_info_variant_b_bottomsheet_title),
                showHandle = false,
                onClose = {},
                content = lambda931666090,
            )
        }

    /**
     * The top padding puts the theme's tighter spacing above the description.
     */
    private val lambda931666090: @Composable (() -> Unit) =
        {
            Text(
                text = stringResource(R.string.miso_questionnaire_contact_info_variant_b_bottomsheet_description),
                modifier = Modifier.padding(top = Constellation.size.spacing.tighter),
                style = Constellation.textStyle.body,
            )
        }

    /**
     * This matches lambda931666090 line for line. Changing the text or spacing in only one of them
     * makes the two sheets differ.
     */
    internal val `lambda$_369009937`: @Composable (() -> Unit) =
        {
            Text(
                text = stringResource(R.string.miso_questionnaire_contact_info_variant_b_bottomsheet_description),
                modifier = Modifier.padding(top = Constellation.size.spacing.tighter),
                style = Constellation.textStyle.body,
            )
        }
}
