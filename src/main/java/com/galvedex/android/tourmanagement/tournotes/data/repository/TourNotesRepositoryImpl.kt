/*
 * Decides from flags in TourNoteContent whether to create, update or skip a tour note, and returns
 * the outcome as a Result built by suspendRunCatching.
 */
package com.galvedex.android.tourmanagement.tournotes.data.repository

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.tourmanagement.tournotes.data.network.TourNotesZgGraphGqlService
import com.galvedex.android.tourmanagement.tournotes.model.TourNoteContent
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class TourNotesRepositoryImpl @Inject constructor(
    private val tourNotesGqlService: TourNotesZgGraphGqlService
) : TourNotesRepository {
    override suspend fun saveNotes(noteContent: TourNoteContent): Result<Boolean> {
        // A note is created only when none exists and there is text; for example noteExists=false
        // with noteContentIsEmpty=true makes both flags false, so the result is false and no
        // request is sent.
        val createNewNote = !noteContent.noteExists && !noteContent.noteContentIsEmpty
        // An existing note is updated even when its new content is empty.
        val updateNote = noteContent.noteExists

        return suspendRunCatching {
            when {
                createNewNote -> {  tourNotesGqlService.createNote(noteContent)  }
                updateNote -> {  tourNotesGqlService.updateNote(noteContent)}
                else -> { false }
            }
        }
    }
}
