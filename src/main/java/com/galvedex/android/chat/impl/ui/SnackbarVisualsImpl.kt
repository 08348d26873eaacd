/*
 * Carries the content of one Material 3 snackbar. It adds a SnackbarType and an optional icon
 * resource to the standard SnackbarVisuals properties. Equality is value-based, so two instances
 * with identical fields compare equal.
 */
package com.galvedex.android.chat.impl.ui

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType

@StabilityInferred(parameters = 1)
internal class SnackbarVisualsImpl(
  val type: SnackbarType,
  private val actionIcon: Int? = null,
  override val actionLabel: String? = null,
  override val duration: SnackbarDuration,
  override val message: String,
  override val withDismissAction: Boolean = false
) : SnackbarVisuals {
  init {
    ReaperInternal.logMethodEntry(-1332164108370095758L)
  }

  /**
   * Compares every constructor field, including the private actionIcon and the extra type. Visuals
   * that differ only in their icon are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SnackbarVisualsImpl) return false

    if (type != other.type) return false
    if (actionIcon != other.actionIcon) return false
    if (actionLabel != other.actionLabel) return false
    if (duration != other.duration) return false
    if (message != other.message) return false
    if (withDismissAction != other.withDismissAction) return false

    return true
  }

  override fun hashCode(): Int {
    var result = type.hashCode()
    // A null icon is hashed as 0, the same as an icon id of 0, but equals still tells the two
    // apart. Equal objects always share a hash.
    result = 31 * result + (actionIcon ?: 0)
    result = 31 * result + (actionLabel?.hashCode() ?: 0)
    result = 31 * result + duration.hashCode()
    result = 31 * result + message.hashCode()
    result = 31 * result + withDismissAction.hashCode()
    return result
  }

  override fun toString(): String {
    return "SnackbarVisualsImpl(type=$type, actionIcon=$actionIcon, actionLabel=$actionLabel, duration=$duration, message=$message, withDismissAction=$withDismissAction)"
  }
}
