/*
 * Closed set of ZhlEvent types for buy-ability flows. Each event gets a random UUID by default, so
 * two events with equal other fields still differ.
 */
package com.galvedex.android.eventing

import com.galvedex.android.domain.ZhlIngress
import java.util.UUID

sealed class BuyAbilityEvent : ZhlEvent {
    data class ShowBuyAbilityDialog(
        override val uuid: UUID = UUID.randomUUID(),
        val bottomSheetIngress: ZhlIngress
    ) : BuyAbilityEvent()

    data class FinancialResumeHasChanged(
        override val uuid: UUID = UUID.randomUUID()
    ) : BuyAbilityEvent()
}
