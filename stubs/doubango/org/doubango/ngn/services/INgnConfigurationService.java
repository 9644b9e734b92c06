// Stand-in for org.doubango.ngn.services.INgnConfigurationService (the doubango/IMSDroid NGN SIP
// engine, not served by the registry): the engine's settings, by NgnConfigurationEntry key.
package org.doubango.ngn.services;

public interface INgnConfigurationService {

    boolean putString(String entry, String value);

    boolean putInt(String entry, int value);

    boolean putBoolean(String entry, boolean value);

    String getString(String entry, String defaultValue);

    /**
     * Saves the values put since the last commit.
     */
    boolean commit();
}
