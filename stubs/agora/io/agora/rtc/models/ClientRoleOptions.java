// Stand-in for io.agora.rtc.models.ClientRoleOptions (Agora RTC SDK 3.4.0, whose native engine
// can't load here).
package io.agora.rtc.models;

public class ClientRoleOptions {

    public int audienceLatencyLevel;
}
