/*
 * Tests text for being non-null with at least one character; whitespace counts.
 */
package kd.wtc.wtbs.common.util;

public class WTCStringUtils {

    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }
}
