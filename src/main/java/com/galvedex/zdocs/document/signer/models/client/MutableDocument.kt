/*
 * Holds an editable Document whose pages are MutableDocumentPage objects, and moves it between
 * Android components through a Parcel. writeToParcel and Creator.createFromParcel must handle the
 * same fields in the same order, with the page list preceded by its count.
 */
package com.galvedex.zdocs.document.signer.models.client

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.galvedex.zdocs.document.viewer.models.client.Document

data class MutableDocument(
    override val id: DocumentId,
    override val revisionId: RevisionId,
    override val revisionNumber: RevisionNumber,
    override val name: DocumentName,
    override val pages: List<MutableDocumentPage> = listOf(),
    override var isFocused: Boolean = false
) : Document(id, revisionId, revisionNumber, name, pages, isFocused), Parcelable {
    /**
     * Wraps each page of the given document in a MutableDocumentPage and keeps the other fields as
     * they are.
     */
    constructor(
        immutableDocument: Document
    ) : this(
        immutableDocument.id,
        immutableDocument.revisionId,
        immutableDocument.revisionNumber,
        immutableDocument.name,
        immutableDocument.pages.map { MutableDocumentPage(it) },
        immutableDocument.isFocused
    )

    /**
     * copy() alone would reuse the same page objects, so each page is also copied through its own
     * deepCopy.
     */
    fun deepCopy(): MutableDocument {
        return this.copy(pages = pages.map { it.deepCopy() })
    }

    class Creator : Parcelable.Creator<MutableDocument> {
        override fun createFromParcel(parcel: Parcel): MutableDocument {
            // A null string in the parcel makes !! throw, so these fields must be written
            // non-null.
            val id = parcel.readString()!!
            val revisionId = parcel.readString()!!
            val revisionNumber = parcel.readInt()
            val name = parcel.readString()!!
            val pagesCount = parcel.readInt()
            val pages = ArrayList<MutableDocumentPage>(pagesCount)
            for (i in 0 until pagesCount) {
                pages.add(parcelableCreator<MutableDocumentPage>().createFromParcel(parcel))
            }
            // isFocused is stored as an int, 1 for true and 0 for false.
            val isFocused = parcel.readInt() != 0
            return MutableDocument(id, revisionId, revisionNumber, name, pages, isFocused)
        }

        override fun newArray(size: Int): Array<MutableDocument?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MutableDocument> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(revisionId)
        out.writeInt(revisionNumber)
        out.writeString(name)
        out.writeInt(pages.size)
        pages.forEach { it.writeToParcel(out, flags) }
        out.writeInt(if (isFocused) 1 else 0)
    }
}
