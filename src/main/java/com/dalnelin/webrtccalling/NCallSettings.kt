/*
 * Gives each call setting a fixed string key through value. All keys are lowercase dotted names
 * ending in ".enabled", so any lookup by key must use value, not name or ordinal.
 */
package com.dalnelin.webrtccalling

enum class NCallSettings(val value : String){
    kJitsiFeatureFlagWelcomePageEnabled("welcomepage.enabled"),
    kJitsiFeatureFlagChatEnabled("chat.enabled"),
    kJitsiFeatureFlagFilmEnabled("filmstrip.enabled"),
    kJitsiFeatureFlagToolboxEnabled("toolbox.enabled"),
    kJitsiFeatureFlagAddPeopleEnabled("add-people.enabled"),
    kJitsiFeatureFlagInviteEnabled("invite.enabled"),
    kJitsiFeatureFlagCalenderEnabled("calendar.enabled"),
    /**
     * Unlike the other keys, this one carries an "ios." prefix.
     */
    kJitsiFeatureFlagRecordingEnabled("ios.recording.enabled"),
    kJitsiFeatureFlagLiveStreamEnabled("live-streaming.enabled"),
    kJitsiFeatureFlagRaisehandEnabled("raise-hand.enabled"),
    kJitsiFeatureFlagVideoshareEnabled("video-share.enabled"),
    kJitsiFeatureFlagSpeakerStatsEnabled("speakerstats.enabled"),
    kJitsiFeatureFlagKickOutEnabled("kick-out.enabled"),
    kJitsiFeatureFlagReactionsEnabled("reactions.enabled"),
    kJitsiFeatureFlagSecurityOptionsEnabled("security-options.enabled"),
    kJitsiFeatureFlagMeetingnameEnabled("meeting-name.enabled"),
    kJitsiFeatureFlagConfTimerEnabled("conference-timer.enabled"),
    kJitsiFeatureFlagNotificationsEnabled("notifications.enabled"),
    kJitsiFeatureFlagLobbyEnabled("lobby-mode.enabled"),
    /**
     * Despite the Disable in its name, the key is the plain "tile-view.enabled" switch like the
     * rest.
     */
    KJitsiFeatureFlagDisableTileView("tile-view.enabled"),
    kJitsiFeaturePrejoinScreenEnabled("prejoinpage.enabled")
}
