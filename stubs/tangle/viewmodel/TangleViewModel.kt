// Stand-in for Tangle's older top-level activity delegate tangle.viewmodel.tangleViewModel (tangle-viewmodel-api, not served).
package tangle.viewmodel

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import tangle.viewmodel.internal.TangleViewModelFactory

/** A [VM] stored in this activity, created through Tangle from the intent extras on first use. */
public inline fun <reified VM : ViewModel> ComponentActivity.tangleViewModel(): Lazy<VM> = ViewModelLazy(
  VM::class,
  { viewModelStore },
  { TangleViewModelFactory(this, intent?.extras, defaultViewModelProviderFactory) },
  { defaultViewModelCreationExtras },
)
