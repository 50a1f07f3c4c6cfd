// Stand-in for the code-scanner library (com.budiyev.android.codescanner), which no registry here
// serves, written for this project. The picture that stands for the camera needs no focusing.
package com.budiyev.android.codescanner;

/** How the camera would focus. */
public enum AutoFocusMode {
  SAFE
}
