/*
 * Tracks a guided walk through a document's fields: which field is current, which were skipped,
 * and which UI step to show. Building an instance, including through copy(), and calling
 * updateFields both run init(), which sets isSelected on the shared field objects so only the
 * current blank field is selected. The state() and has* queries compare currentIndex with
 * allFields and skippedFieldIds.
 */
package com.galvedex.zdocs.document.signer.guidedflow

import com.galvedex.zdocs.common.Logger
import com.galvedex.zdocs.document.signer.models.client.MutableDocumentField
import com.galvedex.zdocs.document.signer.utils.blankFields
import com.galvedex.zdocs.document.viewer.models.FieldType

/**
 * Any currentIndex below zero means no field is current, and the default of -2 is such a value.
 * copy() passes the same skippedFieldIds list, so copies share it.
 */
public data class GuidedFlowProgress(
    private var allFields: List<MutableDocumentField> = mutableListOf(),
    val currentIndex: Int = -2,
    val zoomOntoField: Boolean = true,
    val skippedFieldIds: MutableList<FieldId> = mutableListOf()
) {

    init {
        init()
    }

    /**
     * The checks run in order and the first match wins. With a negative index, the result depends
     * on skipped fields and zoomOntoField. Otherwise a finished walk picks a COMPLETE variant by
     * position. For example, three fields at index 2 with every blank one skipped gives
     * COMPLETE_LAST_FIELD.
     */
    fun state(): GuidedFlowState {
        return if (currentIndex < 0 && !wentThroughAllFields() && !zoomOntoField) {
            GuidedFlowState.PROGRESS_INFO
        } else if (currentIndex < 0 && !wentThroughAllFields()) {
            GuidedFlowState.START_SIGNING
        } else if (currentIndex < 0) {
            GuidedFlowState.NOT_VISIBLE
        } else if (wentThroughAllFields() && allFields.size == 1) {
            GuidedFlowState.COMPLETE_SINGLE_FIELD
        } else if (wentThroughAllFields() && currentIndex == 0) {
            GuidedFlowState.COMPLETE_FIRST_FIELD
        } else if (wentThroughAllFields() && currentIndex == allFields.size - 1) {
            GuidedFlowState.COMPLETE_LAST_FIELD
        } else if (wentThroughAllFields()) {
            GuidedFlowState.COMPLETE
        } else if (!allFields[currentIndex].displayValue.isNullOrBlank()) {
            // if completed the field or field has valid data
            GuidedFlowState.PROGRESS_INFO
        } else {
            when (allFields[currentIndex].fieldType) {
                FieldType.SIGNATURE, FieldType.INITIAL -> GuidedFlowState.SIGN
                FieldType.DATE -> GuidedFlowState.FILL_DATE
                else -> GuidedFlowState.FILL_TEXT
            }
        }
    }

    /**
     * True when skippedFieldIds holds every uniqueId from blankFields() except filteredId. With no
     * such ids the result is true.
     */
    private fun wentThroughAllFields(filteredId: FieldId? = null): Boolean {
        return skippedFieldIds.containsAll(allFields.blankFields().map { it.uniqueId }.filter { it != filteredId })
    }

    /**
     * Only required fields count, so optional blank fields never hold back progress().
     */
    fun remainingFieldsCount(): Int {
        return allFields.blankFields().count { it.isRequired }
    }

    fun currentField(): MutableDocumentField? {
        return if (currentIndex >= 0 && currentIndex < allFields.size) allFields[currentIndex] else null
    }

    /**
     * The current field is left out of the skipped check, so when it is the only unskipped blank
     * field there is nothing next to fill.
     */
    fun hasNextFieldToFill(): Boolean {
        val currentField = currentField()
        return !wentThroughAllFields(currentField?.uniqueId) && currentIndex < allFields.size - 1
    }

    fun hasNextField(): Boolean {
        return currentIndex < allFields.size - 1
    }

    fun hasPreviousField(): Boolean {
        return currentIndex > 0
    }

    // if the list was empty remaining field count will be zero as we did operation
    // on filtered list of mutable fields
    fun progress(): Int {
        // Integer division rounds down: four fields with one required blank gives 3 * 100 / 4 =
        // 75.
        return if (allFields.size == 0) 100 else (allFields.size - remainingFieldsCount()) * 100 / allFields.size
    }

    /**
     * currentIndex is kept as it is and applied to the new list.
     */
    fun updateFields(fields: List<MutableDocumentField>) {
        allFields = fields

        // Refresh which field is selected
        init()
    }

    private fun init() {
        // An out-of-range index leaves every field's selection as it was. A negative index
        // matches no field, so all fields are deselected.
        if (currentIndex > allFields.size - 1) {
            Logger.logWarn("The current index was out of bounds")
            return
        }
        allFields.forEachIndexed { index, documentField ->
            // Only the current field is selected, and only while it is still blank
            documentField.isSelected = currentIndex == index && allFields[index].displayValue.isNullOrBlank()
        }
    }

    /**
     * With no current field the elvis default treats it as required, so the result is false.
     */
    fun isCurrentFieldOptional() = !(currentField()?.isRequired ?: true)

    fun getField(uniqueId: FieldId) = allFields.firstOrNull { it.uniqueId == uniqueId }
}
