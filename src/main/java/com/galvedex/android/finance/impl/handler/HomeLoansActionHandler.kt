package com.galvedex.android.finance.impl.handler

import com.galvedex.android.finance.impl.ui.compose.homeloansmonolithic.HomeLoansViewModel
import com.galvedex.android.finance.resolver.HomeLoansActionAnalyticsResolver
import com.galvedex.android.illuminate.abad.AbadState
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateActionData
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import kotlinx.coroutines.flow.StateFlow

/**
 * Handles HomeLoans actions and exposes the resulting action and ABAD events.
 * */
public interface HomeLoansActionHandler {

    /**
     * Null until the first action is handled. Each state wraps one navigation action ready to
     * perform.
     */
    public val actionEvent: StateFlow<ZgIlluminateEventState<ZgIlluminateActionData>?>

    /**
     * Emitted only for actions that require ABAD. Navigation then continues through the callback
     * carried in the state.
     */
    public val showAbadEvent: StateFlow<ZgIlluminateEventState<AbadState<HomeLoansViewModel.Companion.AbadData>>?>

    /**
     * Tracks analytics for the specified action and performs its navigation, through ABAD when required
     */
    public fun handleAction(action: HomeLoansActionAnalyticsResolver.Action)
}
