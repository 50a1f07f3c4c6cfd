// Stand-in for the Google Mobile Ads SDK, written for this project: the SDK is not served here,
// and under Robolectric no ad can be shown. Nothing ever loads; every load ends with no fill.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
  private MobileAds() {}

  /** Completes at once: there is no ad service to start. */
  public static void initialize(Context context) {}
}
