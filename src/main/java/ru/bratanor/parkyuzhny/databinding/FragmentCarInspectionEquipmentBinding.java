/*
 * Binds the fragment_car_inspection_equipment layout to typed fields: a RecyclerView of equipment
 * items, previous, next and disagree buttons built as ConstraintLayouts, a message area with an
 * error image and info text, header labels, and layout helpers such as barriers and guidelines.
 * The inflate methods create the view tree and pass its root to bind, which finds each required
 * child by id in a fixed order and throws, naming the first one that is absent. Only a fully
 * resolved tree yields an instance, whose getRoot returns the top ConstraintLayout.
 */
package ru.bratanor.parkyuzhny.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.parkyuzhny.R;

public final class FragmentCarInspectionEquipmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Guideline are views in the tree, so they are looked up and must be present just
   * like the visible children.
   */
  @NonNull
  public final Barrier buttonBarrier;

  /**
   * The three buttons are typed as ConstraintLayout, not as Button, so code that handles them
   * works with the container's API.
   */
  @NonNull
  public final ConstraintLayout disagreeButton;

  @NonNull
  public final RecyclerView equipmentsRecycler;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView isLabel;

  @NonNull
  public final Guideline itemGuideline;

  @NonNull
  public final TextView itemLabel;

  @NonNull
  public final Barrier labelsBarrier;

  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final ConstraintLayout nextButton;

  @NonNull
  public final TextView nextButtonText;

  @NonNull
  public final ConstraintLayout prevButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Guideline wasGuideline;

  @NonNull
  public final TextView wasLabel;

  /**
   * Private; bind is its only caller and has already checked each argument for null.
   */
  private FragmentCarInspectionEquipmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier buttonBarrier, @NonNull ConstraintLayout disagreeButton,
      @NonNull RecyclerView equipmentsRecycler, @NonNull ImageView errorImage,
      @NonNull TextView infoText, @NonNull TextView isLabel, @NonNull Guideline itemGuideline,
      @NonNull TextView itemLabel, @NonNull Barrier labelsBarrier,
      @NonNull ConstraintLayout messageContainer, @NonNull ConstraintLayout nextButton,
      @NonNull TextView nextButtonText, @NonNull ConstraintLayout prevButton,
      @NonNull TextView titleText, @NonNull Guideline wasGuideline, @NonNull TextView wasLabel) {
    this.rootView = rootView;
    this.buttonBarrier = buttonBarrier;
    this.disagreeButton = disagreeButton;
    this.equipmentsRecycler = equipmentsRecycler;
    this.errorImage = errorImage;
    this.infoText = infoText;
    this.isLabel = isLabel;
    this.itemGuideline = itemGuideline;
    this.itemLabel = itemLabel;
    this.labelsBarrier = labelsBarrier;
    this.messageContainer = messageContainer;
    this.nextButton = nextButton;
    this.nextButtonText = nextButtonText;
    this.prevButton = prevButton;
    this.titleText = titleText;
    this.wasGuideline = wasGuideline;
    this.wasLabel = wasLabel;
  }

  /**
   * Returns the view that bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with no parent and no attaching.
   */
  @NonNull
  public static FragmentCarInspectionEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarInspectionEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is always the layout's root and can
    // go straight to bind; attaching, when requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_car_inspection_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout for the final cast to succeed, and it must contain every
   * id below.
   */
  @NonNull
  public static FragmentCarInspectionEquipmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If, say, the first eight views resolve and labelsBarrier is absent, id is left at
    // R.id.labelsBarrier and the remaining lookups are skipped.
    missingId: {
      id = R.id.buttonBarrier;
      Barrier buttonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarrier == null) {
        break missingId;
      }

      id = R.id.disagreeButton;
      ConstraintLayout disagreeButton = ViewBindings.findChildViewById(rootView, id);
      if (disagreeButton == null) {
        break missingId;
      }

      id = R.id.equipmentsRecycler;
      // A view under this id that is not a RecyclerView fails with a ClassCastException at this
      // assignment rather than being reported as missing.
      RecyclerView equipmentsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (equipmentsRecycler == null) {
        break missingId;
      }

      id = R.id.errorImage;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.isLabel;
      TextView isLabel = ViewBindings.findChildViewById(rootView, id);
      if (isLabel == null) {
        break missingId;
      }

      id = R.id.itemGuideline;
      Guideline itemGuideline = ViewBindings.findChildViewById(rootView, id);
      if (itemGuideline == null) {
        break missingId;
      }

      id = R.id.itemLabel;
      TextView itemLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemLabel == null) {
        break missingId;
      }

      id = R.id.labelsBarrier;
      Barrier labelsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (labelsBarrier == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      ConstraintLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ConstraintLayout nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nextButtonText;
      TextView nextButtonText = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonText == null) {
        break missingId;
      }

      id = R.id.prevButton;
      ConstraintLayout prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.wasGuideline;
      Guideline wasGuideline = ViewBindings.findChildViewById(rootView, id);
      if (wasGuideline == null) {
        break missingId;
      }

      id = R.id.wasLabel;
      TextView wasLabel = ViewBindings.findChildViewById(rootView, id);
      if (wasLabel == null) {
        break missingId;
      }

      // Every argument is non-null here, because each null lookup left the block before this
      // point.
      return new FragmentCarInspectionEquipmentBinding((ConstraintLayout) rootView, buttonBarrier,
          disagreeButton, equipmentsRecycler, errorImage, infoText, isLabel, itemGuideline,
          itemLabel, labelsBarrier, messageContainer, nextButton, nextButtonText, prevButton,
          titleText, wasGuideline, wasLabel);
    }
    // The resource name replaces the bare integer in the message so the missing view can be traced
    // to its id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
