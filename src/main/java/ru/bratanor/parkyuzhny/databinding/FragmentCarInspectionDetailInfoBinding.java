/*
 * Wraps the inflated fragment_car_inspection_detail_info layout and holds a reference to each of
 * its 36 named children, including constraint helpers and a list. Callers can then fill in text,
 * images and items without searching the tree. inflate creates the hierarchy and may attach it to
 * a parent; bind then finds every id beneath the root in a fixed order and passes the results to
 * the private constructor. The constructor is reachable only from bind, so an instance exists only
 * when every lookup found a view. A missing id aborts with an exception naming it, and the root
 * must be a ConstraintLayout.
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

/**
 * Holds view references only and sets no text, images or adapters, so every shown value comes from
 * whoever receives the instance.
 */
public final class FragmentCarInspectionDetailInfoBinding implements ViewBinding {
  /**
   * This is the root of the bound hierarchy; it is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carNumber;

  /**
   * This Barrier, like the Guideline fields, is a ConstraintLayout helper view that positions
   * other children. It is looked up like any visible view, so dropping it from the layout makes
   * bind throw.
   */
  @NonNull
  public final Barrier carStatusBottomBarrier;

  @NonNull
  public final TextView created;

  @NonNull
  public final TextView createdLabel;

  @NonNull
  public final ConstraintLayout defectsCountContainer;

  @NonNull
  public final TextView defectsCountLabel;

  @NonNull
  public final ConstraintLayout defectsCountStatusContainer;

  @NonNull
  public final TextView defectsCountStatusText;

  @NonNull
  public final ConstraintLayout equipmentDiffContainer;

  @NonNull
  public final TextView equipmentDiffLabel;

  @NonNull
  public final ConstraintLayout equipmentDiffStatusContainer;

  @NonNull
  public final TextView equipmentDiffStatusText;

  @NonNull
  public final TextView equipmentTitle;

  /**
   * The binding only holds this RecyclerView and gives it no adapter or layout manager, so
   * receiving code must supply both before any item appears.
   */
  @NonNull
  public final RecyclerView equipmentsRecycler;

  @NonNull
  public final Guideline halfGuideline;

  @NonNull
  public final TextView inspectionId;

  @NonNull
  public final TextView isLabel;

  @NonNull
  public final Guideline itemGuideline;

  @NonNull
  public final TextView itemLabel;

  @NonNull
  public final Barrier labelsBarrier;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView submitted;

  @NonNull
  public final TextView submittedLabel;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView typeLabel;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userResponsibleName;

  @NonNull
  public final ImageView userResponsibleSignImage;

  @NonNull
  public final TextView userResponsibleSignLabel;

  @NonNull
  public final ImageView userSignImage;

  @NonNull
  public final TextView userSignLabel;

  @NonNull
  public final Guideline wasGuideline;

  @NonNull
  public final TextView wasLabel;

  /**
   * The parameter order matches the lookup order in bind. Most parameters are TextView, so
   * swapping two at the call would still compile and quietly bind the wrong view to a field.
   */
  private FragmentCarInspectionDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView carName, @NonNull TextView carNumber,
      @NonNull Barrier carStatusBottomBarrier, @NonNull TextView created,
      @NonNull TextView createdLabel, @NonNull ConstraintLayout defectsCountContainer,
      @NonNull TextView defectsCountLabel, @NonNull ConstraintLayout defectsCountStatusContainer,
      @NonNull TextView defectsCountStatusText, @NonNull ConstraintLayout equipmentDiffContainer,
      @NonNull TextView equipmentDiffLabel, @NonNull ConstraintLayout equipmentDiffStatusContainer,
      @NonNull TextView equipmentDiffStatusText, @NonNull TextView equipmentTitle,
      @NonNull RecyclerView equipmentsRecycler, @NonNull Guideline halfGuideline,
      @NonNull TextView inspectionId, @NonNull TextView isLabel, @NonNull Guideline itemGuideline,
      @NonNull TextView itemLabel, @NonNull Barrier labelsBarrier, @NonNull ImageView statusIcon,
      @NonNull ConstraintLayout statusLayout, @NonNull TextView statusText,
      @NonNull TextView submitted, @NonNull TextView submittedLabel, @NonNull TextView type,
      @NonNull TextView typeLabel, @NonNull TextView userName,
      @NonNull TextView userResponsibleName, @NonNull ImageView userResponsibleSignImage,
      @NonNull TextView userResponsibleSignLabel, @NonNull ImageView userSignImage,
      @NonNull TextView userSignLabel, @NonNull Guideline wasGuideline, @NonNull TextView wasLabel) {
    this.rootView = rootView;
    this.carName = carName;
    this.carNumber = carNumber;
    this.carStatusBottomBarrier = carStatusBottomBarrier;
    this.created = created;
    this.createdLabel = createdLabel;
    this.defectsCountContainer = defectsCountContainer;
    this.defectsCountLabel = defectsCountLabel;
    this.defectsCountStatusContainer = defectsCountStatusContainer;
    this.defectsCountStatusText = defectsCountStatusText;
    this.equipmentDiffContainer = equipmentDiffContainer;
    this.equipmentDiffLabel = equipmentDiffLabel;
    this.equipmentDiffStatusContainer = equipmentDiffStatusContainer;
    this.equipmentDiffStatusText = equipmentDiffStatusText;
    this.equipmentTitle = equipmentTitle;
    this.equipmentsRecycler = equipmentsRecycler;
    this.halfGuideline = halfGuideline;
    this.inspectionId = inspectionId;
    this.isLabel = isLabel;
    this.itemGuideline = itemGuideline;
    this.itemLabel = itemLabel;
    this.labelsBarrier = labelsBarrier;
    this.statusIcon = statusIcon;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
    this.submitted = submitted;
    this.submittedLabel = submittedLabel;
    this.type = type;
    this.typeLabel = typeLabel;
    this.userName = userName;
    this.userResponsibleName = userResponsibleName;
    this.userResponsibleSignImage = userResponsibleSignImage;
    this.userResponsibleSignLabel = userResponsibleSignLabel;
    this.userSignImage = userSignImage;
    this.userSignLabel = userSignLabel;
    this.wasGuideline = wasGuideline;
    this.wasLabel = wasLabel;
  }

  /**
   * Returns the ConstraintLayout that bind received, the common ancestor of all bound views.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params derived from a
   * container.
   */
  @NonNull
  public static FragmentCarInspectionDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarInspectionDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The parent is passed only so the root's layout
    // attributes become params fitting that parent; the layout is then added explicitly below when
    // requested.
    View root = inflater.inflate(R.layout.fragment_car_inspection_detail_info, parent, false);
    // Requesting attachment requires a non-null parent, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so with attachToParent true the returned views are
    // already inside parent.
    return bind(root);
  }

  /**
   * Resolves each required child in a fixed sequence and builds the binding only if all are
   * present; otherwise it converts the first missing id to its resource name and throws.
   */
  @NonNull
  public static FragmentCarInspectionDetailInfoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A failed lookup uses the labeled block to jump past the constructor call straight to the
    // error code, without nested conditions or a flag.
    missingId: {
      // Ids are checked in the written order, alphabetical by name. If carNumber and wasLabel were
      // both missing, the break at carNumber ends the search and only carNumber is named, so
      // fixing it may expose wasLabel on the next run.
      id = R.id.carName;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.carNumber;
      TextView carNumber = ViewBindings.findChildViewById(rootView, id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.carStatusBottomBarrier;
      // The declared type must match the element in the layout. A different class under this id
      // passes the null check but throws ClassCastException at this assignment.
      Barrier carStatusBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (carStatusBottomBarrier == null) {
        break missingId;
      }

      id = R.id.created;
      TextView created = ViewBindings.findChildViewById(rootView, id);
      if (created == null) {
        break missingId;
      }

      id = R.id.createdLabel;
      TextView createdLabel = ViewBindings.findChildViewById(rootView, id);
      if (createdLabel == null) {
        break missingId;
      }

      id = R.id.defectsCountContainer;
      ConstraintLayout defectsCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (defectsCountContainer == null) {
        break missingId;
      }

      id = R.id.defectsCountLabel;
      TextView defectsCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (defectsCountLabel == null) {
        break missingId;
      }

      id = R.id.defectsCountStatusContainer;
      ConstraintLayout defectsCountStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (defectsCountStatusContainer == null) {
        break missingId;
      }

      id = R.id.defectsCountStatusText;
      TextView defectsCountStatusText = ViewBindings.findChildViewById(rootView, id);
      if (defectsCountStatusText == null) {
        break missingId;
      }

      id = R.id.equipmentDiffContainer;
      ConstraintLayout equipmentDiffContainer = ViewBindings.findChildViewById(rootView, id);
      if (equipmentDiffContainer == null) {
        break missingId;
      }

      id = R.id.equipmentDiffLabel;
      TextView equipmentDiffLabel = ViewBindings.findChildViewById(rootView, id);
      if (equipmentDiffLabel == null) {
        break missingId;
      }

      id = R.id.equipmentDiffStatusContainer;
      ConstraintLayout equipmentDiffStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (equipmentDiffStatusContainer == null) {
        break missingId;
      }

      id = R.id.equipmentDiffStatusText;
      TextView equipmentDiffStatusText = ViewBindings.findChildViewById(rootView, id);
      if (equipmentDiffStatusText == null) {
        break missingId;
      }

      id = R.id.equipmentTitle;
      TextView equipmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (equipmentTitle == null) {
        break missingId;
      }

      id = R.id.equipmentsRecycler;
      RecyclerView equipmentsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (equipmentsRecycler == null) {
        break missingId;
      }

      // This Guideline draws nothing, but a missing one still stops binding here, the same as a
      // missing TextView.
      id = R.id.halfGuideline;
      Guideline halfGuideline = ViewBindings.findChildViewById(rootView, id);
      if (halfGuideline == null) {
        break missingId;
      }

      id = R.id.inspectionId;
      TextView inspectionId = ViewBindings.findChildViewById(rootView, id);
      if (inspectionId == null) {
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

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      ConstraintLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.submitted;
      TextView submitted = ViewBindings.findChildViewById(rootView, id);
      if (submitted == null) {
        break missingId;
      }

      id = R.id.submittedLabel;
      TextView submittedLabel = ViewBindings.findChildViewById(rootView, id);
      if (submittedLabel == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.typeLabel;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userResponsibleName;
      TextView userResponsibleName = ViewBindings.findChildViewById(rootView, id);
      if (userResponsibleName == null) {
        break missingId;
      }

      id = R.id.userResponsibleSignImage;
      ImageView userResponsibleSignImage = ViewBindings.findChildViewById(rootView, id);
      if (userResponsibleSignImage == null) {
        break missingId;
      }

      id = R.id.userResponsibleSignLabel;
      TextView userResponsibleSignLabel = ViewBindings.findChildViewById(rootView, id);
      if (userResponsibleSignLabel == null) {
        break missingId;
      }

      id = R.id.userSignImage;
      ImageView userSignImage = ViewBindings.findChildViewById(rootView, id);
      if (userSignImage == null) {
        break missingId;
      }

      id = R.id.userSignLabel;
      TextView userSignLabel = ViewBindings.findChildViewById(rootView, id);
      if (userSignLabel == null) {
        break missingId;
      }

      id = R.id.wasGuideline;
      Guideline wasGuideline = ViewBindings.findChildViewById(rootView, id);
      if (wasGuideline == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, all 36 children were found and control reaches
      // the constructor call.
      id = R.id.wasLabel;
      TextView wasLabel = ViewBindings.findChildViewById(rootView, id);
      if (wasLabel == null) {
        break missingId;
      }

      // Only here is the root cast, so a root that is not a ConstraintLayout fails with
      // ClassCastException after every child lookup has already succeeded.
      return new FragmentCarInspectionDetailInfoBinding((ConstraintLayout) rootView, carName,
          carNumber, carStatusBottomBarrier, created, createdLabel, defectsCountContainer,
          defectsCountLabel, defectsCountStatusContainer, defectsCountStatusText,
          equipmentDiffContainer, equipmentDiffLabel, equipmentDiffStatusContainer,
          equipmentDiffStatusText, equipmentTitle, equipmentsRecycler, halfGuideline, inspectionId,
          isLabel, itemGuideline, itemLabel, labelsBarrier, statusIcon, statusLayout, statusText,
          submitted, submittedLabel, type, typeLabel, userName, userResponsibleName,
          userResponsibleSignImage, userResponsibleSignLabel, userSignImage, userSignLabel,
          wasGuideline, wasLabel);
    }
    // This line is reached only by a break, with id holding the first absent view; getResourceName
    // gives its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying that resource name, so the broken
    // id is visible at once instead of as a null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
