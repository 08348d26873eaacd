/*
 * Wraps a bare trial name as a StringFeatureFlag whose values pass through unconverted.
 */
package com.galvedex.android.experimentation.impl.split.storage

import com.galvedex.android.experimentation.type.StringFeatureFlag

internal data class FeatureFlagWrapper(override val trialName: String) : StringFeatureFlag
