/*
 * Keeps the three time slots in one list, blank meaning empty, and turns each 1-based slot number
 * into a list index by subtracting one. Every process call changes that list and returns a new
 * snapshot of all three slots marked to animate.
 */
package com.callano.android.touring.components.timemanager

class ZgTourTimeManagerProcessorDelegateImpl : ZgTourTimeManagerProcessorDelegate {

    /**
     * Always holds exactly three entries, so the getters and currentData can index 0 to 2.
     */
    private val selections = mutableListOf("", "", "")

    override val iso8601DateTimeSelectionOne: String
        get() = selections[0]

    override val iso8601DateTimeSelectionTwo: String
        get() = selections[1]

    override val iso8601DateTimeSelectionThree: String
        get() = selections[2]

    override fun getTimeSelectionPrepData(selectionIndex: Int): Pair<String, List<String>> {
        val current = selections.getOrElse(selectionIndex - 1) { "" }
        val excluded = selections.filterIndexed { index, time ->
            index != selectionIndex - 1 && time.isNotBlank()
        }
        return Pair(current, excluded)
    }

    override fun isTimeSelectionValid(): Boolean = selections[0].isNotBlank()

    override fun processClearTime(clearIndex: Int): ZgTourTimeManagerData {
        if (clearIndex - 1 in selections.indices) {
            // Removing and appending a blank keeps three entries; slots (A, B, C) cleared at 1
            // become (B, C, blank).
            selections.removeAt(clearIndex - 1)
            selections.add("")
        }
        return currentData()
    }

    override fun processTimeSelection(timeSelection: ZgTourTimeManagementSelectionData): ZgTourTimeManagerData {
        if (timeSelection.selectionType - 1 in selections.indices) {
            selections[timeSelection.selectionType - 1] = timeSelection.iso8601DateTimeSelection
        }
        return currentData()
    }

    private fun currentData() = ZgTourTimeManagerData(
        selectionData = ZgTourTimeManagerSelectionData(selections[0], selections[1], selections[2]),
        isAnimated = true
    )
}
