// Stand-in for the User Messaging Platform (consent) SDK, written for this project: the SDK is not
// served here, and under Robolectric no consent form can be shown. The update succeeds, no form is
// needed, and ads may be requested.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
  private static final ConsentInformation CONSENT_INFORMATION = new ConsentInformation();

  private UserMessagingPlatform() {}

  public static ConsentInformation getConsentInformation(Context context) {
    return CONSENT_INFORMATION;
  }

  /** No form is required: the listener hears a null error, on the main thread. */
  public static void loadAndShowConsentFormIfRequired(
      Activity activity, OnFormDismissed listener) {
    new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
  }

  public interface OnFormDismissed {
    void onConsentFormDismissed(FormError error);
  }
}
