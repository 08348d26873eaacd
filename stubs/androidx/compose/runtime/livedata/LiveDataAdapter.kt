// Stand-in for androidx.compose.runtime:runtime-livedata's observeAsState (not served): a LiveData read as Compose State while the composition's lifecycle owner is started.
package androidx.compose.runtime.livedata

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner

/** The LiveData's value as State: its current value (null if it has none yet), then every value it emits. */
@Composable
public fun <T> LiveData<T>.observeAsState(): State<T?> = observeAsState(value)

/** The LiveData's value as State: its current value (or [initial] if it has none yet), then every value it emits. */
@Composable
public fun <R, T : R> LiveData<T>.observeAsState(initial: R): State<R> {
  val lifecycleOwner = LocalLifecycleOwner.current
  val state = remember {
    @Suppress("UNCHECKED_CAST")
    mutableStateOf(if (isInitialized) value as T else initial)
  }
  DisposableEffect(this, lifecycleOwner) {
    val observer = Observer<T> { state.value = it }
    observe(lifecycleOwner, observer)
    onDispose { removeObserver(observer) }
  }
  return state
}
