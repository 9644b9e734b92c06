/*
 * Extends Smack's XMPP TCP connection with two extras. One detaches the HTTP file upload manager's
 * connection listener, found by class name. The other is a static, shared, cached pool of daemon
 * threads for running work off the caller's thread.
 */
package com.dalnelin.chatmessenger.service;

import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;

public class NEEOXMPPTCPConnection extends XMPPTCPConnection {
    // Executor service to use
    private static final ExecutorService CACHED_EXECUTOR_SERVICE = Executors.newCachedThreadPool(
            new ThreadFactory() {

                // Daemon threads do not keep the JVM alive, and the cached pool creates threads on
                // demand and reuses idle ones.
                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r);
                    thread.setName("Smack Cached Executor");
                    thread.setDaemon(true);
                    return thread;
                }

            });

    public NEEOXMPPTCPConnection(XMPPTCPConnectionConfiguration config) {
        super(config);
    }

    /**
     * Scans the inherited connectionListeners for a class name containing the file upload
     * manager's name. If several match, only the last one found is removed; if none match, nothing
     * changes.
     */
    public void removeHttpFileUploadConnectionListener() {
        ConnectionListener earliestConnectionListener = null;
        for (ConnectionListener listener : connectionListeners) {
            try {
                if (listener.getClass().getName().contains("smackx.httpfileupload.HttpFileUploadManager")) {
                    earliestConnectionListener = listener;
                    try {
                        NeeoLogger.LogError("Class Name", listener.getClass().getName() + "");
                    } catch (Exception e) {

                    }
                }
            } catch (Exception e) {

            }
        }
        if (earliestConnectionListener != null) {
            try {
                connectionListeners.remove(earliestConnectionListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Queues the runnable on the shared pool and returns at once, reporting no result or exception
     * to the caller.
     */
    public static void AsyncGo(Runnable runnable) {
        CACHED_EXECUTOR_SERVICE.execute(runnable);
    }
}
