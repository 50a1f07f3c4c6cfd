/*
 * Binds the about_content layout to typed fields. inflate turns the layout resource into a view
 * tree and hands its root to bind. bind looks up seventeen child views by id in a fixed order,
 * then builds the binding through the private constructor. If any lookup returns null, bind stops
 * at that view and throws a NullPointerException naming its resource id, so a binding either holds
 * every view or is never made. getRoot returns the LinearLayout at the top of the tree.
 */
package com.valletra.wifianalyzer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valletra.wifianalyzer.R;

public final class AboutContentBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and reached only through getRoot, which is the
   * ViewBinding entry point for callers.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutApplicationName;

  @NonNull
  public final TextView aboutCopyright;

  @NonNull
  public final TextView aboutDevice;

  @NonNull
  public final TextView aboutPackageName;

  @NonNull
  public final TextView aboutVersionInfo;

  @NonNull
  public final TextView aboutWifiBand2ghzSuccess;

  @NonNull
  public final TextView aboutWifiBand5ghzFails;

  @NonNull
  public final TextView aboutWifiBand5ghzSuccess;

  @NonNull
  public final TextView aboutWifiBand6ghzFails;

  @NonNull
  public final TextView aboutWifiBand6ghzSuccess;

  @NonNull
  public final TextView aboutWifiThrottlingOff;

  @NonNull
  public final TextView aboutWifiThrottlingOn;

  /**
   * Unlike the text fields, contributors and writeReview are assigned as Button, so a view of
   * another type under those ids fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final Button contributors;

  @NonNull
  public final TextView graphViewLicense;

  @NonNull
  public final TextView license;

  @NonNull
  public final TextView materialDesignIconsLicense;

  @NonNull
  public final Button writeReview;

  /**
   * Private, so a binding is only built by bind after every view has been found; each argument is
   * stored as given.
   */
  private AboutContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutApplicationName, @NonNull TextView aboutCopyright,
      @NonNull TextView aboutDevice, @NonNull TextView aboutPackageName,
      @NonNull TextView aboutVersionInfo, @NonNull TextView aboutWifiBand2ghzSuccess,
      @NonNull TextView aboutWifiBand5ghzFails, @NonNull TextView aboutWifiBand5ghzSuccess,
      @NonNull TextView aboutWifiBand6ghzFails, @NonNull TextView aboutWifiBand6ghzSuccess,
      @NonNull TextView aboutWifiThrottlingOff, @NonNull TextView aboutWifiThrottlingOn,
      @NonNull Button contributors, @NonNull TextView graphViewLicense,
      @NonNull TextView license, @NonNull TextView materialDesignIconsLicense,
      @NonNull Button writeReview) {
    this.rootView = rootView;
    this.aboutApplicationName = aboutApplicationName;
    this.aboutCopyright = aboutCopyright;
    this.aboutDevice = aboutDevice;
    this.aboutPackageName = aboutPackageName;
    this.aboutVersionInfo = aboutVersionInfo;
    this.aboutWifiBand2ghzSuccess = aboutWifiBand2ghzSuccess;
    this.aboutWifiBand5ghzFails = aboutWifiBand5ghzFails;
    this.aboutWifiBand5ghzSuccess = aboutWifiBand5ghzSuccess;
    this.aboutWifiBand6ghzFails = aboutWifiBand6ghzFails;
    this.aboutWifiBand6ghzSuccess = aboutWifiBand6ghzSuccess;
    this.aboutWifiThrottlingOff = aboutWifiThrottlingOff;
    this.aboutWifiThrottlingOn = aboutWifiThrottlingOn;
    this.contributors = contributors;
    this.graphViewLicense = graphViewLicense;
    this.license = license;
    this.materialDesignIconsLicense = materialDesignIconsLicense;
    this.writeReview = writeReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes from the XML are not applied; the caller
   * gives the root its layout params when adding getRoot to a container.
   */
  @NonNull
  public static AboutContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the root gets layout params built for that
    // parent while inflate still returns the new root rather than the parent; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.about_content, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so the returned binding wraps the same root that now sits in
    // parent.
    return bind(root);
  }

  @NonNull
  public static AboutContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup so it still names the view that was not found when a break
    // leaves this block. For example, if about_application_name and about_copyright are found but
    // about_device is not, the third break leaves id equal to R.id.about_device.
    missingId: {
      id = R.id.about_application_name;
      TextView aboutApplicationName = ViewBindings.findChildViewById(rootView, id);
      if (aboutApplicationName == null) {
        break missingId;
      }

      id = R.id.about_copyright;
      TextView aboutCopyright = ViewBindings.findChildViewById(rootView, id);
      if (aboutCopyright == null) {
        break missingId;
      }

      id = R.id.about_device;
      TextView aboutDevice = ViewBindings.findChildViewById(rootView, id);
      if (aboutDevice == null) {
        break missingId;
      }

      id = R.id.about_package_name;
      TextView aboutPackageName = ViewBindings.findChildViewById(rootView, id);
      if (aboutPackageName == null) {
        break missingId;
      }

      id = R.id.about_version_info;
      TextView aboutVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (aboutVersionInfo == null) {
        break missingId;
      }

      id = R.id.about_wifi_band_2ghz_success;
      TextView aboutWifiBand2ghzSuccess = ViewBindings.findChildViewById(rootView, id);
      if (aboutWifiBand2ghzSuccess == null) {
        break missingId;
      }

      id = R.id.about_wifi_band_5ghz_fails;
      TextView aboutWifiBand5ghzFails = ViewBindings.findChildViewById(rootView, id);
      if (aboutWifiBand5ghzFails == null) {
        break missingId;
      }

      id = R.id.about_wifi_band_5ghz_success;
      TextView aboutWifiBand5ghzSuccess = ViewBindings.findChildViewById(rootView, id);
      if (aboutWifiBand5ghzSuccess == null) {
        break missingId;
      }

      id = R.id.about_wifi_band_6ghz_fails;
      TextView aboutWifiBand6ghzFails = ViewBindings.findChildViewById(rootView, id);
      if (aboutWifiBand6ghzFails == null) {
        break missingId;
      }

      id = R.id.about_wifi_band_6ghz_success;
      TextView aboutWifiBand6ghzSuccess = ViewBindings.findChildViewById(rootView, id);
      if (aboutWifiBand6ghzSuccess == null) {
        break missingId;
      }

      id = R.id.about_wifi_throttling_off;
      TextView aboutWifiThrottlingOff = ViewBindings.findChildViewById(rootView, id);
      if (aboutWifiThrottlingOff == null) {
        break missingId;
      }

      id = R.id.about_wifi_throttling_on;
      TextView aboutWifiThrottlingOn = ViewBindings.findChildViewById(rootView, id);
      if (aboutWifiThrottlingOn == null) {
        break missingId;
      }

      // Lookups run top to bottom, so when several views are absent only the first one in this
      // order is reported.
      id = R.id.contributors;
      Button contributors = ViewBindings.findChildViewById(rootView, id);
      if (contributors == null) {
        break missingId;
      }

      id = R.id.graphViewLicense;
      TextView graphViewLicense = ViewBindings.findChildViewById(rootView, id);
      if (graphViewLicense == null) {
        break missingId;
      }

      id = R.id.license;
      TextView license = ViewBindings.findChildViewById(rootView, id);
      if (license == null) {
        break missingId;
      }

      id = R.id.materialDesignIconsLicense;
      TextView materialDesignIconsLicense = ViewBindings.findChildViewById(rootView, id);
      if (materialDesignIconsLicense == null) {
        break missingId;
      }

      id = R.id.writeReview;
      Button writeReview = ViewBindings.findChildViewById(rootView, id);
      if (writeReview == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The cast to LinearLayout comes last, so a
      // root of another type throws a ClassCastException only after the missing-view checks have
      // passed.
      return new AboutContentBinding((LinearLayout) rootView, aboutApplicationName, aboutCopyright,
          aboutDevice, aboutPackageName, aboutVersionInfo, aboutWifiBand2ghzSuccess,
          aboutWifiBand5ghzFails, aboutWifiBand5ghzSuccess, aboutWifiBand6ghzFails,
          aboutWifiBand6ghzSuccess, aboutWifiThrottlingOff, aboutWifiThrottlingOn, contributors,
          graphViewLicense, license, materialDesignIconsLicense, writeReview);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message reads
    // like a name of the form package:id/about_device rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
