/*
 * Binds the content of the defect info sheet: text views for the area, comment and grade, the
 * defect's image, and close and delete button containers. inflate and bind produce an instance
 * only when all six ids are found below a ConstraintLayout root. Otherwise bind throws, naming the
 * first missing id in its lookup order. The fields let callers fill the texts and image and attach
 * listeners to the two containers without further lookups.
 */
package ru.bratanor.parkyuzhny.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.parkyuzhny.R;

/**
 * Typed references to the views of R.layout.layout_car_inspection_existing_defect_info, the
 * content of the defect info bottom sheet, rooted at a ConstraintLayout. defectImage is a direct
 * child of the root, so its LayoutParams are ConstraintLayout.LayoutParams. Every field is
 * non-null because bind refuses to build an instance when any of the six views is absent.
 */
public final class LayoutCarInspectionExistingDefectInfoBinding implements ViewBinding {
  /**
   * getRoot hands out this view, the one a caller places inside its sheet or container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final ConstraintLayout closeButton;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView defectGradeText;

  @NonNull
  public final ImageView defectImage;

  @NonNull
  public final ConstraintLayout deleteButton;

  /**
   * Private; bind is the only caller, and it reaches this only after all six lookups succeed.
   */
  private LayoutCarInspectionExistingDefectInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView areaText, @NonNull ConstraintLayout closeButton,
      @NonNull TextView commentText, @NonNull TextView defectGradeText,
      @NonNull ImageView defectImage, @NonNull ConstraintLayout deleteButton) {
    this.rootView = rootView;
    this.areaText = areaText;
    this.closeButton = closeButton;
    this.commentText = commentText;
    this.defectGradeText = defectGradeText;
    this.defectImage = defectImage;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarInspectionExistingDefectInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_width and layout_height are not turned into
    // LayoutParams, so a container adding it falls back to its defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarInspectionExistingDefectInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned object is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.layout_car_inspection_existing_defect_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarInspectionExistingDefectInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in this order, so with both areaText and deleteButton absent, the message
      // names areaText.
      id = R.id.areaText;
      TextView areaText = ViewBindings.findChildViewById(rootView, id);
      if (areaText == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ConstraintLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.commentText;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.defectGradeText;
      TextView defectGradeText = ViewBindings.findChildViewById(rootView, id);
      if (defectGradeText == null) {
        break missingId;
      }

      id = R.id.defectImage;
      ImageView defectImage = ViewBindings.findChildViewById(rootView, id);
      if (defectImage == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ConstraintLayout deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutCarInspectionExistingDefectInfoBinding((ConstraintLayout) rootView, areaText,
          closeButton, commentText, defectGradeText, defectImage, deleteButton);
    }
    // The message carries the id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
