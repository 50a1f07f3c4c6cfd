/*
 * Wraps the dialog_wifi_info layout so callers reach its twenty-two child views through final
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind finds every child by id, fails fast on the first one absent, and only then constructs
 * the instance through the private constructor. The root must be a LinearLayout, and all fields
 * are set once, so one instance stays tied to the one tree it was bound from.
 */
package com.zennora.connection.analyzer.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennora.connection.analyzer.speedtest.R;

/**
 * Implements ViewBinding, so getRoot gives the single view a host attaches, and every public field
 * is a descendant of that view.
 */
public final class DialogWifiInfoBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows its type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bssidDisp;

  @NonNull
  public final TextView bssidInfo;

  @NonNull
  public final TextView capabilitiesDisp;

  @NonNull
  public final TextView capabilitiesInfo;

  @NonNull
  public final TextView channelFreqOneDisp;

  @NonNull
  public final TextView channelFreqOneInfo;

  @NonNull
  public final TextView channelFreqZeroDisp;

  @NonNull
  public final TextView channelFreqZeroInfo;

  @NonNull
  public final TextView channelWidthDisp;

  @NonNull
  public final TextView channelWidthInfo;

  @NonNull
  public final ImageView connectButton;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final TextView frequencyDisp;

  @NonNull
  public final TextView frequencyInfo;

  /**
   * Held like the other fields even though a Guideline only positions its siblings; bind still
   * fails if the layout lacks it.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView levelDisp;

  @NonNull
  public final TextView levelInfo;

  @NonNull
  public final TextView ssidDisp;

  @NonNull
  public final TextView ssidInfo;

  @NonNull
  public final TextView timestampDisp;

  @NonNull
  public final TextView timestampInfo;

  @NonNull
  public final TextView titleInfo;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the constructor itself only stores the references.
   */
  private DialogWifiInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView bssidDisp,
      @NonNull TextView bssidInfo, @NonNull TextView capabilitiesDisp,
      @NonNull TextView capabilitiesInfo, @NonNull TextView channelFreqOneDisp,
      @NonNull TextView channelFreqOneInfo, @NonNull TextView channelFreqZeroDisp,
      @NonNull TextView channelFreqZeroInfo, @NonNull TextView channelWidthDisp,
      @NonNull TextView channelWidthInfo, @NonNull ImageView connectButton,
      @NonNull ConstraintLayout constraintLayout5, @NonNull TextView frequencyDisp,
      @NonNull TextView frequencyInfo, @NonNull Guideline guideline2, @NonNull TextView levelDisp,
      @NonNull TextView levelInfo, @NonNull TextView ssidDisp, @NonNull TextView ssidInfo,
      @NonNull TextView timestampDisp, @NonNull TextView timestampInfo,
      @NonNull TextView titleInfo) {
    this.rootView = rootView;
    this.bssidDisp = bssidDisp;
    this.bssidInfo = bssidInfo;
    this.capabilitiesDisp = capabilitiesDisp;
    this.capabilitiesInfo = capabilitiesInfo;
    this.channelFreqOneDisp = channelFreqOneDisp;
    this.channelFreqOneInfo = channelFreqOneInfo;
    this.channelFreqZeroDisp = channelFreqZeroDisp;
    this.channelFreqZeroInfo = channelFreqZeroInfo;
    this.channelWidthDisp = channelWidthDisp;
    this.channelWidthInfo = channelWidthInfo;
    this.connectButton = connectButton;
    this.constraintLayout5 = constraintLayout5;
    this.frequencyDisp = frequencyDisp;
    this.frequencyInfo = frequencyInfo;
    this.guideline2 = guideline2;
    this.levelDisp = levelDisp;
    this.levelInfo = levelInfo;
    this.ssidDisp = ssidDisp;
    this.ssidInfo = ssidInfo;
    this.timestampDisp = timestampDisp;
    this.timestampInfo = timestampInfo;
    this.titleInfo = titleInfo;
  }

  /**
   * Returns the same LinearLayout that bind received, typed as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWifiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML have no container to
    // resolve against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so its LayoutParams type applies, but always passes false for attach;
    // attaching is done below so that the view handed to bind is the inflated root, because
    // inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_wifi_info, parent, false);
    // attachToParent true with a null parent throws NullPointerException on addView, so true must
    // be paired with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout, not only one from inflate; the lookups
   * run in a fixed order and the first missing id ends the search, so a second missing view goes
   * unreported until the first is restored.
   */
  @NonNull
  public static DialogWifiInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out with its id.
    int id;
    // id is declared outside this block so that after a break it still holds the id just tried,
    // which is the one that was not found.
    missingId: {
      id = R.id.bssid_disp;
      TextView bssidDisp = ViewBindings.findChildViewById(rootView, id);
      if (bssidDisp == null) {
        break missingId;
      }

      id = R.id.bssid_info;
      TextView bssidInfo = ViewBindings.findChildViewById(rootView, id);
      if (bssidInfo == null) {
        break missingId;
      }

      id = R.id.capabilities_disp;
      TextView capabilitiesDisp = ViewBindings.findChildViewById(rootView, id);
      if (capabilitiesDisp == null) {
        break missingId;
      }

      id = R.id.capabilities_info;
      TextView capabilitiesInfo = ViewBindings.findChildViewById(rootView, id);
      if (capabilitiesInfo == null) {
        break missingId;
      }

      id = R.id.channel_freq_one_disp;
      TextView channelFreqOneDisp = ViewBindings.findChildViewById(rootView, id);
      if (channelFreqOneDisp == null) {
        break missingId;
      }

      id = R.id.channel_freq_one_info;
      TextView channelFreqOneInfo = ViewBindings.findChildViewById(rootView, id);
      if (channelFreqOneInfo == null) {
        break missingId;
      }

      id = R.id.channel_freq_zero_disp;
      TextView channelFreqZeroDisp = ViewBindings.findChildViewById(rootView, id);
      if (channelFreqZeroDisp == null) {
        break missingId;
      }

      id = R.id.channel_freq_zero_info;
      TextView channelFreqZeroInfo = ViewBindings.findChildViewById(rootView, id);
      if (channelFreqZeroInfo == null) {
        break missingId;
      }

      id = R.id.channel_width_disp;
      TextView channelWidthDisp = ViewBindings.findChildViewById(rootView, id);
      if (channelWidthDisp == null) {
        break missingId;
      }

      id = R.id.channel_width_info;
      TextView channelWidthInfo = ViewBindings.findChildViewById(rootView, id);
      if (channelWidthInfo == null) {
        break missingId;
      }

      id = R.id.connect_button;
      // findChildViewById is generic and its cast is unchecked, so if the layout gives this id to
      // a view that is not an ImageView, this assignment throws ClassCastException.
      ImageView connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.frequency_disp;
      TextView frequencyDisp = ViewBindings.findChildViewById(rootView, id);
      if (frequencyDisp == null) {
        break missingId;
      }

      id = R.id.frequency_info;
      TextView frequencyInfo = ViewBindings.findChildViewById(rootView, id);
      if (frequencyInfo == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.level_disp;
      TextView levelDisp = ViewBindings.findChildViewById(rootView, id);
      if (levelDisp == null) {
        break missingId;
      }

      id = R.id.level_info;
      TextView levelInfo = ViewBindings.findChildViewById(rootView, id);
      if (levelInfo == null) {
        break missingId;
      }

      id = R.id.ssid_disp;
      TextView ssidDisp = ViewBindings.findChildViewById(rootView, id);
      if (ssidDisp == null) {
        break missingId;
      }

      id = R.id.ssid_info;
      TextView ssidInfo = ViewBindings.findChildViewById(rootView, id);
      if (ssidInfo == null) {
        break missingId;
      }

      id = R.id.timestamp_disp;
      TextView timestampDisp = ViewBindings.findChildViewById(rootView, id);
      if (timestampDisp == null) {
        break missingId;
      }

      id = R.id.timestamp_info;
      TextView timestampInfo = ViewBindings.findChildViewById(rootView, id);
      if (timestampInfo == null) {
        break missingId;
      }

      id = R.id.title_info;
      TextView titleInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleInfo == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed; the cast throws ClassCastException if
      // bind is handed a root that is not a LinearLayout, for example a child view instead of the
      // layout's root.
      return new DialogWifiInfoBinding((LinearLayout) rootView, bssidDisp, bssidInfo,
          capabilitiesDisp, capabilitiesInfo, channelFreqOneDisp, channelFreqOneInfo,
          channelFreqZeroDisp, channelFreqZeroInfo, channelWidthDisp, channelWidthInfo,
          connectButton, constraintLayout5, frequencyDisp, frequencyInfo, guideline2, levelDisp,
          levelInfo, ssidDisp, ssidInfo, timestampDisp, timestampInfo, titleInfo);
    }
    // Turns the numeric id into its resource name for the message, e.g.
    // "com.zennora.connection.analyzer.speedtest:id/bssid_info".
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the gap as an unchecked NullPointerException, so a layout edit that drops or renames
    // an id fails at bind time rather than leaving a null field to surface later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
