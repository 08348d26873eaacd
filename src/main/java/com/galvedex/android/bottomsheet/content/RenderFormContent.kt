package com.galvedex.android.bottomsheet.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvedex.android.bottomsheet.core.BottomSheetEvent
import com.galvedex.android.bottomsheet.core.InteractionState
import com.galvedex.android.bottomsheet.slots.FormConfig
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.illuminate.common.ui.text.resolve

/**
 * A form body: one text field per field of [config], showing the value [state] holds under its key
 * (empty when none). Each change reports [BottomSheetEvent.FormFieldChanged] with the field's key.
 * With [noActions] the form keeps the bottom space the action row would take.
 */
@Composable
fun RenderFormContent(
    config: FormConfig,
    state: InteractionState.FormState,
    onEvent: (BottomSheetEvent) -> Unit,
    noActions: Boolean,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = Constellation.size.spacing.layout.default,
                end = Constellation.size.spacing.layout.default,
                top = Constellation.size.spacing.layout.tight,
                bottom = if (noActions) Constellation.size.spacing.layout.default else 0.dp,
            ),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
    ) {
        config.fields.forEach { field ->
            OutlinedTextField(
                value = state.values[field.key].orEmpty(),
                onValueChange = { onEvent(BottomSheetEvent.FormFieldChanged(field.key, it)) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(text = field.label.resolve()) },
                singleLine = true,
            )
        }
    }
}
