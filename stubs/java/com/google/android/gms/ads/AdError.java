// Stand-in for the Google Mobile Ads SDK, written for this project: the SDK is not served here,
// and under Robolectric no ad can be shown. Nothing ever loads; every load ends with no fill.
package com.google.android.gms.ads;

public class AdError {
  private final int code;
  private final String message;
  private final String domain;

  AdError(int code, String message, String domain) {
    this.code = code;
    this.message = message;
    this.domain = domain;
  }

  public int getCode() {
    return code;
  }

  public String getMessage() {
    return message;
  }

  public String getDomain() {
    return domain;
  }

  /** No error here has an underlying cause. */
  public AdError getCause() {
    return null;
  }

  @Override
  public String toString() {
    return "code " + code + ", domain " + domain + ": " + message;
  }
}
