/*
 * The onboarding page that collects the user's first and last name. createInstance tags the
 * arguments with the Name page type. inflateView creates the binding, and onCreateView then
 * attaches one text watcher to each name field, so every edit is passed to the view model.
 * onDestroyView detaches both watchers, and getContext wraps the context in a fixed theme.
 */
package com.galvedex.android.re.ui.onboarding.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.galvedex.android.re.ui.R
import com.galvedex.android.onboarding.legacy.databinding.OnboardingNameLayoutBinding
import com.galvedex.android.re.ui.onboarding.viewmodel.NameOnboardingFragmentViewModel

class NameOnboardingFragment : OnboardingFragment() {

    companion object {
        @JvmStatic
        fun createInstance(): NameOnboardingFragment {
            val returnVal = NameOnboardingFragment()
            val args = Bundle()
            // The page type is serialized under "onboarding_page_type", which lets the base
            // OnboardingFragment identify this page from its arguments.
            args.putSerializable("onboarding_page_type", OnboardingFragment.OnboardingPage.Name)
            returnVal.arguments = args
            return returnVal
        }
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept in a field so that setOnNameChangeListeners and onDestroyView reach
        // the same views; the !! cannot fail here because the binding was just assigned.
        binding = OnboardingNameLayoutBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        // This must run after super returns: if the binding were still null at that point,
        // binding?.apply would skip and no watcher would be attached.
        setOnNameChangeListeners()
        return root
    }

    /**
     * Each call returns a new wrapper that applies the theme, or null while the fragment is not
     * attached.
     */
    override fun getContext(): Context? {
        val context = super.getContext()
        return context?.let {
            ContextThemeWrapper(it, R.style.ZillowConstellationTheme)
        }
    }

    /**
     * Each watcher sends only its own field through a named argument. Typing "Ann" into the
     * first-name field calls updateName(firstName = "Ann"), and lastName takes the parameter's
     * default.
     */
    private fun setOnNameChangeListeners() {
        firstNameTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                nameViewModel.updateName(firstName = s?.toString())
            }
        }
        lastNameTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                nameViewModel.updateName(lastName = s?.toString())
            }
        }
        binding?.apply {
            onboardingFirstNameInput.addTextChangedListener(firstNameTextWatcher)
            onboardingLastNameInput.addTextChangedListener(lastNameTextWatcher)
        }
    }

    override fun onDestroyView() {
        // Both watchers are removed before super.onDestroyView, while the binding still points at
        // the old views, so the edit fields stop pushing text into the view model.
        firstNameTextWatcher?.let { binding?.onboardingFirstNameInput?.removeTextChangedListener(it) }
        lastNameTextWatcher?.let { binding?.onboardingLastNameInput?.removeTextChangedListener(it) }
        super.onDestroyView()
    }

    /**
     * viewModels() scopes the view model to this fragment and creates it lazily on first access,
     * which is usually the first edit in either field.
     */
    private val nameViewModel: NameOnboardingFragmentViewModel by viewModels()
    private var binding: OnboardingNameLayoutBinding? = null
    private var firstNameTextWatcher: TextWatcher? = null
    private var lastNameTextWatcher: TextWatcher? = null
}
