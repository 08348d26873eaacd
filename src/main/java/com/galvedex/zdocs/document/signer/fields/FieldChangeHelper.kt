package com.galvedex.zdocs.document.signer.fields

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.galvedex.zdocs.common.utils.ConsumableValue
import com.galvedex.zdocs.common.utils.rxjava.whenListIsEmpty
import com.galvedex.zdocs.document.signer.models.client.DocumentChange
import com.galvedex.zdocs.document.signer.models.client.FieldChange
import com.galvedex.zdocs.document.signer.models.client.MutableDocument
import com.galvedex.zdocs.document.signer.models.client.MutableDocumentField
import com.galvedex.zdocs.document.signer.repository.draft.DocumentDraftRepository
import com.galvedex.zdocs.document.signer.repository.signing.DocumentSigningRepository
import com.galvedex.zdocs.document.viewer.models.client.Document
import com.galvedex.zdocs.document.viewer.models.client.DocumentField
import com.galvedex.zdocs.document.viewer.models.client.DocumentPage
import com.galvedex.zdocs.document.viewer.models.client.FieldSignature

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy

import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * Gives the buffer window used below: 1000 / 10 = 100 ms per batch.
 */
private const val MAX_UPDATES_PER_SECOND = 10

internal class FieldChangeHelper(
    private val documentDraftRepository: DocumentDraftRepository,
    private val documentSigningRepository: DocumentSigningRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) {

    /**
     * The documents used on the last call to [currentDocuments] minus any changes.
     */
    var originalDocuments = listOf<Document>()
        set(value) {
            // postValue delivers on the main thread later, so observers see the new flag after
            // this setter returns, and back-to-back posts may arrive as only the last value.
            field = value
            hasChangesLiveData.postValue(isADocumentChanged())
        }

    /**
     * The documents with the latest changes for each of the [DocumentField]s.
     */
    var currentDocuments = listOf<MutableDocument>()
        set(value) {
            // Assign the field before re-subscribing, because both observe methods read
            // currentDocuments to find the fields to watch.
            field = value
            // Each assignment drops the subscriptions to the previous documents' fields and
            // subscribes to the new ones.
            observeAllFieldChanges()
            observeSelectionChanges()
            hasChangesLiveData.postValue(isADocumentChanged())
        }

    /**
     * Field changes for each document field that has been modified by value (e.g., Signature/Initials/Text/etc).
     */
    private val latestDocumentChangesData = MutableLiveData<ConsumableValue<List<FieldChange>>>()
    val latestDocumentChanges: LiveData<ConsumableValue<List<FieldChange>>> get() = latestDocumentChangesData

    /**
     * Field changes when a document field becomes selected or becomes deselected.
     */
    private val latestSelectionChangesData = MutableLiveData<ConsumableValue<List<FieldChange>>>()
    val latestSelectionChanges: LiveData<ConsumableValue<List<FieldChange>>> get() = latestSelectionChangesData

    /**
     * Whether any changes have been made to any of the documents.
     */
    private val hasChangesLiveData = MutableLiveData(false)
    fun hasChanges(): LiveData<Boolean> = hasChangesLiveData

    private val valueChangeCompositeDisposable = CompositeDisposable()
    private val selectionCompositeDisposable = CompositeDisposable()

    fun saveDrafts(): Completable {
        val changedDocumentIds = getDocumentChanges().map { it.documentId }
        val changedDocuments = currentDocuments.filter { changedDocumentIds.contains(it.id) }
        // An empty currentDocuments is reported before the "not modified" case, because the
        // changed list is also empty then.
        return if (currentDocuments.isEmpty()) {
            Completable.error(IllegalStateException("No currentDocuments set, draft not saved"))
        } else if (changedDocuments.isEmpty()) {
            Completable.error(IllegalStateException("No documents have been modified yet, draft not saved"))
        } else {
            documentDraftRepository.saveDocumentDrafts(changedDocuments)
        }
    }

    fun saveChanges(): Completable {
        val documentChanges = getDocumentChanges()

        return if (currentDocuments.isEmpty()) {
            Completable.error(IllegalStateException("No currentDocuments set, nothing has been saved"))
        } else if (documentChanges.isEmpty()) {
            Completable.error(IllegalStateException("No documents have been modified yet, nothing has been saved"))
        } else {
            // andThen applies to whichever branch is chosen, so after either error the draft
            // deletion never runs.
            documentSigningRepository.saveDocumentChanges(documentChanges)
        }.andThen(
            Completable.defer {
                // defer reads currentDocuments only after the signing save has completed. Drafts
                // are deleted for every current document, not only the changed ones.
                documentDraftRepository.deleteDocumentDrafts(*currentDocuments.map { it.id }.toTypedArray())
                    .doOnError { Timber.e(it) }
                    .onErrorComplete()
            }
        )
    }

    private fun observeAllFieldChanges() {
        // clear() disposes the old subscriptions but, unlike dispose(), leaves the composite
        // usable for the new one.
        valueChangeCompositeDisposable.clear()
        Flowable.fromIterable(currentDocuments)
            .flatMapIterable { document ->
                document.pages
            }
            .flatMapIterable { documentPage ->
                documentPage.fields
            }
            .flatMap(MutableDocumentField::allFieldChanges)
            // Collect the changes into batches of 100 ms.
            .buffer(1000 / MAX_UPDATES_PER_SECOND.toLong(), TimeUnit.MILLISECONDS)
            .observeOn(ioScheduler)
            .whenListIsEmpty { emptyList<FieldChange>() }
            .flatMap { fieldChanges ->
                saveDrafts()
                    .doOnError { Timber.e(it) }
                    .onErrorComplete()
                    .andThen(Flowable.just(fieldChanges))
            }
            .observeOn(uiScheduler)
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = ::onFieldChanged,
            )
            .also(valueChangeCompositeDisposable::add)
    }

    private fun observeSelectionChanges() {
        selectionCompositeDisposable.clear()
        Flowable.fromIterable(currentDocuments)
            .flatMapIterable { document ->
                document.pages
            }
            .flatMapIterable { page ->
                page.fields
            }
            .flatMap(MutableDocumentField::selectionChanges)
            // Collect the changes into batches of 100 ms.
            .buffer(1000 / MAX_UPDATES_PER_SECOND.toLong(), TimeUnit.MILLISECONDS)
            .observeOn(ioScheduler)
            .whenListIsEmpty { emptyList<FieldChange>() }
            .observeOn(uiScheduler)
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = ::onFieldSelectionChanged,
            )
            .also(selectionCompositeDisposable::add)
    }

    private fun onFieldChanged(fieldChanges: List<FieldChange>) {
        // setValue must run on the main thread, so this relies on the observeOn(uiScheduler)
        // above.
        latestDocumentChangesData.setValue(ConsumableValue(fieldChanges))
        hasChangesLiveData.setValue(isADocumentChanged())
    }

    private fun onFieldSelectionChanged(selectionChanges: List<FieldChange>) {
        latestSelectionChangesData.setValue(ConsumableValue(selectionChanges))
    }

    private fun getDocumentChanges(): List<DocumentChange> {
        return computeDocumentChanges(currentDocuments, originalDocuments)
    }

    private fun isADocumentChanged(): Boolean {
        return getDocumentChanges().isNotEmpty()
    }

    /**
     * Compares the [updated] list of documents against the [original] to determine which fields,
     * if any, have changed. Returns a list of [DocumentChange]s for each document that has been changed.
     */
    private fun computeDocumentChanges(updated: List<Document>, original: List<Document>): List<DocumentChange> {
        val originalDocumentsById = original.associateBy { it.id }

        return updated.mapNotNull { updatedDocument ->
            val updatedFields = updatedDocument.pages.flatMap(DocumentPage::fields)
            // A document missing from the originals has no original fields, so every one of its
            // fields counts as changed.
            val originalFields = originalDocumentsById[updatedDocument.id]?.pages?.flatMap(DocumentPage::fields) ?: emptyList()
            val fieldChanges = computeFieldChanges(updatedFields, originalFields)
            if (fieldChanges.isNotEmpty())
                // The change carries the updated document's revision number.
                DocumentChange(updatedDocument.id, updatedDocument.revisionNumber, fieldChanges)
            else
                null
        }
    }

    /**
     * Compares the [updated] list of [DocumentField]s against the [original] to determine which fields,
     * if any, have changed. Returns a list of [DocumentField] that have been changed.
     */
    private fun computeFieldChanges(updated: List<DocumentField>, original: List<DocumentField>): List<DocumentField> {
        val originalFieldsById = original.associateBy { it.uniqueId }

        return updated.mapNotNull { updatedField ->
            val originalField = originalFieldsById[updatedField.uniqueId]
            // A field with no original under the same uniqueId always counts as changed.
            if (originalField == null || hasFieldChanged(updatedField, originalField)) {
                updatedField  // field has changed, include in final result
            } else {
                null // field has not changed, do not include in final result
            }
        }
    }

    /**
     * Compares the [updated] document field against the [original] and returns `true`
     * if the field/signature have changed.
     */
    private fun hasFieldChanged(updated: DocumentField, original: DocumentField): Boolean {
        return hasValueChanged(updated, original) || hasSignatureChanged(updated.signature, original.signature)
    }

    /**
     * Compares the value (field value) of the [updated] field against the [original]. Returns
     * `true` if the value is different.
     */
    private fun hasValueChanged(updated: DocumentField, original: DocumentField): Boolean {
        return updated.value != original.value
    }

    /**
     * Compares the [updated] signature against the [original]. Returns `true` if the signature is different.
     */
    private fun hasSignatureChanged(updated: FieldSignature?, original: FieldSignature?): Boolean {
        // Equal signatures, including both null, mean no change.
        return if (original == updated) {
            false
        } else if (original == null) {
            // A cleared signature on a field that had none counts as unchanged, as does a null
            // one.
            updated != null && !updated.isCleared
        } else {
            // Once an original signature exists, any difference counts as a change, including the
            // updated signature being null.
            true
        }
    }
}
