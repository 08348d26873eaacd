// Stand-in for Tangle 0.15's Compose entry points (tangle-viewmodel-compose, not served): tangleViewModel(), TangleViewModelFactory(owner), currentFragmentOrNull.
package tangle.viewmodel.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.savedstate.SavedStateRegistryOwner
import tangle.viewmodel.internal.TangleViewModelFactory as InternalTangleViewModelFactory

/**
 * Returns the [VM] held by [viewModelStoreOwner] (under [key]), creating it through Tangle if
 * it does not exist yet.
 */
@Composable
public inline fun <reified VM : ViewModel> tangleViewModel(
  viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
  },
  key: String? = null,
): VM = viewModel(
  viewModelStoreOwner = viewModelStoreOwner,
  key = key,
  factory = TangleViewModelFactory(viewModelStoreOwner),
  extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
    viewModelStoreOwner.defaultViewModelCreationExtras
  } else {
    CreationExtras.Empty
  },
)

/**
 * The Tangle factory for view models stored in [viewModelStoreOwner]: the saved state lives in
 * the owner's registry and starts from the arguments of the owner (navigation entry, activity
 * intent, or the fragment hosting this composition).
 */
@Composable
public fun TangleViewModelFactory(viewModelStoreOwner: ViewModelStoreOwner): ViewModelProvider.Factory {
  val fragment = currentFragmentOrNull(viewModelStoreOwner)
  return remember(viewModelStoreOwner, fragment) {
    when (viewModelStoreOwner) {
      is NavBackStackEntry -> InternalTangleViewModelFactory(
        viewModelStoreOwner,
        viewModelStoreOwner.arguments,
        viewModelStoreOwner.defaultViewModelProviderFactory,
      )
      is ComponentActivity -> InternalTangleViewModelFactory(
        viewModelStoreOwner,
        viewModelStoreOwner.intent?.extras,
        viewModelStoreOwner.defaultViewModelProviderFactory,
      )
      is SavedStateRegistryOwner -> {
        require(viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
          "${viewModelStoreOwner.javaClass.name} has no default ViewModelProvider.Factory"
        }
        InternalTangleViewModelFactory(
          viewModelStoreOwner,
          fragment?.arguments,
          viewModelStoreOwner.defaultViewModelProviderFactory,
        )
      }
      else -> throw IllegalArgumentException(
        "${viewModelStoreOwner.javaClass.name} is not a SavedStateRegistryOwner, so Tangle view models can't keep saved state in it"
      )
    }
  }
}

/**
 * The fragment that [viewModelStoreOwner] is, or else the fragment whose view hosts the current
 * composition; null when there is none.
 */
@Composable
public fun currentFragmentOrNull(viewModelStoreOwner: ViewModelStoreOwner): Fragment? {
  val view = LocalView.current
  return remember(viewModelStoreOwner, view) {
    viewModelStoreOwner as? Fragment
      ?: try {
        FragmentManager.findFragment<Fragment>(view)
      } catch (notInFragment: IllegalStateException) {
        null
      }
  }
}

/** Receiver form of [currentFragmentOrNull]. */
@Composable
@JvmName("currentFragmentOrNullOf")
public fun ViewModelStoreOwner.currentFragmentOrNull(): Fragment? = currentFragmentOrNull(this)
