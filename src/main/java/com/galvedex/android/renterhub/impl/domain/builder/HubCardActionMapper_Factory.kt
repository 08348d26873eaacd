/*
 * Dagger factory for HubCardActionMapper: create returns this shared object, and each get builds a
 * new mapper through newInstance.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import dagger.internal.Factory

object HubCardActionMapper_Factory : Factory<HubCardActionMapper> {
   override fun get(): HubCardActionMapper {
      return newInstance()
   }

   @JvmStatic
   fun create(): HubCardActionMapper_Factory {
      return this
   }

   @JvmStatic
   fun newInstance(): HubCardActionMapper {
      return HubCardActionMapper()
   }
}
