// Stand-in for org.doubango.ngn.utils.NgnUriUtils (the doubango/IMSDroid NGN SIP engine, not
// served by the registry): SIP and tel: uri helpers.
package org.doubango.ngn.utils;

import org.doubango.ngn.NgnEngine;

public final class NgnUriUtils {

    private static final String PHONE_CHARS = "+0123456789 -().";

    private NgnUriUtils() {
    }

    /**
     * The user part of a sip: uri, or the number of a tel: uri; the uri itself otherwise.
     */
    public static String getDisplayName(String uri) {
        if (NgnStringUtils.isNullOrEmpty(uri)) {
            return uri;
        }
        String rest = uri;
        if (rest.startsWith("tel:")) {
            return rest.substring(4);
        }
        if (rest.startsWith("sips:")) {
            rest = rest.substring(5);
        } else if (rest.startsWith("sip:")) {
            rest = rest.substring(4);
        }
        int at = rest.indexOf('@');
        return at > 0 ? rest.substring(0, at) : rest;
    }

    /**
     * A sip: or tel: uri for what the user typed: a phone number gives tel:, an address with '@'
     * gives sip:, and a bare user name is put in the configured realm. Null for an empty input.
     */
    public static String makeValidSipUri(String uri) {
        if (NgnStringUtils.isNullOrEmpty(uri)) {
            return null;
        }
        String value = uri.trim();
        if (value.startsWith("sip:") || value.startsWith("sips:") || value.startsWith("tel:")) {
            return value;
        }
        if (value.contains("@")) {
            return "sip:" + value;
        }
        if (isPhoneNumber(value)) {
            return "tel:" + digits(value);
        }
        String realm = NgnEngine.getInstance().getConfigurationService()
                .getString(NgnConfigurationEntry.NETWORK_REALM, NgnConfigurationEntry.DEFAULT_NETWORK_REALM);
        realm = realm.replaceFirst("^sips?:", "");
        return "sip:" + value + "@" + realm;
    }

    /**
     * The phone number a tel: uri, or a sip: uri whose user part is a number, stands for; null
     * when it stands for none.
     */
    public static String getValidPhoneNumber(String uri) {
        if (NgnStringUtils.isNullOrEmpty(uri)) {
            return null;
        }
        String user = getDisplayName(uri);
        return isPhoneNumber(user) ? digits(user) : null;
    }

    private static boolean isPhoneNumber(String value) {
        boolean hasDigit = false;
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (PHONE_CHARS.indexOf(c) < 0 || (c == '+' && i != 0)) {
                return false;
            }
            hasDigit |= Character.isDigit(c);
        }
        return hasDigit;
    }

    private static String digits(String value) {
        StringBuilder number = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (Character.isDigit(c) || (c == '+' && number.length() == 0)) {
                number.append(c);
            }
        }
        return number.toString();
    }
}
