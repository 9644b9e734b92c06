// Stand-in for com.google.android.gms.maps.model.Marker (play-services-maps, which needs Google Play
// services at run time): a marker kept in the map's list; each change redraws the map.
package com.google.android.gms.maps.model;

import java.util.List;

/**
 * Keeps marker state in plain fields. Changes to position, icon and visibility, and removal, run
 * the map's redraw callback. Changes to title, snippet and tag do not.
 */
public final class Marker {

    private final String id;
    private final List<Marker> owner;
    private final Runnable changed;
    private LatLng position;
    private BitmapDescriptor icon;
    private String title;
    private String snippet;
    private boolean visible;
    private boolean infoWindowShown;
    private Object tag;

    /** The stand-in's own: made by GoogleMap.addMarker, which passes its list and redraw. */
    public Marker(String id, MarkerOptions options, List<Marker> owner, Runnable changed) {
        this.id = id;
        this.owner = owner;
        this.changed = changed;
        position = options.getPosition();
        icon = options.getIcon();
        title = options.getTitle();
        snippet = options.getSnippet();
        visible = true;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        if (position == null) throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        this.position = position;
        changed.run();
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        changed.run();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        changed.run();
    }

    /**
     * This only sets a flag and asks for no redraw, whereas the real Marker puts its info window
     * on screen.
     */
    public void showInfoWindow() {
        infoWindowShown = visible;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void remove() {
        synchronized (owner) {
            owner.remove(this);
        }
        infoWindowShown = false;
        changed.run();
    }

    @Override
    public String toString() {
        return "Marker{" + id + " " + position + "}";
    }
}
