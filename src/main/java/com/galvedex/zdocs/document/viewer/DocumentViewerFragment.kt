/*
 * The fragment wires its lifecycle to the view model: parseArguments reads the ids, loadData or
 * restoreData starts loading, and the observers added in onCreateView turn the view model's output
 * into views. The page view is handed to the renderer in setupViews and taken back in
 * onDestroyView. Rendering waits for the page view's layout because it needs the view's width. The
 * scroll offset is written to the view model's saved state when the instance state is saved, and
 * restoreData loads from that offset.
 */
package com.galvedex.zdocs.document.viewer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.doOnLayout
import androidx.lifecycle.LifecycleOwner
import com.galvedex.zdocs.common.utils.ConsumableValue
import com.galvedex.zdocs.common.utils.toggleVisibility
import com.galvedex.zdocs.common.view.BaseSavedStateAwareFragment
import com.galvedex.zdocs.common.viewmodel.ViewState
import com.galvedex.zdocs.common.viewmodel.savedStateAwareViewModels
import com.galvedex.zdocs.document.signer.ZDocsSigner
import com.galvedex.zdocs.document.signer.models.host.DocumentSignerResult
import com.galvedex.zdocs.document.viewer.models.client.Document
import com.galvedex.zdocs.pdfviewer.PDFView
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

/**
 * The document viewer: shows the documents its view model loads ([documentIds], or those the
 * access token grants when none are given) with their fields laid over the pages, under a toolbar
 * with the document's name; offers to load a newer revision when one turns up; and finishes its
 * screen with the viewer's result when the view model closes it. Its views are those of
 * zdocs_fragment_document_viewer, in whichever layout a subclass inflates.
 */
abstract class DocumentViewerFragment : BaseSavedStateAwareFragment(R.layout.zdocs_fragment_document_viewer) {

    /**
     * Must be set before setupViews runs, since that attaches the page view to it.
     */
    @Inject
    lateinit var renderer: DocumentRenderer

    /**
     * Open, so a subclass can put a view model of its own in its place.
     */
    internal open val viewModel: DocumentViewerViewModel by savedStateAwareViewModels({ arguments }) {
        viewModelFactory
    }

    var documentIds: Array<String> = emptyArray()

    private var pdfView: PDFView? = null
    /**
     * Set after the first render of loaded documents so that onPdfViewLoaded runs once per view;
     * reset when the view is destroyed.
     */
    private var pdfViewLoaded = false

    override fun parseArguments(arguments: Bundle) {
        // Empty when the arguments hold no array under DOCUMENT_IDS_KEY.
        documentIds = arguments.getStringArray(DOCUMENT_IDS_KEY) ?: emptyArray()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        super.onCreateView(inflater, container, savedInstanceState).also {
            // Observers are tied to the view's lifecycle, so they stop with the view and are added
            // again for each new one.
            observeViewModel(viewLifecycleOwner)
        }

    override fun getToolbar(): Toolbar? = view?.findViewById(R.id.zdocs_viewer_toolbar)

    override fun setupViews() {
        pdfView = requireView().findViewById<PDFView>(R.id.zdocs_pdf_view).also(renderer::attach)
    }

    override fun onDestroyView() {
        // Detaching first means the renderer holds no page view once this fragment's view is gone.
        renderer.detach()
        pdfView = null
        pdfViewLoaded = false
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // positionOffset is the share of the documents' height scrolled past, for example 0.5
        // halfway down; restoreDocuments reads it back as the start position.
        pdfView?.let { viewModel.setCurrentYScreenRatio(it.positionOffset) }
    }

    override fun observeViewModel(lifecycleOwner: LifecycleOwner) {
        viewModel.documentState.observe(lifecycleOwner, ::showDocumentState)
        // With no toolbar in the layout, or no view, the title is left unset.
        viewModel.documentName.observe(lifecycleOwner) { name -> getToolbar()?.title = name }
        viewModel.newerRevision.observe(lifecycleOwner, ::offerNewerRevision)
        viewModel.close.observe(lifecycleOwner, ::closeViewer)
    }

    override fun loadData() {
        viewModel.loadDocuments(documentIds)
    }

    override fun restoreData(savedInstanceState: Bundle) {
        viewModel.restoreDocuments(documentIds)
    }

    /** The documents are laid out in the page view: its field views exist from here on. */
    protected open fun onPdfViewLoaded() {}

    private fun showDocumentState(state: ViewState<Pair<List<Document>, Float>>) {
        val root = view ?: return
        root.findViewById<ProgressBar>(R.id.zdocs_viewer_progress).toggleVisibility(state is ViewState.Loading)
        root.findViewById<TextView>(R.id.zdocs_viewer_error).apply {
            toggleVisibility(state is ViewState.Error)
            // Falls back to the default error text when the error has no message; the text is set
            // even while it is hidden.
            text = (state as? ViewState.Error)?.message ?: getString(R.string.zdocs_error_default)
        }
        if (state is ViewState.Loaded) {
            // Without a page view, loaded documents are not rendered.
            val pages = pdfView ?: return
            // render needs the page view's width, which is zero before layout; doOnLayout runs at
            // once if layout is already done, otherwise after the next layout.
            pages.doOnLayout {
                val (documents, position) = state.data
                renderer.render(documents)
                // Applies the scroll share carried in the state, for example 0f for the top after
                // a fresh load.
                pages.setPositionOffset(position, true)
                // Later Loaded states render again but do not call onPdfViewLoaded a second time.
                if (!pdfViewLoaded) {
                    pdfViewLoaded = true
                    onPdfViewLoaded()
                }
            }
        }
    }

    private fun offerNewerRevision(newerRevision: ConsumableValue<List<Document>>) {
        // The snackbar stays until the signer acts or it is replaced; its action hands the
        // documents, which may be an empty list, to NewerRevisionLoader.
        newerRevision.handle { documents ->
            Snackbar.make(requireView(), R.string.zdocs_viewer_newer_revision, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.zdocs_viewer_load_newer_revision) { NewerRevisionLoader(documents, this).invoke() }
                .show()
        }
    }

    private fun closeViewer(result: DocumentSignerResult) {
        requireActivity().run {
            // The result reaches the activity's caller under ZDocsSigner.EXTRA_RESULT with
            // RESULT_OK, whatever the result's status.
            setResult(Activity.RESULT_OK, Intent().putExtra(ZDocsSigner.EXTRA_RESULT, result))
            finish()
        }
    }

    companion object {
        /**
         * Argument key for the document id array that parseArguments reads.
         */
        const val DOCUMENT_IDS_KEY = "documentIds"
    }
}
