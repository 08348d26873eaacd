/*
 * Shows a screen where the user types a new email address twice, with the current address shown
 * and its value in bold. onCreateView inflates the layout, caches the views, sets up the toolbar
 * and insets, and adds a menu provider whose action calls the view model's handleDone.
 * onActivityCreated then gets the view model, and setViewModel attaches the text watchers and
 * observers. Validation errors appear on the two input fields, and a save failure opens a dialog.
 * A saved email is written to preferences and reported to the parent fragment manager as a
 * fragment result.
 */
package com.galvedex.android.feature.app.settings.fragments.appsettings

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.google.android.material.textfield.TextInputLayout
import com.galvedex.android.feature.app.settings.R
import com.galvedex.android.feature.app.settings.databinding.AppSettingsEmailEditFragmentBinding
import com.galvedex.android.feature.app.settings.di.AppSettingsInjector
import com.galvedex.android.feature.app.settings.util.PROFILE_UPDATE_SUCCESS_RESULT_KEY
import com.galvedex.android.feature.app.settings.viewmodels.AppSettingsEmailEditViewModel
import com.galvedex.android.ui.base.extensions.enableActionBar
import com.galvedex.android.util.App
import com.galvedex.android.util.PreferenceUtil
import java.lang.ref.WeakReference
import tangle.viewmodel.fragment.tangleViewModel
import com.galvedex.android.ui.base.resources.R as RS
import com.galvedex.android.ui.controls.R as ControlsR

class AppSettingsEmailEditFragment : Fragment() {

    /**
     * Held weakly; the insets listener and onResume read it through get() and do nothing when it
     * is unset or cleared.
     */
    private var binding: WeakReference<AppSettingsEmailEditFragmentBinding>? = null
    /**
     * These three are assigned in onCreateView; setViewModel and setupEmailEntryBars touch them
     * and would throw if run earlier.
     */
    private lateinit var currentEmailDisplay: TextView
    private lateinit var newEmailBar: TextInputLayout
    private lateinit var confirmEmailBar: TextInputLayout
    /**
     * Stays null until onActivityCreated; the menu action and the watcher setup in onCreateView
     * are skipped while it is null.
     */
    private var viewModel: AppSettingsEmailEditViewModel? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is read at once, and setViewModel needs viewLifecycleOwner, which exists
        // here because onCreateView has already run.
        val newViewModel: AppSettingsEmailEditViewModel by tangleViewModel()
        setViewModel(newViewModel)
    }

    /**
     * A null value only clears the field and registers nothing. Observers are tied to
     * viewLifecycleOwner, which throws when no view exists, so this must run after onCreateView.
     */
    fun setViewModel(value: AppSettingsEmailEditViewModel?) {
        viewModel = value
        viewModel?.let {
            setupEmailEntryBars(it)
        }
        viewModel?.currentEmailDisplay?.observe(viewLifecycleOwner) {
            // The bold span starts at the length of profile_email_current_start, which assumes
            // that string is the prefix of the formatted text. With a 9-character prefix and a
            // 16-character result, characters 9 to 16 are bolded, which is just the address.
            val currentEmailDisplayString = getString(R.string.profile_email_current, it)
            val currentEmailDisplaySpannableStringBuilder = SpannableStringBuilder(currentEmailDisplayString)
            currentEmailDisplaySpannableStringBuilder.setSpan(
                StyleSpan(Typeface.BOLD),
                getString(R.string.profile_email_current_start).length,
                currentEmailDisplayString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            currentEmailDisplay.text = currentEmailDisplaySpannableStringBuilder
        }
        viewModel?.error?.observe(viewLifecycleOwner) { error ->
            newEmailBar.error = null
            confirmEmailBar.error = null
            when (error) {
                // A mismatch is shown on the confirm field, while an invalid address and the
                // unchanged current address are shown on the new-email field.
                AppSettingsEmailEditViewModel.EmailError.EMAILS_DONT_MATCH -> {
                    confirmEmailBar.error = getString(R.string.profile_email_error_mismatch)
                }

                AppSettingsEmailEditViewModel.EmailError.INVALID_EMAIL -> {
                    newEmailBar.error = getString(R.string.profile_email_error_invalid)
                }

                AppSettingsEmailEditViewModel.EmailError.CURRENT_EMAIL -> {
                    newEmailBar.error = getString(R.string.profile_email_error_current)
                }

                else -> {}
            }
        }

        viewModel?.errorSavingDialogShow?.observe(viewLifecycleOwner) {
            // The dialog needs an attached context, so events that arrive while the fragment is
            // not added are dropped.
            if (this.isAdded) {
                showErrorSavingDialog()
            }
        }

        viewModel?.newEmailIsSet?.observe(viewLifecycleOwner) { newEmail ->
            if (this.isAdded && newEmail != null) {
                // The preference is stored before the result is sent, so a listener on the result
                // already sees the new address saved.
                setLatestLoggedInEmail(newEmail)
                // The bundle is empty; the key alone tells the listener that the update succeeded.
                parentFragmentManager.setFragmentResult(PROFILE_UPDATE_SUCCESS_RESULT_KEY, Bundle.EMPTY)
            }
        }
    }

    /**
     * Runs from onCreateView and again on every onResume, so enableActionBar and the title are
     * applied again each time.
     */
    private fun setupToolbar(toolbar: Toolbar) {
        toolbar.enableActionBar(this)
        toolbar.setNavigationIcon(RS.drawable.tint_setter_ic_action_up_blue)
        toolbar.setTitle(R.string.profile_email_edit_title)

        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        toolbar.visibility = View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val currentBinding = AppSettingsEmailEditFragmentBinding.inflate(inflater)
        currentEmailDisplay = currentBinding.tvEmailName
        newEmailBar = currentBinding.tvNewEmail
        confirmEmailBar = currentBinding.tvConfirmEmail
        setupToolbar(currentBinding.toolbarAsActionbar)
        // Moves the toolbar down by the top system inset and returns the insets unconsumed.
        // binding is only set later in this method, so insets that arrive before then change
        // nothing.
        currentBinding.root.setOnApplyWindowInsetsListener { _, windowInsets ->
            this.binding?.get()?.let { binding ->
                val actionBarLayoutParams = binding.toolbarAsActionbar.layoutParams as? ViewGroup.MarginLayoutParams
                // For example, a top inset of 63 px gives the toolbar a top margin of 63 px.
                actionBarLayoutParams?.topMargin = windowInsets.systemWindowInsetTop

                actionBarLayoutParams?.let {
                    // Reassigning layoutParams requests a new layout; changing the margin alone
                    // would not.
                    binding.toolbarAsActionbar.layoutParams = it
                }
            }

            windowInsets
        }

        // Covers a recreated view when a view model already exists, attaching the watchers to the
        // new EditTexts.
        viewModel?.let {
            setupEmailEntryBars(it)
        }

        val analyticsInterface = AppSettingsInjector.get(App.application).zillowAnalyticsInterface()
        analyticsInterface.trackEvent("Profile", "EditEmail", null)

        binding = WeakReference(currentBinding)

        // The provider is bound to the view lifecycle and is active only while RESUMED.
        requireActivity().addMenuProvider(AppSettingsMenuProvider { viewModel?.handleDone() }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        return currentBinding.root
    }

    override fun onResume() {
        super.onResume()
        val analyticsInterface = AppSettingsInjector.get(App.application).zillowAnalyticsInterface()
        // Counts a page view on every resume, unlike the one-time event in onCreateView.
        analyticsInterface.trackPageView("Email")
        this.binding?.get()?.toolbarAsActionbar?.let(::setupToolbar)
    }

    private fun setupEmailEntryBars(model: AppSettingsEmailEditViewModel) {
        val localNewEmailBar = newEmailBar
        val localConfirmEmailBar = confirmEmailBar
        // Removing before adding keeps repeated calls, from onCreateView and from setViewModel,
        // from attaching the same watcher twice to one field.
        localNewEmailBar.editText?.removeTextChangedListener(model.newEmailWatcher)
        localConfirmEmailBar.editText?.removeTextChangedListener(model.confirmEmailWatcher)
        localNewEmailBar.editText?.addTextChangedListener(model.newEmailWatcher)
        localConfirmEmailBar.editText?.addTextChangedListener(model.confirmEmailWatcher)
    }

    private fun showErrorSavingDialog() {
        val builder = AlertDialog.Builder(
            ContextThemeWrapper(context, ControlsR.style.ZillowAlertDialog)
        )

        val dialogString = context?.resources?.getString(R.string.profile_email_error_dialog)
        builder.setMessage(dialogString)
        val buttonString = context?.resources?.getString(R.string.profile_error_dialog_dismiss)
        builder.setPositiveButton(buttonString) { dialog, _ -> dialog.dismiss() }
        val dialog = builder.create()
        dialog.show()
    }

    private fun setLatestLoggedInEmail(email: String) {
        // Saves the address under the shared email preference key.
        PreferenceUtil.setString(RS.string.pref_key_email_address, email)
    }
}
