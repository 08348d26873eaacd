/*
 * Renders an address text field with an autocomplete dropdown for the questionnaire. Each
 * keystroke is kept in local state and reported through OnAddressTextChanged. The view state sends
 * back the suggestion list, the error text and the loading flag. Picking a suggestion sends
 * OnAddressTextSelected and writes that suggestion into the field, which hides the menu because
 * the text now equals an option.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents.address

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.window.PopupProperties
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewState

@Composable
@SuppressLint("UseConstellationComponents")
internal fun AddressBoxElement(
  viewState: QuestionnaireViewState,
  sendEvent: (QuestionnaireViewEvent) -> Unit,
) {
  // remember has no key, so configuration.address seeds the field only once; later changes to it
  // in viewState do not overwrite what the user has typed.
  var addressText by remember { mutableStateOf(viewState.configuration.address) }
  // Only ExposedDropdownMenuBox reads this flag; the DropdownMenu below works out its own
  // visibility from the options and the current text.
  var expanded by remember { mutableStateOf(false) }
  // Used by the Done IME action to clear focus, which dismisses the keyboard.
  val focusManager = LocalFocusManager.current
  ExposedDropdownMenuBox(
    expanded = expanded,
    onExpandedChange = { expanded = it },
    modifier =
      Modifier
        .padding(
          top = ConstellationTheme.dimen.spacingSmall,
        )
        .fillMaxWidth(),
  ) {
    // Border turns to the error color while an address error is shown
    val borderColor =
      if (viewState.addressErrorText.isNotBlank()) {
        ConstellationTheme.colors.textError
      } else {
        ConstellationTheme.colors.textPrimary
      }

    // menuAnchor makes this field the anchor, so exposedDropdownSize(true) gives the menu the
    // field's width; input is disabled while the next page loads.
    OutlinedInputField(
      state = addressText,
      onValueChange = {
        addressText = it
        sendEvent(QuestionnaireViewEvent.OnAddressTextChanged(addressText))
      },
      modifier = Modifier.menuAnchor(),
      enabled = !viewState.isNextPageLoading,
      keyboardOptions =
        KeyboardOptions(
          imeAction = ImeAction.Done,
        ),
      keyboardActions =
        KeyboardActions(
          onDone = { focusManager.clearFocus() },
        ),
      singleLine = true,
      maxLines = 1,
      colors =
        OutlinedTextFieldDefaults.colors(
          focusedTextColor = ConstellationTheme.colors.textPrimary,
          unfocusedTextColor = ConstellationTheme.colors.textPrimary,
          focusedContainerColor = ConstellationTheme.colors.white,
          unfocusedContainerColor = ConstellationTheme.colors.white,
          disabledContainerColor = ConstellationTheme.colors.controlDisabled,
          focusedBorderColor = borderColor,
          unfocusedBorderColor = borderColor,
        ),
    )
    val autocompleteOptions = viewState.configuration.addressAutocompleteOptions
    // Visible only when there are options and the text is not an exact, case-sensitive match of
    // one, so "12 oak st" keeps the menu open against an option "12 Oak St". The popup is not
    // focusable, so focus stays in the field and typing goes on while it shows.
    DropdownMenu(
      expanded = !autocompleteOptions.isEmpty() &&
        !autocompleteOptions.contains(addressText),
      onDismissRequest = { expanded = true },
      modifier =
        Modifier
          .exposedDropdownSize(true)
          .background(ConstellationTheme.colors.backgroundPrimary),
      properties = PopupProperties(focusable = false),
    ) {
      autocompleteOptions.forEach { item ->
        // Bold the part of the option that matches the typed text
        val styleRanges =
          item.indexOf(addressText, ignoreCase = true).let {
            if (it >= 0) {
              // The end index is exclusive: typing "oak" against "12 Oak St" gives a start of 3
              // and bolds indices 3 to 6, i.e. "Oak". Empty text matches at 0 and gives an empty
              // range.
              listOf(AnnotatedString.Range(SpanStyle(fontWeight = FontWeight.Bold), it, addressText.length + it))
            } else {
              // No match, so the option is drawn without styling.
              null
            }
          }
        // The event is sent before the local text is replaced, carrying the chosen option as the
        // address.
        DropdownMenuItem(
          onClick = {
            sendEvent(
              QuestionnaireViewEvent.OnAddressTextSelected(
                address = item,
              ),
            )
            addressText = item
            expanded = false
          },
          text = {
            styleRanges?.let {
              Text(AnnotatedString(item, styleRanges), maxLines = 1)
            } ?: Text(item, maxLines = 1)
          },
        )
      }
    }
  }
}
