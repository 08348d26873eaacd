package com.galvedex.android.callscheduler.ui.inputcollectionscreen.state

/**
 * One-off results of the time picker screen.
 */
sealed class CallSchedulerInputCollectionEffect {
    /**
     * The picked slot's value, as the server gave it to store on the client.
     */
    data class NavigateToNextScreen(val selectedDateTime: String) : CallSchedulerInputCollectionEffect()
}
