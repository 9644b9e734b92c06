// Stand-in for org.doubango.ngn.utils.NgnStringUtils (the doubango/IMSDroid NGN SIP engine, not
// served by the registry): string helpers.
package org.doubango.ngn.utils;

public final class NgnStringUtils {

    private NgnStringUtils() {
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static long parseLong(String value, long defaultValue) {
        try {
            return value == null ? defaultValue : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static int parseInt(String value, int defaultValue) {
        try {
            return value == null ? defaultValue : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
