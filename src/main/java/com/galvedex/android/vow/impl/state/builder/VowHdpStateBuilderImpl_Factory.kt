/*
 * Dagger Factory that builds VowHdpStateBuilderImpl from five Providers: three VowVariant-keyed
 * maps of toolbar, ordered hub list and media list builders, plus the CTA button bar builder and
 * the variant identifier. create wraps the Providers into a factory. get resolves every Provider
 * on each call and hands the values to newInstance, which passes them to the constructor in the
 * same order. Nothing is cached here, so each get constructs a new VowHdpStateBuilderImpl.
 */
package com.galvedex.android.vow.impl.state.builder

import com.galvedex.android.vow.state.builder.VowCtaButtonBarStateBuilder
import com.galvedex.android.vow.state.builder.VowMediaListStateBuilder
import com.galvedex.android.vow.state.builder.VowOrderedHubListStateBuilder
import com.galvedex.android.vow.state.builder.VowToolbarStateBuilder
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Silences warnings on casts, deprecation, internal Kotlin use, redundant public modifiers and
 * unchecked casts in this class.
 */
@Suppress(
    "cast",
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava",
    "RedundantVisibilityModifier",
    "UNCHECKED_CAST",
)
public class VowHdpStateBuilderImpl_Factory(
  private val vowToolbarStateBuilders: Provider<@JvmSuppressWildcards Map<VowVariant,
      VowToolbarStateBuilder>>,
  private val vowOrderedHubListStateBuilders: Provider<@JvmSuppressWildcards Map<VowVariant,
      VowOrderedHubListStateBuilder>>,
  private val vowMediaListStateBuilders: Provider<@JvmSuppressWildcards Map<VowVariant,
      VowMediaListStateBuilder>>,
  private val vowCtaButtonBarStateBuilder: Provider<VowCtaButtonBarStateBuilder>,
  private val vowVariantIdentifier: Provider<VowVariantIdentifier>,
) : Factory<VowHdpStateBuilderImpl> {
  override fun `get`(): VowHdpStateBuilderImpl = newInstance(vowToolbarStateBuilders.get(),
      vowOrderedHubListStateBuilders.get(), vowMediaListStateBuilders.get(),
      vowCtaButtonBarStateBuilder.get(), vowVariantIdentifier.get())

  public companion object {
    // @JvmStatic also exposes create and newInstance as static methods on the class itself, not
    // only on the companion, for Java callers.
    @JvmStatic
    public fun create(
      vowToolbarStateBuilders: Provider<@JvmSuppressWildcards Map<VowVariant,
          VowToolbarStateBuilder>>,
      vowOrderedHubListStateBuilders: Provider<@JvmSuppressWildcards Map<VowVariant,
          VowOrderedHubListStateBuilder>>,
      vowMediaListStateBuilders: Provider<@JvmSuppressWildcards Map<VowVariant,
          VowMediaListStateBuilder>>,
      vowCtaButtonBarStateBuilder: Provider<VowCtaButtonBarStateBuilder>,
      vowVariantIdentifier: Provider<VowVariantIdentifier>,
    ): VowHdpStateBuilderImpl_Factory = VowHdpStateBuilderImpl_Factory(vowToolbarStateBuilders,
        vowOrderedHubListStateBuilders, vowMediaListStateBuilders, vowCtaButtonBarStateBuilder,
        vowVariantIdentifier)

    // Takes resolved values rather than Providers, so the impl can be built directly without
    // Dagger.
    @JvmStatic
    public fun newInstance(
      vowToolbarStateBuilders: Map<VowVariant, VowToolbarStateBuilder>,
      vowOrderedHubListStateBuilders: Map<VowVariant, VowOrderedHubListStateBuilder>,
      vowMediaListStateBuilders: Map<VowVariant, VowMediaListStateBuilder>,
      vowCtaButtonBarStateBuilder: VowCtaButtonBarStateBuilder,
      vowVariantIdentifier: VowVariantIdentifier,
    ): VowHdpStateBuilderImpl = VowHdpStateBuilderImpl(vowToolbarStateBuilders,
        vowOrderedHubListStateBuilders, vowMediaListStateBuilders, vowCtaButtonBarStateBuilder,
        vowVariantIdentifier)
  }
}
