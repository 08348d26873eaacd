// Stand-in for Tangle 0.15's TangleViewModelKeysSubcomponent (tangle-viewmodel-api, not served): the set of view-model classes Tangle can build.
package tangle.viewmodel

import androidx.lifecycle.ViewModel

/** Lists the view-model classes bound in the view-model map, without creating the map. */
public interface TangleViewModelKeysSubcomponent {
  public val viewModelKeys: Set<Class<out ViewModel>>

  public interface Factory {
    public fun create(): TangleViewModelKeysSubcomponent
  }
}
