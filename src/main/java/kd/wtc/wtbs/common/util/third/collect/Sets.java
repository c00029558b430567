/*
 * Builds a mutable HashSet from varargs; duplicates collapse and order is lost.
 */
package kd.wtc.wtbs.common.util.third.collect;

import java.util.Arrays;
import java.util.HashSet;

public class Sets {

    @SafeVarargs
    public static <E> HashSet<E> newHashSet(E... elements) {
        return new HashSet<>(Arrays.asList(elements));
    }
}
