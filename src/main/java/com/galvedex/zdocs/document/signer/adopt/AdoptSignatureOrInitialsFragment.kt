/*
 * Lets a signer adopt a typed signature or set of initials for one document field, picking the
 * signature or initials branch from that field's type in arguments, setup, data loading, helper
 * text and completion. Text typed into the input is pushed to the view model on every edit. The
 * view model answers through four observed streams: a default value for the input, a preview
 * string, whether accepting is allowed, and a final adopted value. That final value closes the
 * screen and is handed, with the field's unique id, to whichever callback newInstance supplied.
 */
package com.galvedex.zdocs.document.signer.adopt

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleOwner
import androidx.transition.Slide
import com.galvedex.foundation.ui.ColorUtils
import com.galvedex.zdocs.common.Logger
import com.galvedex.zdocs.common.utils.dismissOnBackPressed
import com.galvedex.zdocs.common.view.BaseSavedStateAwareFragment
import com.galvedex.zdocs.common.viewmodel.savedStateAwareViewModels
import com.galvedex.zdocs.document.signer.DocumentSignerActivity
import com.galvedex.zdocs.document.signer.R
import com.galvedex.zdocs.document.signer.databinding.ZdocsFragmentAdoptSignatureOrInitialsBinding
import com.galvedex.zdocs.document.signer.models.client.MutableDocumentField
import com.galvedex.zdocs.document.signer.utils.asUri
import com.galvedex.zdocs.document.signer.utils.hyperlink
import com.galvedex.zdocs.document.signer.utils.openInBrowser
import com.galvedex.zdocs.document.viewer.models.FieldType

/**
 * Only fields of type SIGNATURE or INITIAL are handled; any other type logs an error and presses
 * back.
 */
class AdoptSignatureOrInitialsFragment :
    BaseSavedStateAwareFragment(R.layout.zdocs_fragment_adopt_signature_or_initials) {

    private val viewModel: AdoptSignatureOrInitialsViewModel by savedStateAwareViewModels { viewModelFactory }

    private var _binding: ZdocsFragmentAdoptSignatureOrInitialsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so every binding use must stay
     * inside the view lifecycle.
     */
    private val binding get() = _binding!!

    private lateinit var field: MutableDocumentField
    /**
     * Both callbacks are set by newInstance or the setters (the signer sets them again on a
     * restored instance) and are not stored in the arguments bundle, so an instance given neither
     * leaves them null and the invoke calls do nothing.
     */
    private var onSignatureAdopted: ((String, String) -> Unit)? = null
    private var onInitialsAdopted: ((String, String) -> Unit)? = null

    fun setOnSignatureAdopted(onSignatureAdopted: (String, String) -> Unit) {
        this.onSignatureAdopted = onSignatureAdopted
    }

    fun setOnInitialsAdopted(onInitialsAdopted: (String, String) -> Unit) {
        this.onInitialsAdopted = onInitialsAdopted
    }

    override fun getToolbar(): Toolbar = binding.adoptToolbar

    override fun parseArguments(arguments: Bundle) {
        // The field must be in the arguments under DOCUMENT_FIELD_KEY; without it this throws
        // IllegalArgumentException.
        field = arguments.getParcelable(DOCUMENT_FIELD_KEY) ?: throw IllegalArgumentException(
            "DocumentField not found in fragmentArgs"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the returned root is attached to the container by the
        // fragment framework.
        _binding = ZdocsFragmentAdoptSignatureOrInitialsBinding.inflate(
            inflater,
            container,
            false
        )
        // Observers are tied to the view's lifecycle, so they stop delivering once the view and
        // its binding are gone.
        observeViewModel(viewLifecycleOwner)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun injectDependencies() {
        (activity as DocumentSignerActivity).documentSignerActivityComponent
            .adoptSignatureOrInitialsFragmentSubcomponent()
            .create()
            .inject(this)
    }

    override fun setupViews() {
        dismissOnBackPressed(getToolbar())

        // The same view-model action runs for both field types.
        binding.acceptButton.setOnClickListener { viewModel.adoptSignature() }

        createTermsHyperlink()

        // Each branch sets the title, hint, helper text and keyboard flags, then attaches a
        // watcher that sends the full current text to the matching update method after every
        // change.
        when (field.fieldType) {
            FieldType.SIGNATURE -> {
                getToolbar().setTitle(R.string.zdocs_title_adopt_signature)
                binding.signatureTextInputLayout.run {
                    hint = getString(R.string.zdocs_hint_full_name)
                    helperText = getString(R.string.zdocs_helper_full_name)
                    // Capitalizes each word and marks the input as a person name.
                    editText?.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_FLAG_CAP_WORDS or
                        InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                    editText?.addTextChangedListener(
                        object : TextWatcher {
                            override fun afterTextChanged(signature: Editable?) {
                                viewModel.updateSignature(signature.toString())
                            }

                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) = Unit

                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) = Unit
                        }
                    )
                }
            }
            FieldType.INITIAL -> {
                getToolbar().setTitle(R.string.zdocs_title_adopt_initials)
                binding.signatureTextInputLayout.run {
                    hint = getString(R.string.zdocs_hint_initials)
                    helperText = getString(R.string.zdocs_helper_initials)
                    // Capitalizes every character, matching initials.
                    editText?.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                    editText?.addTextChangedListener(
                        object : TextWatcher {
                            override fun afterTextChanged(initials: Editable?) {
                                viewModel.updateInitials(initials.toString())
                            }

                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) = Unit

                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) = Unit
                        }
                    )
                }
            }
            else -> logFieldTypeErrorAndClose()
        }
    }

    private fun createTermsHyperlink() {
        // The disclaimer text gets a link tagged with the literal passed here and colored with the
        // theme's primary color; tapping it opens the disclaimer URL resource in a browser.
        binding.disclaimer.hyperlink(
            R.string.zdocs_signature_disclaimer,
            "esign_terms_link",
            ColorUtils.primaryColor(requireContext())
        ) {
            val uri = getString(R.string.zdocs_signature_disclaimer_url).asUri()
            uri.openInBrowser(requireContext())
        }
    }

    override fun observeViewModel(lifecycleOwner: LifecycleOwner) {
        // Setting the default text into the input fires the TextWatcher if setupViews has already
        // attached it, feeding the value back into updateSignature or updateInitials.
        viewModel.defaultSignatureOrInitials.observe(lifecycleOwner, ::setSignature)
        viewModel.signatureOrInitialsPreview.observe(lifecycleOwner, ::updateSignatureOrInitialsPreview)
        viewModel.isAdoptEnabled.observe(lifecycleOwner, ::syncAdoptActionEnabled)
        viewModel.finishedSignatureOrInitials.observe(lifecycleOwner, ::finishAdopting)
    }

    override fun loadData() {
        // Asks the view model for the default value matching the field type, which arrives through
        // defaultSignatureOrInitials.
        when (field.fieldType) {
            FieldType.SIGNATURE -> viewModel.loadDefaultSignature()
            FieldType.INITIAL -> viewModel.loadDefaultInitials()
            else -> logFieldTypeErrorAndClose()
        }
    }

    override fun restoreData(savedInstanceState: Bundle) {
        // On recreation the view model restores its own saved state instead of loading defaults
        // again.
        viewModel.restoreSavedState()
    }

    private fun setSignature(signature: String) {
        binding.signatureTextInputLayout.editText?.setText(signature)
    }

    private fun updateSignatureOrInitialsPreview(signatureOrInitials: String) {
        binding.signaturePreview.setText(signatureOrInitials)
    }

    /**
     * Drives both the accept button and the helper text from one flag.
     */
    private fun syncAdoptActionEnabled(enabled: Boolean) {
        binding.acceptButton.isEnabled = enabled
        // When adopting is not allowed the type's helper text is shown, otherwise a single space;
        // for example enabled=false on a SIGNATURE field shows the full-name helper. For other
        // types the early return skips setting helper text.
        val extraHelperText = when (field.fieldType) {
            FieldType.SIGNATURE -> if (!enabled) getString(R.string.zdocs_helper_full_name) else " "
            FieldType.INITIAL -> if (!enabled) getString(R.string.zdocs_helper_initials) else " "
            else -> return logFieldTypeErrorAndClose()
        }

        binding.signatureTextInputLayout.helperText = extraHelperText
    }

    private fun finishAdopting(signatureOrInitial: String) {
        // This call pops the back stack for the given fragment and closes the fragment
        requireActivity().onBackPressed()

        // The callback receives the field's uniqueId and the adopted text.
        when (field.fieldType) {
            FieldType.SIGNATURE -> onSignatureAdopted?.invoke(
                field.uniqueId,
                signatureOrInitial
            )
            FieldType.INITIAL -> onInitialsAdopted?.invoke(
                field.uniqueId,
                signatureOrInitial
            )
            else -> logFieldTypeErrorAndClose()
        }
    }

    /**
     * Called from setupViews, loadData, syncAdoptActionEnabled and finishAdopting, each of which
     * logs and presses back on its own.
     */
    private fun logFieldTypeErrorAndClose() {
        Logger.logError("Only signatures and initials are eligible for adopting signature")
        requireActivity().onBackPressed()
    }

    companion object {
        private const val DOCUMENT_FIELD_KEY = "documentFieldKey"

        /**
         * Both callbacks default to null; only the one matching the field's type is ever invoked.
         */
        fun newInstance(
            field: MutableDocumentField,
            onSignatureAdopted: ((String, String) -> Unit)? = null,
            onInitialsAdopted: ((String, String) -> Unit)? = null
        ) = AdoptSignatureOrInitialsFragment().apply {
            arguments = Bundle().apply {
                putParcelable(DOCUMENT_FIELD_KEY, field)
            }

            this.onSignatureAdopted = onSignatureAdopted
            this.onInitialsAdopted = onInitialsAdopted
        }
    }

    /**
     * Enter and exit both slide along the bottom edge over 250 milliseconds.
     */
    override fun getEnterTransition(): Slide =
        Slide(Gravity.BOTTOM).apply {
            duration = 250
        }

    override fun getExitTransition(): Slide =
        Slide(Gravity.BOTTOM).apply {
            duration = 250
        }
}
