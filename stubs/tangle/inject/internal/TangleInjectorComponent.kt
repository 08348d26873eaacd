// Stand-in for Tangle 0.15's TangleInjectorComponent and TangleScopeMapProviderComponent (tangle-api, not served): what a merged component exposes to TangleGraph.
package tangle.inject.internal

import javax.inject.Provider

/** A component that holds the member injectors of the classes member-injected in its scope. */
public interface TangleInjectorComponent {
  /** Injector providers keyed by the injected class. */
  public val injectors: Map<Class<*>, @JvmSuppressWildcards Provider<TangleInjector<*>>>
}

/** A component that can create the [TangleScopeMapProvider] subcomponent. */
public interface TangleScopeMapProviderComponent {
  public val scopeMapProviderFactory: TangleScopeMapProvider.Factory
}
