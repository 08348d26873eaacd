/*
 * Shows the onboarding page where the user types a first and last name and forwards every edit to
 * a view model. onCreate injects the fragment's members through the Tangle graph before
 * super.onCreate runs. inflateView creates the binding that onCreateView then uses to attach one
 * text watcher per field. onDestroyView removes those watchers. The view model is created on first
 * use through the Tangle factory and scoped to this fragment's view model store.
 */
package com.galvedex.android.onboarding.legacy.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelLazy

import com.galvedex.android.onboarding.legacy.databinding.OnboardingNameLayoutBinding
import com.galvedex.android.onboarding.legacy.viewmodel.NameOnboardingFragmentViewModel
import com.galvedex.android.ui.controls.R

import kotlin.LazyThreadSafetyMode

import tangle.inject.TangleGraph
import tangle.inject.internal.TangleInjector
import tangle.inject.internal.TangleInjectorComponent
import tangle.inject.internal.TangleScopeMapProviderComponent
import tangle.viewmodel.internal.TangleViewModelFactory

class NameOnboardingFragment : OnboardingFragment() {

    // View model created through the Tangle view model factory
    private val nameViewModel: NameOnboardingFragmentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The lazy holder uses NONE, so it assumes access from the main thread only. The factory
        // sees the fragment's arguments and falls back to the default factory, and ViewModelLazy
        // keeps the instance in viewModelStore.
        val factory = TangleViewModelFactory(this, arguments, defaultViewModelProviderFactory)
        ViewModelLazy(
            NameOnboardingFragmentViewModel::class,
            { viewModelStore },
            { factory }
        ).value
    }

    private var firstNameTextWatcher: TextWatcher? = null
    private var lastNameTextWatcher: TextWatcher? = null

    private var binding: OnboardingNameLayoutBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Member injection through the Tangle graph
        val graph = TangleGraph
        // singleOrNull yields null both when no scope-map component is registered and when more
        // than one is, so either case throws with the list of registered component classes.
        val scopeMapComponent = graph.components
            .filterIsInstance<TangleScopeMapProviderComponent>()
            .singleOrNull()
            ?: throw IllegalStateException(
                "Requested component of type `" +
                    TangleScopeMapProviderComponent::class.java.canonicalName +
                    "` is missing from the currently registered components.\n\nCurrently registered components:\n" +
                    graph.components.joinToString("\n") { it.javaClass.canonicalName } +
                    "\n\n---"
            )
        val scopeMapProvider = scopeMapComponent.scopeMapProviderFactory.create()
        // Fails with IllegalArgumentException when this fragment class has no scope mapping.
        val scopeClass = requireNotNull(scopeMapProvider.injectedClassToScopeClass[NameOnboardingFragment::class.java]) {
            "No scope is defined for " + NameOnboardingFragment::class.qualifiedName +
                ". Did you forget to annotate it with @MemberInject(YourScope::class)?"
        }
        val componentClass = graph.componentClassForScope(scopeClass, scopeMapProvider)
        // The cast throws ClassCastException if the component for the scope is not a
        // TangleInjectorComponent.
        val injectorComponent = graph.get(componentClass) as TangleInjectorComponent
        val injectorProvider = requireNotNull(injectorComponent.injectors[NameOnboardingFragment::class.java]) {
            "unable to find a TangleInjector bound for " + NameOnboardingFragment::class.java.canonicalName +
                " in " + componentClass.canonicalName + "."
        }
        // Injection happens before super.onCreate, so injected members are already set when the
        // base class runs its own onCreate.
        @Suppress("UNCHECKED_CAST")
        (injectorProvider.get() as TangleInjector<NameOnboardingFragment>).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun getContext(): Context? {
        // Returns null while detached; otherwise every call wraps the context in a new themed
        // wrapper.
        return super.getContext()?.let { ContextThemeWrapper(it, R.style.ZillowConstellationTheme) }
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardingNameLayoutBinding.inflate(inflater, container, false)
        // The cast fails with an exception if binding is null, but binding was assigned on the
        // line above.
        return binding?.root as View
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Watchers are attached only after super returns; if binding is still null at that point
        // the safe calls skip them silently.
        setOnNameChangeListeners()
        return view
    }

    private fun setOnNameChangeListeners() {
        this.firstNameTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) {
                // Sends only the first name; a null Editable is passed on as null.
                nameViewModel.updateName(firstName = s?.toString())
            }
        }
        this.lastNameTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) {
                // Sends only the last name, in the same way as the first-name watcher.
                nameViewModel.updateName(lastName = s?.toString())
            }
        }
        this.binding?.onboardingFirstNameInput?.addTextChangedListener(this.firstNameTextWatcher)
        this.binding?.onboardingLastNameInput?.addTextChangedListener(this.lastNameTextWatcher)
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView while binding still points at the old views. Binding
        // itself is not cleared here, and the watchers are created again on the next onCreateView.
        firstNameTextWatcher?.let { this.binding?.onboardingFirstNameInput?.removeTextChangedListener(it) }
        lastNameTextWatcher?.let { this.binding?.onboardingLastNameInput?.removeTextChangedListener(it) }
        super.onDestroyView()
    }

    companion object {

        @JvmStatic
        fun createInstance(): NameOnboardingFragment {
            return NameOnboardingFragment().apply {
                arguments = Bundle().apply {
                    // Marks this instance as the Name page through a serialized page type under a
                    // fixed key.
                    putSerializable("onboarding_page_type", OnboardingFragment.OnboardingPage.Name)
                }
            }
        }
    }

}
