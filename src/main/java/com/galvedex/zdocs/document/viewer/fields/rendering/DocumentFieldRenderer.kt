/*
 * Builds a DocumentFieldView for each field on each page of the given documents and indexes the
 * views by field unique ID so they can be repainted one at a time. Subclasses choose each field's
 * feature painters, both at build time and on every later sync. The sequence from buildFields must
 * be consumed before lookups or updates can find any view.
 */
package com.galvedex.zdocs.document.viewer.fields.rendering

import android.content.Context
import com.galvedex.zdocs.common.Logger
import com.galvedex.zdocs.document.viewer.fields.DocumentFieldView
import com.galvedex.zdocs.document.viewer.fields.events.FieldTouchListener
import com.galvedex.zdocs.document.viewer.models.client.Document
import com.galvedex.zdocs.document.viewer.models.client.DocumentField
import kotlin.sequences.Sequence

/**
 * An object that takes in documents and creates DocumentFieldViews for fields.
 */
abstract class DocumentFieldRenderer(
    private val context: Context,
    private val fieldTouchListenerFactory: FieldTouchListener.Factory<in DocumentField>,
    private val fieldViewProvider: (Context, DocumentField, Float, FieldTouchListener, Array<FieldFeaturePainter>) -> DocumentFieldView = defaultFieldViewProvider,
) {

    /**
     * All generated document field views.
     */
    private val allFieldViews: MutableList<DocumentFieldView> = mutableListOf()

    /**
     * Map will allow modification of field views with the corresponding document field ID.
     *
     * @see [updateFieldView]
     */
    private val fieldViewMap: MutableMap<String, DocumentFieldView> = mutableMapOf()

    /**
     * Update the current field with the specified ID.
     *
     * @param id The document field ID to update.
     */
    fun updateFieldView(id: String) {
        val documentFieldView = fieldViewMap[id]
        // When no view is registered for the ID, only a warning is logged. Otherwise the painters
        // are recomputed from the view's current field.
        documentFieldView?.syncFieldChange(
            painter = BasicFieldPainter(getFieldFeaturePainters(documentFieldView.documentField))
        ) ?: Logger.logWarn("Field with ID $id not found, cannot update")
    }

    /**
     * Get the DocumentFieldView for the field.
     *
     * @param fieldId DocumentField id.
     */
    fun getFieldView(fieldId: String) = fieldViewMap[fieldId]

    /**
     * By default every built view is selected and refreshed through updateFieldView, using its
     * field's unique ID.
     */
    fun updateFieldViews(
        viewSelector: (DocumentFieldView) -> Boolean = { true },
        viewUpdater: (DocumentFieldView) -> Unit = { updateFieldView(it.documentField.uniqueId) },
    ) {
        allFieldViews.filter(viewSelector).forEach(viewUpdater)
    }

    fun buildFields(
        documents: List<Document>,
    ): Sequence<DocumentFieldView> {
        Logger.logDebug("Build document field views")
        // Old views are dropped right away, but new ones are only registered as the returned
        // sequence is iterated.
        allFieldViews.clear()
        fieldViewMap.clear()

        // The sequence is lazy. Iterating it again builds fresh views, appends them to
        // allFieldViews again, and replaces the map entries.
        return documents.asSequence()
            .flatMap {
                it.pages.asSequence()
            }.map {
                // Each field is paired with the width of its own page, converted to Float for the
                // view provider.
                it.width.toFloat() to it.fields
            }
            .flatMap { (pageWidth, docFields) ->
                docFields.mapNotNull { docField ->
                    try {
                        // A field whose view fails to build is logged and skipped, so the
                        // remaining fields still render.
                        buildViewForField(docField, pageWidth)
                    } catch (exception: Exception) {
                        Logger.logError(exception)
                        null
                    }
                }.asSequence()
            }.onEach { fieldView ->
                allFieldViews.add(fieldView)
            }.onEach { fieldView ->
                fieldViewMap[fieldView.documentField.uniqueId] = fieldView
            }
    }

    /**
     * Creates a fresh touch listener for each field from the factory, then hands construction to
     * the provider.
     */
    private fun <T : DocumentField> buildViewForField(
        field: T,
        pageWidth: Float,
    ): DocumentFieldView = fieldViewProvider(
        /* context = */
        context,
        /* field = */
        field,
        /* pageWidth = */
        pageWidth,
        /* touchListener = */
        fieldTouchListenerFactory.create(field),
        /* fieldFeaturePainters = */
        getFieldFeaturePainters(field)
    )

    /**
     * Called once when a field's view is built and again on every updateFieldView for that field.
     */
    abstract fun getFieldFeaturePainters(field: DocumentField): Array<FieldFeaturePainter>

    companion object {
        private val defaultFieldViewProvider: (Context, DocumentField, Float, FieldTouchListener, Array<FieldFeaturePainter>) -> DocumentFieldView =
            { context, field, pageWidth, touchListener, fieldFeaturePainters ->
                DocumentFieldView(context, field, pageWidth, touchListener, fieldFeaturePainters)
            }
    }
}
