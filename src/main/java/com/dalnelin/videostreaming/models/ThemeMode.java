package com.dalnelin.videostreaming.models;

/**
 * Enum which is used for providing the theme mode.
 */
public enum ThemeMode {
    /**
     * Two modes only; toString gives the constant name, LIGHT or DARK.
     */
    LIGHT, DARK
}
