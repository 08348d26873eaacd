/*
 * Builds ContactFormRenderDataParserLegacy instances for dependency injection: get() pulls a Moshi
 * from the stored Provider and passes it to newInstance, which calls the constructor directly.
 */
package com.galvedex.android.webservices.contactform

import com.squareup.moshi.Moshi
import dagger.internal.Factory
import javax.inject.Provider

class ContactFormRenderDataParserLegacy_Factory<T : Any> (
  private val moshi: Provider<Moshi>,
) : Factory<ContactFormRenderDataParserLegacy<T>> {
  /**
   * The provider is resolved on every call, so this factory caches no parser.
   */
  public override fun `get`(): ContactFormRenderDataParserLegacy<T> =
      newInstance<T>(moshi.get())

  public companion object {
    @JvmStatic
    public fun <T : Any> create(moshi: Provider<Moshi>): ContactFormRenderDataParserLegacy_Factory<T> =
        ContactFormRenderDataParserLegacy_Factory<T>(moshi)

    @JvmStatic
    public fun <T : Any> newInstance(moshi: Moshi): ContactFormRenderDataParserLegacy<T> =
        ContactFormRenderDataParserLegacy<T>(moshi)
  }
}
