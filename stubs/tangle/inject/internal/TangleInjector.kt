// Stand-in for Tangle 0.15's TangleInjector (tangle-api, not served): the member injector interface the generated *_TangleInjector classes implement.
package tangle.inject.internal

/** Injects the members of one type; the generated `Tangle_*Injector` classes wrap Dagger's MembersInjector. */
public interface TangleInjector<T> {
  /** Fills every injected member of [target]. */
  public fun inject(target: T)
}
