/*
 * Supplies a mutation policy for nullable Compose state, deciding which writes count as no change.
 */
package com.galvedex.android.debug.experiments

import androidx.compose.runtime.SnapshotMutationPolicy

/**
 * Treats a new null value as no change, so null never replaces the current value.
 */
private class NullUnchangedSnapshotMutationPolicy<T : Any> : SnapshotMutationPolicy<T?> {
  /**
   * Example: current 3 and new null gives true; current 3 and new 4 gives false.
   */
  public override fun equivalent(a: T?, b: T?): Boolean = b == null || a == b
}
