// Stand-in for the Google Mobile Ads SDK, written for this project: the SDK is not served here,
// and under Robolectric no ad can be shown. Nothing ever loads; every load ends with no fill.
package com.google.ads.mediation.admob;

/** Named only as the key of network extras in an ad request. */
public final class AdMobAdapter {
  private AdMobAdapter() {}
}
