// Stand-in for Tangle 0.15's TangleScopeMapProvider (tangle-api, not served): the maps from injected class to scope and from scope to component.
package tangle.inject.internal

/** Tells [tangle.inject.TangleGraph] which scope a class is injected in and which component serves a scope. */
public interface TangleScopeMapProvider {
  /** Member-injected class to the scope named in its `@MemberInject`. */
  public val injectedClassToScopeClass: Map<Class<*>, Class<*>>

  /** Scope class to the class of the component that serves it. */
  public val scopeClassToComponentClass: Map<Class<*>, Class<*>>

  /** Creates the subcomponent that provides the maps. */
  public interface Factory {
    public fun create(): TangleScopeMapProvider
  }
}
