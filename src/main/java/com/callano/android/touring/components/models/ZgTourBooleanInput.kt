package com.callano.android.touring.components.models

/**
 * A checkbox component's value.
 */
data class ZgTourBooleanInput(override val value: Boolean) : ZgTourInput<Boolean>
