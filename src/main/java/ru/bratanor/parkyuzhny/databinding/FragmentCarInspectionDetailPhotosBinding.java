/*
 * Holds typed references to the views of the fragment_car_inspection_detail_photos layout: five
 * defect views for back, front, left, right and top, plus four general photo images, each with a
 * divider and a subtitle, under one title. Callers either inflate the layout through an inflate
 * method, which hands the new root to bind, or call bind on a view tree they already have. bind
 * looks up every required child by id and builds the instance through the private constructor only
 * when all of them are found. getRoot then returns the top ConstraintLayout to be displayed.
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
 * Every public field is final and set once in the constructor, so a binding keeps pointing at the
 * views of the tree it was built from; a newly inflated tree needs a new call to bind.
 */
public final class FragmentCarInspectionDetailPhotosBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the five defect views has its own class, so callers can use that class's methods
   * without casting.
   */
  @NonNull
  public final CarInspectionBackView defectsBackView;

  @NonNull
  public final CarInspectionFrontView defectsFrontView;

  @NonNull
  public final CarInspectionLeftView defectsLeftView;

  @NonNull
  public final CarInspectionRightView defectsRightView;

  @NonNull
  public final View defectsTopDivider;

  @NonNull
  public final TextView defectsTopSubtitle;

  @NonNull
  public final CarInspectionTopView defectsTopView;

  @NonNull
  public final View generalPhotoBackDivider;

  /**
   * The four general photos are RoundedImageView instances, each matched by a divider View and a
   * subtitle TextView for the same side.
   */
  @NonNull
  public final RoundedImageView generalPhotoBackImage;

  @NonNull
  public final View generalPhotoFrontDivider;

  @NonNull
  public final RoundedImageView generalPhotoFrontImage;

  @NonNull
  public final View generalPhotoLeftDivider;

  @NonNull
  public final RoundedImageView generalPhotoLeftImage;

  @NonNull
  public final View generalPhotoRightDivider;

  @NonNull
  public final RoundedImageView generalPhotoRightImage;

  @NonNull
  public final TextView generalPhotosBackSubtitle;

  @NonNull
  public final TextView generalPhotosFrontSubtitle;

  @NonNull
  public final TextView generalPhotosLeftSubtitle;

  @NonNull
  public final TextView generalPhotosRightSubtitle;

  @NonNull
  public final TextView generalPhotosTitle;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor itself stores the arguments without checks.
   */
  private FragmentCarInspectionDetailPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarInspectionBackView defectsBackView,
      @NonNull CarInspectionFrontView defectsFrontView,
      @NonNull CarInspectionLeftView defectsLeftView,
      @NonNull CarInspectionRightView defectsRightView, @NonNull View defectsTopDivider,
      @NonNull TextView defectsTopSubtitle, @NonNull CarInspectionTopView defectsTopView,
      @NonNull View generalPhotoBackDivider, @NonNull RoundedImageView generalPhotoBackImage,
      @NonNull View generalPhotoFrontDivider, @NonNull RoundedImageView generalPhotoFrontImage,
      @NonNull View generalPhotoLeftDivider, @NonNull RoundedImageView generalPhotoLeftImage,
      @NonNull View generalPhotoRightDivider, @NonNull RoundedImageView generalPhotoRightImage,
      @NonNull TextView generalPhotosBackSubtitle, @NonNull TextView generalPhotosFrontSubtitle,
      @NonNull TextView generalPhotosLeftSubtitle, @NonNull TextView generalPhotosRightSubtitle,
      @NonNull TextView generalPhotosTitle) {
    this.rootView = rootView;
    this.defectsBackView = defectsBackView;
    this.defectsFrontView = defectsFrontView;
    this.defectsLeftView = defectsLeftView;
    this.defectsRightView = defectsRightView;
    this.defectsTopDivider = defectsTopDivider;
    this.defectsTopSubtitle = defectsTopSubtitle;
    this.defectsTopView = defectsTopView;
    this.generalPhotoBackDivider = generalPhotoBackDivider;
    this.generalPhotoBackImage = generalPhotoBackImage;
    this.generalPhotoFrontDivider = generalPhotoFrontDivider;
    this.generalPhotoFrontImage = generalPhotoFrontImage;
    this.generalPhotoLeftDivider = generalPhotoLeftDivider;
    this.generalPhotoLeftImage = generalPhotoLeftImage;
    this.generalPhotoRightDivider = generalPhotoRightDivider;
    this.generalPhotoRightImage = generalPhotoRightImage;
    this.generalPhotosBackSubtitle = generalPhotosBackSubtitle;
    this.generalPhotosFrontSubtitle = generalPhotosFrontSubtitle;
    this.generalPhotosLeftSubtitle = generalPhotosLeftSubtitle;
    this.generalPhotosRightSubtitle = generalPhotosRightSubtitle;
    this.generalPhotosTitle = generalPhotosTitle;
  }

  /**
   * Returns the same view that bind received, so it is the top of the tree that all the fields
   * below belong to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentCarInspectionDetailPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static FragmentCarInspectionDetailPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout parameters for the root; this way bind always receives the layout's own root rather
    // than the parent it would otherwise return.
    View root = inflater.inflate(R.layout.fragment_car_inspection_detail_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so a layout that lacks one of the ids fails here rather
    // than at a later field access.
    return bind(root);
  }

  /**
   * Accepts any view, but the cast at the end needs rootView to be a ConstraintLayout, and each
   * lookup searches inside rootView for the ids below.
   */
  @NonNull
  public static FragmentCarInspectionDetailPhotosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and stop at the first null; for example, if defectsBackView is
    // found but defectsFrontView is not, id still holds R.id.defectsFrontView when the block is
    // left, and the later ids are never checked.
    missingId: {
      id = R.id.defectsBackView;
      // findChildViewById returns the found view cast to the variable's type, so a view of another
      // class under this id fails with a ClassCastException at this assignment instead of taking
      // the null path.
      CarInspectionBackView defectsBackView = ViewBindings.findChildViewById(rootView, id);
      if (defectsBackView == null) {
        break missingId;
      }

      id = R.id.defectsFrontView;
      CarInspectionFrontView defectsFrontView = ViewBindings.findChildViewById(rootView, id);
      if (defectsFrontView == null) {
        break missingId;
      }

      id = R.id.defectsLeftView;
      CarInspectionLeftView defectsLeftView = ViewBindings.findChildViewById(rootView, id);
      if (defectsLeftView == null) {
        break missingId;
      }

      id = R.id.defectsRightView;
      CarInspectionRightView defectsRightView = ViewBindings.findChildViewById(rootView, id);
      if (defectsRightView == null) {
        break missingId;
      }

      id = R.id.defectsTopDivider;
      View defectsTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (defectsTopDivider == null) {
        break missingId;
      }

      id = R.id.defectsTopSubtitle;
      TextView defectsTopSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (defectsTopSubtitle == null) {
        break missingId;
      }

      id = R.id.defectsTopView;
      CarInspectionTopView defectsTopView = ViewBindings.findChildViewById(rootView, id);
      if (defectsTopView == null) {
        break missingId;
      }

      id = R.id.generalPhotoBackDivider;
      View generalPhotoBackDivider = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotoBackDivider == null) {
        break missingId;
      }

      id = R.id.generalPhotoBackImage;
      RoundedImageView generalPhotoBackImage = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotoBackImage == null) {
        break missingId;
      }

      id = R.id.generalPhotoFrontDivider;
      View generalPhotoFrontDivider = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotoFrontDivider == null) {
        break missingId;
      }

      id = R.id.generalPhotoFrontImage;
      RoundedImageView generalPhotoFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotoFrontImage == null) {
        break missingId;
      }

      id = R.id.generalPhotoLeftDivider;
      View generalPhotoLeftDivider = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotoLeftDivider == null) {
        break missingId;
      }

      id = R.id.generalPhotoLeftImage;
      RoundedImageView generalPhotoLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotoLeftImage == null) {
        break missingId;
      }

      id = R.id.generalPhotoRightDivider;
      View generalPhotoRightDivider = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotoRightDivider == null) {
        break missingId;
      }

      id = R.id.generalPhotoRightImage;
      RoundedImageView generalPhotoRightImage = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotoRightImage == null) {
        break missingId;
      }

      id = R.id.generalPhotosBackSubtitle;
      TextView generalPhotosBackSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotosBackSubtitle == null) {
        break missingId;
      }

      id = R.id.generalPhotosFrontSubtitle;
      TextView generalPhotosFrontSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotosFrontSubtitle == null) {
        break missingId;
      }

      id = R.id.generalPhotosLeftSubtitle;
      TextView generalPhotosLeftSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotosLeftSubtitle == null) {
        break missingId;
      }

      id = R.id.generalPhotosRightSubtitle;
      TextView generalPhotosRightSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotosRightSubtitle == null) {
        break missingId;
      }

      id = R.id.generalPhotosTitle;
      TextView generalPhotosTitle = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotosTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so all fields of the new binding are
      // non-null as their annotations state.
      return new FragmentCarInspectionDetailPhotosBinding((ConstraintLayout) rootView,
          defectsBackView, defectsFrontView, defectsLeftView, defectsRightView, defectsTopDivider,
          defectsTopSubtitle, defectsTopView, generalPhotoBackDivider, generalPhotoBackImage,
          generalPhotoFrontDivider, generalPhotoFrontImage, generalPhotoLeftDivider,
          generalPhotoLeftImage, generalPhotoRightDivider, generalPhotoRightImage,
          generalPhotosBackSubtitle, generalPhotosFrontSubtitle, generalPhotosLeftSubtitle,
          generalPhotosRightSubtitle, generalPhotosTitle);
    }
    // Turns the numeric id left by the block into its resource name so the message names the view,
    // for example one ending in generalPhotosTitle when that is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries only the first missing id; once that view is added, the next absent one,
    // if any, is reported on the following bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
