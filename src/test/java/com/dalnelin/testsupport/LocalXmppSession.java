package com.dalnelin.testsupport;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.preference.PreferenceManager;

import com.dalnelin.chatmessenger.configurations.NeeoConfiguration;
import com.dalnelin.chatmessenger.service.NEEOXMPPTCPConnection;
import com.dalnelin.chatmessenger.service.SmackImplementaion;

import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smack.util.PacketParserUtils;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's SmackImplementaion with a connection that reaches no server: what it sends is kept in
 * {@link #sent}; what "arrives" is written as XML, parsed by Smack and handed to the listener the
 * implementation registers on its connection.
 */
public final class LocalXmppSession {

    public static final String ME = "111";
    public static final String DOMAIN = "chat.test";

    public final SmackImplementaion smack;
    public final List<Stanza> sent = new ArrayList<>();
    private final LocalConnection connection;

    public LocalXmppSession() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        prefs.edit().putString(NeeoConfiguration.JID, ME + "@" + DOMAIN)
                .putString(NeeoConfiguration.PASSWORD, "pw").commit();
        Service host = Robolectric.buildService(HostService.class).create().get();
        smack = new SmackImplementaion(new NeeoConfiguration(prefs), app.getContentResolver(), host);
        connection = new LocalConnection(sent);
        Field field = SmackImplementaion.class.getDeclaredField("mXMPPConnection");
        field.setAccessible(true);
        field.set(smack, connection);
    }

    /** Online (connected and logged in) or not. */
    public void setOnline(boolean online) {
        connection.setOnline(online);
    }

    /** The message goes out as XML and comes back parsed, as the server would deliver it. */
    public void receive(Message message) throws Exception {
        Stanza parsed = PacketParserUtils.parseStanza(message.toXML().toString());
        Field field = SmackImplementaion.class.getDeclaredField("mMessageListener");
        field.setAccessible(true);
        ((StanzaListener) field.get(smack)).processStanza(parsed);
    }

    public Message lastSent() {
        return (Message) sent.get(sent.size() - 1);
    }

    private static final class LocalConnection extends NEEOXMPPTCPConnection {
        private final List<Stanza> sent;

        LocalConnection(List<Stanza> sent) throws Exception {
            super(XMPPTCPConnectionConfiguration.builder().setXmppDomain(DOMAIN)
                    .setUsernameAndPassword(ME, "pw").setResource("mobile").build());
            this.sent = sent;
            setOnline(true);
        }

        void setOnline(boolean online) {
            connected = online;
            authenticated = online;
        }

        @Override
        public void sendStanza(Stanza stanza) {
            sent.add(stanza);
        }
    }

    /** The service the implementation runs in. */
    public static class HostService extends Service {
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }
}
