/*
 * Base lifecycle observer that records the last lifecycle event it received, through annotated
 * callbacks that a registered Lifecycle invokes. Each callback stores its own event through
 * setEvent, and a subclass that overrides a callback replaces that recording unless it calls the
 * base method.
 */
package com.dalnelin.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public abstract class LifeCycleObserver implements LifecycleObserver {
    /**
     * Holds ON_CREATE before any callback has run.
     */
    private Lifecycle.Event event = Lifecycle.Event.ON_CREATE;

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    protected void onCreate() {
        setEvent(Lifecycle.Event.ON_CREATE);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    protected void onResume() {
        setEvent(Lifecycle.Event.ON_RESUME);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    protected void onPause() {
        setEvent(Lifecycle.Event.ON_PAUSE);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void onStart() {
        setEvent(Lifecycle.Event.ON_START);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    protected void onStop() {
        setEvent(Lifecycle.Event.ON_STOP);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected void onDestroy() {
        setEvent(Lifecycle.Event.ON_DESTROY);
    }

    public Lifecycle.Event getEvent() {
        return event;
    }

    public void setEvent(Lifecycle.Event event) {
        this.event = event;
    }

    /**
     * True only while the last recorded event is ON_RESUME; it becomes false after ON_PAUSE,
     * ON_STOP or ON_DESTROY.
     */
    public boolean isActive() {
        return getEvent() == Lifecycle.Event.ON_RESUME;
    }
}
