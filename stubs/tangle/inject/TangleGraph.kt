// Stand-in for Tangle 0.15's TangleGraph (com.rickbusarow.tangle:tangle-api, not served): holds the app's Dagger components and member-injects through them.
package tangle.inject

import java.util.concurrent.CopyOnWriteArraySet
import tangle.inject.internal.TangleInjector
import tangle.inject.internal.TangleInjectorComponent
import tangle.inject.internal.TangleScopeMapProvider
import tangle.inject.internal.TangleScopeMapProviderComponent

/**
 * Registry of the Dagger components that Tangle resolves injections and view models through.
 * The application adds its root component (and any scoped component it creates later) with [add].
 */
public object TangleGraph {

  /** Every component registered with [add], in registration order. */
  @JvmField
  public val components: MutableSet<Any> = CopyOnWriteArraySet()

  /** The registered components, for callers that read them as a function. */
  public fun getComponents(): Set<Any> = components

  /** Registers [component] so that injections and view models can be resolved through it. */
  public fun add(component: Any) {
    components.add(component)
  }

  /** Returns the one registered component that is an instance of [componentClass]. */
  public fun get(componentClass: Class<*>): Any {
    val matching = components.filter { componentClass.isInstance(it) }
    return matching.singleOrNull()
      ?: throw IllegalStateException(
        (if (matching.isEmpty()) "Requested component of type `${componentClass.canonicalName}` " +
          "is missing from the currently registered components."
        else "More than one registered component is of type `${componentClass.canonicalName}`.") +
          "\n\nCurrently registered components:\n" +
          components.joinToString("\n") { it.javaClass.canonicalName ?: it.javaClass.name } +
          "\n\n---"
      )
  }

  /** The component class that serves [scopeClass], as declared to [scopeMapProvider]. */
  public fun componentClassForScope(
    scopeClass: Class<*>,
    scopeMapProvider: TangleScopeMapProvider
  ): Class<*> = scopeMapProvider.scopeClassToComponentClass[scopeClass]
    ?: throw IllegalStateException(
      "No component is bound for the scope ${scopeClass.canonicalName}. Known scopes:\n" +
        scopeMapProvider.scopeClassToComponentClass.keys.joinToString("\n") { it.canonicalName ?: it.name }
    )

  /**
   * Fills the injected members of [target], using the injector bound for its declared type `T`
   * in the component of the scope that type was annotated with (`@MemberInject(Scope::class)`).
   */
  public inline fun <reified T : Any> inject(target: T) {
    injectAs(target, T::class.java)
  }

  @PublishedApi
  internal fun <T : Any> injectAs(target: T, targetClass: Class<T>) {
    val scopeMapProvider = (get(TangleScopeMapProviderComponent::class.java) as TangleScopeMapProviderComponent)
      .scopeMapProviderFactory
      .create()
    val scopeClass = requireNotNull(scopeMapProvider.injectedClassToScopeClass[targetClass]) {
      "No scope is defined for ${targetClass.canonicalName}. " +
        "Did you forget to annotate it with @MemberInject(YourScope::class)?"
    }
    val componentClass = componentClassForScope(scopeClass, scopeMapProvider)
    val injectorProvider = requireNotNull((get(componentClass) as TangleInjectorComponent).injectors[targetClass]) {
      "unable to find a TangleInjector bound for ${targetClass.canonicalName} in ${componentClass.canonicalName}."
    }
    @Suppress("UNCHECKED_CAST")
    (injectorProvider.get() as TangleInjector<T>).inject(target)
  }
}
