// Stand-in for the User Messaging Platform (consent) SDK, written for this project: the SDK is not
// served here, and under Robolectric no consent form can be shown. The update succeeds, no form is
// needed, and ads may be requested.
package com.google.android.ump;

public final class ConsentRequestParameters {
  private ConsentRequestParameters() {}

  public static final class Builder {
    public Builder setTagForUnderAgeOfConsent(boolean underAgeOfConsent) {
      return this;
    }

    public ConsentRequestParameters build() {
      return new ConsentRequestParameters();
    }
  }
}
