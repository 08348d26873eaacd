package com.callano.android.touring.components.buttongroup

/**
 * The selected button of a two-button group.
 */
enum class ZgTourButtonGroupOption {
    LEFT,
    RIGHT,
}
