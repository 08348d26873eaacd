/*
 * Presents a password-change form made of three text input layouts, plus rule checkmarks and a
 * strength indicator. Typing flows from each edit text into a text watcher supplied by the view
 * model, and the view model's live data flows back as field errors, indicator images and dialogs.
 * onCreateView binds the lateinit view fields first; onActivityCreated then obtains the view model
 * and calls setViewModel, which needs those fields and viewLifecycleOwner. The menu action and the
 * save dialog's positive button both call handleDone, while the toolbar's up arrow and the
 * dialog's negative button call navigateBackImmediately.
 */
package com.galvedex.android.feature.app.settings.fragments.appsettings

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.google.android.material.textfield.TextInputLayout
import com.galvedex.android.feature.app.settings.R
import com.galvedex.android.feature.app.settings.databinding.AppSettingsProfilePasswordFragmentBinding
import com.galvedex.android.feature.app.settings.di.AppSettingsInjector
import com.galvedex.android.feature.app.settings.viewmodels.AppSettingsProfilePasswordViewModel
import com.galvedex.android.ui.base.extensions.enableActionBar
import com.galvedex.android.ui.font.ZillowFontTextView
import com.galvedex.android.util.App
import tangle.viewmodel.fragment.tangleViewModel
import java.lang.ref.WeakReference

/**
 * UI for editing user passwords
 */
public class AppSettingsProfilePasswordFragment : Fragment() {
    /**
     * Assigned only in onCreateView; setupPasswordEntryBars and every observer read them, so
     * touching them before the view is created throws UninitializedPropertyAccessException.
     */
    private lateinit var currentPasswordBar: TextInputLayout
    private lateinit var newPasswordBar: TextInputLayout
    private lateinit var confirmPasswordBar: TextInputLayout
    private lateinit var passwordMinCharsCheck: ImageView
    private lateinit var passwordLettersNumbersSpecCharCheck: ImageView
    private lateinit var passwordStrengthImageView: ImageView
    private lateinit var passwordStrengthText: ZillowFontTextView

    /**
     * Stays null until onCreateView returns, and is read by the insets listener and onResume to
     * reach the toolbar.
     */
    private var binding: WeakReference<AppSettingsProfilePasswordFragmentBinding>? = null

    /**
     * Every use is a safe call, so toolbar, menu and dialog actions do nothing while no view model
     * has been set.
     */
    private var viewModel: AppSettingsProfilePasswordViewModel? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Delegated property, resolved when setViewModel first reads it.
        val viewModel: AppSettingsProfilePasswordViewModel by tangleViewModel()
        setViewModel(viewModel)
    }

    /**
     * Must run while a view exists, because it observes with viewLifecycleOwner and touches the
     * lateinit bars; these observers are removed when the view is destroyed.
     */
    public fun setViewModel(value: AppSettingsProfilePasswordViewModel?) {
        viewModel = value
        viewModel?.let {
            setupPasswordEntryBars(it)
        }

        // Each emission clears all three bars, so only the newest error is shown. For example,
        // PASSWORDS_DONT_MATCH arriving after BLANK_CURRENT_PASSWORD removes the current-password
        // message and sets one on the new-password bar; a null emission leaves every bar clear.
        viewModel?.error?.observe(viewLifecycleOwner) { error ->
            currentPasswordBar.error = null
            newPasswordBar.error = null
            confirmPasswordBar.error = null

            when (error) {
                AppSettingsProfilePasswordViewModel.PasswordError.BLANK_CURRENT_PASSWORD -> {
                    currentPasswordBar.error = getString(R.string.profile_password_error_current_blank)
                }
                AppSettingsProfilePasswordViewModel.PasswordError.INCORRECT_CURRENT_PASSWORD -> {
                    currentPasswordBar.error = getString(R.string.profile_password_error_current_invalid)
                }
                AppSettingsProfilePasswordViewModel.PasswordError.INVALID_PASSWORD -> {
                    newPasswordBar.error = getString(R.string.profile_password_error_invalid)
                }
                // The mismatch message goes on the new-password bar, not on the confirm bar.
                AppSettingsProfilePasswordViewModel.PasswordError.PASSWORDS_DONT_MATCH -> {
                    newPasswordBar.error = getString(R.string.profile_password_error_dont_match)
                }
                null -> { }
            }
        }

        // The isAdded check skips the dialog when the fragment is not attached, since building it
        // needs the fragment's context.
        viewModel?.saveChangesDialogShow?.observe(viewLifecycleOwner) {
            if (isAdded) {
                showSaveChangesDialog()
            }
        }

        viewModel?.errorSavingDialogShow?.observe(viewLifecycleOwner) {
            if (isAdded) {
                showErrorSavingDialog()
            }
        }

        // A null value leaves the checkmarks and strength text as they were.
        viewModel?.passwordStrength?.observe(viewLifecycleOwner) {
            if (it != null) {
                // Each rule shows a checkmark when its flag is true and a red X otherwise.
                passwordMinCharsCheck.setImageResource(
                    if (it.charLimit) {
                        R.drawable.ic_password_checkmark
                    } else R.drawable.ic_password_red_x
                )

                passwordLettersNumbersSpecCharCheck.setImageResource(
                    if (it.mix) {
                        R.drawable.ic_password_checkmark
                    } else R.drawable.ic_password_red_x
                )

                passwordStrengthImageView.setImageResource(it.passwordStrengthIndicator.drawableResId)
                // The strength format string takes the indicator's description as its single
                // argument.
                passwordStrengthText.text = String.format(
                    getString(R.string.profile_password_instructions_strength),
                    it.passwordStrengthIndicator.description
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without the container, so the root is not attached to a parent here.
        val binding = AppSettingsProfilePasswordFragmentBinding.inflate(inflater)

        this.currentPasswordBar = binding.profilePasswordCurrentPassword
        this.newPasswordBar = binding.profilePasswordNewPassword
        this.confirmPasswordBar = binding.profilePasswordConfirmNewPassword

        passwordMinCharsCheck = binding.profilePasswordInstructionsMinCharsCheckHolder
        passwordLettersNumbersSpecCharCheck = binding.profilePasswordInstructionsMixCheckHolder
        passwordStrengthImageView = binding.profilePasswordInstructionsStrengthIndicatorHolder
        passwordStrengthText = binding.profilePasswordInstructionsStrength
        // Fills the strength line with an empty description until the first strength value
        // arrives.
        passwordStrengthText.text =
            String.format(getString(R.string.profile_password_instructions_strength, ""))

        // Reattaches watchers to the new edit texts if a view model was already set, for example
        // when the view is recreated.
        viewModel?.let {
            setupPasswordEntryBars(it)
        }

        setupToolbar(binding.toolbarAsActionbar)

        // Moves the toolbar below the status bar by setting its top margin to the top system
        // inset. The inset is returned unconsumed. The binding is read through the weak reference,
        // which is set just before the root is returned.
        binding.root.setOnApplyWindowInsetsListener { _, inset ->
            this.binding?.get()?.let {
                val toolbarLayoutParams = it.toolbarAsActionbar.layoutParams as? MarginLayoutParams
                toolbarLayoutParams?.topMargin = inset.systemWindowInsetTop
                toolbarLayoutParams?.let { params ->
                    it.toolbarAsActionbar.layoutParams = params
                }
            }
            inset
        }

        // Logged once every time the view is created.
        AppSettingsInjector.get(App.getApplication()).zillowAnalyticsInterface().trackEvent(
            "Profile",
            "EditPassword",
            null
        )

        // The provider is tied to the view lifecycle and is active only while RESUMED; its done
        // action submits the form through handleDone.
        requireActivity().addMenuProvider(AppSettingsMenuProvider {
            if (isAdded) {
                viewModel?.handleDone()
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        this.binding = WeakReference(binding)
        return binding.root
    }

    /**
     * Removing and then re-adding keeps each edit text from holding duplicate watchers when both
     * onCreateView and setViewModel call this. That only works if each getter returns the same
     * watcher instance on every call.
     */
    private fun setupPasswordEntryBars(viewModel: AppSettingsProfilePasswordViewModel) {
        currentPasswordBar.editText?.removeTextChangedListener(viewModel.currentPasswordWatcher)
        newPasswordBar.editText?.removeTextChangedListener(viewModel.newPasswordWatcher)
        confirmPasswordBar.editText?.removeTextChangedListener(viewModel.confirmPasswordWatcher)

        currentPasswordBar.editText?.addTextChangedListener(viewModel.currentPasswordWatcher)
        newPasswordBar.editText?.addTextChangedListener(viewModel.newPasswordWatcher)
        confirmPasswordBar.editText?.addTextChangedListener(viewModel.confirmPasswordWatcher)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including when the user returns from another screen.
        AppSettingsInjector.get(App.getApplication()).zillowAnalyticsInterface().trackPageView("Password")

        // Reconfigures the toolbar on each resume so its title, up icon and back handler belong to
        // this fragment again.
        binding?.get()?.toolbarAsActionbar?.let {
            setupToolbar(it)
        }
    }

    private fun setupToolbar(tb: Toolbar) {
        tb.enableActionBar(this)
        tb.setNavigationIcon(com.galvedex.android.ui.base.R.drawable.tint_setter_ic_action_up_blue)
        tb.setTitle(R.string.profile_password_title)
        tb.setNavigationOnClickListener { viewModel?.navigateBackImmediately() }
        tb.visibility = View.VISIBLE
    }

    /**
     * Offers to save or discard. The positive button submits through handleDone and the negative
     * button leaves without saving; both dismiss the dialog before calling the view model.
     */
    private fun showSaveChangesDialog() {
        val alertDialogBuilder =
            AlertDialog.Builder(
                ContextThemeWrapper(
                    context,
                    com.galvedex.android.ui.controls.R.style.ZillowAlertDialog
                )
            )
        alertDialogBuilder.setMessage(
            context?.resources?.getString(
                R.string.profile_name_save_changes_dialog
            )
        )
        alertDialogBuilder.setPositiveButton(
            context?.resources?.getString(
                R.string.profile_name_save_changes_dialog_positive
            )
        ) { dialog, _ ->
            dialog.dismiss()

            viewModel?.handleDone()
        }
        alertDialogBuilder.setNegativeButton(
            context?.resources?.getString(
                R.string.profile_name_save_changes_dialog_negative
            )
        ) { dialog, _ ->
            dialog.dismiss()

            viewModel?.navigateBackImmediately()
        }
        alertDialogBuilder.create().show()
    }

    /**
     * Its only button dismisses the dialog without calling the view model, so the user stays on
     * the form with their input kept.
     */
    private fun showErrorSavingDialog() {
        val alertDialogBuilder =
            AlertDialog.Builder(
                ContextThemeWrapper(
                    context,
                    com.galvedex.android.ui.controls.R.style.ZillowAlertDialog
                )
            )
        alertDialogBuilder.setMessage(
            context?.resources?.getString(
                R.string.profile_password_error_dialog
            )
        )
        alertDialogBuilder.setPositiveButton(
            context?.resources?.getString(
                R.string.profile_error_dialog_dismiss
            )
        ) { dialog, _ ->
            dialog.dismiss()
        }
        alertDialogBuilder.create().show()
    }
}
