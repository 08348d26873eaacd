package com.galvedex.android.vow

/**
 * How a VOW verification flow ended, with the steps the user completed on the way.
 */
sealed class VowFlowResult {
    abstract val completedSteps: List<VowStep>

    /** The user left the flow at [cancelledAtStep] (null when no step was left). */
    data class Cancelled(
        val cancelledAtStep: VowStep?,
        override val completedSteps: List<VowStep>,
    ) : VowFlowResult()

    /** The flow failed with [throwable] at [errorAtStep] (null when no step was left). */
    data class Error(
        val throwable: Throwable,
        val errorAtStep: VowStep?,
        override val completedSteps: List<VowStep>,
    ) : VowFlowResult()

    /** Every step was verified; [isFirstTimeUser] is true when the user verified for the first time. */
    data class Success(
        override val completedSteps: List<VowStep>,
        val isFirstTimeUser: Boolean,
    ) : VowFlowResult()
}
