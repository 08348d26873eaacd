// Stand-in for Tangle 0.15's activity delegate (tangle-viewmodel-activity, not served): by tangleViewModel() in a ComponentActivity.
package tangle.viewmodel.activity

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
