// Stand-in for the Google Mobile Ads SDK, written for this project: the SDK is not served here,
// and under Robolectric no ad can be shown. Nothing ever loads; every load ends with no fill.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {
  private AdRequest() {}

  public static final class Builder {
    /** The extras are not kept: no ad network is ever asked. */
    public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) {
      return this;
    }

    public AdRequest build() {
      return new AdRequest();
    }
  }
}
