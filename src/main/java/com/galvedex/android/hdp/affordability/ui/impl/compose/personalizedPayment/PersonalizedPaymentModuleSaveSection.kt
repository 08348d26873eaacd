/*
 * The foot of the personalized payment card: the Save button (when the state has its copy), then the note on how the saved
 * values personalize the payment. The button takes its enabled flag from the caller (the view
 * model enables it when a value changed, or always for a signed-out user).
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose.personalizedPayment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.affordability.ui.PersonalizedPaymentSaveState

@Composable
internal fun PersonalizedPaymentModuleSaveSection(
    isSaveButtonEnabled: Boolean,
    saveState: PersonalizedPaymentSaveState,
    onClickSave: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // The state holds the button copy for the user's sign-in status; with none there is no
        // button.
        saveState.saveButtonText?.let { buttonText ->
            Button(
                onClick = onClickSave,
                modifier = Modifier.fillMaxWidth(),
                enabled = isSaveButtonEnabled,
                shape = RoundedCornerShape(Constellation.size.radius.obj.default),
            ) {
                Text(
                    text = buttonText,
                    style = Constellation.textStyle.bodyBold,
                )
            }
        }
        saveState.footerPersonalizationText?.let {
            Text(
                text = it,
                modifier = Modifier.padding(top = Constellation.size.spacing.tighter),
                color = Constellation.color.text.subtle,
                style = Constellation.textStyle.bodyXS,
            )
        }
    }
}
