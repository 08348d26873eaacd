/*
 * Marker type for lead-intake navigation events, with NavigateToQA declared as a singleton event.
 */
package com.galvedex.android.leadintake

interface ZhlLeadIntakeNavigation {
    object NavigateToQA : ZhlLeadIntakeNavigation
}
