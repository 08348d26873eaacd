package com.galvedex.android.messaging.impl.ui.model

import android.os.VibrationEffect

/**
 * One vibration the messaging screens ask the device for.
 */
data class VibrationInfo(val effect: VibrationEffect)
