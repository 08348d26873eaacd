/*
 * Runs the signing screen on top of the document viewer. It observes the view model's LiveData
 * streams, opens the matching dialogs (draft reuse, unsaved-changes warning, adopt signature or
 * initials, date and text input) and passes each answer back into the view model. Guided-flow bar
 * events arrive through the emitter overrides and become navigation calls on the view model.
 * General prompts are observed in observeViewModel, while field focus, progress and re-render
 * streams are only observed once the PDF view has loaded. After recreation, restoreListeners finds
 * child dialogs by tag and reattaches their callbacks.
 */
package com.galvedex.zdocs.document.signer

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LifecycleOwner
import com.galvedex.zdocs.common.Logger
import com.galvedex.zdocs.common.utils.ConsumableValue
import com.galvedex.zdocs.common.utils.showFragment
import com.galvedex.zdocs.common.viewmodel.savedStateAwareViewModels
import com.galvedex.zdocs.document.signer.adopt.AdoptSignatureOrInitialsFragment
import com.galvedex.zdocs.document.signer.databinding.ZdocsFragmentDocumentSignerBinding
import com.galvedex.zdocs.document.signer.draft.UseSavedDraftDialogFragment
import com.galvedex.zdocs.document.signer.fields.events.FieldInteractionEmitter
import com.galvedex.zdocs.document.signer.guidedflow.GuidedFlowProgress
import com.galvedex.zdocs.document.signer.guidedflow.events.GuidedFlowBottomBarHandler
import com.galvedex.zdocs.document.signer.guidedflow.events.GuidedFlowEventEmitter
import com.galvedex.zdocs.document.signer.models.client.FieldChange
import com.galvedex.zdocs.document.signer.models.client.MutableDocumentField
import com.galvedex.zdocs.document.signer.models.host.DocumentSignerResult
import com.galvedex.zdocs.document.signer.utils.showTextInputDialog
import com.galvedex.zdocs.document.signer.view.TextInputDialog
import com.galvedex.zdocs.document.signer.warning.UnsavedChangesWarningDialogFragment
import com.galvedex.zdocs.document.signer.warning.UnsavedChangesWarningDialogFragment.UnsavedChangedAnswer
import com.galvedex.zdocs.document.viewer.DocumentViewerFragment
import com.galvedex.zdocs.document.viewer.fields.rendering.DocumentFieldRenderer
import com.galvedex.zdocs.document.viewer.models.client.Document
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class DocumentSignerFragment :
    DocumentViewerFragment(),
    GuidedFlowEventEmitter {
    /**
     * Backing field for the view binding, set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: ZdocsFragmentDocumentSignerBinding? = null

    /**
     * Throws a NullPointerException if read outside the onCreateView to onDestroyView window.
     */
    private val binding: ZdocsFragmentDocumentSignerBinding
        get() = _binding!!

    @Inject
    lateinit var fieldRenderer: DocumentFieldRenderer

    @Inject
    lateinit var fieldEventEmitter: FieldInteractionEmitter

    @Inject
    lateinit var guidedFlowBottomBarEventHandlerFactory: GuidedFlowBottomBarHandler.Factory

    /**
     * Built on first access, so the binding must exist at that moment.
     */
    private val guidedFlowBottomBarEventHandler by lazy {
        guidedFlowBottomBarEventHandlerFactory.create(binding.zdocsGuidedFlowBar)
    }

    /**
     * Resolved through savedStateAwareViewModels with the fragment arguments and the inherited
     * viewModelFactory.
     */
    override val viewModel: DocumentSignerViewModel by savedStateAwareViewModels({ arguments }) {
        viewModelFactory
    }

    /**
     * Answer from the draft prompt: true loads the saved drafts for the current documentIds, and
     * false discards them and loads the documents fresh.
     */
    private val useDraftAnswer: (Boolean) -> Unit = { useDraft: Boolean ->
        if (useDraft) {
            viewModel.useSavedDrafts(documentIds)
        } else {
            viewModel.discardSavedDraftsAndLoadDocuments(documentIds)
        }
    }

    /**
     * CONTINUE_EDITING only logs and leaves the back callback enabled, so the next back press
     * shows the warning again.
     */
    private val unsavedChangesAnswer: (UnsavedChangedAnswer) -> Unit =
        { answer: UnsavedChangedAnswer ->
            when (answer) {
                UnsavedChangedAnswer.SAVE_DRAFT -> viewModel.saveDraftsAndClose()
                UnsavedChangedAnswer.DISCARD -> viewModel.discardSavedDraftsAndClose(documentIds)
                UnsavedChangedAnswer.CONTINUE_EDITING ->
                    Logger.logDebug("The user decided to keep editing the document")
            }
            Unit
        }

    /**
     * Receives the edited field's unique id and the new text, then forwards both to the view
     * model.
     */
    private val textInputChangeAnswer: (String, String) -> Unit =
        { fieldUniqueId: String, updatedString: String ->
            viewModel.textField(fieldUniqueId, updatedString)
        }

    // Asks the user what to do with unsaved changes instead of leaving directly
    private val changesNotSavedOnBackPressedCallback =
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                showChangesNotSavedWarning()
            }
        }

    /**
     * The result's id list is turned into an array because saveChangesAndClose takes one.
     */
    private fun completeSigning(result: DocumentSignerResult) {
        viewModel.saveChangesAndClose(result.documentIds.toTypedArray())
    }

    /**
     * Child dialogs restored by the fragment manager are found by tag and get this fragment's
     * callbacks attached again.
     */
    override fun restoreListeners() {
        super.restoreListeners()

        (childFragmentManager.findFragmentByTag(ADOPT_SIGNATURE_FRAGMENT_TAG))?.let {
            (it as AdoptSignatureOrInitialsFragment).apply {
                // Both callbacks are set because a restored adopt fragment may have been opened
                // for either a signature or initials.
                setOnSignatureAdopted(viewModel::onSignatureAdopted)
                setOnInitialsAdopted(viewModel::onInitialsAdopted)
            }
            // While the adopt screen is present, back presses are not sent to the unsaved-changes
            // callback.
            changesNotSavedOnBackPressedCallback.isEnabled = false
        }
        (childFragmentManager.findFragmentByTag(USE_PREVIOUS_DRAFT_FRAGMENT_TAG))?.let {
            (it as UseSavedDraftDialogFragment).setOnAnswer(useDraftAnswer)
        }
        (childFragmentManager.findFragmentByTag(UNSAVED_CHANGES_WARNING_FRAGMENT_TAG))?.let {
            (it as UnsavedChangesWarningDialogFragment).setOnAnswer(unsavedChangesAnswer)
        }
        (childFragmentManager.findFragmentByTag(TEXT_PROMPT_FRAGMENT_TAG))?.let {
            (it as TextInputDialog).setOnAnswer(textInputChangeAnswer)
        }
    }

    override fun injectDependencies() {
        // The host activity must be a DocumentSignerActivity, or this cast throws
        // ClassCastException.
        val activityComponent = (this.activity as DocumentSignerActivity).documentSignerActivityComponent
        val fragmentComponent =
            activityComponent
                .documentSignerFragmentSubcomponent()
                .create(this)
        fragmentComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view returned by the superclass is not used; this fragment's own binding root is
        // returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = ZdocsFragmentDocumentSignerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun observeViewModel(lifecycleOwner: LifecycleOwner) {
        super.observeViewModel(lifecycleOwner)
        fieldEventEmitter.onFieldClicked.observe(lifecycleOwner, viewModel::onFieldClicked)
        viewModel.savedDrafts.observe(lifecycleOwner, ::showUsePreviousDraftPrompt)
        // hasChanges drives whether back presses go to the unsaved-changes warning.
        viewModel.hasChanges().observe(lifecycleOwner, ::toggleUnsavedChangesWarning)
        viewModel.signaturePrompt.observe(lifecycleOwner, ::showAdoptSignaturePrompt)
        viewModel.initialPrompt.observe(lifecycleOwner, ::showAdoptInitialsPrompt)
        viewModel.dataFillerOpener.observe(lifecycleOwner, ::openFieldFiller)
        viewModel.datePrompt.observe(lifecycleOwner, ::showDatePickerPrompt)
        viewModel.textPrompt.observe(lifecycleOwner, ::showTextPrompt)
        viewModel.completeDocuments.observe(lifecycleOwner, ::completeSigning)
        viewModel.documentIdsChange.observe(lifecycleOwner, ::updateDocumentIdsChange)
    }

    /**
     * These field-level observers start only after the PDF view has loaded, and they use the view
     * lifecycle owner. Document edits and selection changes share one re-render handler.
     */
    override fun onPdfViewLoaded() {
        super.onPdfViewLoaded()
        viewModel.guidedFlowProgress.observe(this.viewLifecycleOwner, ::syncDocumentWithGuidedFlowProgress)
        viewModel.fieldToFocusOn.observe(this.viewLifecycleOwner, ::focusOnField)
        viewModel.documentChange.observe(this.viewLifecycleOwner, ::handleFieldChanges)
        viewModel.fieldSelectionChange.observe(this.viewLifecycleOwner, ::handleFieldChanges)
    }

    /**
     * A fresh start checks for drafts first, and the answer from the draft prompt decides how the
     * documents load.
     */
    override fun loadData() {
        viewModel.checkForDrafts(documentIds)
    }

    /**
     * The restore path reloads the documents without asking about drafts again.
     */
    override fun restoreData(savedInstanceState: Bundle) {
        viewModel.restoreDocuments(documentIds)
    }

    override fun initToolbar() {
        super.initToolbar()
        // Bound to this fragment as lifecycle owner, so the dispatcher drops the callback when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, changesNotSavedOnBackPressedCallback)
    }

    private fun showUsePreviousDraftPrompt(draft: List<Document>) {
        // An empty list means there is no saved draft, so no prompt is shown.
        if (draft.isEmpty()) {
            return
        }
        childFragmentManager.showFragment(
            USE_PREVIOUS_DRAFT_FRAGMENT_TAG,
            R.id.dialog_fragment_container,
        ) {
            UseSavedDraftDialogFragment.newInstance(useDraftAnswer)
        }
    }

    private fun toggleUnsavedChangesWarning(hasChanges: Boolean) {
        changesNotSavedOnBackPressedCallback.isEnabled = hasChanges
    }

    /**
     * The value is handled once. If the changes cover ids a and b, only field views whose uniqueId
     * is a or b are re-rendered.
     */
    private fun handleFieldChanges(fieldChanges: ConsumableValue<List<FieldChange>>) {
        fieldChanges.handle {
            val changedFieldIds = it.map { field -> field.uniqueId }
            fieldRenderer.updateFieldViews({ field -> field.uniqueId in changedFieldIds })
        }
    }

    /**
     * Shares the same tag as the initials prompt, and each variant sets only its own callback.
     */
    private fun showAdoptSignaturePrompt(documentField: MutableDocumentField) {
        childFragmentManager.showFragment(ADOPT_SIGNATURE_FRAGMENT_TAG, R.id.full_screen_fragment_container) {
            AdoptSignatureOrInitialsFragment.newInstance(documentField).apply {
                setOnSignatureAdopted(viewModel::onSignatureAdopted)
            }
        }
    }

    private fun showAdoptInitialsPrompt(documentField: MutableDocumentField) {
        childFragmentManager.showFragment(ADOPT_SIGNATURE_FRAGMENT_TAG, R.id.full_screen_fragment_container) {
            AdoptSignatureOrInitialsFragment.newInstance(documentField).apply {
                setOnInitialsAdopted(viewModel::onInitialsAdopted)
            }
        }
    }

    /**
     * The picker opens on the date carried in the pair. Calendar months are zero-based, so the
     * month the picker returns is passed to Calendar.set as is (0 means January). The chosen date
     * keeps the current time of day, because Calendar.getInstance starts from now.
     */
    private fun showDatePickerPrompt(dateInfo: ConsumableValue<Pair<MutableDocumentField, Date>>) {
        dateInfo.handle {
            val cal = Calendar.getInstance()
            cal.time = it.second

            val dialogListener =
                DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    viewModel.dateField(
                        it.first.uniqueId,
                        Calendar
                            .getInstance()
                            .apply {
                                set(year, month, dayOfMonth)
                            }.time,
                    )
                }
            DatePickerDialog(
                requireContext(),
                dialogListener,
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH),
            ).show()
        }
    }

    /**
     * The pair holds the field unique id and an optional prefilled text, which may be null.
     */
    private fun showTextPrompt(prefilledValue: ConsumableValue<Pair<String, String?>>) {
        prefilledValue.handle {
            showTextInputDialog(
                it.first,
                TEXT_PROMPT_FRAGMENT_TAG,
                textInputChangeAnswer,
                it.second,
            )
        }
    }

    /**
     * Unlike the other prompts, no container id is passed here.
     */
    private fun showChangesNotSavedWarning() {
        childFragmentManager.showFragment(UNSAVED_CHANGES_WARNING_FRAGMENT_TAG) {
            UnsavedChangesWarningDialogFragment.newInstance(unsavedChangesAnswer)
        }
    }

    private fun syncDocumentWithGuidedFlowProgress(guidedFlowProgress: GuidedFlowProgress) {
        guidedFlowBottomBarEventHandler.syncDocumentWithGuidedFlowProgress(guidedFlowProgress)
    }

    /**
     * Moves the guided-flow bar to the field and also records it as the focused field in the view
     * model.
     */
    private fun focusOnField(fieldUniqueId: ConsumableValue<String>) {
        fieldUniqueId.handle {
            guidedFlowBottomBarEventHandler.focusOnField(it)
            viewModel.setCurrentFieldFocused(it)
        }
    }

    /**
     * Opening the filler only marks the field as selected in the view model.
     */
    private fun openFieldFiller(field: ConsumableValue<MutableDocumentField>) {
        field.handle {
            viewModel.selectField(it)
        }
    }

    /**
     * The main action button of the guided-flow bar is handled entirely by the view model.
     */
    override fun onMainActionClicked() {
        viewModel.processGuidedFlowMainAction()
    }

    /**
     * Resume jumps to the next field that is not filled yet, whereas next and previous step
     * through all fields.
     */
    override fun onResumeClicked() {
        viewModel.goToNextUnfilledField()
    }

    override fun onNextFieldClicked() {
        viewModel.goToNextField()
    }

    override fun onPreviousFieldClicked() {
        viewModel.goToPreviousField()
    }

    /**
     * Zooming uses the renderer inherited from the viewer fragment.
     */
    override fun zoomInDocument(fieldId: String) {
        renderer.zoomOnto(fieldId)
    }

    /**
     * Skipping passes over the current optional field through the view model.
     */
    override fun onSkipOptionalField() {
        viewModel.skipOptionalField()
    }

    /**
     * Ids from the view model are taken only when this fragment has none; an existing non-empty
     * array is never replaced.
     */
    private fun updateDocumentIdsChange(updatedDocumentIds: Array<String>) {
        if (documentIds.isEmpty()) {
            documentIds = updatedDocumentIds
        }
    }

    /**
     * Tags used both to show child fragments and to find them again in restoreListeners.
     */
    companion object {
        private const val ADOPT_SIGNATURE_FRAGMENT_TAG = "adoptSignatureFragmentTag"
        private const val USE_PREVIOUS_DRAFT_FRAGMENT_TAG = "usePreviousDraftTag"
        private const val UNSAVED_CHANGES_WARNING_FRAGMENT_TAG = "unsavedChangesWarningTag"
        private const val TEXT_PROMPT_FRAGMENT_TAG = "textPromptTag"
    }
}
