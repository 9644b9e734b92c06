/*
 * Pairs a jid with a tilltime to record one mute entry; both are fixed at construction.
 */
package com.dalnelin.dashboard.setting.neeoappsettingModels;

public class NeeoMuteNotificationModel {
    /**
     * Package-private, so code outside this package reads them only through the getters.
     */
    String jid;
    long tilltime;


    public NeeoMuteNotificationModel(String jid, long tilltime) {
        this.jid = jid;
        this.tilltime = tilltime;
    }

    public String getJid() {
        return jid;
    }

    public long getTilltime() {
        return tilltime;
    }
}
