package com.galvedex.android.rachelapplication.lib.data.model

/**
 * Validator that will check that no emojis are entered
 */
open class NoEmojis(val message: String = "Please remove any added emojis") : Validator
