/*
 * Dagger Factory for CommunityInfoStateBuilderImpl: each get call takes a StringProvider from its
 * Provider and builds a new instance through newInstance.
 */
package com.galvedex.android.hdp.newconcommunityhub.ui.impl

import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

public class CommunityInfoStateBuilderImpl_Factory(
  private val stringProvider: Provider<StringProvider>
) : Factory<CommunityInfoStateBuilderImpl> {
  public override fun `get`(): CommunityInfoStateBuilderImpl =
      newInstance(stringProvider.get())

  public companion object {
    @JvmStatic
    public fun create(stringProvider: Provider<StringProvider>):
        CommunityInfoStateBuilderImpl_Factory = CommunityInfoStateBuilderImpl_Factory(stringProvider)

    // Builds the instance directly, for callers that already hold a StringProvider rather than a
    // Provider.
    @JvmStatic
    public fun newInstance(stringProvider: StringProvider): CommunityInfoStateBuilderImpl =
        CommunityInfoStateBuilderImpl(stringProvider)
  }
}
