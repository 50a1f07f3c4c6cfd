/*
 * Holds typed references to the views of the activity_show_password_dummy layout, so callers can
 * reach them without doing their own lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each required child by id in a fixed order and hands them all to
 * the private constructor. If any child is missing, bind stops with a NullPointerException naming
 * that id, so an instance exists only when every view was found. The root must be a
 * ConstraintLayout; it is kept as the private root returned by getRoot and also as the public
 * field main.
 */
package com.zennora.connection.analyzer.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zennora.connection.analyzer.speedtest.R;

/**
 * Every field is final and is set once by the private constructor, which only bind calls, so a
 * binding always reflects the single view tree it was built from.
 */
public final class ActivityShowPasswordDummyBinding implements ViewBinding {
  /**
   * Top of the tree and the same object as main; exposed through getRoot to meet the ViewBinding
   * contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationViewDevices;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final CardView cardView;

  /**
   * The cv fields hold ConstraintLayout containers whose ids in bind use snake case, such as
   * R.id.cv_eight, while the fields use camel case, so renaming an id in the layout means changing
   * the matching R.id.cv_* lookup.
   */
  @NonNull
  public final ConstraintLayout cvEight;

  @NonNull
  public final ConstraintLayout cvFive;

  @NonNull
  public final ConstraintLayout cvFour;

  @NonNull
  public final ConstraintLayout cvNine;

  @NonNull
  public final ConstraintLayout cvOne;

  @NonNull
  public final ConstraintLayout cvSeven;

  @NonNull
  public final ConstraintLayout cvSix;

  @NonNull
  public final ConstraintLayout cvThree;

  @NonNull
  public final ConstraintLayout cvTwo;

  /**
   * Not looked up by id: bind assigns the root view itself here, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * The password, textPassword and wifiName groups each use the suffixes 1 to 7, 9 and 11, with no
   * 8 or 10, so code that picks one of them by number can rely only on those suffixes.
   */
  @NonNull
  public final TextView password1;

  @NonNull
  public final TextView password11;

  @NonNull
  public final TextView password2;

  @NonNull
  public final TextView password3;

  @NonNull
  public final TextView password4;

  @NonNull
  public final TextView password5;

  @NonNull
  public final TextView password6;

  @NonNull
  public final TextView password7;

  @NonNull
  public final TextView password9;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout splashAdConstraint;

  /**
   * The ad frame is exposed as a nested binding built from the view at R.id.splash_ad_layout, not
   * as a plain View.
   */
  @NonNull
  public final LayoutNativeAdFrameWithoutRatingsBinding splashAdLayout;

  @NonNull
  public final TextView textPassword1;

  @NonNull
  public final TextView textPassword11;

  @NonNull
  public final TextView textPassword2;

  @NonNull
  public final TextView textPassword3;

  @NonNull
  public final TextView textPassword4;

  @NonNull
  public final TextView textPassword5;

  @NonNull
  public final TextView textPassword6;

  @NonNull
  public final TextView textPassword7;

  @NonNull
  public final TextView textPassword9;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView wifiName1;

  @NonNull
  public final TextView wifiName11;

  @NonNull
  public final TextView wifiName2;

  @NonNull
  public final TextView wifiName3;

  @NonNull
  public final TextView wifiName4;

  @NonNull
  public final TextView wifiName5;

  @NonNull
  public final TextView wifiName6;

  @NonNull
  public final TextView wifiName7;

  @NonNull
  public final TextView wifiName9;

  private ActivityShowPasswordDummyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationViewDevices, @NonNull ImageView backIcon,
      @NonNull CardView cardView, @NonNull ConstraintLayout cvEight,
      @NonNull ConstraintLayout cvFive, @NonNull ConstraintLayout cvFour,
      @NonNull ConstraintLayout cvNine, @NonNull ConstraintLayout cvOne,
      @NonNull ConstraintLayout cvSeven, @NonNull ConstraintLayout cvSix,
      @NonNull ConstraintLayout cvThree, @NonNull ConstraintLayout cvTwo,
      @NonNull ConstraintLayout main, @NonNull TextView password1, @NonNull TextView password11,
      @NonNull TextView password2, @NonNull TextView password3, @NonNull TextView password4,
      @NonNull TextView password5, @NonNull TextView password6, @NonNull TextView password7,
      @NonNull TextView password9, @NonNull ScrollView scrollView,
      @NonNull ConstraintLayout splashAdConstraint,
      @NonNull LayoutNativeAdFrameWithoutRatingsBinding splashAdLayout,
      @NonNull TextView textPassword1, @NonNull TextView textPassword11,
      @NonNull TextView textPassword2, @NonNull TextView textPassword3,
      @NonNull TextView textPassword4, @NonNull TextView textPassword5,
      @NonNull TextView textPassword6, @NonNull TextView textPassword7,
      @NonNull TextView textPassword9, @NonNull TextView textView7, @NonNull TextView wifiName1,
      @NonNull TextView wifiName11, @NonNull TextView wifiName2, @NonNull TextView wifiName3,
      @NonNull TextView wifiName4, @NonNull TextView wifiName5, @NonNull TextView wifiName6,
      @NonNull TextView wifiName7, @NonNull TextView wifiName9) {
    // Assignments follow the parameter order; since many parameters share a type, swapping two
    // arguments at the call in bind still compiles but wires the wrong view to a field.
    this.rootView = rootView;
    this.animationViewDevices = animationViewDevices;
    this.backIcon = backIcon;
    this.cardView = cardView;
    this.cvEight = cvEight;
    this.cvFive = cvFive;
    this.cvFour = cvFour;
    this.cvNine = cvNine;
    this.cvOne = cvOne;
    this.cvSeven = cvSeven;
    this.cvSix = cvSix;
    this.cvThree = cvThree;
    this.cvTwo = cvTwo;
    this.main = main;
    this.password1 = password1;
    this.password11 = password11;
    this.password2 = password2;
    this.password3 = password3;
    this.password4 = password4;
    this.password5 = password5;
    this.password6 = password6;
    this.password7 = password7;
    this.password9 = password9;
    this.scrollView = scrollView;
    this.splashAdConstraint = splashAdConstraint;
    this.splashAdLayout = splashAdLayout;
    this.textPassword1 = textPassword1;
    this.textPassword11 = textPassword11;
    this.textPassword2 = textPassword2;
    this.textPassword3 = textPassword3;
    this.textPassword4 = textPassword4;
    this.textPassword5 = textPassword5;
    this.textPassword6 = textPassword6;
    this.textPassword7 = textPassword7;
    this.textPassword9 = textPassword9;
    this.textView7 = textView7;
    this.wifiName1 = wifiName1;
    this.wifiName11 = wifiName11;
    this.wifiName2 = wifiName2;
    this.wifiName3 = wifiName3;
    this.wifiName4 = wifiName4;
    this.wifiName5 = wifiName5;
    this.wifiName6 = wifiName6;
    this.wifiName7 = wifiName7;
    this.wifiName9 = wifiName9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's top element, the view to display or attach; it is the same object as
    // main.
    return rootView;
  }

  @NonNull
  public static ActivityShowPasswordDummyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowPasswordDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater uses parent only to build the
    // root's layout params; with true it would return parent instead of the inflated view.
    View root = inflater.inflate(R.layout.activity_show_password_dummy, parent, false);
    // Attaching by hand keeps root as the inflated view itself; parent must be non-null when
    // attachToParent is true or addView cannot be called.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is checked at once by bind, so a layout lacking a required id fails during
    // inflation rather than at a later field access.
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere, but rootView must be a ConstraintLayout, since main
   * and the constructor both cast it, and must contain every id looked up below.
   */
  @NonNull
  public static ActivityShowPasswordDummyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block replaces an early return: any break skips straight to the error after it.
    // Lookups run in a fixed order, so when several views are missing only the first is reported;
    // with both backIcon and wifiName9 absent, the message names backIcon.
    missingId: {
      id = R.id.animationViewDevices;
      // findChildViewById searches below rootView and returns null when no view carries the id; a
      // view of another class with this id fails with a ClassCastException at this assignment, not
      // with the missing-view error.
      LottieAnimationView animationViewDevices = ViewBindings.findChildViewById(rootView, id);
      if (animationViewDevices == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cv_eight;
      ConstraintLayout cvEight = ViewBindings.findChildViewById(rootView, id);
      if (cvEight == null) {
        break missingId;
      }

      id = R.id.cv_five;
      ConstraintLayout cvFive = ViewBindings.findChildViewById(rootView, id);
      if (cvFive == null) {
        break missingId;
      }

      id = R.id.cv_four;
      ConstraintLayout cvFour = ViewBindings.findChildViewById(rootView, id);
      if (cvFour == null) {
        break missingId;
      }

      id = R.id.cv_nine;
      ConstraintLayout cvNine = ViewBindings.findChildViewById(rootView, id);
      if (cvNine == null) {
        break missingId;
      }

      id = R.id.cv_one;
      ConstraintLayout cvOne = ViewBindings.findChildViewById(rootView, id);
      if (cvOne == null) {
        break missingId;
      }

      id = R.id.cv_seven;
      ConstraintLayout cvSeven = ViewBindings.findChildViewById(rootView, id);
      if (cvSeven == null) {
        break missingId;
      }

      id = R.id.cv_six;
      ConstraintLayout cvSix = ViewBindings.findChildViewById(rootView, id);
      if (cvSix == null) {
        break missingId;
      }

      id = R.id.cv_three;
      ConstraintLayout cvThree = ViewBindings.findChildViewById(rootView, id);
      if (cvThree == null) {
        break missingId;
      }

      id = R.id.cv_two;
      ConstraintLayout cvTwo = ViewBindings.findChildViewById(rootView, id);
      if (cvTwo == null) {
        break missingId;
      }

      // Needs no lookup and can never be missing; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.password1;
      TextView password1 = ViewBindings.findChildViewById(rootView, id);
      if (password1 == null) {
        break missingId;
      }

      id = R.id.password11;
      TextView password11 = ViewBindings.findChildViewById(rootView, id);
      if (password11 == null) {
        break missingId;
      }

      id = R.id.password2;
      TextView password2 = ViewBindings.findChildViewById(rootView, id);
      if (password2 == null) {
        break missingId;
      }

      id = R.id.password3;
      TextView password3 = ViewBindings.findChildViewById(rootView, id);
      if (password3 == null) {
        break missingId;
      }

      id = R.id.password4;
      TextView password4 = ViewBindings.findChildViewById(rootView, id);
      if (password4 == null) {
        break missingId;
      }

      id = R.id.password5;
      TextView password5 = ViewBindings.findChildViewById(rootView, id);
      if (password5 == null) {
        break missingId;
      }

      id = R.id.password6;
      TextView password6 = ViewBindings.findChildViewById(rootView, id);
      if (password6 == null) {
        break missingId;
      }

      id = R.id.password7;
      TextView password7 = ViewBindings.findChildViewById(rootView, id);
      if (password7 == null) {
        break missingId;
      }

      id = R.id.password9;
      TextView password9 = ViewBindings.findChildViewById(rootView, id);
      if (password9 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.splashAdConstraint;
      ConstraintLayout splashAdConstraint = ViewBindings.findChildViewById(rootView, id);
      if (splashAdConstraint == null) {
        break missingId;
      }

      id = R.id.splash_ad_layout;
      // Fetched as a plain View because the nested binding is built from the frame's root; only
      // the wrapped binding from the next step reaches the constructor.
      View splashAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (splashAdLayout == null) {
        break missingId;
      }
      // Runs only after the frame is known to exist, so the nested bind always receives a non-null
      // view.
      LayoutNativeAdFrameWithoutRatingsBinding binding_splashAdLayout = LayoutNativeAdFrameWithoutRatingsBinding.bind(splashAdLayout);

      id = R.id.text_password1;
      TextView textPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (textPassword1 == null) {
        break missingId;
      }

      id = R.id.text_password11;
      TextView textPassword11 = ViewBindings.findChildViewById(rootView, id);
      if (textPassword11 == null) {
        break missingId;
      }

      id = R.id.text_password2;
      TextView textPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (textPassword2 == null) {
        break missingId;
      }

      id = R.id.text_password3;
      TextView textPassword3 = ViewBindings.findChildViewById(rootView, id);
      if (textPassword3 == null) {
        break missingId;
      }

      id = R.id.text_password4;
      TextView textPassword4 = ViewBindings.findChildViewById(rootView, id);
      if (textPassword4 == null) {
        break missingId;
      }

      id = R.id.text_password5;
      TextView textPassword5 = ViewBindings.findChildViewById(rootView, id);
      if (textPassword5 == null) {
        break missingId;
      }

      id = R.id.text_password6;
      TextView textPassword6 = ViewBindings.findChildViewById(rootView, id);
      if (textPassword6 == null) {
        break missingId;
      }

      id = R.id.text_password7;
      TextView textPassword7 = ViewBindings.findChildViewById(rootView, id);
      if (textPassword7 == null) {
        break missingId;
      }

      id = R.id.text_password9;
      TextView textPassword9 = ViewBindings.findChildViewById(rootView, id);
      if (textPassword9 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.wifiName1;
      TextView wifiName1 = ViewBindings.findChildViewById(rootView, id);
      if (wifiName1 == null) {
        break missingId;
      }

      id = R.id.wifiName11;
      TextView wifiName11 = ViewBindings.findChildViewById(rootView, id);
      if (wifiName11 == null) {
        break missingId;
      }

      id = R.id.wifiName2;
      TextView wifiName2 = ViewBindings.findChildViewById(rootView, id);
      if (wifiName2 == null) {
        break missingId;
      }

      id = R.id.wifiName3;
      TextView wifiName3 = ViewBindings.findChildViewById(rootView, id);
      if (wifiName3 == null) {
        break missingId;
      }

      id = R.id.wifiName4;
      TextView wifiName4 = ViewBindings.findChildViewById(rootView, id);
      if (wifiName4 == null) {
        break missingId;
      }

      id = R.id.wifiName5;
      TextView wifiName5 = ViewBindings.findChildViewById(rootView, id);
      if (wifiName5 == null) {
        break missingId;
      }

      id = R.id.wifiName6;
      TextView wifiName6 = ViewBindings.findChildViewById(rootView, id);
      if (wifiName6 == null) {
        break missingId;
      }

      id = R.id.wifiName7;
      TextView wifiName7 = ViewBindings.findChildViewById(rootView, id);
      if (wifiName7 == null) {
        break missingId;
      }

      id = R.id.wifiName9;
      TextView wifiName9 = ViewBindings.findChildViewById(rootView, id);
      if (wifiName9 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so none of these arguments is null.
      return new ActivityShowPasswordDummyBinding((ConstraintLayout) rootView, animationViewDevices,
          backIcon, cardView, cvEight, cvFive, cvFour, cvNine, cvOne, cvSeven, cvSix, cvThree,
          cvTwo, main, password1, password11, password2, password3, password4, password5,
          password6, password7, password9, scrollView, splashAdConstraint, binding_splashAdLayout,
          textPassword1, textPassword11, textPassword2, textPassword3, textPassword4, textPassword5,
          textPassword6, textPassword7, textPassword9, textView7, wifiName1, wifiName11, wifiName2,
          wifiName3, wifiName4, wifiName5, wifiName6, wifiName7, wifiName9);
    }
    // Turns the numeric id back into its full resource name, in the form package:id/entry, so the
    // message shows the id as written in the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding when
    // the layout and this class disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
