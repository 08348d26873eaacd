package com.callano.android.touring.components.models

/**
 * A text component's value.
 */
data class ZgTourStringInput(override val value: String) : ZgTourInput<String>
