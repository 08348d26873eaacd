/*
 * View events for home value: Init exposes a moduleData property, while OnViewHistoryClicked and
 * OnAddressClicked are stateless singleton click events.
 */
package com.galvedex.android.plan.home.value.view.impl.presentation

import com.galvedex.android.plan.home.value.data.PlanHomeValueModuleData

sealed interface PlanHomeValueViewEvent : PlanHomeValueEvent {
    class Init : PlanHomeValueViewEvent {
        val moduleData: PlanHomeValueModuleData get() = throw NullPointerException()
    }

    data object OnViewHistoryClicked : PlanHomeValueViewEvent

    data object OnAddressClicked : PlanHomeValueViewEvent
}
