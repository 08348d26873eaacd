package com.galvedex.android.tourmanagement.tournotes.model

/**
 * The user's tour note on a home: its id once the server holds it (none for a note not yet saved),
 * its text, and the home's zpid.
 */
data class TourNoteContent(
    val noteId: String?,
    val noteText: String,
    val zpid: String,
) {
    /** The server holds this note already, so saving changes it rather than creating it. */
    val noteExists: Boolean
        get() = noteId != null

    /** The note has no text but blanks. */
    val noteContentIsEmpty: Boolean
        get() = noteText.isBlank()
}
