// Stand-in for the User Messaging Platform (consent) SDK, written for this project: the SDK is not
// served here, and under Robolectric no consent form can be shown. The update succeeds, no form is
// needed, and ads may be requested.
package com.google.android.ump;

import android.content.Context;

public final class ConsentDebugSettings {
  private ConsentDebugSettings() {}

  public static final class DebugGeography {
    public static final int DEBUG_GEOGRAPHY_EEA = 1;

    private DebugGeography() {}
  }

  public static final class Builder {
    public Builder(Context context) {}

    public Builder setDebugGeography(int debugGeography) {
      return this;
    }

    public Builder addTestDeviceHashedId(String hashedDeviceId) {
      return this;
    }

    public ConsentDebugSettings build() {
      return new ConsentDebugSettings();
    }
  }
}
