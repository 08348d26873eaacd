/*
 * Supplies TourEligibilityDataConverter instances through Dagger's Factory interface, with one
 * shared factory object.
 */
package com.callano.android.touring.form.models.converters

import dagger.internal.Factory

class TourEligibilityDataConverter_Factory private constructor() : Factory<TourEligibilityDataConverter> {
  /**
   * Every call builds a new converter; none is cached.
   */
  override fun get(): TourEligibilityDataConverter = newInstance()

  companion object {

    @JvmField val INSTANCE: TourEligibilityDataConverter_Factory = TourEligibilityDataConverter_Factory()

    @JvmStatic
    fun create(): TourEligibilityDataConverter_Factory = INSTANCE

    @JvmStatic
    fun newInstance(): TourEligibilityDataConverter = TourEligibilityDataConverter()
  }
}
