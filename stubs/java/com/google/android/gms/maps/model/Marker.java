/*
 * Stand-in for Google Maps' Marker (see SupportMapFragment). On the plain map a marker is a view: its picture,
 * described by its title, placed at its position; a tap on it goes to the map's marker click listener.
 */
package com.google.android.gms.maps.model;

import android.view.View;

import java.util.function.Consumer;

public final class Marker {
    private final View view;
    private final MarkerOptions options;
    private final Consumer<Marker> remover;
    private Object tag;

    /** Made by the map for the view it shows; remover takes the marker off that map. */
    public Marker(View view, MarkerOptions options, Consumer<Marker> remover) {
        this.view = view;
        this.options = options;
        this.remover = remover;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public float getAlpha() {
        return view.getAlpha();
    }

    public void setAlpha(float alpha) {
        view.setAlpha(alpha);
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void remove() {
        remover.accept(this);
    }
}
