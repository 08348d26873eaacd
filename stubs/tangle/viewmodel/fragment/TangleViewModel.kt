// Stand-in for Tangle 0.15's fragment delegates (tangle-viewmodel-fragment, not served): by tangleViewModel() and by tangleActivityViewModel().
package tangle.viewmodel.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import tangle.viewmodel.internal.TangleViewModelFactory

/** A [VM] stored in this fragment, created through Tangle from the fragment's arguments on first use. */
public inline fun <reified VM : ViewModel> Fragment.tangleViewModel(): Lazy<VM> = ViewModelLazy(
  VM::class,
  { viewModelStore },
  { TangleViewModelFactory(this, arguments, defaultViewModelProviderFactory) },
  { defaultViewModelCreationExtras },
)

/** A [VM] stored in this fragment's activity, created through Tangle from the fragment's arguments on first use. */
public inline fun <reified VM : ViewModel> Fragment.tangleActivityViewModel(): Lazy<VM> = ViewModelLazy(
  VM::class,
  { requireActivity().viewModelStore },
  { TangleViewModelFactory(requireActivity(), arguments, requireActivity().defaultViewModelProviderFactory) },
  { requireActivity().defaultViewModelCreationExtras },
)
