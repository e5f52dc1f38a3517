/*
 * Binds the fragment_verification_authentication layout to one object that holds typed references
 * to its root ConstraintLayout and sixteen child views. Both inflate overloads inflate the layout
 * and pass the root to bind. bind looks up every required child by id in a fixed order and fails
 * as a whole if any one is absent, so a caller that gets an instance can use every field without
 * null checks. The fields are final and set once in the private constructor, so they always point
 * at the views found when bind ran.
 */
package ru.bratanor.parkyuzhny.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.bratanor.parkyuzhny.R;
import ru.bratanor.parkyuzhny.domain.custom_views.CustomSwipeToRefreshLayout;

/**
 * Implements ViewBinding so code written against that interface can reach the inflated view
 * through getRoot without knowing this concrete class.
 */
public final class FragmentVerificationAuthenticationBinding implements ViewBinding {
  /**
   * The layout's top view. It is private and exposed only through getRoot, which returns it with
   * its ConstraintLayout type kept.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logoBackground;

  @NonNull
  public final ImageView logoFullBackground;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView navigateToInputPhoneNumberButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout resendSMSCodeContainer;

  @NonNull
  public final TextView resendSMSCodeText;

  @NonNull
  public final TextView resendSMSCodeTimerText;

  @NonNull
  public final ImageView resendSMSIconButton;

  @NonNull
  public final LinearLayout sendCodeButton;

  /**
   * The layout must declare a view of this custom class (or a subclass) under this id. Otherwise
   * the assignment in bind throws ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleDescription;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView topLogoBackground;

  @NonNull
  public final TextInputLayout verificationCodeLayout;

  @NonNull
  public final TextInputEditText verificationCodeText;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private FragmentVerificationAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView logoBackground, @NonNull ImageView logoFullBackground,
      @NonNull ImageView logoImage, @NonNull TextView navigateToInputPhoneNumberButton,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull ConstraintLayout resendSMSCodeContainer, @NonNull TextView resendSMSCodeText,
      @NonNull TextView resendSMSCodeTimerText, @NonNull ImageView resendSMSIconButton,
      @NonNull LinearLayout sendCodeButton, @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull TextView titleDescription, @NonNull TextView titleText,
      @NonNull ImageView topLogoBackground, @NonNull TextInputLayout verificationCodeLayout,
      @NonNull TextInputEditText verificationCodeText) {
    this.rootView = rootView;
    this.logoBackground = logoBackground;
    this.logoFullBackground = logoFullBackground;
    this.logoImage = logoImage;
    this.navigateToInputPhoneNumberButton = navigateToInputPhoneNumberButton;
    this.nestedScrollView = nestedScrollView;
    this.resendSMSCodeContainer = resendSMSCodeContainer;
    this.resendSMSCodeText = resendSMSCodeText;
    this.resendSMSCodeTimerText = resendSMSCodeTimerText;
    this.resendSMSIconButton = resendSMSIconButton;
    this.sendCodeButton = sendCodeButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleDescription = titleDescription;
    this.titleText = titleText;
    this.topLogoBackground = topLogoBackground;
    this.verificationCodeLayout = verificationCodeLayout;
    this.verificationCodeText = verificationCodeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root's layout parameters are not built for any
   * container and the caller must add the view itself.
   */
  @NonNull
  public static FragmentVerificationAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches with addView when asked, so the result
   * wraps the layout's own root and never the parent. The parent still lets the inflater build
   * layout parameters for the root. With attachToParent true, parent must be non-null because
   * addView is called on it directly.
   */
  @NonNull
  public static FragmentVerificationAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_verification_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Checks the ids in field order and stops at the first absent one. For example, if logoImage and
   * titleText were both missing, logoBackground and logoFullBackground are found, the logoImage
   * lookup returns null, and only logoImage is named in the error.
   */
  @NonNull
  public static FragmentVerificationAuthenticationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break id still holds the one that failed.
      id = R.id.logoBackground;
      ImageView logoBackground = ViewBindings.findChildViewById(rootView, id);
      if (logoBackground == null) {
        break missingId;
      }

      id = R.id.logoFullBackground;
      ImageView logoFullBackground = ViewBindings.findChildViewById(rootView, id);
      if (logoFullBackground == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.navigateToInputPhoneNumberButton;
      TextView navigateToInputPhoneNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateToInputPhoneNumberButton == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.resendSMSCodeContainer;
      ConstraintLayout resendSMSCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (resendSMSCodeContainer == null) {
        break missingId;
      }

      id = R.id.resendSMSCodeText;
      TextView resendSMSCodeText = ViewBindings.findChildViewById(rootView, id);
      if (resendSMSCodeText == null) {
        break missingId;
      }

      id = R.id.resendSMSCodeTimerText;
      TextView resendSMSCodeTimerText = ViewBindings.findChildViewById(rootView, id);
      if (resendSMSCodeTimerText == null) {
        break missingId;
      }

      id = R.id.resendSMSIconButton;
      ImageView resendSMSIconButton = ViewBindings.findChildViewById(rootView, id);
      if (resendSMSIconButton == null) {
        break missingId;
      }

      id = R.id.sendCodeButton;
      LinearLayout sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleDescription;
      TextView titleDescription = ViewBindings.findChildViewById(rootView, id);
      if (titleDescription == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topLogoBackground;
      ImageView topLogoBackground = ViewBindings.findChildViewById(rootView, id);
      if (topLogoBackground == null) {
        break missingId;
      }

      id = R.id.verificationCodeLayout;
      TextInputLayout verificationCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeLayout == null) {
        break missingId;
      }

      id = R.id.verificationCodeText;
      TextInputEditText verificationCodeText = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeText == null) {
        break missingId;
      }

      // The cast is reached only after all sixteen lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new FragmentVerificationAuthenticationBinding((ConstraintLayout) rootView,
          logoBackground, logoFullBackground, logoImage, navigateToInputPhoneNumberButton,
          nestedScrollView, resendSMSCodeContainer, resendSMSCodeText, resendSMSCodeTimerText,
          resendSMSIconButton, sendCodeButton, swipeRefreshLayout, titleDescription, titleText,
          topLogoBackground, verificationCodeLayout, verificationCodeText);
    }
    // getResourceName turns the numeric id into its full resource name, with package, type and
    // entry, so the message is readable. It runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // The whole bind fails here, so a partly filled binding with null fields is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
