/*
 * Extends DocumentField with a value, a signature and a selection flag that can change, and
 * publishes each real change as a FieldChange through RxJava PublishProcessors. A setter emits
 * only when the new value differs from the old one, so assigning the same value again is silent.
 * Observers subscribe through allFieldChanges, selectionChanges or their merge; the processors are
 * hot, so a subscriber sees only the changes made after it subscribes. The field writes itself to
 * a Parcel and reads itself back in one fixed order, and the copy constructor and deepCopy give a
 * field with the same data but new processors.
 */
package com.galvedex.zdocs.document.signer.models.client

import android.os.Parcel
import android.os.Parcelable
import com.galvedex.zdocs.document.viewer.models.FieldType
import com.galvedex.zdocs.document.viewer.models.client.DocumentField
import com.galvedex.zdocs.document.viewer.models.client.FieldSignature
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.PublishProcessor

/**
 * A field the signer can fill: its value, signature and selection change in place, and each
 * change is emitted to whoever observes the field.
 */
class MutableDocumentField(
    override val id: String,
    override val documentId: String,
    override val x: Float,
    override val y: Float,
    override val height: Float,
    override val width: Float,
    override val textFont: String?,
    override val pageNumber: Int,
    override val fieldType: FieldType,
    override val fontSize: Float?,
    override val verticalAlign: String?,
    override val horizontalAlign: String?,
    override val isTransparent: Boolean,
    override val isReadOnly: Boolean,
    override val isRequired: Boolean,
    override val textStyle: String?,
    override val textColor: String?,
    value: String?,
    signature: FieldSignature?,
) : DocumentField(
    id, documentId, x, y, height, width, textFont, pageNumber, fieldType, fontSize, verticalAlign,
    horizontalAlign, isTransparent, isReadOnly, isRequired, textStyle, textColor, value, signature,
),
    Parcelable {

    /**
     * Copies every property of any DocumentField, value and signature included; the new field has
     * its own processors, and its isSelected starts as false.
     */
    constructor(immutableField: DocumentField) : this(
        immutableField.id,
        immutableField.documentId,
        immutableField.x,
        immutableField.y,
        immutableField.height,
        immutableField.width,
        immutableField.textFont,
        immutableField.pageNumber,
        immutableField.fieldType,
        immutableField.fontSize,
        immutableField.verticalAlign,
        immutableField.horizontalAlign,
        immutableField.isTransparent,
        immutableField.isReadOnly,
        immutableField.isRequired,
        immutableField.textStyle,
        immutableField.textColor,
        immutableField.value,
        immutableField.signature,
    )

    /**
     * Hot streams: a change emitted before someone subscribes is not replayed to them.
     */
    private val valueChanges = PublishProcessor.create<FieldChange>()
    private val selectionChangeEvents = PublishProcessor.create<FieldChange>()

    /**
     * Compared with equals; the event carries the field's uniqueId and its current selection, so
     * typing into a selected field emits FieldChange(uniqueId, true).
     */
    override var value: String? = value
        set(newValue) {
            if (field != newValue) {
                field = newValue
                valueChanges.onNext(FieldChange(uniqueId, isSelected))
            }
        }

    /**
     * A signature change goes on the same stream as a value change, so a subscriber to
     * allFieldChanges cannot tell the two apart.
     */
    override var signature: FieldSignature? = signature
        set(newSignature) {
            if (field != newSignature) {
                field = newSignature
                valueChanges.onNext(FieldChange(uniqueId, isSelected))
            }
        }

    /** A signature field with a signature that is not cleared. */
    val isSigned: Boolean get() = fieldType == FieldType.SIGNATURE && !displayValue.isNullOrEmpty()

    /** An initials field with initials that are not cleared. */
    val isInitialled: Boolean get() = fieldType == FieldType.INITIAL && !displayValue.isNullOrEmpty()

    /**
     * Selection has its own stream and the event carries the new state; setting the same state
     * again emits nothing.
     */
    var isSelected: Boolean = false
        set(selected) {
            if (field != selected) {
                field = selected
                selectionChangeEvents.onNext(FieldChange(uniqueId, selected))
            }
        }

    // Sort keys, top to bottom: page, then the field's top edge, then its left edge, then its id.
    val sortKey1: Int get() = pageNumber
    val sortKey2: Float get() = y
    val sortKey3: Float get() = x
    val sortKey4: String get() = id

    /** Changes of the field's value or signature. */
    fun allFieldChanges(): Flowable<FieldChange> = valueChanges.onBackpressureBuffer()

    /** The field becoming selected or deselected. */
    fun selectionChanges(): Flowable<FieldChange> = selectionChangeEvents.onBackpressureBuffer()

    /** Every change the guided flow follows: value, signature and selection. */
    fun observeRequiredFieldChanges(): Flowable<FieldChange> = Flowable.merge(allFieldChanges(), selectionChanges())

    /** A new field with the same values and signature; its changes are its own. */
    fun deepCopy(): MutableDocumentField = MutableDocumentField(this)

    /**
     * No file descriptors are written, so the flags are 0.
     */
    override fun describeContents(): Int = 0

    /**
     * isSelected and the processors are not written, so a field read back starts unselected and
     * has no subscribers.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(documentId)
        out.writeFloat(x)
        out.writeFloat(y)
        out.writeFloat(height)
        out.writeFloat(width)
        out.writeString(textFont)
        out.writeInt(pageNumber)
        // The enum is written by its name; reading it back with valueOf throws if FieldType has no
        // constant of that name.
        out.writeString(fieldType.name)
        // writeValue keeps a null fontSize apart from 0f, which writeFloat could not do.
        out.writeValue(fontSize)
        out.writeString(verticalAlign)
        out.writeString(horizontalAlign)
        // Booleans are written as 1 or 0; the reader takes any nonzero value as true.
        out.writeInt(if (isTransparent) 1 else 0)
        out.writeInt(if (isReadOnly) 1 else 0)
        out.writeInt(if (isRequired) 1 else 0)
        out.writeString(textStyle)
        out.writeString(textColor)
        // The current value and signature are written, not the ones the field was made with.
        out.writeString(value)
        // The signature is written as a Parcelable and read back with readParcelable; a null
        // signature reads back as null.
        out.writeParcelable(signature, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MutableDocumentField> = object : Parcelable.Creator<MutableDocumentField> {
            // Read in exactly the order writeToParcel writes.
            override fun createFromParcel(parcel: Parcel): MutableDocumentField = MutableDocumentField(
                id = parcel.readString()!!,
                documentId = parcel.readString()!!,
                x = parcel.readFloat(),
                y = parcel.readFloat(),
                height = parcel.readFloat(),
                width = parcel.readFloat(),
                textFont = parcel.readString(),
                pageNumber = parcel.readInt(),
                fieldType = FieldType.valueOf(parcel.readString()!!),
                fontSize = parcel.readValue(Float::class.java.classLoader) as Float?,
                verticalAlign = parcel.readString(),
                horizontalAlign = parcel.readString(),
                isTransparent = parcel.readInt() != 0,
                isReadOnly = parcel.readInt() != 0,
                isRequired = parcel.readInt() != 0,
                textStyle = parcel.readString(),
                textColor = parcel.readString(),
                value = parcel.readString(),
                signature = parcel.readParcelable(FieldSignature::class.java.classLoader),
            )

            // The array is handed back for the Parcel to fill, with every slot starting as null.
            override fun newArray(size: Int): Array<MutableDocumentField?> = arrayOfNulls(size)
        }
    }
}
