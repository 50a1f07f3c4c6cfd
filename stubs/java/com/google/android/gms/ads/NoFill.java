// Stand-in for the Google Mobile Ads SDK, written for this project: the SDK is not served here,
// and under Robolectric no ad can be shown. Nothing ever loads; every load ends with no fill.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import java.util.function.Consumer;

/** Where every load of this stand-in ends: a no-fill error, handed over on the main thread. */
public final class NoFill {
  private NoFill() {}

  public static void report(Consumer<LoadAdError> onFailed) {
    new Handler(Looper.getMainLooper()).post(
        () -> onFailed.accept(new LoadAdError(3, "No fill.", "com.google.android.gms.ads")));
  }
}
