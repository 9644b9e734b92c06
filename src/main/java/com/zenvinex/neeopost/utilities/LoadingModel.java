package com.zenvinex.neeopost.utilities;

/**
 * Tells a screen to show or hide one kind of busy indicator: a progress dialog (PD), a progress
 * bar (PB), the list's own progress bar (ADAPTOR_PB), the swipe refresh (REFRESH) or the shimmer
 * placeholder (SHIMMER). Without a type given, it is PB.
 */
public class LoadingModel {

    public enum LoadType {
        PD, PB, ADAPTOR_PB, REFRESH, SHIMMER
    }

    private boolean show;

    private LoadType loadType = LoadType.PB;

    public LoadingModel() {
    }

    public LoadingModel(boolean show, LoadType loadType) {
        this.show = show;
        this.loadType = loadType;
    }

    public boolean getShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public LoadType getLoadType() {
        return loadType;
    }

    public void setLoadType(LoadType loadType) {
        this.loadType = loadType;
    }
}
