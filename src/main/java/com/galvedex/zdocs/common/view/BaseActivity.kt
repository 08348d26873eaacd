package com.galvedex.zdocs.common.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.galvedex.zdocs.common.viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * An SDK screen: injected before it is created, themed by the component's theme id (0 keeps the
 * host's), then its views are set up and its view models observed.
 */
abstract class BaseActivity : AppCompatActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    @JvmField
    var themeId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        themeId?.takeIf { it != 0 }?.let { setTheme(it) }
        super.onCreate(savedInstanceState)
        setupViews()
        observeViewModel(this)
    }

    protected abstract fun injectDependencies()

    protected open fun setupViews() {}

    protected open fun observeViewModel(lifecycleOwner: LifecycleOwner) {}
}
