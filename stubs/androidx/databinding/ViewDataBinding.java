// Stand-in for androidx.databinding:databinding-runtime's ViewDataBinding (not served): base of the generated *Binding classes; maps views, schedules and runs bindings, observes fields.
package androidx.databinding;

import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;

/**
 * Base class of generated bindings. A binding finds its views once ({@link #mapBindings}), keeps
 * dirty flags in the subclass, and re-evaluates them ({@link #executeBindings}) on the next frame
 * after {@link #requestRebind}, while its root is attached and its lifecycle owner (if any) is at
 * least started. Observed fields (Observable, LiveData) mark the binding dirty when they change.
 */
public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {

    /**
     * Key of the view tag that holds a root view's binding. View.setTag(int, Object) needs an id in
     * the application range (0x02..0x7f top byte); aapt never gives out type 0xff, so this key
     * cannot collide with a resource id used as a tag key elsewhere.
     */
    private static final int BINDING_TAG_KEY = 0x7fff0db0;

    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View mRoot;
    private final FieldListener[] mLocalFieldObservers;
    private final Choreographer mChoreographer;
    private final Choreographer.FrameCallback mFrameCallback;
    private final View.OnAttachStateChangeListener mReattachListener;

    /** The binding of the layout that includes this one; it schedules and runs this one's bindings. */
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private OnStartListener mOnStartListener;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    /** Set while a LiveData observer is added, to ignore the value it replays at once. */
    private boolean mInLiveDataRegisterObserver;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        checkAndCastToBindingComponent(bindingComponent);
        mRoot = root;
        mLocalFieldObservers = new FieldListener[localFieldCount];
        if (Looper.myLooper() == null) {
            throw new IllegalStateException("DataBinding must be created in view's UI Thread");
        }
        mChoreographer = Choreographer.getInstance();
        mFrameCallback = frameTimeNanos -> rebindOnFrame();
        mReattachListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                rebindOnFrame();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        };
    }

    private static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
        if (bindingComponent == null) {
            return null;
        }
        if (!(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must be an instance of DataBindingComponent.");
        }
        return (DataBindingComponent) bindingComponent;
    }

    /** Same as Build.VERSION.SDK_INT; generated code reads it through here. */
    public static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    // ---- what the generated subclass implements ----

    /** Called when observed field {@code localFieldId} changes; returns true if the UI must be rebound. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Sets the variable with BR id {@code variableId}; false if the layout has no such variable. */
    public abstract boolean setVariable(int variableId, Object value);

    /** Evaluates the dirty expressions into the views. */
    protected abstract void executeBindings();

    /** Marks every expression dirty and requests a rebind. */
    public abstract void invalidateAll();

    /** Whether some expression is dirty. */
    public abstract boolean hasPendingBindings();

    // ---- root and tags ----

    /** The outermost view of the layout (the first root of a merge layout). */
    @Override
    public View getRoot() {
        return mRoot;
    }

    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(BINDING_TAG_KEY, this);
        }
    }

    /** The binding whose root {@code view} is, or null. */
    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        Object binding = view.getTag(BINDING_TAG_KEY);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    // ---- scheduling and running ----

    /** Runs the pending bindings now, on the UI thread (through the including binding, if any). */
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Runs the pending bindings of an included binding, from the including binding's executeBindings. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Makes {@code included} (a binding of an included layout) scheduled and run by this binding. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /** Schedules the pending bindings for the next frame (or for the owner's start). */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            // The owner's ON_START runs them.
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mChoreographer.postFrameCallback(mFrameCallback);
    }

    private void rebindOnFrame() {
        synchronized (this) {
            mPendingRebind = false;
        }
        if (!mRoot.isAttachedToWindow()) {
            // Run them when the root is attached again.
            mRoot.removeOnAttachStateChangeListener(mReattachListener);
            mRoot.addOnAttachStateChangeListener(mReattachListener);
            return;
        }
        executePendingBindings();
    }

    // ---- lifecycle owner ----

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * Sets the owner whose lifecycle gates the bindings: LiveData fields are observed while it is
     * started, and pending bindings wait for its start.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = new OnStartListener(this);
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (FieldListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    /** Runs the pending bindings when the owner starts; holds the binding weakly. */
    private static final class OnStartListener implements LifecycleEventObserver {
        private final WeakReference<ViewDataBinding> mBinding;

        OnStartListener(ViewDataBinding binding) {
            mBinding = new WeakReference<>(binding);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event != Lifecycle.Event.ON_START) {
                return;
            }
            ViewDataBinding binding = mBinding.get();
            if (binding != null) {
                binding.executePendingBindings();
            }
        }
    }

    // ---- observed fields ----

    /** Observes {@code observable} as local field {@code localFieldId} (null stops observing); true if it changed. */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable, PropertyListener::new);
    }

    /** Observes {@code observable} as local field {@code localFieldId} while the lifecycle owner is started. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        mInLiveDataRegisterObserver = true;
        try {
            return updateRegistration(localFieldId, observable, LiveDataListener::new);
        } finally {
            mInLiveDataRegisterObserver = false;
        }
    }

    /** Stops observing every field. */
    public void unbind() {
        for (FieldListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.unregister();
            }
        }
    }

    private interface ListenerFactory {
        FieldListener create(ViewDataBinding binding, int localFieldId);
    }

    private boolean updateRegistration(int localFieldId, Object observable, ListenerFactory factory) {
        FieldListener listener = mLocalFieldObservers[localFieldId];
        if (observable == null) {
            return listener != null && listener.unregister();
        }
        if (listener == null) {
            listener = factory.create(this, localFieldId);
            listener.setLifecycleOwner(mLifecycleOwner);
            mLocalFieldObservers[localFieldId] = listener;
        } else if (listener.mTarget == observable) {
            return false;
        }
        listener.setTarget(observable);
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mInLiveDataRegisterObserver) {
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /** Watches the object in one local field slot; holds the binding weakly so it can be collected. */
    private abstract static class FieldListener {
        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;
        Object mTarget;

        FieldListener(ViewDataBinding binding, int localFieldId) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
        }

        abstract void addListener(Object target);

        abstract void removeListener(Object target);

        void setLifecycleOwner(LifecycleOwner owner) {
        }

        void setTarget(Object target) {
            unregister();
            mTarget = target;
            addListener(target);
        }

        boolean unregister() {
            Object target = mTarget;
            if (target == null) {
                return false;
            }
            removeListener(target);
            mTarget = null;
            return true;
        }

        void onChanged(Object sender, int fieldId) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                unregister();
            } else if (sender == mTarget) {
                binding.handleFieldChange(mLocalFieldId, sender, fieldId);
            }
        }
    }

    private static final class PropertyListener extends FieldListener {
        private final Observable.OnPropertyChangedCallback mCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                onChanged(sender, propertyId);
            }
        };

        PropertyListener(ViewDataBinding binding, int localFieldId) {
            super(binding, localFieldId);
        }

        @Override
        void addListener(Object target) {
            ((Observable) target).addOnPropertyChangedCallback(mCallback);
        }

        @Override
        void removeListener(Object target) {
            ((Observable) target).removeOnPropertyChangedCallback(mCallback);
        }
    }

    private static final class LiveDataListener extends FieldListener {
        private final Observer<Object> mObserver = value -> onChanged(mTarget, 0);
        private LifecycleOwner mOwner;

        LiveDataListener(ViewDataBinding binding, int localFieldId) {
            super(binding, localFieldId);
        }

        @SuppressWarnings("unchecked")
        @Override
        void addListener(Object target) {
            if (mOwner != null) {
                ((LiveData<Object>) target).observe(mOwner, mObserver);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        void removeListener(Object target) {
            ((LiveData<Object>) target).removeObserver(mObserver);
        }

        @Override
        void setLifecycleOwner(LifecycleOwner owner) {
            if (owner == mOwner) {
                return;
            }
            if (mTarget != null) {
                removeListener(mTarget);
            }
            mOwner = owner;
            if (mTarget != null) {
                addListener(mTarget);
            }
        }
    }

    // ---- unboxing helpers for generated expressions ----

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    public static short safeUnbox(Short boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static byte safeUnbox(Byte boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static char safeUnbox(Character boxed) {
        return boxed == null ? '\u0000' : boxed;
    }

    public static double safeUnbox(Double boxed) {
        return boxed == null ? 0.0 : boxed;
    }

    public static float safeUnbox(Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    // ---- creating bindings ----

    /** Inflates {@code layoutId} and returns its binding (the generated Binding.inflate methods call this). */
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                checkAndCastToBindingComponent(bindingComponent));
    }

    /** The binding of {@code view}, inflated from {@code layoutId} (the generated Binding.bind methods call this). */
    protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), view, layoutId);
    }

    /** The views (and bindings of included layouts) an IncludedLayouts/id table names, in slot order. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return; // already part of another binding
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        int indexInIncludes = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumeric(tag, underscore + 1)) {
                int index = Integer.parseInt(tag.substring(underscore + 1));
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)
                && isNumeric(tag, BINDING_TAG_PREFIX.length())) {
            int index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            indexInIncludes = includes == null ? -1 : index;
            isBound = true;
        }
        if (!isBound && viewsWithIds != null) {
            int id = view.getId();
            if (id > 0) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includedNames = indexInIncludes >= 0 ? includes.layouts[indexInIncludes] : null;
        int minInclude = 0;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = group.getChildAt(i);
            boolean isInclude = false;
            Object childTag = child.getTag();
            if (includedNames != null && childTag instanceof String) {
                String includeTag = (String) childTag;
                if (includeTag.startsWith("layout") && includeTag.endsWith("_0") && includeTag.indexOf('/') > 0) {
                    int includeIndex = findIncludeIndex(includeTag, minInclude, includedNames);
                    if (includeIndex >= 0) {
                        isInclude = true;
                        minInclude = includeIndex + 1;
                        int index = includes.indexes[indexInIncludes][includeIndex];
                        int layoutId = includes.layoutIds[indexInIncludes][includeIndex];
                        int last = findLastMatching(group, i);
                        if (last == i) {
                            bindings[index] = DataBindingUtil.bind(bindingComponent, child, layoutId);
                        } else {
                            View[] roots = new View[last - i + 1];
                            for (int j = 0; j < roots.length; j++) {
                                roots[j] = group.getChildAt(i + j);
                            }
                            bindings[index] = DataBindingUtil.bind(bindingComponent, roots, layoutId);
                            i = last;
                        }
                    }
                }
            }
            if (!isInclude) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** Index in {@code names} (from {@code minInclude}) of the layout named by a {@code "layout/name_0"} tag. */
    private static int findIncludeIndex(String tag, int minInclude, String[] names) {
        String layoutName = tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
        for (int i = minInclude; i < names.length; i++) {
            if (TextUtils.equals(layoutName, names[i])) {
                return i;
            }
        }
        return -1;
    }

    /**
     * For an included {@code <merge>} layout whose first root is child {@code first}, the index of
     * its last root: the following children tagged {@code "layout/name_N"} with N > 0.
     */
    private static int findLastMatching(ViewGroup group, int first) {
        String firstTag = (String) group.getChildAt(first).getTag();
        String tagBase = firstTag.substring(0, firstTag.length() - 1); // "layout/name_"
        int last = first;
        for (int i = first + 1, count = group.getChildCount(); i < count; i++) {
            Object objTag = group.getChildAt(i).getTag();
            if (!(objTag instanceof String)) {
                continue;
            }
            String tag = (String) objTag;
            if (!tag.startsWith(tagBase) || !isNumeric(tag, tagBase.length())) {
                continue;
            }
            if (tag.length() == firstTag.length() && tag.charAt(tag.length() - 1) == '0') {
                return last; // the next include of the same layout
            }
            last = i;
        }
        return last;
    }

    private static boolean isNumeric(String s, int start) {
        int length = s.length();
        if (start >= length) {
            return false;
        }
        for (int i = start; i < length; i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** Which layouts each bound view includes, with the binding slot and layout id of each include. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
