package com.galvedex.zdocs.common.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.galvedex.zdocs.common.viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * A part of an SDK screen that tells a fresh start from a recreated one: injected when attached,
 * it reads its arguments when created; once its view ([contentLayoutId], unless a subclass makes
 * its own) exists its toolbar is set up (the screen's action bar when the screen has none), then
 * its views, and it loads its data on a fresh start or, recreated, rebinds the listeners of the
 * child fragments that came back and restores its data. A subclass observes its view models
 * ([observeViewModel]) when it makes its view.
 */
abstract class BaseSavedStateAwareFragment(@LayoutRes contentLayoutId: Int = 0) : Fragment(contentLayoutId) {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onAttach(context: Context) {
        injectDependencies()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let(::parseArguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        setupViews()
        if (savedInstanceState == null) {
            loadData()
        } else {
            restoreListeners()
            restoreData(savedInstanceState)
        }
    }

    protected open fun getToolbar(): Toolbar? = null

    protected open fun initToolbar() {
        val screen = activity as? AppCompatActivity ?: return
        if (screen.supportActionBar == null) {
            getToolbar()?.let(screen::setSupportActionBar)
        }
    }

    protected abstract fun injectDependencies()

    protected open fun parseArguments(arguments: Bundle) {}

    protected open fun setupViews() {}

    protected open fun observeViewModel(lifecycleOwner: LifecycleOwner) {}

    protected open fun loadData() {}

    protected open fun restoreData(savedInstanceState: Bundle) {}

    /** Hands the callbacks of the child fragments restored with this one back to them. */
    protected open fun restoreListeners() {}
}
