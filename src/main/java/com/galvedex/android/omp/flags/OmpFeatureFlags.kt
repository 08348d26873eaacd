/*
 * Declares the boolean experiment flag, identified by its trial name, that gates the OMP inbox IA
 * resources.
 */
package com.galvedex.android.omp.flags

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Feature flag for the OMP inbox IA resources.
 */
val isUsingOmpInboxIAFeatureFlag: BooleanFeatureFlag = object : BooleanFeatureFlag {
    override val trialName: String = "zillow_android_inbox_ia_resources_omp"
}
