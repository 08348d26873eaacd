package com.callano.android.touring.components.datetimepicker

import android.media.AudioManager

/**
 * Plays the system click sound for a picked date or time item.
 */
fun playClickSound(audioManager: AudioManager) {
    audioManager.playSoundEffect(AudioManager.FX_KEY_CLICK)
}
