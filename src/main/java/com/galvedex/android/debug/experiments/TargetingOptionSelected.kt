/*
 * Turns a targeting choice into a SelectSplitTargetingOption event, but only when the chosen value
 * differs from the state's currently selected targeting.
 */
package com.galvedex.android.debug.experiments

internal class TargetingOptionSelected(
    private val state: SplitOverrideState,
    private val eventHandler: (SplitOverrideEvent) -> Unit,
) : (Int, String) -> Unit {
    override fun invoke(
        index: Int,
        selectedValue: String,
    ) {
        // Picking the current value again sends nothing. With selectedTargeting "A", choosing "A"
        // at index 0 is ignored, while choosing "B" at index 1 sends index 1.
        if (selectedValue != state.selectedTargeting) {
            eventHandler(SplitOverrideEvent.SelectSplitTargetingOption(index))
        }
    }
}
