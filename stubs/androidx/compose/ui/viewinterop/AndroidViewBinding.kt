// Stand-in for androidx.compose.ui:ui-viewbinding's AndroidViewBinding (not served): inflates a ViewBinding and hosts its root in an AndroidView.
package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.viewbinding.ViewBinding

/**
 * Inflates a binding with [factory] (no parent attached) and shows its root; [update] runs on the
 * binding after inflation and again whenever state it reads changes.
 */
@Composable
public fun <T : ViewBinding> AndroidViewBinding(
  factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
  modifier: Modifier = Modifier,
  update: T.() -> Unit = {},
) {
  val holder = remember { BindingHolder<T>() }
  AndroidView(
    factory = { context ->
      val binding = factory(LayoutInflater.from(context), FrameLayout(context), false)
      holder.binding = binding
      binding.root
    },
    modifier = modifier,
    update = { holder.binding?.update() },
  )
}

private class BindingHolder<T : ViewBinding> {
  var binding: T? = null
}
