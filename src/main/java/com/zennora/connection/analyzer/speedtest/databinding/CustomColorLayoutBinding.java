/*
 * Binds the custom_color_layout layout, whose ConstraintLayout root must hold a TextView at
 * CustomImage and an ImageView at SelectedImage. It can either inflate the layout or bind an
 * existing view, and it throws if either child is absent.
 */
package com.zennora.connection.analyzer.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennora.connection.analyzer.speedtest.R;

public final class CustomColorLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared and looked up as a TextView; bind casts the view at CustomImage to that class.
     */
    @NonNull
    public final TextView CustomImage;

    @NonNull
    public final ImageView SelectedImage;

    private CustomColorLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView CustomImage,
            @NonNull ImageView SelectedImage) {
        this.rootView = rootView;
        this.CustomImage = CustomImage;
        this.SelectedImage = SelectedImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomColorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomColorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated against the parent for layout params and attached by hand, so bind
        // gets the root and not the parent.
        View root = inflater.inflate(R.layout.custom_color_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomColorLayoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block
        // and its resource name is reported below.
        int id;
        missingId: {
            id = R.id.CustomImage;
            // Searches below rootView only; null means the id is missing, and a view that is not a
            // TextView throws ClassCastException on assignment.
            TextView CustomImage = ViewBindings.findChildViewById(rootView, id);
            if (CustomImage == null) {
                break missingId;
            }

            id = R.id.SelectedImage;
            ImageView SelectedImage = ViewBindings.findChildViewById(rootView, id);
            if (SelectedImage == null) {
                break missingId;
            }

            // Built only when both children exist; the root must be a ConstraintLayout, or the
            // cast throws.
            return new CustomColorLayoutBinding((ConstraintLayout) rootView, CustomImage, SelectedImage);
        }
        // id is CustomImage if the first lookup failed and SelectedImage otherwise, since the
        // block exits at the first null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
