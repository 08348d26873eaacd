/*
 * Collects PropertyInfo objects for map or list display, keeping the order they were first added
 * and dropping any entry equal to one already held. Iteration walks the set in that insertion
 * order.
 */
package com.galvedex.android.data;

import com.galvedex.android.util.ZLog;

import java.util.Iterator;
import java.util.LinkedHashSet;

/** Class to store PropertyInfo data for Map/List
 * 
 */
public class PropertyInfoContainer implements Iterable<PropertyInfo> {
    protected LinkedHashSet<PropertyInfo> mPropertiesSet;
    
    public PropertyInfoContainer() {
        mPropertiesSet = new LinkedHashSet<PropertyInfo>();
    }
    
    public void addProperty(PropertyInfo propertyInfo) {
        // A null entry is logged as an error and skipped instead of throwing.
        if (propertyInfo == null) {
            ZLog.error("Attempting to add invalid propertyInfo to container!");
        } else {
            mPropertiesSet.add(propertyInfo);
        }
    }
    
    public int size() {
        return mPropertiesSet.size();
    }
    
    public Iterator<PropertyInfo> iterator() {
        return mPropertiesSet.iterator();
    }
}
