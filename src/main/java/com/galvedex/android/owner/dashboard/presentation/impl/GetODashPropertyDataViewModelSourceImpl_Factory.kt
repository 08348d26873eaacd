/*
 * Builds GetODashPropertyDataViewModelSourceImpl as a Dagger Factory. The factory holds a Provider
 * for the use case, and each get() call asks that Provider for an instance and passes it to
 * newInstance, which calls the constructor.
 */
package com.galvedex.android.owner.dashboard.presentation.impl

import com.galvedex.android.owner.dashboard.domain.GetODashPropertyDataUseCase
import dagger.internal.Factory
import javax.inject.Provider

public class GetODashPropertyDataViewModelSourceImpl_Factory(
    private val getODashPropertyDataUseCase: Provider<GetODashPropertyDataUseCase>
) : Factory<GetODashPropertyDataViewModelSourceImpl> {
    public override fun `get`(): GetODashPropertyDataViewModelSourceImpl =
        newInstance(getODashPropertyDataUseCase.get())

    public companion object {
        // create only wraps the Provider, and no use case is obtained until get() runs.
        @JvmStatic
        public fun create(getODashPropertyDataUseCase: Provider<GetODashPropertyDataUseCase>):
                GetODashPropertyDataViewModelSourceImpl_Factory =
            GetODashPropertyDataViewModelSourceImpl_Factory(getODashPropertyDataUseCase)

        @JvmStatic
        public fun newInstance(getODashPropertyDataUseCase: GetODashPropertyDataUseCase):
                GetODashPropertyDataViewModelSourceImpl =
            GetODashPropertyDataViewModelSourceImpl(getODashPropertyDataUseCase)
    }
}
