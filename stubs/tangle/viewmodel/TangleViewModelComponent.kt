// Stand-in for Tangle 0.15's TangleViewModelComponent (tangle-viewmodel-api, not served): what the app component exposes for view-model creation.
package tangle.viewmodel

/** Implemented by the app component: creates the view-model key and map subcomponents. */
public interface TangleViewModelComponent {
  public val tangleViewModelMapSubcomponentFactory: TangleViewModelMapSubcomponent.Factory
  public val tangleViewModelKeysSubcomponentFactory: TangleViewModelKeysSubcomponent.Factory
}
