// Stand-in for Tangle 0.15's TangleViewModelScope (tangle-viewmodel-api, not served): the scope marker of the view-model map subcomponent.
package tangle.viewmodel.internal

/** Anvil scope marker for bindings that live in the per-view-model subcomponent. */
public abstract class TangleViewModelScope private constructor()
