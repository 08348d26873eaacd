package com.callano.android.touring.form.standard.homedetail

/**
 * The standard tour module's view model state: ready to pick a tour time, or confirming the tour
 * just requested.
 */
sealed class HdpStandardTourModuleState {
    object ReadyState : HdpStandardTourModuleState()

    data class ConfirmationState(val confirmationData: HdpStandardTourModuleConfirmationData) : HdpStandardTourModuleState()
}
