/*
 * Fixes the callback order SDK fragments share, so a subclass only fills in its hooks.
 */
package com.galvedex.zdocs.common.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.galvedex.zdocs.common.viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * A part of an SDK screen: injected when attached; once its view exists its toolbar (with the
 * [menuRes] menu) is set up, then its views, then its view models are observed for the view's
 * lifetime.
 */
abstract class BaseFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    protected open val menuRes: Int? = null

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach sets viewModelFactory before onCreate or any later
        // callback can read it.
        injectDependencies()
        super.onAttach(context)
    }

    @Suppress("DEPRECATION")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The options-menu flag follows menuRes each time a view is made, so onCreateOptionsMenu
        // is called only when a subclass supplies a menu resource.
        setHasOptionsMenu(menuRes != null)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        setupViews()
        // Passing viewLifecycleOwner rather than the fragment removes observers when the view is
        // destroyed, so a fragment returning from the back stack does not gain a second set of
        // observers.
        observeViewModel(viewLifecycleOwner)
    }

    @Suppress("DEPRECATION")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menuRes?.let { inflater.inflate(it, menu) }
        super.onCreateOptionsMenu(menu, inflater)
    }

    protected open fun getToolbar(): Toolbar? = null

    protected open fun initToolbar() {
        // Nothing happens when getToolbar gives null or the activity is not an AppCompatActivity.
        getToolbar()?.let { (activity as? AppCompatActivity)?.setSupportActionBar(it) }
    }

    protected abstract fun injectDependencies()

    protected open fun setupViews() {}

    protected open fun observeViewModel(lifecycleOwner: LifecycleOwner) {}
}
