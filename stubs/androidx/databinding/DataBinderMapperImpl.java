// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler generates for the app module: the root mapper DataBindingUtil asks.
package androidx.databinding;

/**
 * Merges the app module's mapper and, through its dependencies, every module mapper. The app's
 * mapper is added by name so that this class does not fail to compile if it is left out.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.galvedex.android.rentals.DataBinderMapperImpl");
    }
}
