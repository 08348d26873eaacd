/*
 * Lets the user edit their first and last name in app settings. onActivityCreated gets the view
 * model from tangleViewModel and assigns it, and the property setter then wires the view model's
 * text watchers into both inputs and observes its LiveData for validation errors, save-changes and
 * save-error dialogs, and the initial name. The setter uses firstNameBar and viewLifecycleOwner,
 * so onCreateView must already have run. onCreateView keeps only a weak reference to the binding,
 * which the insets listener and onResume read. The Done menu item, the toolbar's Up button and the
 * dialog buttons all call back into the view model.
 */
package com.galvedex.android.feature.app.settings.fragments.appsettings

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.google.android.material.textfield.TextInputLayout
import com.galvedex.android.feature.app.settings.R.string
import com.galvedex.android.feature.app.settings.databinding.AppSettingsProfileNameFragmentBinding
import com.galvedex.android.feature.app.settings.di.AppSettingsInjector
import com.galvedex.android.feature.app.settings.viewmodels.AppSettingsProfileNameViewModel
import com.galvedex.android.feature.app.settings.viewmodels.AppSettingsProfileNameViewModel.NameError
import com.galvedex.android.ui.base.R.drawable
import com.galvedex.android.ui.base.extensions.enableActionBar
import com.galvedex.android.ui.controls.R.style
import com.galvedex.android.util.App
import tangle.viewmodel.fragment.tangleViewModel
import java.lang.ref.WeakReference

class AppSettingsProfileNameFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading either field before then throws.
     */
    private lateinit var firstNameBar: TextInputLayout
    private lateinit var lastNameBar: TextInputLayout

    /**
     * Its get() may return null, and every reader skips its work in that case.
     */
    private var binding: WeakReference<AppSettingsProfileNameFragmentBinding>? = null

    /**
     * Each assignment registers another full set of observers, tied to the view lifecycle so they
     * stop when the view is destroyed.
     */
    var viewModel: AppSettingsProfileNameViewModel? = null
        set(value) {
            field = value
            value?.let {
                setupNameEntryBars(it)
            }
            // Both errors are cleared first so an old message does not linger. For example,
            // FIRST_NAME followed by LAST_NAME leaves only the last-name error.
            viewModel?.error?.observe(viewLifecycleOwner) { nameError ->
                firstNameBar.error = null
                lastNameBar.error = null
                if (nameError == NameError.FIRST_NAME || nameError == NameError.BOTH_NAMES) {
                    firstNameBar.error = getString(string.profile_name_save_changes_first_name_error)
                }
                if (nameError == NameError.LAST_NAME || nameError == NameError.BOTH_NAMES) {
                    lastNameBar.error = getString(string.profile_name_save_changes_last_name_error)
                }
            }
            viewModel?.saveChangesDialogShow?.observe(viewLifecycleOwner) {
                // The isAdded checks skip dialogs and text updates while the fragment is detached.
                if (isAdded) {
                    showSaveChangesDialog()
                }
            }
            viewModel?.errorSavingDialogShow?.observe(viewLifecycleOwner) {
                if (isAdded) {
                    showErrorSavingDialog()
                }
            }
            viewModel?.initialName?.observe(viewLifecycleOwner) { name ->
                if (isAdded) {
                    // A null name part leaves the field's current text unchanged.
                    name?.firstName?.let { firstNameBar.editText?.setText(it) }
                    name?.lastName?.let { lastNameBar.editText?.setText(it) }
                }
            }
        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The delegated property is only resolved when it is read on the next line.
        val profileNameViewModel: AppSettingsProfileNameViewModel by tangleViewModel()
        viewModel = profileNameViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AppSettingsProfileNameFragmentBinding.inflate(inflater)

        firstNameBar = binding.profileNameFirstName
        lastNameBar = binding.profileNameLastName
        // When a view model is already set, for example because the view was recreated, its
        // watchers are reattached to the new inputs.
        viewModel?.let {
            setupNameEntryBars(it)
        }
        setupToolbar(binding.toolbarAsActionbar)
        // Keep the toolbar below the system bar inset
        binding.root.setOnApplyWindowInsetsListener { _, insets ->
            val binding = this@AppSettingsProfileNameFragment.binding?.get()
            if (binding != null) {
                val layoutParams = binding.toolbarAsActionbar.layoutParams as? ViewGroup.MarginLayoutParams
                // The top margin matches the system bar inset, so a 24px status bar gives a 24px
                // margin.
                layoutParams?.topMargin = insets.systemWindowInsetTop
                layoutParams?.let {
                    // Assigning layoutParams back is what applies the changed margin to the
                    // layout.
                    binding.toolbarAsActionbar.layoutParams = it
                }
            }
            // The insets are returned unconsumed.
            insets
        }

        this.binding = WeakReference(binding)

        // The Done item is active only while the view lifecycle is at least RESUMED, and it is
        // removed when the view is destroyed.
        requireActivity().addMenuProvider(
            AppSettingsMenuProvider {
                if (isAdded) {
                    viewModel?.handleDone()
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )

        return binding.root
    }

    private fun setupNameEntryBars(viewModel: AppSettingsProfileNameViewModel) {
        // Removing before adding keeps each watcher attached only once when both onCreateView and
        // the setter call this.
        firstNameBar.editText?.removeTextChangedListener(viewModel.firstNameWatcher)
        lastNameBar.editText?.removeTextChangedListener(viewModel.lastNameWatcher)
        firstNameBar.editText?.addTextChangedListener(viewModel.firstNameWatcher)
        lastNameBar.editText?.addTextChangedListener(viewModel.lastNameWatcher)
    }

    override fun onResume() {
        super.onResume()

        val settingsDependencyFactory = AppSettingsInjector.get(App.application)
        // A page view is recorded on every resume, not just the first.
        settingsDependencyFactory.zillowAnalyticsInterface().trackPageView("Name")
        // The toolbar is set up again on each resume so it becomes this fragment's action bar
        // again.
        binding?.get()?.toolbarAsActionbar?.let { setupToolbar(it) }
    }

    private fun setupToolbar(toolbar: Toolbar) {
        toolbar.enableActionBar(this)
        toolbar.setNavigationIcon(drawable.tint_setter_ic_action_up_blue)
        toolbar.setTitle(string.profile_name_title)
        // Up goes through the view model, which can ask whether to save changes first.
        toolbar.setNavigationOnClickListener { viewModel?.handleBackWithSaveChanges() }
        toolbar.visibility = View.VISIBLE
    }

    private fun showSaveChangesDialog() {
        val builder = AlertDialog.Builder(ContextThemeWrapper(context, style.ZillowAlertDialog))
        builder.setMessage(context?.resources?.getString(string.profile_name_save_changes_dialog))
        builder.setPositiveButton(context?.resources?.getString(string.profile_name_save_changes_dialog_positive)) { dialog, _ ->
            dialog.dismiss()
            // Saving here takes the same path as the Done menu item.
            viewModel?.handleDone()
        }
        builder.setNegativeButton(context?.resources?.getString(string.profile_name_save_changes_dialog_negative)) { dialog, _ ->
            dialog.dismiss()
            // Leaves the screen without saving.
            viewModel?.navigateBackImmediately()
        }
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    private fun showErrorSavingDialog() {
        val builder = AlertDialog.Builder(ContextThemeWrapper(context, style.ZillowAlertDialog))
        builder.setMessage(context?.resources?.getString(string.profile_name_error_dialog))
        // This dialog only informs the user; dismissing it triggers no further action.
        builder.setPositiveButton(context?.resources?.getString(string.profile_error_dialog_dismiss)) { dialog, _ ->
            dialog.dismiss()
        }
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }
}
