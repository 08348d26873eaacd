/*
 * Dagger factory for HomeStatusMapper: create returns this shared object, and each get builds a
 * new mapper through newInstance.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import dagger.internal.Factory

object HomeStatusMapper_Factory : Factory<HomeStatusMapper> {
   override fun get(): HomeStatusMapper {
      return newInstance()
   }

   @JvmStatic
   fun create(): HomeStatusMapper_Factory {
      return this
   }

   @JvmStatic
   fun newInstance(): HomeStatusMapper {
      return HomeStatusMapper()
   }
}
