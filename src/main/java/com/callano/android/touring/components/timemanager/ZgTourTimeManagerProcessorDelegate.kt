package com.callano.android.touring.components.timemanager

/**
 * Holds the up to three tour times picked on a time management screen. Slots are numbered 1 to 3
 * and are filled in order: slot two needs slot one, slot three needs slot two.
 */
interface ZgTourTimeManagerProcessorDelegate {
    val iso8601DateTimeSelectionOne: String
    val iso8601DateTimeSelectionTwo: String
    val iso8601DateTimeSelectionThree: String

    /**
     * The current time of slot [selectionIndex] (blank when empty) and the times held by the other
     * slots, which the time picker must not offer again.
     */
    fun getTimeSelectionPrepData(selectionIndex: Int): Pair<String, List<String>>

    /** A selection is valid once slot one holds a time. */
    fun isTimeSelectionValid(): Boolean

    /** Empties slot [clearIndex]; the later slots move up so the filled slots stay in order. */
    fun processClearTime(clearIndex: Int): ZgTourTimeManagerData

    /** Puts the picked time into its slot. */
    fun processTimeSelection(timeSelection: ZgTourTimeManagementSelectionData): ZgTourTimeManagerData
}
