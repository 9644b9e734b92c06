/*
 * Holds the main and secondary text of a place name; both start as empty strings.
 */
package com.dalnelin.nearbymap;

public class NameFormat {
    String main_text = "";
    String secondary_text = "";
}
