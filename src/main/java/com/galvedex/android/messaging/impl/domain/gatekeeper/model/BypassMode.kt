/*
 * Sealed hierarchy whose only variant is the None object.
 */
package com.galvedex.android.messaging.impl.domain.gatekeeper.model

sealed interface BypassMode {
  data object None : BypassMode
}
