/*
 * Stand-in for Google Maps' SupportMapFragment, written for this project: the real map needs Google Play services
 * to render, which Robolectric lacks (see README, "Stand-ins"). The fragment shows a plain map view (GoogleMap) and
 * hands its map to getMapAsync callbacks on the main thread once the view exists.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private GoogleMap map;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        map = new GoogleMap(requireContext());
        return map.view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (OnMapReadyCallback callback : waiting) {
            hand(callback);
        }
        waiting.clear();
    }

    /** Like the real one: the callback runs on the main thread, once the map is ready. */
    public void getMapAsync(@NonNull OnMapReadyCallback callback) {
        if (map == null) {
            waiting.add(callback);
        } else {
            hand(callback);
        }
    }

    private void hand(OnMapReadyCallback callback) {
        GoogleMap ready = map;
        main.post(() -> callback.onMapReady(ready));
    }
}
