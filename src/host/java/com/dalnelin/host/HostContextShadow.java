/*
 * Routes start, bind, stop and unbind calls for the app's own services to Robolectric service
 * controllers and leaves any other intent to the superclass. Each lifecycle step is posted to the
 * main looper, so it runs only when that looper runs, in the order it was posted. The static maps
 * are shared across calls: a controller per service class, a binder per intent, a service class
 * per live connection, and the classes whose stop waits for their last unbind. The reset method
 * clears them all between tests.
 */
package com.dalnelin.host;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowContextImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Android's part in starting and binding the app's own services, which Robolectric only records:
 * startService creates the service once and delivers onStartCommand on the main thread;
 * bindService creates it when asked to, calls onBind once for each distinct intent and hands that
 * binder to the caller's connection on the main thread; stopService destroys it when nothing is bound to it. Services
 * of other packages keep Robolectric's behaviour.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
public class HostContextShadow extends ShadowContextImpl {

    /**
     * Keyed by class name; an entry exists from just before onCreate until the service is
     * destroyed.
     */
    private static final Map<String, ServiceController<? extends Service>> running = new HashMap<>();
    /**
     * FilterComparison ignores extras, so two intents that differ only in extras share one binder
     * and one onBind call.
     */
    private static final Map<Intent.FilterComparison, IBinder> binders = new HashMap<>();
    /**
     * Filled when bindService is called, before its posted step runs, so stopService sees the
     * connection as bound straight away.
     */
    private static final Map<ServiceConnection, String> connections = new HashMap<>();
    /**
     * Services that stopService reached while still bound; the last unbind then destroys them.
     */
    private static final Set<String> stopped = new HashSet<>();
    /**
     * Counts starts across all services: the first start after reset gets id 1, the next gets 2.
     */
    private static int startId;

    @Resetter
    public static void reset() {
        running.clear();
        binders.clear();
        connections.clear();
        stopped.clear();
        // Without this, start ids would keep counting up from the previous test.
        startId = 0;
    }

    @Implementation
    @Override
    protected ComponentName startService(Intent service) {
        ComponentName own = ownService(service);
        if (own == null) {
            return super.startService(service);
        }
        // The copy names the resolved component explicitly, so the controller and onStartCommand
        // get an intent that names the service.
        Intent intent = new Intent(service).setComponent(own);
        onMain(() -> {
            // A new start cancels a stop that was waiting for an unbind.
            stopped.remove(own.getClassName());
            create(own, intent).withIntent(intent).startCommand(0, ++startId);
        });
        // The caller gets the component back before the service is created.
        return own;
    }

    @Implementation
    @Override
    protected ComponentName startForegroundService(Intent service) {
        // Both calls take the same path, with nothing extra for the foreground case.
        return startService(service);
    }

    @Implementation
    @Override
    protected boolean stopService(Intent service) {
        ComponentName own = ownService(service);
        if (own == null) {
            return super.stopService(service);
        }
        onMain(() -> {
            if (!connections.containsValue(own.getClassName())) {
                ServiceController<? extends Service> controller = running.remove(own.getClassName());
                // The cached binders go with the service, so the next bind makes a fresh instance
                // call onBind again.
                binders.keySet().removeIf(key -> own.equals(key.getIntent().getComponent()));
                if (controller != null) {
                    controller.destroy();
                }
            } else if (running.containsKey(own.getClassName())) {
                stopped.add(own.getClassName());
            }
        });
        // This reads the map when the method returns, not after the posted step has run.
        return running.containsKey(own.getClassName());
    }

    @Implementation
    @Override
    protected boolean bindService(Intent service, ServiceConnection conn, int flags) {
        ComponentName own = ownService(service);
        if (own == null) {
            return super.bindService(service, conn, flags);
        }
        Intent intent = new Intent(service).setComponent(own);
        // The connection stays recorded even if the posted step returns early, so it still blocks
        // a later stop.
        connections.put(conn, own.getClassName());
        onMain(() -> {
            // Without BIND_AUTO_CREATE, a service that is not running is neither created nor
            // connected.
            if ((flags & Context.BIND_AUTO_CREATE) == 0 && !running.containsKey(own.getClassName())) {
                return;
            }
            ServiceController<? extends Service> controller = create(own, intent);
            // As on Android, one onBind for each distinct intent (action, data, categories)
            Intent.FilterComparison key = new Intent.FilterComparison(intent);
            IBinder binder = binders.get(key);
            if (binder == null) {
                binder = controller.get().onBind(intent);
                binders.put(key, binder);
            }
            // If the connection was unbound before this step ran, it gets no callback.
            if (connections.containsKey(conn)) {
                conn.onServiceConnected(own, binder);
            }
        });
        // Own services always report success, even when the bind does nothing.
        return true;
    }

    @Implementation
    @Override
    protected boolean bindService(Intent service, int flags, Executor executor, ServiceConnection conn) {
        // The executor is ignored, so the callback still arrives on the main thread.
        return bindService(service, conn, flags);
    }

    @Implementation
    @Override
    protected void unbindService(ServiceConnection conn) {
        String name = connections.remove(conn);
        // A connection this class never recorded goes to Robolectric's own unbind.
        if (name == null) {
            super.unbindService(conn);
        } else if (!connections.containsValue(name)) {
            onMain(() -> {
                ServiceController<? extends Service> controller = running.get(name);
                // Checked again, since a bind may have been recorded between the post and this
                // step.
                if (controller == null || connections.containsValue(name)) {
                    return;
                }
                controller.unbind();
                if (stopped.remove(name)) {
                    running.remove(name);
                    binders.keySet().removeIf(key -> key.getIntent().getComponent() != null
                            && name.equals(key.getIntent().getComponent().getClassName()));
                    controller.destroy();
                }
            });
        }
    }

    private static ServiceController<? extends Service> create(ComponentName own, Intent intent) {
        ServiceController<? extends Service> controller = running.get(own.getClassName());
        if (controller == null) {
            try {
                // If the class exists but is not a Service, asSubclass throws ClassCastException,
                // which is not caught here.
                Class<? extends Service> type = Class.forName(own.getClassName()).asSubclass(Service.class);
                controller = Robolectric.buildService(type, intent);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("no service class " + own.getClassName(), e);
            }
            // Known as running before its onCreate, which may start or bind it again
            running.put(own.getClassName(), controller);
            controller.create();
        }
        return controller;
    }

    /** The component of one of the app's own services that the intent names or resolves to. */
    private static ComponentName ownService(Intent intent) {
        Context app = RuntimeEnvironment.getApplication();
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
            if (info != null && info.serviceInfo != null) {
                component = new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
            }
        }
        // A component from another package returns null, which sends the caller to the superclass.
        return component != null && app.getPackageName().equals(component.getPackageName()) ? component : null;
    }

    private static void onMain(Runnable runnable) {
        // A new Handler is made for each post, but all of them feed the same main looper queue.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
