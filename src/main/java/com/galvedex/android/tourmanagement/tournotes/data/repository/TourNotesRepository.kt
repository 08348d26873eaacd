package com.galvedex.android.tourmanagement.tournotes.data.repository

import com.galvedex.android.tourmanagement.tournotes.model.TourNoteContent

/**
 * Saves the user's tour notes.
 */
interface TourNotesRepository {
    /**
     * Creates or changes the note; the result holds whether the server saved it, or the failure.
     */
    suspend fun saveNotes(noteContent: TourNoteContent): Result<Boolean>
}
