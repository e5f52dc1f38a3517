/*
 * Collects the general photo step's views into final fields, so screen code can reach the
 * drawings, the photo preview, the texts and the button containers without repeated lookups.
 * Instances come only from bind, called directly or through an inflate overload. bind looks each
 * id up in turn and either builds the object with all views found or throws, naming the first
 * missing one. getRoot returns the ConstraintLayout that the caller attaches to its container.
 */
package ru.bratanor.parkyuzhny.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.bratanor.parkyuzhny.R;
import ru.bratanor.parkyuzhny.domain.car_inspection.master.CarInspectionBackView;
import ru.bratanor.parkyuzhny.domain.car_inspection.master.CarInspectionFrontView;
import ru.bratanor.parkyuzhny.domain.car_inspection.master.CarInspectionLeftView;
import ru.bratanor.parkyuzhny.domain.car_inspection.master.CarInspectionRightView;
import ru.bratanor.parkyuzhny.domain.car_inspection.master.CarInspectionTopView;

/**
 * Typed references to the views of R.layout.fragment_car_inspection_general_photo, rooted at a
 * ConstraintLayout. The five drawings share one place on the screen, and the buttons are
 * ConstraintLayout containers rather than Button widgets. Every field is non-null because bind
 * refuses to build an instance when any of the fourteen views is absent.
 */
public final class FragmentCarInspectionGeneralPhotoBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, whose ConstraintLayout return type narrows
   * ViewBinding's View so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The drawing fields are typed as their own view classes, and findChildViewById returns them
   * through a generic cast. A view of another class under the same id in the layout therefore
   * makes bind fail with ClassCastException at the assignment.
   */
  @NonNull
  public final CarInspectionBackView carInspectionBack;

  @NonNull
  public final CarInspectionFrontView carInspectionFront;

  @NonNull
  public final CarInspectionLeftView carInspectionLeft;

  @NonNull
  public final CarInspectionRightView carInspectionRight;

  @NonNull
  public final CarInspectionTopView carInspectionTop;

  @NonNull
  public final ConstraintLayout disagreeButton;

  /**
   * RoundedImageView from the roundedimageview library extends ImageView, so the usual ImageView
   * calls for setting a bitmap or drawable apply to it.
   */
  @NonNull
  public final RoundedImageView generalPhoto;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ConstraintLayout nextButton;

  @NonNull
  public final ConstraintLayout prevButton;

  @NonNull
  public final ConstraintLayout retakePhotoButton;

  @NonNull
  public final ConstraintLayout submitButton;

  @NonNull
  public final ConstraintLayout takePhotoButton;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so bind is the only way to get an instance, and every field is checked before it is
   * assigned.
   */
  private FragmentCarInspectionGeneralPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarInspectionBackView carInspectionBack,
      @NonNull CarInspectionFrontView carInspectionFront,
      @NonNull CarInspectionLeftView carInspectionLeft,
      @NonNull CarInspectionRightView carInspectionRight,
      @NonNull CarInspectionTopView carInspectionTop, @NonNull ConstraintLayout disagreeButton,
      @NonNull RoundedImageView generalPhoto, @NonNull TextView infoText,
      @NonNull ConstraintLayout nextButton, @NonNull ConstraintLayout prevButton,
      @NonNull ConstraintLayout retakePhotoButton, @NonNull ConstraintLayout submitButton,
      @NonNull ConstraintLayout takePhotoButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.carInspectionBack = carInspectionBack;
    this.carInspectionFront = carInspectionFront;
    this.carInspectionLeft = carInspectionLeft;
    this.carInspectionRight = carInspectionRight;
    this.carInspectionTop = carInspectionTop;
    this.disagreeButton = disagreeButton;
    this.generalPhoto = generalPhoto;
    this.infoText = infoText;
    this.nextButton = nextButton;
    this.prevButton = prevButton;
    this.retakePhotoButton = retakePhotoButton;
    this.submitButton = submitButton;
    this.takePhotoButton = takePhotoButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarInspectionGeneralPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout_ attributes get no LayoutParams until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarInspectionGeneralPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached: attaching through the inflater would make it return the parent
    // instead of this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_car_inspection_general_photo, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere and searches only below it for the ids.
   */
  @NonNull
  public static FragmentCarInspectionGeneralPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent the exception names the
      // earliest one in this sequence, starting with the back drawing.
      id = R.id.carInspectionBack;
      CarInspectionBackView carInspectionBack = ViewBindings.findChildViewById(rootView, id);
      if (carInspectionBack == null) {
        break missingId;
      }

      id = R.id.carInspectionFront;
      CarInspectionFrontView carInspectionFront = ViewBindings.findChildViewById(rootView, id);
      if (carInspectionFront == null) {
        break missingId;
      }

      id = R.id.carInspectionLeft;
      CarInspectionLeftView carInspectionLeft = ViewBindings.findChildViewById(rootView, id);
      if (carInspectionLeft == null) {
        break missingId;
      }

      id = R.id.carInspectionRight;
      CarInspectionRightView carInspectionRight = ViewBindings.findChildViewById(rootView, id);
      if (carInspectionRight == null) {
        break missingId;
      }

      id = R.id.carInspectionTop;
      CarInspectionTopView carInspectionTop = ViewBindings.findChildViewById(rootView, id);
      if (carInspectionTop == null) {
        break missingId;
      }

      id = R.id.disagreeButton;
      ConstraintLayout disagreeButton = ViewBindings.findChildViewById(rootView, id);
      if (disagreeButton == null) {
        break missingId;
      }

      id = R.id.generalPhoto;
      RoundedImageView generalPhoto = ViewBindings.findChildViewById(rootView, id);
      if (generalPhoto == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ConstraintLayout nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.prevButton;
      ConstraintLayout prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.retakePhotoButton;
      ConstraintLayout retakePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (retakePhotoButton == null) {
        break missingId;
      }

      id = R.id.submitButton;
      ConstraintLayout submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.takePhotoButton;
      ConstraintLayout takePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout, even when
      // every child was found.
      return new FragmentCarInspectionGeneralPhotoBinding((ConstraintLayout) rootView,
          carInspectionBack, carInspectionFront, carInspectionLeft, carInspectionRight,
          carInspectionTop, disagreeButton, generalPhoto, infoText, nextButton, prevButton,
          retakePhotoButton, submitButton, takePhotoButton, titleText);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message points at
    // the exact layout id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
