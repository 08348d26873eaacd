/*
 * Dagger factory that calls SaveHomesSingletonModule.providePropertyTagSheetFragmentId on each
 * get() and passes the result through a non-null check.
 */
package com.galvedex.android.feature.savehomes.di

import com.galvedex.android.feature.savehomes.ui.tags.PropertyTagSheetFragmentId

import dagger.internal.Factory
import dagger.internal.Preconditions

@Suppress(
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast",
  "deprecation",
  "nullness:initialization.field.uninitialized"
)
public class SaveHomesSingletonModule_ProvidePropertyTagSheetFragmentIdFactory(
  private val module: SaveHomesSingletonModule,
) : Factory<PropertyTagSheetFragmentId> {
  /**
   * The module instance is held and reused across calls, while each get() yields a newly created
   * id.
   */
  public override fun `get`(): PropertyTagSheetFragmentId =
      providePropertyTagSheetFragmentId(module)

  public companion object {
    @JvmStatic
    public fun create(module: SaveHomesSingletonModule):
        SaveHomesSingletonModule_ProvidePropertyTagSheetFragmentIdFactory =
        SaveHomesSingletonModule_ProvidePropertyTagSheetFragmentIdFactory(module)

    // Preconditions.checkNotNull throws with the given message if the module returns null. This
    // enforces the non-null contract of the provider for Java callers.
    @JvmStatic
    public fun providePropertyTagSheetFragmentId(module: SaveHomesSingletonModule):
        PropertyTagSheetFragmentId = Preconditions.checkNotNull(module.providePropertyTagSheetFragmentId(),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
