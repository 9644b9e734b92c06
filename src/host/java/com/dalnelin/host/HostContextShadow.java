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
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Android's part in starting and binding the app's own services, which Robolectric only records:
 * startService creates the service once and delivers onStartCommand on the main thread;
 * bindService creates it when asked to, calls onBind once and hands that binder to the caller's
 * connection on the main thread; stopService destroys it when nothing is bound to it. Services
 * of other packages keep Robolectric's behaviour.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
public class HostContextShadow extends ShadowContextImpl {

    private static final Map<String, ServiceController<? extends Service>> running = new HashMap<>();
    private static final Map<Intent.FilterComparison, IBinder> binders = new HashMap<>();
    private static final Map<ServiceConnection, String> connections = new HashMap<>();
    private static int startId;

    @Resetter
    public static void reset() {
        running.clear();
        binders.clear();
        connections.clear();
        startId = 0;
    }

    @Implementation
    @Override
    protected ComponentName startService(Intent service) {
        ComponentName own = ownService(service);
        if (own == null) {
            return super.startService(service);
        }
        Intent intent = new Intent(service).setComponent(own);
        onMain(() -> create(own, intent).withIntent(intent).startCommand(0, ++startId));
        return own;
    }

    @Implementation
    @Override
    protected ComponentName startForegroundService(Intent service) {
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
                binders.keySet().removeIf(k -> own.equals(k.getIntent().getComponent()));
                if (controller != null) {
                    controller.destroy();
                }
            }
        });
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
        connections.put(conn, own.getClassName());
        onMain(() -> {
            if ((flags & Context.BIND_AUTO_CREATE) == 0 && !running.containsKey(own.getClassName())) {
                return;
            }
            ServiceController<? extends Service> controller = create(own, intent);
            IBinder binder = binders.get(new Intent.FilterComparison(intent));
            if (binder == null) {
                binder = controller.get().onBind(intent);
                binders.put(new Intent.FilterComparison(intent), binder);
            }
            if (connections.containsKey(conn)) {
                conn.onServiceConnected(own, binder);
            }
        });
        return true;
    }

    @Implementation
    @Override
    protected boolean bindService(Intent service, int flags, Executor executor, ServiceConnection conn) {
        return bindService(service, conn, flags);
    }

    @Implementation
    @Override
    protected void unbindService(ServiceConnection conn) {
        if (connections.remove(conn) == null) {
            super.unbindService(conn);
        }
    }

    private static ServiceController<? extends Service> create(ComponentName own, Intent intent) {
        ServiceController<? extends Service> controller = running.get(own.getClassName());
        if (controller == null) {
            try {
                Class<? extends Service> type = Class.forName(own.getClassName()).asSubclass(Service.class);
                controller = Robolectric.buildService(type, intent).create();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("no service class " + own.getClassName(), e);
            }
            running.put(own.getClassName(), controller);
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
        return component != null && app.getPackageName().equals(component.getPackageName()) ? component : null;
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
