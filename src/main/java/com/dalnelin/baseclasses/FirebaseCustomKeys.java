/*
 * String key names for the user's mobile number, country ISO code and SIM presence.
 */
package com.dalnelin.baseclasses;

public class FirebaseCustomKeys {

    public static final String USER_NUMBER = "user_mobile_number";
    public static final String COUNTRY_ISO = "country_iso_code";
    public static final String IS_SIM = "is_sim_exists";


}
