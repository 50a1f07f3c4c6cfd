// Stand-in for the Google Mobile Ads SDK, written for this project: the SDK is not served here,
// and under Robolectric no ad can be shown. Nothing ever loads; every load ends with no fill.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.google.android.gms.ads.MediaContent;

/** Where a native ad's media would go: an empty frame. */
public final class MediaView extends FrameLayout {
  private MediaContent mediaContent;
  private ImageView.ScaleType imageScaleType;

  public MediaView(Context context) {
    super(context);
  }

  public MediaView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setMediaContent(MediaContent mediaContent) {
    this.mediaContent = mediaContent;
  }

  public void setImageScaleType(ImageView.ScaleType imageScaleType) {
    this.imageScaleType = imageScaleType;
  }
}
