/*
 * Renders the personalized payment module as a card in which each section appears only when its
 * part of PersonalizedPaymentState is non-null. The down payment text, the chosen credit range,
 * the save button's enabled flag and the error text come in as separate parameters, so the caller
 * owns them. All user input leaves through eventHandler as PersonalizedPaymentUIEvent values, and
 * the composable keeps no state of its own.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose.personalizedPayment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.affordability.ui.CreditRangeTypeState
import com.galvedex.android.hdp.affordability.ui.PersonalizedPaymentState
import com.galvedex.android.hdp.affordability.ui.impl.compose.personalizedPayment.event.PersonalizedPaymentUIEvent
import com.galvedex.android.hdp.framework.ui.compose.HdpSpokeCard
import com.galvedex.android.ui.base.extensions.toFragmentActivity

/**
 * Typing or picking a radio button only raises an event. The field and the selection change only
 * when the caller passes new downPaymentValue or selectedRange values after handling that event.
 * errorMessage reaches only the down payment section.
 */
@Composable
internal fun PersonalizedPayment(state: PersonalizedPaymentState, modifier: Modifier = Modifier, selectedRange: CreditRangeTypeState?, downPaymentValue: String, isSaveButtonEnabled: Boolean, eventHandler: (event: PersonalizedPaymentUIEvent) -> Unit, errorMessage: String?) {

    /**
     * when the user clicks the SAVE button on the PP module
     * a user activity is needed as well as having access to the root activity (the PP module may live inside a fragment)
     */
    val context = LocalContext.current

    HdpSpokeCard(
        modifier = modifier.fillMaxWidth()
    ) {

        // Sections stack in a fixed order: title, inputs row, privacy policy, then save. spacedBy
        // puts the default spacing only between sections that are emitted, so a missing section
        // leaves no gap.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Constellation.size.spacing.default),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
            horizontalAlignment = Alignment.Start
        ) {
            state.personalizedPaymentTitleState?.let {
                PersonalizedPaymentHeaderTitleSection(
                    titleState = it
                )
            }
            
            
    
            // Down payment and credit score sit side by side with equal weights of 0.5, so when
            // both are present they split the row width in half.
            Row(
                modifier = Modifier
                    ,
                horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
                verticalAlignment = Alignment.Top
            ) {

                state.personalizedPaymentDownPaymentSectionState?.let {
                    PersonalizedPaymentDownPaymentSection(
                        Modifier.weight(0.5f),
                        downPaymentValue = downPaymentValue,
                        downPaymentSectionState = it,
                        onValueChange = {
                            eventHandler(
                                PersonalizedPaymentUIEvent.OnDownPaymentValueChange(
                                    it
                                )
                            )
                        },
                        errorMessage = errorMessage
                    )
                }
                
                state.personalizedPaymentCreditRangeState?.let {
                    PersonalizedPaymentCreditScoreSection(
                        Modifier.weight(0.5f),
                        personalizedPaymentCreditRangeState = it,
                        state = selectedRange,
                        onSelectedCreditRange = { selected ->
                            eventHandler(
                                PersonalizedPaymentUIEvent.OnSelectedCreditRange(
                                    selected
                                )
                            )
                        }
                    )
                }
                
            }
    
            // This section gets eventHandler itself rather than a wrapping lambda, so it sends its
            // own events directly.
            state.personalizedPaymentPrivacyPolicyState?.let {
                PersonalizedPaymentPrivacyPolicySection(
                    privacyPolicyState = it,
                    eventHandler = eventHandler
                )
            }
        
            // The activity is looked up from the context inside the click lambda, so it happens
            // only when Save is pressed and not during composition.
            state.personalizedPaymentSaveState?.let {
                PersonalizedPaymentModuleSaveSection(
                    isSaveButtonEnabled = isSaveButtonEnabled,
                    saveState = it,
                    onClickSave = { eventHandler(PersonalizedPaymentUIEvent.OnSaveButtonClick(context.toFragmentActivity())) }
                )
            }
        }
    }
}
