// Stand-in for androidx.databinding:databinding-runtime's DataBinderMapper (not served): the layout-id to binding-class lookup each generated DataBinderMapperImpl implements.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Creates the binding for a layout of one module, and names the mappers of the modules it uses. */
public abstract class DataBinderMapper {
    /** The binding for {@code view} inflated from {@code layoutId}, or null if not this module's layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding for the roots of a {@code <merge>} layout, or null if not this module's layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The layout id for a root tag such as {@code "layout/name_0"}, or 0 if unknown. */
    public abstract int getLayoutId(String tag);

    /** The name of a BR id, or null if unknown. */
    public abstract String convertBrIdToString(int id);

    /** Mappers of the modules this module depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
