// Stand-in for Tangle 0.15's TangleAppScope (tangle-api, not served): the scope marker Tangle's app-level subcomponents and modules merge into.
package tangle.inject.internal

/** Anvil scope marker for Tangle's own app-level bindings (scope maps, view-model keys). */
public abstract class TangleAppScope private constructor()
