package com.galvedex.android.tourmanagement.tmp.models

/**
 * The progress stepper module: the step labels and the index of the active step, if any.
 */
data class ZgTourTmpProgressStepperModuleData(
    val steps: List<String>,
    val activeStepIndex: Int?,
) : ZgTourTmpModuleData
