/*
 * Builds, for each field, the ordered array of painters the viewer draws, choosing them from the
 * field's read-only flag, type, display value and selection state rather than from its type alone.
 * It also passes field clicks on to observers through live data. getFieldFeaturePainters appends
 * its painters in four steps: state-dependent background and border painters from a per-type
 * helper (editable fields only), a focus arrow, one content painter, and a required-field
 * asterisk. Every painter instance is obtained from painterFactory by painter class and field.
 * Focus is read from MutableDocumentField.isSelected, so a plain DocumentField never counts as
 * focused.
 */
package com.galvedex.zdocs.document.signer.fields.rendering

import android.content.Context
import androidx.lifecycle.LiveData
import com.galvedex.zdocs.common.utils.VolatileLiveData
import com.galvedex.zdocs.document.signer.fields.events.FieldInteractionEmitter
import com.galvedex.zdocs.document.signer.fields.events.FieldInteractionHandler
import com.galvedex.zdocs.document.signer.fields.rendering.background.DefaultBackgroundPainter
import com.galvedex.zdocs.document.signer.fields.rendering.background.SuccessBackgroundPainter
import com.galvedex.zdocs.document.signer.fields.rendering.border.DashedBoldBorderPainter
import com.galvedex.zdocs.document.signer.fields.rendering.border.SolidBoldBorderPainter
import com.galvedex.zdocs.document.signer.fields.rendering.border.SolidBorderPainter
import com.galvedex.zdocs.document.signer.fields.rendering.border.SuccessSolidBorderPainter
import com.galvedex.zdocs.document.signer.fields.rendering.content.EditableSignatureContentPainter
import com.galvedex.zdocs.document.signer.fields.rendering.content.TextIconContentPainter
import com.galvedex.zdocs.document.signer.fields.rendering.decoration.ArrowDecorationPainter
import com.galvedex.zdocs.document.signer.fields.rendering.decoration.AsteriskDecorationPainter
import com.galvedex.zdocs.document.signer.models.client.MutableDocumentField
import com.galvedex.zdocs.document.viewer.fields.events.FieldTouchListener
import com.galvedex.zdocs.document.viewer.fields.rendering.DocumentFieldRenderer
import com.galvedex.zdocs.document.viewer.fields.rendering.FieldFeaturePainter
import com.galvedex.zdocs.document.viewer.fields.rendering.FieldFeaturePainterProvider
import com.galvedex.zdocs.document.viewer.fields.rendering.content.IconContentPainter
import com.galvedex.zdocs.document.viewer.fields.rendering.content.SignatureContentPainter
import com.galvedex.zdocs.document.viewer.fields.rendering.content.StrikethroughContentPainter
import com.galvedex.zdocs.document.viewer.fields.rendering.content.TextContentPainter
import com.galvedex.zdocs.document.viewer.models.FieldType
import com.galvedex.zdocs.document.viewer.models.client.DocumentField

/**
 * Custom renderer for the Document Viewer that was extended
 * with overridable [getFieldFeaturePainters] function that allows
 * having different painters based on the state of the field instead of its immutable fieldType.
 *
 * See class [DocumentField] to learn more about field properties.
 */
internal class DocumentSignerFieldRenderer(
    context: Context,
    private val painterFactory: FieldFeaturePainterProvider.Factory,
    fieldTouchListenerFactory: FieldTouchListener.Factory<DocumentField>,
) : DocumentFieldRenderer(context, fieldTouchListenerFactory),
    FieldInteractionEmitter,
    FieldInteractionHandler {
    // live data
    private val fieldClicked = VolatileLiveData<MutableDocumentField>()
    /**
     * Read-only view of fieldClicked; onFieldClicked(field) writes each clicked field into it.
     */
    override val onFieldClicked: LiveData<MutableDocumentField> = fieldClicked

    /**
     * The returned array keeps append order: style painters, arrow, content, asterisk. Example: an
     * editable, required, empty, selected SIGNATURE field yields DefaultBackground,
     * SolidBoldBorder, Arrow, EditableSignatureContent, Asterisk.
     */
    override fun getFieldFeaturePainters(field: DocumentField): Array<FieldFeaturePainter> {
        val newPainters: MutableList<FieldFeaturePainter> = arrayListOf()
        // Read-only fields skip the style painters and the arrow, so they get at most the content
        // painter.
        if (!field.isReadOnly) {
            when (field.fieldType) {
                FieldType.SIGNATURE,
                FieldType.INITIAL,
                -> {
                    newPainters.addAll(getSignatureAndInitialPainters(field))
                }

                FieldType.TEXT -> {
                    newPainters.addAll(getTextPainters(field))
                }

                FieldType.DATE -> {
                    newPainters.addAll(getDatePainters(field))
                }
                FieldType.TIME -> {
                    newPainters.addAll(getTimePainters(field))
                }
                FieldType.DATETIME -> {
                    newPainters.addAll(getDateTimePainters(field))
                }
                FieldType.RADIO -> {
                    newPainters.addAll(getRadioPainters(field))
                }
                FieldType.CHECKBOX -> {
                    newPainters.addAll(getCheckboxPainters(field))
                }
                FieldType.DROPDOWN -> {
                    newPainters.addAll(getDropdownPainters(field))
                }
                FieldType.STRIKE -> {
                    newPainters.addAll(getStrikePainters(field))
                }
                else -> {} // do nothing
            }
            // Only editable fields that are selected get the arrow decoration.
            if (isFocused(field)) {
                newPainters.add(painterFactory.get(ArrowDecorationPainter::class.java, field))
            }
        }
        // The content painter is chosen for every field, read-only or not. A null result adds
        // nothing.
        val contentPainter = when (field.fieldType) {
            // A signature or initial field uses the reading painter once it has a value or is
            // read-only. It uses the editable painter only when it is editable and empty. For
            // example, an empty read-only field still gets SignatureContentPainter.
            FieldType.SIGNATURE, FieldType.INITIAL -> {
                val hasValue = !field.displayValue.isNullOrEmpty()
                val useReadingPainter = hasValue || field.isReadOnly
                if (useReadingPainter) SignatureContentPainter::class else EditableSignatureContentPainter::class
            }
            // Editable date and time fields get no content painter here, because their helpers
            // already add TextIconContentPainter. Types not listed here, such as TEXT and
            // DROPDOWN, fall through to TextContentPainter.
            FieldType.DATE, FieldType.TIME, FieldType.DATETIME ->
                if (field.isReadOnly) TextContentPainter::class else null // Default View
            FieldType.RADIO, FieldType.CHECKBOX -> IconContentPainter::class
            FieldType.STRIKE -> StrikethroughContentPainter::class
            else -> TextContentPainter::class
        }

        contentPainter?.let {
            newPainters.add(painterFactory.get(it.java, field))
        }
        // This test uses isNullOrBlank, while hasValue uses isNullOrEmpty. A value of " "
        // therefore counts as filled for border styling but still gets the asterisk.
        if (!field.isReadOnly && field.isRequired && field.displayValue.isNullOrBlank()) {
            newPainters.add(painterFactory.get(AsteriskDecorationPainter::class.java, field))
        }
        return newPainters.toTypedArray()
    }

    /**
     * Sets the live data value on every call, including repeated clicks on the same field.
     */
    override fun onFieldClicked(field: MutableDocumentField) {
        fieldClicked.value = field
    }

    /**
     * Value is checked before focus. A filled signature that is also selected gets the success
     * background and border, not the bold focus border. An empty, unselected one gets a dashed
     * bold border.
     */
    private fun getSignatureAndInitialPainters(field: DocumentField): List<FieldFeaturePainter> {
        val newPainters = mutableListOf<FieldFeaturePainter>()
        when {
            hasValue(field) -> {
                newPainters.add(painterFactory.get(SuccessBackgroundPainter::class.java, field))
                newPainters.add(painterFactory.get(SuccessSolidBorderPainter::class.java, field))
            }
            isFocused(field) -> {
                newPainters.add(painterFactory.get(DefaultBackgroundPainter::class.java, field))
                newPainters.add(painterFactory.get(SolidBoldBorderPainter::class.java, field))
            }
            else -> {
                newPainters.add(painterFactory.get(DefaultBackgroundPainter::class.java, field))
                newPainters.add(painterFactory.get(DashedBoldBorderPainter::class.java, field))
            }
        }
        return newPainters
    }

    /**
     * A filled date field gets a solid border and no background. A focused, empty one gets a bold
     * border. Otherwise only the default background is added. The text-with-icon content painter
     * is appended in all three cases.
     */
    private fun getDatePainters(field: DocumentField): List<FieldFeaturePainter> {
        val newPainters = mutableListOf<FieldFeaturePainter>()
        when {
            hasValue(field) -> {
                newPainters.add(painterFactory.get(SolidBorderPainter::class.java, field))
            }
            isFocused(field) -> {
                newPainters.add(painterFactory.get(SolidBoldBorderPainter::class.java, field))
            }
            else -> {
                newPainters.add(painterFactory.get(DefaultBackgroundPainter::class.java, field))
            }
        }
        newPainters.add(painterFactory.get(TextIconContentPainter::class.java, field))
        return newPainters
    }

    /**
     * Same state rules as dates, but with no icon painter. The content painter comes from the else
     * branch of getFieldFeaturePainters.
     */
    private fun getTextPainters(field: DocumentField): List<FieldFeaturePainter> {
        val newPainters = mutableListOf<FieldFeaturePainter>()
        when {
            hasValue(field) -> {
                newPainters.add(painterFactory.get(SolidBorderPainter::class.java, field))
            }
            isFocused(field) -> {
                newPainters.add(painterFactory.get(SolidBoldBorderPainter::class.java, field))
            }
            else -> {
                newPainters.add(painterFactory.get(DefaultBackgroundPainter::class.java, field))
            }
        }
        return newPainters
    }

    /**
     * Time fields get only the text-with-icon painter, with no border or background in any state.
     */
    private fun getTimePainters(field: DocumentField): List<FieldFeaturePainter> {
        val newPainters = mutableListOf<FieldFeaturePainter>()
        newPainters.add(painterFactory.get(TextIconContentPainter::class.java, field))
        return newPainters
    }

    /**
     * Date-time fields are treated exactly like time fields: icon content only, regardless of
     * value or focus.
     */
    private fun getDateTimePainters(field: DocumentField): List<FieldFeaturePainter> {
        val newPainters = mutableListOf<FieldFeaturePainter>()
        newPainters.add(painterFactory.get(TextIconContentPainter::class.java, field))
        return newPainters
    }

    /**
     * Returns an empty list, so an editable checkbox shows only its IconContentPainter plus any
     * arrow or asterisk.
     */
    private fun getCheckboxPainters(field: DocumentField): List<FieldFeaturePainter> {
        val newPainters = mutableListOf<FieldFeaturePainter>()
        return newPainters
    }

    /**
     * Empty list as well. Radio fields rely on IconContentPainter from the content step.
     */
    private fun getRadioPainters(field: DocumentField): List<FieldFeaturePainter> {
        val newPainters = mutableListOf<FieldFeaturePainter>()
        return newPainters
    }

    /**
     * Empty list. Dropdowns are drawn by the TextContentPainter fallback plus any decorations.
     */
    private fun getDropdownPainters(field: DocumentField): List<FieldFeaturePainter> {
        val newPainters = mutableListOf<FieldFeaturePainter>()
        return newPainters
    }

    /**
     * Empty list. Strike fields are drawn by StrikethroughContentPainter from the content step.
     */
    private fun getStrikePainters(field: DocumentField): List<FieldFeaturePainter> {
        val newPainters = mutableListOf<FieldFeaturePainter>()
        return newPainters
    }

    /**
     * Both null and "" count as no value.
     */
    private fun hasValue(field: DocumentField) = !field.displayValue.isNullOrEmpty()

    /**
     * The safe cast makes any field that is not a MutableDocumentField unfocused, and a failed
     * cast yields false rather than throwing.
     */
    private fun isFocused(field: DocumentField) = (field as? MutableDocumentField)?.isSelected ?: false
}
