/*
 * Dagger factory for HomeTypeMapper: create returns this shared object, and each get builds a new
 * mapper through newInstance.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import dagger.internal.Factory

object HomeTypeMapper_Factory : Factory<HomeTypeMapper> {
   override fun get(): HomeTypeMapper {
      return newInstance()
   }

   @JvmStatic
   fun create(): HomeTypeMapper_Factory {
      return this
   }

   @JvmStatic
   fun newInstance(): HomeTypeMapper {
      return HomeTypeMapper()
   }
}
