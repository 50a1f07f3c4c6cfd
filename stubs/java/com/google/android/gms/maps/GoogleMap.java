/*
 * Stand-in for Google Maps' GoogleMap, written for this project: the real map needs Google Play services to render,
 * which Robolectric lacks (see README, "Stand-ins"). A plain map: it keeps the camera's target and zoom, shows each
 * marker as a view at its projected place, reports the visible region for the size of its view, and fires the
 * loaded callback once its view has a size and the move-started / move / idle listeners on each camera change.
 */
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    final FrameLayout view;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), MIN_ZOOM);
    private boolean loaded;
    private boolean myLocationEnabled;
    private OnMapLoadedCallback loadedCallback;
    private OnCameraMoveStartedListener moveStartedListener;
    private OnCameraMoveListener moveListener;
    private OnCameraIdleListener idleListener;
    private OnMarkerClickListener markerClickListener;

    GoogleMap(Context context) {
        this.context = context;
        this.view = new FrameLayout(context) {
            @Override
            protected void onSizeChanged(int w, int h, int oldw, int oldh) {
                super.onSizeChanged(w, h, oldw, oldh);
                placeMarkers();
                // Here "loaded" means only that the view has a nonzero size, not that anything was
                // rendered.
                if (w > 0 && h > 0 && !loaded) {
                    loaded = true;
                    if (loadedCallback != null) {
                        main.post(GoogleMap.this::fireLoaded);
                    }
                }
            }
        };
        // A flat fill stands in for the tiles the real map draws.
        view.setBackgroundColor(0xFFE5E3DF);
    }

    /** Like the real one: the layer needs a location permission, else SecurityException. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Runs once, when the map has been laid out; at once (posted) if it already has. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
        if (loaded) {
            main.post(this::fireLoaded);
        }
    }

    private void fireLoaded() {
        OnMapLoadedCallback callback = loadedCallback;
        loadedCallback = null;
        if (callback != null) {
            callback.onMapLoaded();
        }
    }

    /** The camera moves on the main thread after this call, as an animation would. */
    public void animateCamera(CameraUpdate update) {
        // Unlike the real map, the move happens in one posted step: the move-started, move and
        // idle listeners each fire once, and the zoom is clamped to a fixed 2 to 21 range.
        main.post(() -> {
            if (moveStartedListener != null) {
                moveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
            }
            float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, update.position.zoom));
            camera = CameraPosition.fromLatLngZoom(update.position.target, zoom);
            placeMarkers();
            if (moveListener != null) {
                moveListener.onCameraMove();
            }
            if (idleListener != null) {
                idleListener.onCameraIdle();
            }
        });
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight(),
                context.getResources().getDisplayMetrics().density);
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        moveStartedListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        moveListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        ImageView icon = new ImageView(context);
        // Without an icon the marker view stays empty, where the real map draws its default pin.
        if (options.getIcon() != null) {
            icon.setImageBitmap(options.getIcon().getBitmap());
        }
        icon.setContentDescription(options.getTitle());
        Marker marker = new Marker(icon, options, this::removeMarker);
        icon.setOnClickListener(v -> {
            if (markerClickListener != null) {
                // The listener's return value is ignored: unlike the real map, returning false
                // neither centres the camera nor opens an info window.
                markerClickListener.onMarkerClick(marker);
            }
        });
        markers.add(marker);
        view.addView(icon, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        placeMarkers();
        return marker;
    }

    private void removeMarker(Marker marker) {
        int index = markers.indexOf(marker);
        if (index >= 0) {
            markers.remove(index);
            view.removeViewAt(index);
        }
    }

    /** Each marker's picture stands on its position (anchored at its bottom centre). */
    private void placeMarkers() {
        Projection projection = getProjection();
        for (int i = 0; i < markers.size(); i++) {
            View icon = view.getChildAt(i);
            Point point = projection.toScreenLocation(markers.get(i).getPosition());
            icon.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            icon.setTranslationX(point.x - icon.getMeasuredWidth() / 2f);
            icon.setTranslationY(point.y - icon.getMeasuredHeight());
        }
    }
}
