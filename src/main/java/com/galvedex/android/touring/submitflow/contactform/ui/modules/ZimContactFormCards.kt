/*
 * Renders contact-form field sets as bordered cards. Each card stacks an optional icon-and-heading
 * row, an optional subheading, the set's input fields and an optional footer. ZimContactFormCards
 * loops over the field sets and hands each set's fields to a dispatcher, which picks a composable
 * by field type; edits go back up through the caller's callbacks. Text values and error choice
 * come from the fieldStates map, keyed by inputName, while the finance checkbox keeps its own
 * saveable state. View callbacks fire through LaunchedEffect when a checkbox, switch or footer
 * enters composition.
 */
package com.galvedex.android.touring.submitflow.contactform.ui.modules

import android.annotation.SuppressLint
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.constellation.lib.compose.m3.checkbox.LabeledCheckbox
import com.galvedex.android.submitflow.repo.models.LeadSubmitFormFinancingCheckboxFieldData
import com.galvedex.android.submitflow.repo.models.SubmitFlowFieldSetData
import com.galvedex.android.submitflow.repo.models.SubmitFlowFooterMediaObjectData
import com.galvedex.android.submitflow.repo.models.SubmitFlowFormInputField
import com.galvedex.android.submitflow.repo.models.SubmitFlowIconData
import com.galvedex.android.submitflow.repo.models.SubmitFlowSwitchInputFieldData
import com.galvedex.android.touring.models.form.LeadSubmitFormInputFieldData
import com.galvedex.android.touring.submitflow.confirmationstep.ConfirmationStepModuleText
import com.galvedex.android.touring.submitflow.contactform.ui.ContactFormFieldState
import com.galvedex.android.touring.submitflow.ui.components.SubmitFlowTextCard
import com.galvedex.android.touring.submitflow.ui.resourceId
import com.galvedex.android.touring.submitflow.ui.util.toColorTint
import com.callano.android.touring.R
import com.callano.android.touring.compose.components.ZgTourInputFieldComposable
import com.callano.android.touring.compose.text.rememberTextField
import com.galvedex.android.touring.submitflow.contactform.impl.R as ContactFormR

/**
 * Public entry point for the cards. The fieldStates map is keyed by each text field's inputName.
 * Every callback defaults to a no-op, so a caller can pass only the ones it needs.
 */
@Composable
fun ZimContactFormCards(
    fieldSets: List<SubmitFlowFieldSetData>,
    fieldStates: Map<String, ContactFormFieldState>,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onInputChanged: (data: LeadSubmitFormInputFieldData, text: String) -> Unit = { _, _ -> },
    onCheckboxChanged: (data: SubmitFlowFormInputField, checked: Boolean) -> Unit = { _, _ -> },
    onCheckboxViewed: (data: SubmitFlowFormInputField) -> Unit = {},
    onFooterContentViewed: () -> Unit = {},
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // Draws one card per field set, in list order; an empty list leaves the column empty.
        fieldSets.forEach { fieldSet ->
            val headingIcon = fieldSet.headingIcon
            val heading = fieldSet.heading?.text
            val subheading = fieldSet.text
            // Holds the whole footer media object, including icon and text, not only its text.
            val footerText = fieldSet.footerMediaObject

            NeutralCard(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(Constellation.size.spacing.tight),
                containerColor = Constellation.color.bg.invisible,
                border = BorderStroke(
                    Constellation.size.dimension.pipe.default,
                    Constellation.color.border.muted,
                ),
            ) {
                // A heading icon counts only when its resourceId resolves. The subheading also
                // counts here, though the heading row ignores it. For example, a set with only a
                // subheading gets vertical padding but no heading row, while a set with only
                // fields and a footer gets horizontal padding alone.
                val hasHeading = headingIcon?.icon?.resourceId != null || heading != null || subheading != null
                Column(
                    verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .padding(horizontal = Constellation.size.spacing.default)
                        .then(
                            if (hasHeading) {
                                Modifier.padding(vertical = Constellation.size.spacing.default)
                            } else {
                                Modifier
                            }
                        ),
                ) {
                    // Emits nothing unless an icon id or heading text exists, so it can be called
                    // for every set.
                    ZimContactFormCardHeading(
                        headingIcon = headingIcon,
                        heading = heading,
                    )
                    ZimContactFormCardSubheading(subheading = subheading)
                    ZimContactFormCardFields(
                        fields = fieldSet.fields,
                        fieldStates = fieldStates,
                        enabled = enabled,
                        onInputChanged = onInputChanged,
                        onCheckboxChanged = onCheckboxChanged,
                        onCheckboxViewed = onCheckboxViewed,
                    )
                    ZimContactFormFooterContent(
                        footerMediaObject = footerText,
                        onFooterContentViewed = onFooterContentViewed,
                    )
                }
            }
        }
    }
}

@Composable
private fun ZimContactFormCardHeading(
    headingIcon: SubmitFlowIconData?,
    heading: String?,
) {
    val headingIconId = headingIcon?.icon?.resourceId

    // Skips the row when there is neither a resolved icon nor heading text; an icon object whose
    // resourceId is null counts as absent.
    if (headingIconId == null && heading == null) return

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Tint comes from the icon's colorTheme and falls back to the surrounding content color
        // when there is no theme or no tint.
        if (headingIconId != null) {
            Icon(
                painter = painterResource(id = headingIconId),
                contentDescription = stringResource(id = ContactFormR.string.icon_content_description_default),
                modifier = Modifier.size(Constellation.size.dimension.icon.md),
                tint = headingIcon?.colorTheme?.toColorTint()
                    ?: LocalContentColor.current,
            )
        }

        if (heading != null) {
            // The gap is added only before heading text, so an icon-only row has no trailing
            // space.
            Spacer(Modifier.width(Constellation.size.spacing.tighter))
            Text(
                text = heading,
                style = Constellation.textStyle.headingXS,
            )
        }
    }
}

@Composable
private fun ZimContactFormCardSubheading(
    subheading: ConfirmationStepModuleText?,
) {
    if (subheading != null) {
        SubmitFlowTextCard(cardData = subheading)
    }
}

@Composable
private fun ZimContactFormCardFields(
    fields: List<SubmitFlowFormInputField>,
    fieldStates: Map<String, ContactFormFieldState>,
    enabled: Boolean,
    onInputChanged: (data: LeadSubmitFormInputFieldData, text: String) -> Unit,
    onCheckboxChanged: (data: SubmitFlowFormInputField, checked: Boolean) -> Unit,
    onCheckboxViewed: (data: SubmitFlowFormInputField) -> Unit,
) {
    // Chooses a composable by the field's runtime type; a field that matches none of the three
    // branches renders nothing.
    fields.forEach { field ->
        when (field) {
            is LeadSubmitFormInputFieldData -> {
                ZimContactFormInputField(
                    data = field,
                    fieldStates = fieldStates,
                    enabled = enabled,
                    onValueChanged = { text ->
                        onInputChanged(field, text)
                    },
                )
            }

            is LeadSubmitFormFinancingCheckboxFieldData -> {
                // Keyed on Unit, so the view is reported once each time this field enters
                // composition, not on every recomposition.
                LaunchedEffect(Unit) {
                    onCheckboxViewed(field)
                }

                // Seeded from isCheckedInitialState only on first composition and kept across
                // saved-state restoration; later changes to that flag on the data do not reset it.
                val isChecked = rememberSaveable { mutableStateOf(field.isCheckedInitialState) }
                // Keyed on the checked value, so it also runs on entry. With an initial true, the
                // parent receives (field, true) before any tap; after the user unchecks, it
                // receives (field, false).
                LaunchedEffect(isChecked.value) {
                    onCheckboxChanged(field, isChecked.value)
                }

                ZimContactFormCheckbox(
                    label = field.label,
                    checked = isChecked.value,
                    enabled = enabled && !field.isUserInputDisabled,
                ) {
                    // Only updates local state; the LaunchedEffect above forwards the new value to
                    // the parent.
                    isChecked.value = it
                }
            }

            is SubmitFlowSwitchInputFieldData -> {
                // The switch keeps no state here. It is given the field's initial flag, and the
                // parent hears only user changes, not the initial value as with the checkbox.
                LaunchedEffect(Unit) {
                    onCheckboxViewed(field)
                }

                AllowSeeMyNumberSwitch(
                    label = field.label,
                    description = field.description,
                    isChecked = field.isCheckedInitialState,
                    enabled = enabled && !field.isUserInputDisabled,
                ) { checked ->
                    onCheckboxChanged(field, checked)
                }
            }
        }
    }
}

@SuppressLint("ComposableLambdaParameterNaming")
@Composable
private fun ZimContactFormInputField(
    data: LeadSubmitFormInputFieldData,
    fieldStates: Map<String, ContactFormFieldState>,
    enabled: Boolean = true,
    onValueChanged: (String) -> Unit = {},
) {
    // With no entry for this inputName, the field starts without a stored value and without a
    // client error.
    val fieldState = fieldStates[data.inputName]
    val textValue = rememberTextField(text = fieldState?.value)

    ZgTourInputFieldComposable(
        format = data.inputFormat,
        label = data.label,
        modifier = Modifier.testTag("TEST_TAG_ZIM_CONTACT_FORM_INPUT_${data.inputName}"),
        value = textValue.value,
        isRequired = data.isRequired,
        enabled = enabled && !data.isUserInputDisabled,
        errorMessage = if (fieldState?.hasClientError == true) {
            data.clientSideValidationErrorMessage
        } else {
            data.serverSideValidationErrorMessage
        },
    ) { newValue ->
        if (newValue.text != textValue.value.text) {
            onValueChanged(newValue.text)
        }
        // Always stores the new value locally so the field shows the edit at once, whether or not
        // the parent was notified.
        textValue.value = newValue
    }
}

@Composable
private fun ZimContactFormCheckbox(
    label: String?,
    checked: Boolean = false,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null label falls back to a string resource; the weights give the text nine tenths of
        // the row and the checkbox the rest.
        Text(
            text = label ?: stringResource(R.string.zg_tour_contact_form_i_want_finance_info_text),
            modifier = Modifier.weight(0.9f),
            style = Constellation.textStyle.bodySmall.copy(fontWeight = FontWeight.SemiBold),
        )
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.weight(0.1f),
        ) {
            // The checkbox gets an empty label because its text is drawn in the same row.
            LabeledCheckbox(
                checked = checked,
                modifier = Modifier
                    .padding(start = Constellation.size.spacing.tightest)
                    .testTag("TEST_TAG_CONTACT_FORM_FINANCE_CHECKBOX"),
                enabled = enabled,
                onCheckedChange = onCheckedChange,
                label = "",
            )
        }
    }
}

/**
 * Public so the footer can be reused outside the cards; a null footer renders nothing and reports
 * no view.
 */
@Composable
fun ZimContactFormFooterContent(
    footerMediaObject: SubmitFlowFooterMediaObjectData?,
    onFooterContentViewed: () -> Unit = {},
) {
    if (footerMediaObject != null) {
        // Reports the footer view once each time it enters composition.
        LaunchedEffect(Unit) {
            onFooterContentViewed()
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            val media = footerMediaObject.media
            if (media != null) {
                // The icon is drawn only when media exists and its resourceId resolves.
                val iconId = media.icon.resourceId
                if (iconId != null) {
                    Icon(
                        painter = painterResource(id = iconId),
                        contentDescription = stringResource(ContactFormR.string.icon_content_description_default),
                        modifier = Modifier.size(Constellation.size.dimension.icon.md),
                        tint = media.colorTheme?.toColorTint() ?: LocalContentColor.current,
                    )
                }
            }
            // This gap is always added, so footer text is indented even when no icon is shown.
            Spacer(Modifier.width(Constellation.size.spacing.tighter))
            val text = footerMediaObject.text
            if (text != null) {
                SubmitFlowTextCard(cardData = text)
            }
        }
    }
}
