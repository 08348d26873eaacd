package com.galvedex.android.hdp.est.net.proc.view

/**
 * The tooltips of the estimated net proceeds screen.
 */
enum class TooltipType {
    REMAINING_MORTGAGE,
    PREP_REPAIR_COSTS,
    CLOSING_COSTS,
}
