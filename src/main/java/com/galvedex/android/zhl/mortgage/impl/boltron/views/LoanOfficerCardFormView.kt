/*
 * Renders a loan officer card from this view's entry in the shared form state. When the entry is a
 * FormViewValue.Map, its fields fill the assigned card; otherwise the unassigned card is shown.
 * Each card click first forwards a clickstream event built from the view id and the params'
 * interactionEvent. The card event is then turned into a QuickAppBoltronEvent action through the
 * caller's onEvent.
 */
package com.galvedex.android.zhl.mortgage.impl.boltron.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.galvedex.android.zhl.boltron.datastore.FormState
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.FormView
import com.galvedex.android.zhl.boltron.formview.FormViewValue
import com.galvedex.android.zhl.mortgage.analytics.ZhlClickstreamEvent
import com.galvedex.android.zhl.mortgage.analytics.ZhlQuickAppAnalyticLookupItem
import com.galvedex.android.zhl.mortgage.analytics.types.ZhlQuickAppAnalyticsType
import com.galvedex.android.zhl.mortgage.impl.boltron.components.AssignedLoanOfficerCardComponent
import com.galvedex.android.zhl.mortgage.impl.boltron.components.UnassignedLoanOfficerCardComponent
import com.galvedex.android.zhl.mortgage.impl.boltron.data.LoanOfficerCardEvent
import com.galvedex.android.zhl.mortgage.impl.domain.state.QuickAppBoltronEvent
import kotlinx.coroutines.flow.StateFlow

/**
 * View class for the Loan Officer component
 * When we get `FormViewValue.Map` from the formState, we map its values to the
 * `.AssignedLoanOfficerCardComponent`.
 *
 *
 * If we do not receive a `FormViewValue.Map` from the formState, we are in an unassigned state
 * and show the unassigned card since there is no loan officer assigned.
 *
 *
 * Every click on a card logs the params' interactionEvent as a quick-app analytics event.
 */
class LoanOfficerCardFormView(
    override val id: String,
    params: Params?,
    formState: StateFlow<FormState>?,
) : FormView(id, params, formState) {

    /**
     * Params of any other type, or null params, fall back to a default LoanOfficerParams whose
     * interactionEvent is null; clickstream events still fire, carrying that null.
     */
    val params = params as? LoanOfficerParams ?: LoanOfficerParams()

    @Composable
    override fun GetView(modifier: Modifier, onEvent: (BoltronEvent) -> Unit) {
        // collectAsState subscribes to the flow for as long as the view is composed, so each new
        // FormState recomposes the card; a null flow leaves formState null and the card
        // unassigned.
        val formState = formState?.collectAsState()
        val formViewValue = formState?.value?.data?.get(id)
        // A missing entry or any non-Map value gives a null mapValue, which selects the unassigned
        // card below.
        val mapValue = (formViewValue as? FormViewValue.Map)?.value

        // toString on a nullable receiver returns the text "null", so a key absent from the map
        // reaches the assigned card as that literal string rather than as an empty string.
        val profileImageUrl = mapValue?.get("profileImageUrl").toString()
        val nmlsId = mapValue?.get("nmlsID").toString()
        val name = mapValue?.get("name").toString()
        val phoneUri = mapValue?.get("phoneUri").toString()
        val phoneSmsUri = mapValue?.get("phoneSmsUri").toString()
        val emailUri = mapValue?.get("emailUri").toString()
        val zohoBookingUrl = mapValue?.get("zohoBookingUrl").toString()

        // Keyed on mapValue, the flag is recomputed whenever the map instance changes, and it is
        // true only while no map exists.
        val shouldShowZoho by remember(mapValue) { mutableStateOf(mapValue == null) }

        if (shouldShowZoho) {
            // Only phone clicks become an action here; other card events are logged to clickstream
            // and go no further.
            UnassignedLoanOfficerCardComponent(
                onEvent = { event ->
                    onEvent(
                        QuickAppBoltronEvent.OnClickstreamEvent(
                            ZhlQuickAppAnalyticLookupItem(
                                this.id,
                                params.interactionEvent,
                                ZhlQuickAppAnalyticsType.INTERACTION,
                            )
                        )
                    )

                    (event as? LoanOfficerCardEvent.OnPhoneClick)?.phoneUri?.let {
                        // Unlike the assigned branch, this passes the phone URI through unchanged,
                        // without removing a "tel:" prefix.
                        onEvent(QuickAppBoltronEvent.OnPhoneClickAction(phoneNumber = it))
                    }
                }
            )
        } else {
            AssignedLoanOfficerCardComponent(
                profileImageUrl, name, nmlsId, phoneUri, phoneSmsUri, emailUri, zohoBookingUrl,
                onEvent = { event ->
                    onEvent(
                        QuickAppBoltronEvent.OnClickstreamEvent(
                            ZhlQuickAppAnalyticLookupItem(
                                this.id,
                                params.interactionEvent,
                                ZhlQuickAppAnalyticsType.INTERACTION,
                            )
                        )
                    )

                    when (event) {
                        is LoanOfficerCardEvent.OnPhoneClick -> {
                            // removePrefix strips the scheme only when it is present, so
                            // "tel:5551234" becomes "5551234" while "5551234" passes through as
                            // is; the email and message branches below work the same way.
                            onEvent(QuickAppBoltronEvent.OnPhoneClickAction(event.phoneUri.removePrefix("tel:")))
                        }
                        is LoanOfficerCardEvent.OnEmailClick -> {
                            onEvent(QuickAppBoltronEvent.OnEmailClickAction(event.emailUri.removePrefix("mailto:")))
                        }
                        is LoanOfficerCardEvent.OnMessageClick -> {
                            onEvent(QuickAppBoltronEvent.OnMessageClickAction(event.messageSmsUri.removePrefix("sms:")))
                        }
                        is LoanOfficerCardEvent.OnUrlClick -> {
                            // The URL is forwarded whole, since the receiver needs the scheme to
                            // open it.
                            onEvent(QuickAppBoltronEvent.OnUrlClickAction(event.url))
                        }
                    }
                }
            )
        }
    }

    companion object

    /**
     * Holds the clickstream event that is logged whenever the user interacts with the card.
     */
    data class LoanOfficerParams(
        val interactionEvent: ZhlClickstreamEvent? = null,
    ) : Params()
}
