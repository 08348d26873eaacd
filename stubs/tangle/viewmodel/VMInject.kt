// Stand-in for Tangle 0.15's @VMInject (tangle-viewmodel-api, not served): marks the injected constructor of a Tangle view model.
package tangle.viewmodel

/** Marks the constructor Tangle builds a [androidx.lifecycle.ViewModel] with. */
@Target(AnnotationTarget.CONSTRUCTOR)
@Retention(AnnotationRetention.RUNTIME)
public annotation class VMInject
