package com.galvedex.android.util;

import java.lang.reflect.Array;
import java.util.ArrayList;

@Deprecated
public class ArrayUtil {

    /**
     * Returns the difference between two arrays.
     *
     * @param arr1
     *            first array
     * @param arr2
     *            second array
     *
     * @return all elements in arr1 that are not in arr2
     */
    public static <T> T[] diff(T[] arr1, T[] arr2) {
        // A null arr1 gives null, not an empty array, so callers must check the result for null.
        if (arr1 == null) {
            return null;
        }

        // With a null arr2 the same arr1 instance is returned, not a copy.
        if (arr2 == null) {
            return arr1;
        }

        ArrayList<T> differences = new ArrayList<T>();

        for (T str1 : arr1) {
            // contains never matches null, so null entries of arr1 always end up in the result.
            if (!contains(arr2, str1)) {
                differences.add(str1);
            }
        }

        // The empty array takes arr1's runtime component type, so a String[] argument yields a
        // String[] result rather than Object[].
        @SuppressWarnings("unchecked")
        final T[] dummy = (T[]) Array.newInstance(arr1.getClass().getComponentType(), 0);

        return differences.toArray(dummy);
    }

    /**
     * @return whether arr1 and arr2 have any differences (order does not matter) (null arrays count as having differences)
     */
    public static boolean hasDifferences(Object[] arr1, Object[] arr2) {
        // Duplicates and order are ignored: {a, a} against {a} leaves both diffs empty and returns
        // false. A null on either side returns true.
        final Object[] arr1OnlyElements = diff(arr1, arr2);
        final Object[] arr2OnlyElements = diff(arr2, arr1);

        // if either is null, we should think that they're different
        if (arr1OnlyElements == null || arr2OnlyElements == null) {
            return true;
        }

        return arr1OnlyElements.length != 0 || arr2OnlyElements.length != 0;
    }

    /**
     * The index of the first element equal to elem, or -1 when there is none (also for a null
     * array or a null elem).
     */
    public static int indexOf(Object[] arr, Object elem) {
        if (arr == null || elem == null) {
            return -1;
        }
        for (int i = 0; i < arr.length; i++) {
            if (elem.equals(arr[i])) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns true if elem exists in the array
     *
     * @param arr
     *            array to search
     * @param elem
     *            element being search for
     *
     * @return true if elem exists in the array, otherwise false
     */
    public static boolean contains(Object[] arr, Object elem) {
        // A null array or a null elem returns false, so null is never reported as present.
        if (arr == null || elem == null) {
            return false;
        }
        for (Object str : arr) {
            if (elem.equals(str)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Removes the element from the array
     *
     * @param arr
     *            Array to remove element from
     * @param elem
     *            Element to remove
     * @return Array with passed in element removed
     */
    public static <T> T[] removeElement(T[] arr, T elem) {
        // arr must be non-null, and so must every element, since t.equals is called on each one.
        if (arr.length == 0) {
            return arr;
        }
        final ArrayList<T> list = new ArrayList<T>(arr.length);
        for (T t : arr) {
            if (!t.equals(elem)) {
                list.add(t);
            }
        }
        // The result's array type comes from arr's component type.
        return list.toArray((T[]) java.lang.reflect.Array.newInstance(
                arr.getClass().getComponentType(), 0));
    }
}
