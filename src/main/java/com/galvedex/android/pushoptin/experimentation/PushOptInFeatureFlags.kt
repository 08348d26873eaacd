/*
 * Declares two boolean experiment flags as anonymous BooleanFeatureFlag objects, told apart only
 * by their trialName strings.
 */
package com.galvedex.android.pushoptin.experimentation

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.experimentation.type.BooleanFeatureFlag

val isUsingDwellPPPP: BooleanFeatureFlag =
    object : BooleanFeatureFlag {
        // Runs once, when this top-level flag object is created.
        init {
            ReaperInternal.logMethodEntry(-5510290141303944277L)
        }

        override val trialName: String = "zillow_android_dwell_pppp"
    }

val isUsingVRShareSave: BooleanFeatureFlag =
    object : BooleanFeatureFlag {
        init {
            ReaperInternal.logMethodEntry(-6721034862085536296L)
        }

        override val trialName: String = "zillow_android_use_save_share_pppp_vr"
    }
