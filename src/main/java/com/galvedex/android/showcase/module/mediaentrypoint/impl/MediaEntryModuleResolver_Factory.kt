/*
 * Supplies MediaEntryModuleResolver to Dagger from two Providers. get resolves both dependencies
 * at the moment it is called and passes them to newInstance, which calls the Inject constructor.
 * create only stores the providers, so nothing is built until get runs.
 */
package com.galvedex.android.showcase.module.mediaentrypoint.impl

import com.galvedex.android.showcase.module.mediaentrypoint.impl.statebuilder.MediaEntryStateBuilder
import com.galvedex.android.showcase.module.persistentmediatabs.experimentation.PersistentMediaTabsTreatmentUseCase
import dagger.internal.Factory
import javax.inject.Provider

public class MediaEntryModuleResolver_Factory(
  private val mediaEntryStateBuilder: Provider<MediaEntryStateBuilder>,
  private val persistentMediaTabsTreatmentUseCase: Provider<PersistentMediaTabsTreatmentUseCase>,
) : Factory<MediaEntryModuleResolver> {
  /**
   * Every get call asks each Provider again and builds a new resolver, so any reuse depends on the
   * providers' own scoping.
   */
  public override fun `get`(): MediaEntryModuleResolver =
      newInstance(mediaEntryStateBuilder.get(), persistentMediaTabsTreatmentUseCase.get())

  public companion object {
    @JvmStatic
    public fun create(mediaEntryStateBuilder: Provider<MediaEntryStateBuilder>,
        persistentMediaTabsTreatmentUseCase: Provider<PersistentMediaTabsTreatmentUseCase>):
        MediaEntryModuleResolver_Factory = MediaEntryModuleResolver_Factory(mediaEntryStateBuilder,
        persistentMediaTabsTreatmentUseCase)

    // Direct construction path, usable when the caller already holds concrete dependencies rather
    // than providers.
    @JvmStatic
    public fun newInstance(mediaEntryStateBuilder: MediaEntryStateBuilder,
        persistentMediaTabsTreatmentUseCase: PersistentMediaTabsTreatmentUseCase):
        MediaEntryModuleResolver = MediaEntryModuleResolver(mediaEntryStateBuilder,
        persistentMediaTabsTreatmentUseCase)
  }
}
