// Stand-in for the User Messaging Platform (consent) SDK, written for this project: the SDK is not
// served here, and under Robolectric no consent form can be shown. The update succeeds, no form is
// needed, and ads may be requested.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class ConsentInformation {
  ConsentInformation() {}

  /** Succeeds, on the main thread; the failure listener is never called. */
  public void requestConsentInfoUpdate(
      Activity activity,
      ConsentRequestParameters params,
      OnUpdateSuccess onSuccess,
      OnUpdateFailure onFailure) {
    new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
  }

  public boolean canRequestAds() {
    return true;
  }

  public interface OnUpdateSuccess {
    void onConsentInfoUpdateSuccess();
  }

  public interface OnUpdateFailure {
    void onConsentInfoUpdateFailure(FormError error);
  }
}
