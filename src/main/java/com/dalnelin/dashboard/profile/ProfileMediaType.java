/*
 * Enumerates four kinds of profile media: cover, cover image, profile image and cover video.
 */
package com.dalnelin.dashboard.profile;

public enum ProfileMediaType {
    COVER,
    COVER_IMAGE,
    PROFILE_IMAGE,
    COVER_VIDEO;
}
