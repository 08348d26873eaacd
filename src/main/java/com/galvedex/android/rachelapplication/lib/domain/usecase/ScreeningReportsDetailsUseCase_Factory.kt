/*
 * Supplies ScreeningReportsDetailsUseCase to Dagger: create wraps a repository provider, and get()
 * resolves that provider on every call and hands the result to newInstance, which runs the
 * constructor.
 */
package com.galvedex.android.rachelapplication.lib.domain.usecase

import com.galvedex.android.rachelapplication.lib.data.repository.ScreeningReportsRepository
import dagger.internal.Factory
import javax.inject.Provider

public class ScreeningReportsDetailsUseCase_Factory(
  private val screeningReportsRepository: Provider<ScreeningReportsRepository>
) : Factory<ScreeningReportsDetailsUseCase> {
  /**
   * The repository is taken from the provider on each call instead of being kept in this factory.
   */
  override fun get(): ScreeningReportsDetailsUseCase =
      newInstance(screeningReportsRepository.get())

  public companion object {
    @JvmStatic
    public fun create(screeningReportsRepository: Provider<ScreeningReportsRepository>):
        ScreeningReportsDetailsUseCase_Factory =
        ScreeningReportsDetailsUseCase_Factory(screeningReportsRepository)

    @JvmStatic
    public fun newInstance(screeningReportsRepository: ScreeningReportsRepository):
        ScreeningReportsDetailsUseCase = ScreeningReportsDetailsUseCase(screeningReportsRepository)
  }
}
