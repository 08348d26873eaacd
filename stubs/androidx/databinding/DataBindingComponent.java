// Stand-in for the androidx.databinding.DataBindingComponent that the data-binding compiler generates per app: empty, since every binding adapter the app uses is static.
package androidx.databinding;

/**
 * Supplies the instances of instance (non-static) binding adapters to generated bindings. The
 * app declares only static adapters, so there is nothing to supply.
 */
public interface DataBindingComponent {
}
