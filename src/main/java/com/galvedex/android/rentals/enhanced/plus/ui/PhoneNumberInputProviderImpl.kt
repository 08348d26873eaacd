/*
 * Shows a modal bottom sheet that asks for a phone number, checks it as a US number, and reports
 * dismissal and sending to the caller through EnhancedPlusCtaEvent callbacks.
 * PhoneNumberInputSheet owns two saveable pieces of state: the digits that have been typed, and
 * whether the legal text is expanded. It hands their values and write-back lambdas to the
 * stateless PhoneNumberInputContent, which draws the field, the legal text, a divider and the Send
 * button. When a digit changes, the validation result is worked out again, and that result enables
 * or disables Send.
 */
package com.galvedex.android.rentals.enhanced.plus.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.showhide.InlineShowHideText
import com.galvedex.android.rentalconnections.visualtransformation.PhoneNumberVisualTransformation
import com.galvedex.android.rentals.enhanced.plus.event.EnhancedPlusCtaEvent
import com.galvedex.android.rentals.enhancedplus.impl.R
import com.galvedex.android.ui.base.mappable.MappableItemID
import javax.inject.Inject

/**
 * Implementation of [PhoneNumberInputProvider].
 */
@ContributesBinding(AppScope::class)
public class PhoneNumberInputProviderImpl public @Inject constructor(
    private val telemetry: Telemetry?
) : PhoneNumberInputProvider {

    /**
     * One shared PhoneNumberUtil instance, used only for the validation in PhoneNumberInputSheet.
     */
    private val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()

    @Composable
    override fun PhoneNumberInputSheet(
        id: MappableItemID,
        eventHandler: (EnhancedPlusCtaEvent) -> Unit,
    ) {
        // This holds raw digits only, so it never contains separators or more than ten characters.
        // rememberSaveable keeps the value across configuration changes.
        val phoneNumberState = rememberSaveable { mutableStateOf("") }

        // This flag is bound to the expanded state of the InlineShowHideText legal block, not to
        // the bottom sheet itself.
        val sheetOpenState = rememberSaveable { mutableStateOf(false) }

        // The entered number is validated as a US phone number.
        val phoneInputValid = remember(readPhoneNumber(phoneNumberState)) {
            // Because remember is keyed on the current digits, parsing runs only when the entry
            // changes. A number that parses but fails isValidNumber gives false without telemetry;
            // only a thrown parse exception is logged.
            try {
                phoneUtil.isValidNumber(
                    phoneUtil.parse(readPhoneNumber(phoneNumberState), "US")
                )
            } catch (e: Exception) {
                // Only the exception message is sent, not the entered number; with a null
                // telemetry the failure is silently treated as invalid.
                telemetry?.logEvent(
                    Telemetry.Event(
                        "ENHANCED_PLUS_PHONE_NUMBER_NOT_VALID",
                        mapOf("PHONE_NUMBER_EXCEPTION" to e.message)
                    )
                )
                // A false result keeps the Send button disabled.
                false
            }
        }

        // Dismissal is only reported; this composable keeps no visibility state, so whether the
        // sheet goes away depends on the event handler.
        val onDismiss = {
            eventHandler(EnhancedPlusCtaEvent.DismissPhoneNumberInputSheet)
        }

        // The empty dragHandle lambda draws no handle. Both the sheet's onDismissRequest and the
        // content's onDismiss send the same DismissPhoneNumberInputSheet event.
        StyledModalBottomSheet(
            onDismissRequest = onDismiss,
            dragHandle = {},
            content = {
                ModalBottomSheetContent(
                    title = null,
                    removeHeaderTopPadding = true,
                    modifier = Modifier.navigationBarsPadding(),
                    contentPadding = PaddingValues(vertical = 0.dp, horizontal = 0.dp),
                    onDismiss = {
                        eventHandler(EnhancedPlusCtaEvent.DismissPhoneNumberInputSheet)
                    },
                    bodyContent = {
                        PhoneNumberInputContent(
                            enteredPhoneNumber = readPhoneNumber(phoneNumberState),
                            onPhoneNumberUpdated = {
                                it.filter { c -> c.isDigit() }.also { number ->
                                    if (number.length <= 10) {
                                        // Each edit is stripped to digits, and the whole edit is
                                        // dropped if the result is longer than ten. For example,
                                        // pasting "(415) 555-2671" stores "4155552671", while
                                        // typing an eleventh digit leaves the previous value in
                                        // place.
                                        writePhoneNumber(phoneNumberState, number)
                                    }
                                }
                            },
                            sheetOpen = readSheetOpen(sheetOpenState),
                            onSheetState = {
                                writeSheetOpen(sheetOpenState, it)
                            },
                            phoneInputValid = phoneInputValid,
                            eventHandler = eventHandler
                        )
                    }
                )
            }
        )
    }

    /**
     * Stateless body of the sheet: every value comes in as a parameter and every change goes back
     * out through a callback, so the state stays in PhoneNumberInputSheet.
     */
    @Composable
    private fun PhoneNumberInputContent(
        enteredPhoneNumber: String,
        onPhoneNumberUpdated: (String) -> Unit,
        sheetOpen: Boolean,
        onSheetState: (Boolean) -> Unit,
        phoneInputValid: Boolean,
        eventHandler: (EnhancedPlusCtaEvent) -> Unit
    ) {
        val phoneNumberLegalString = stringResource(R.string.phone_number_legal)
        val termsOfUseString = stringResource(R.string.terms_of_use)
        val privacyPortalString = stringResource(R.string.privacy_portal)

        // Keyed on the three resolved strings, so the annotated legal text is built again only
        // when one of them changes, for example after a locale switch.
        val legalString = remember(phoneNumberLegalString, termsOfUseString, privacyPortalString) {
            buildLegalTextWithLinks(
                legalText = phoneNumberLegalString,
                termsOfUse = termsOfUseString,
                privacyPortal = privacyPortalString
            )
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default)
        ) {
            Text(
                modifier = Modifier.padding(horizontal = Constellation.size.spacing.default),
                text = stringResource(R.string.requires_your_phone_number),
                style = Constellation.textStyle.headingSmall,
            )
            // The field receives the stored digits; any display formatting comes from
            // PhoneNumberVisualTransformation and does not change the stored value.
            com.galvedex.android.rentalconnections.ui.TextInputWithClearIcon(
                value = enteredPhoneNumber,
                onValueChange = onPhoneNumberUpdated,
                label = stringResource(R.string.phone),
                modifier = Modifier.padding(horizontal = Constellation.size.spacing.default),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                leadingIconClickable = true,
                visualTransformation = PhoneNumberVisualTransformation()
            )
            // Expanding or collapsing writes back through onSheetState, so the expanded state
            // survives recreation via the saveable flag.
            InlineShowHideText(
                legalString,
                expanded = sheetOpen,
                onExpanded = { onSheetState(true) },
                onContracted = { onSheetState(false) },
                modifier = Modifier.padding(horizontal = Constellation.size.spacing.default),
            )
            HorizontalLineDivider(
                modifier = Modifier.fillMaxWidth(),
            )
            // enabled follows phoneInputValid, so Send becomes tappable only while the current
            // digits pass validation. The click sends only the event and no number.
            StyledFilledButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Constellation.size.spacing.default,
                        end = Constellation.size.spacing.default,
                        bottom = Constellation.size.spacing.tight
                    ),
                state = ButtonState(
                    text = stringResource(R.string.send),
                    enabled = phoneInputValid
                ),
                onClick = {
                    eventHandler(EnhancedPlusCtaEvent.SendPhoneNumberFromInputSheet)
                }
            )
        }
    }

    /**
     * Thin accessors for the MutableState values. Reading state.value through them during
     * composition still registers the read, so writes made in the callbacks recompose the sheet.
     */
    private companion object {
        private fun readPhoneNumber(state: MutableState<String>): String {
            return state.value
        }

        private fun writePhoneNumber(state: MutableState<String>, value: String) {
            state.value = value
        }

        private fun readSheetOpen(state: MutableState<Boolean>): Boolean {
            return state.value
        }

        private fun writeSheetOpen(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }
    }
}
