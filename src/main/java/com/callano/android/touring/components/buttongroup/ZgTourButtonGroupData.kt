/*
 * Holds the two labelled choices of a two-button group and which one is selected, with equality
 * based on its values.
 */
package com.callano.android.touring.components.buttongroup

class ZgTourButtonGroupData(
    var selectedOption: ZgTourButtonGroupOption,
    private val leftValue: String,
    val leftText: String,
    private val rightValue: String,
    val rightText: String
) {
    /**
     * Equality and hashCode cover all five fields, including the private values and the mutable
     * selectedOption. Changing the selection after an instance is put in a hash-based collection
     * therefore changes its hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZgTourButtonGroupData) return false
        if (selectedOption != other.selectedOption) return false
        if (leftValue != other.leftValue) return false
        if (leftText != other.leftText) return false
        if (rightValue != other.rightValue) return false
        if (rightText != other.rightText) return false
        return true
    }

    override fun hashCode(): Int {
        var result = selectedOption.hashCode()
        result = 31 * result + leftValue.hashCode()
        result = 31 * result + leftText.hashCode()
        result = 31 * result + rightValue.hashCode()
        result = 31 * result + rightText.hashCode()
        return result
    }

    /**
     * Lists the private values as well, which otherwise have no accessor.
     */
    override fun toString(): String {
        return "ZgTourButtonGroupData(selectedOption=$selectedOption, leftValue=$leftValue, leftText=$leftText, rightValue=$rightValue, rightText=$rightText)"
    }
}
