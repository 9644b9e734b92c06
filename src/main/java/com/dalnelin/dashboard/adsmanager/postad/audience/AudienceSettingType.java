/*
 * Names the five audience options, one per row of the audience setting list.
 */
package com.dalnelin.dashboard.adsmanager.postad.audience;

public enum AudienceSettingType {
    ONE,TWO,THREE,FOUR,FIVE
}
