// Stand-in for the code-scanner library (com.budiyev.android.codescanner), which no registry here
// serves, written for this project. There is no camera preview to show: the view is a plain frame.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Where the camera preview would be shown. */
public class CodeScannerView extends FrameLayout {
  public CodeScannerView(@NonNull Context context) {
    super(context);
  }

  public CodeScannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }
}
