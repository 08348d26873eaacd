/*
 * Dagger members injector that copies an SrpContactFormContainer from a Provider into
 * RentalContactFormActivity's container field.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl

import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.srp.SrpContactFormContainer
import dagger.MembersInjector
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
class RentalContactFormActivity_MembersInjector(
    private val container: Provider<SrpContactFormContainer>
) : MembersInjector<RentalContactFormActivity> {
    override fun injectMembers(instance: RentalContactFormActivity) {
        // Calls get() on every injection, so the Provider's binding decides whether activities
        // share one container.
        injectContainer(instance, container.get())
    }

    companion object {
        @JvmStatic
        fun create(container: Provider<SrpContactFormContainer>): MembersInjector<RentalContactFormActivity> = RentalContactFormActivity_MembersInjector(container)

        @JvmStatic
        fun injectContainer(instance: RentalContactFormActivity, container: SrpContactFormContainer) {
            // A plain field write, possible because container is a public lateinit var.
            instance.container = container
        }
    }
}
