// Stand-in for the User Messaging Platform (consent) SDK, written for this project: the SDK is not
// served here, and under Robolectric no consent form can be shown. The update succeeds, no form is
// needed, and ads may be requested.
package com.google.android.ump;

/** No instance is ever made: nothing here fails. */
public abstract class FormError {
  public abstract int getErrorCode();

  public abstract String getMessage();
}
