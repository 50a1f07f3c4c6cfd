// Stand-in for the Google Mobile Ads SDK, written for this project: the SDK is not served here,
// and under Robolectric no ad can be shown. Nothing ever loads; every load ends with no fill.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {
  public static final int ADCHOICES_TOP_RIGHT = 1;

  private NativeAdOptions() {}

  public static final class Builder {
    public Builder setVideoOptions(VideoOptions videoOptions) {
      return this;
    }

    public Builder setAdChoicesPlacement(int placement) {
      return this;
    }

    public NativeAdOptions build() {
      return new NativeAdOptions();
    }
  }
}
