package com.galvedex.android.renterhub.impl.model

/**
 * Which kind of control on a contacted-rental card or sheet an event came from.
 */
enum class ButtonType {
    LABEL,
    MENU,
}
