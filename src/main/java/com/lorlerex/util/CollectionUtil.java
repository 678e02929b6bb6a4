package com.lorlerex.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Null-safe list helpers.
 */
public class CollectionUtil {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    /** The list itself, read as a list of a supertype of its elements, or an empty list for null. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> nonNull(List<? extends T> list) {
        // Returns the same list with no copy. Null yields a new, mutable, empty list each call.
        return list == null ? new ArrayList<>() : (List<T>) list;
    }

    public static <T> T getOrNull(List<T> list, int index) {
        // Null for a null list or any index outside 0 to size-1.
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    public static <T> T getFirstOrNull(List<T> list) {
        return getOrNull(list, 0);
    }

    public static <T> T getLast(List<T> list) {
        // Throws for a null or empty list.
        return list.get(list.size() - 1);
    }
}
