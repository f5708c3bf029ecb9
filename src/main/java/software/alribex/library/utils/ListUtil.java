/*
 * Null-tolerant list helpers that return 0 or null instead of throwing, e.g. index 3 of a
 * three-element list gives null.
 */
package software.alribex.library.utils;

import java.util.Collection;
import java.util.List;

public class ListUtil {

    /**
     * The size, with null counting as empty.
     */
    public static int getSize(Collection<?> list) {
        return list == null ? 0 : list.size();
    }

    /**
     * The element at index, or null when the list is null or too short.
     */
    public static <T> T getObjFromList(List<T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }
}
