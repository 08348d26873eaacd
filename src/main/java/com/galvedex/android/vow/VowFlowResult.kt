package com.galvedex.android.vow

/**
 * How the verification flow ended, with the steps verified by then.
 */
sealed class VowFlowResult {
    /** Every step is verified; [isFirstTimeUser] is true when this flow verified them. */
    data class Success(val completedSteps: List<VowStep>, val isFirstTimeUser: Boolean) : VowFlowResult()

    /** The user left the flow at [cancelledAtStep] (null when no step was left). */
    data class Cancelled(val cancelledAtStep: VowStep?, val completedSteps: List<VowStep>) : VowFlowResult()

    /** The flow closed on [throwable] at [errorAtStep] (null when no step was left). */
    data class Error(
        val throwable: Throwable,
        val errorAtStep: VowStep?,
        val completedSteps: List<VowStep>,
    ) : VowFlowResult()
}
