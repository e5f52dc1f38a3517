/*
 * Binds the new-defect sheet: cancel and photo button containers, an EditText for the comment, a
 * grade container with its text, an error container with its text, and a title. inflate creates
 * the view and passes it to bind. bind looks up each id in a fixed order and returns a binding
 * only when all are present under a ConstraintLayout root; otherwise it throws
 * NullPointerException naming the first missing id. The fields give callers the comment input, the
 * grade display and the error area without repeated findViewById calls.
 */
package ru.bratanor.parkyuzhny.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.parkyuzhny.R;

/**
 * Typed references to the views of R.layout.layout_car_inspection_new_defect, the content of the
 * new-defect bottom sheet, rooted at a ConstraintLayout. Every field is non-null because bind
 * refuses to build an instance when any of the nine views is absent.
 */
public final class LayoutCarInspectionNewDefectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cancelButton;

  /**
   * An EditText, unlike the other text fields, so it holds what the user types rather than only
   * displaying text.
   */
  @NonNull
  public final EditText commentText;

  @NonNull
  public final ConstraintLayout defectGradeContainer;

  @NonNull
  public final TextView defectGradeText;

  /**
   * Bound apart from errorText, so the container and its text can be changed independently.
   */
  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ConstraintLayout takePhotoButton;

  @NonNull
  public final TextView title;

  /**
   * Private; reached only from bind once every lookup there has succeeded.
   */
  private LayoutCarInspectionNewDefectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cancelButton, @NonNull EditText commentText,
      @NonNull ConstraintLayout defectGradeContainer, @NonNull TextView defectGradeText,
      @NonNull ConstraintLayout errorContainer, @NonNull TextView errorText,
      @NonNull ConstraintLayout takePhotoButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.commentText = commentText;
    this.defectGradeContainer = defectGradeContainer;
    this.defectGradeText = defectGradeText;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
    this.takePhotoButton = takePhotoButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarInspectionNewDefectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no LayoutParams from its layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarInspectionNewDefectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's own root, which bind requires.
    View root = inflater.inflate(R.layout.layout_car_inspection_new_defect, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarInspectionNewDefectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the error: the first absent id in this sequence, starting with
      // cancelButton, is the one reported.
      id = R.id.cancelButton;
      ConstraintLayout cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.commentText;
      EditText commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.defectGradeContainer;
      ConstraintLayout defectGradeContainer = ViewBindings.findChildViewById(rootView, id);
      if (defectGradeContainer == null) {
        break missingId;
      }

      id = R.id.defectGradeText;
      TextView defectGradeText = ViewBindings.findChildViewById(rootView, id);
      if (defectGradeText == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      ConstraintLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.takePhotoButton;
      ConstraintLayout takePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutCarInspectionNewDefectBinding((ConstraintLayout) rootView, cancelButton,
          commentText, defectGradeContainer, defectGradeText, errorContainer, errorText,
          takePhotoButton, title);
    }
    // Converts the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
