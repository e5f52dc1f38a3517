/*
 * Holds typed references to the 70 child views of the fragment_car_inspection_general_results
 * layout, plus its ConstraintLayout root, so callers read them as fields instead of looking each
 * one up by id. Callers get an instance from one of the inflate methods, which inflate the layout
 * and hand its root to bind, or they call bind directly on a view that is already inflated. bind
 * looks up every id in a fixed order and builds the instance only when all of them are found. The
 * first id it cannot find stops the search, and that id is reported by resource name in a
 * NullPointerException. All fields are final and set once in the private constructor, so a binding
 * always points at the views of the one hierarchy it was made from.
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
import ru.bratanor.parkyuzhny.domain.car_inspection.master.CarInspectionBackView;
import ru.bratanor.parkyuzhny.domain.car_inspection.master.CarInspectionFrontView;
import ru.bratanor.parkyuzhny.domain.car_inspection.master.CarInspectionLeftView;
import ru.bratanor.parkyuzhny.domain.car_inspection.master.CarInspectionRightView;
import ru.bratanor.parkyuzhny.domain.car_inspection.master.CarInspectionTopView;

/**
 * Instances can only come from bind, because the constructor is private, and they never change
 * after construction. getRoot is the one ViewBinding method implemented here. Every other public
 * member is either a final view field or a static factory. A binding keeps strong references to
 * all 70 child views, so holding it keeps the whole hierarchy reachable for as long as the binding
 * is held.
 */
public final class FragmentCarInspectionGeneralResultsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is ConstraintLayout because bind casts
   * the view it is given to that class before calling the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of the thirteen back-side fields. The DefectsCount group has six fields: a container, a
   * CarInspectionBackView image, that image's own container, a status container with its status
   * text, and a caption text. The General group has seven fields and adds an ImageView status
   * image that the DefectsCount group lacks. The front, left and right groups repeat this same
   * shape with their own CarInspection view class.
   */
  @NonNull
  public final ConstraintLayout backDefectsCountContainer;

  @NonNull
  public final CarInspectionBackView backDefectsCountImage;

  @NonNull
  public final ConstraintLayout backDefectsCountImageContainer;

  @NonNull
  public final ConstraintLayout backDefectsCountStatusContainer;

  @NonNull
  public final TextView backDefectsCountStatusText;

  @NonNull
  public final TextView backDefectsCountText;

  @NonNull
  public final ConstraintLayout backGeneralContainer;

  @NonNull
  public final CarInspectionBackView backGeneralImage;

  @NonNull
  public final ConstraintLayout backGeneralImageContainer;

  @NonNull
  public final ConstraintLayout backGeneralStatusContainer;

  @NonNull
  public final ImageView backGeneralStatusImage;

  @NonNull
  public final TextView backGeneralStatusText;

  @NonNull
  public final TextView backGeneralText;

  /**
   * Declared as a plain View, and bind asks for it as a View. Any view class placed under this id
   * therefore satisfies the lookup, unlike the typed fields, whose classes must match.
   */
  @NonNull
  public final View defectsCountDivider;

  @NonNull
  public final TextView defectsCountTitle;

  /**
   * The equipment group has four fields and, unlike the side groups, no image or status ImageView:
   * a container, a label, and a status container holding its status text.
   */
  @NonNull
  public final ConstraintLayout equipmentDiffContainer;

  @NonNull
  public final TextView equipmentDiffLabel;

  @NonNull
  public final ConstraintLayout equipmentDiffStatusContainer;

  @NonNull
  public final TextView equipmentDiffStatusText;

  /**
   * Front-side counterpart of the back group. It has the same thirteen fields in the same order,
   * with CarInspectionFrontView in place of CarInspectionBackView for both image fields.
   */
  @NonNull
  public final ConstraintLayout frontDefectsCountContainer;

  @NonNull
  public final CarInspectionFrontView frontDefectsCountImage;

  @NonNull
  public final ConstraintLayout frontDefectsCountImageContainer;

  @NonNull
  public final ConstraintLayout frontDefectsCountStatusContainer;

  @NonNull
  public final TextView frontDefectsCountStatusText;

  @NonNull
  public final TextView frontDefectsCountText;

  @NonNull
  public final ConstraintLayout frontGeneralContainer;

  @NonNull
  public final CarInspectionFrontView frontGeneralImage;

  @NonNull
  public final ConstraintLayout frontGeneralImageContainer;

  @NonNull
  public final ConstraintLayout frontGeneralStatusContainer;

  @NonNull
  public final ImageView frontGeneralStatusImage;

  @NonNull
  public final TextView frontGeneralStatusText;

  @NonNull
  public final TextView frontGeneralText;

  /**
   * Same pair shape as defectsCountDivider and defectsCountTitle: an untyped View divider followed
   * by a TextView title.
   */
  @NonNull
  public final View generalPhotosDivider;

  @NonNull
  public final TextView generalPhotosTitle;

  /**
   * Left-side counterpart of the back group. It has thirteen fields, and both image fields are
   * typed CarInspectionLeftView.
   */
  @NonNull
  public final ConstraintLayout leftDefectsCountContainer;

  @NonNull
  public final CarInspectionLeftView leftDefectsCountImage;

  @NonNull
  public final ConstraintLayout leftDefectsCountImageContainer;

  @NonNull
  public final ConstraintLayout leftDefectsCountStatusContainer;

  @NonNull
  public final TextView leftDefectsCountStatusText;

  @NonNull
  public final TextView leftDefectsCountText;

  @NonNull
  public final ConstraintLayout leftGeneralContainer;

  @NonNull
  public final CarInspectionLeftView leftGeneralImage;

  @NonNull
  public final ConstraintLayout leftGeneralImageContainer;

  @NonNull
  public final ConstraintLayout leftGeneralStatusContainer;

  @NonNull
  public final ImageView leftGeneralStatusImage;

  @NonNull
  public final TextView leftGeneralStatusText;

  @NonNull
  public final TextView leftGeneralText;

  /**
   * Typed as ConstraintLayout, not as a Button, so any click handling is set on the container
   * itself. Its label is the separate nextButtonText field. prevButton has no matching text field
   * in this binding.
   */
  @NonNull
  public final ConstraintLayout nextButton;

  @NonNull
  public final TextView nextButtonText;

  @NonNull
  public final ConstraintLayout prevButton;

  /**
   * Right-side counterpart of the back group. It has thirteen fields, and both image fields are
   * typed CarInspectionRightView.
   */
  @NonNull
  public final ConstraintLayout rightDefectsCountContainer;

  @NonNull
  public final CarInspectionRightView rightDefectsCountImage;

  @NonNull
  public final ConstraintLayout rightDefectsCountImageContainer;

  @NonNull
  public final ConstraintLayout rightDefectsCountStatusContainer;

  @NonNull
  public final TextView rightDefectsCountStatusText;

  @NonNull
  public final TextView rightDefectsCountText;

  @NonNull
  public final ConstraintLayout rightGeneralContainer;

  @NonNull
  public final CarInspectionRightView rightGeneralImage;

  @NonNull
  public final ConstraintLayout rightGeneralImageContainer;

  @NonNull
  public final ConstraintLayout rightGeneralStatusContainer;

  @NonNull
  public final ImageView rightGeneralStatusImage;

  @NonNull
  public final TextView rightGeneralStatusText;

  @NonNull
  public final TextView rightGeneralText;

  /**
   * The only TextView that is not part of a group. It is looked up near the end of bind, between
   * the right and top groups, because lookups follow the alphabetical order of the ids.
   */
  @NonNull
  public final TextView titleText;

  /**
   * The top side has only the six DefectsCount fields, with a CarInspectionTopView image. There
   * are no topGeneral fields, so code that loops over sides for the General group has four sides
   * to handle, not five.
   */
  @NonNull
  public final ConstraintLayout topDefectsCountContainer;

  @NonNull
  public final CarInspectionTopView topDefectsCountImage;

  @NonNull
  public final ConstraintLayout topDefectsCountImageContainer;

  @NonNull
  public final ConstraintLayout topDefectsCountStatusContainer;

  @NonNull
  public final TextView topDefectsCountStatusText;

  @NonNull
  public final TextView topDefectsCountText;

  /**
   * Only bind calls this. The parameters follow the alphabetical order of the ids, and the call in
   * bind passes them by position. Many neighbouring parameters share a type, ConstraintLayout or
   * TextView, so swapping two of them would still compile but would connect the wrong views. Any
   * new view must be added at the same position in the field list, this parameter list, the
   * assignments and the call in bind.
   */
  private FragmentCarInspectionGeneralResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backDefectsCountContainer,
      @NonNull CarInspectionBackView backDefectsCountImage,
      @NonNull ConstraintLayout backDefectsCountImageContainer,
      @NonNull ConstraintLayout backDefectsCountStatusContainer,
      @NonNull TextView backDefectsCountStatusText, @NonNull TextView backDefectsCountText,
      @NonNull ConstraintLayout backGeneralContainer,
      @NonNull CarInspectionBackView backGeneralImage,
      @NonNull ConstraintLayout backGeneralImageContainer,
      @NonNull ConstraintLayout backGeneralStatusContainer,
      @NonNull ImageView backGeneralStatusImage, @NonNull TextView backGeneralStatusText,
      @NonNull TextView backGeneralText, @NonNull View defectsCountDivider,
      @NonNull TextView defectsCountTitle, @NonNull ConstraintLayout equipmentDiffContainer,
      @NonNull TextView equipmentDiffLabel,
      @NonNull ConstraintLayout equipmentDiffStatusContainer,
      @NonNull TextView equipmentDiffStatusText,
      @NonNull ConstraintLayout frontDefectsCountContainer,
      @NonNull CarInspectionFrontView frontDefectsCountImage,
      @NonNull ConstraintLayout frontDefectsCountImageContainer,
      @NonNull ConstraintLayout frontDefectsCountStatusContainer,
      @NonNull TextView frontDefectsCountStatusText, @NonNull TextView frontDefectsCountText,
      @NonNull ConstraintLayout frontGeneralContainer,
      @NonNull CarInspectionFrontView frontGeneralImage,
      @NonNull ConstraintLayout frontGeneralImageContainer,
      @NonNull ConstraintLayout frontGeneralStatusContainer,
      @NonNull ImageView frontGeneralStatusImage, @NonNull TextView frontGeneralStatusText,
      @NonNull TextView frontGeneralText, @NonNull View generalPhotosDivider,
      @NonNull TextView generalPhotosTitle, @NonNull ConstraintLayout leftDefectsCountContainer,
      @NonNull CarInspectionLeftView leftDefectsCountImage,
      @NonNull ConstraintLayout leftDefectsCountImageContainer,
      @NonNull ConstraintLayout leftDefectsCountStatusContainer,
      @NonNull TextView leftDefectsCountStatusText, @NonNull TextView leftDefectsCountText,
      @NonNull ConstraintLayout leftGeneralContainer,
      @NonNull CarInspectionLeftView leftGeneralImage,
      @NonNull ConstraintLayout leftGeneralImageContainer,
      @NonNull ConstraintLayout leftGeneralStatusContainer,
      @NonNull ImageView leftGeneralStatusImage, @NonNull TextView leftGeneralStatusText,
      @NonNull TextView leftGeneralText, @NonNull ConstraintLayout nextButton,
      @NonNull TextView nextButtonText, @NonNull ConstraintLayout prevButton,
      @NonNull ConstraintLayout rightDefectsCountContainer,
      @NonNull CarInspectionRightView rightDefectsCountImage,
      @NonNull ConstraintLayout rightDefectsCountImageContainer,
      @NonNull ConstraintLayout rightDefectsCountStatusContainer,
      @NonNull TextView rightDefectsCountStatusText, @NonNull TextView rightDefectsCountText,
      @NonNull ConstraintLayout rightGeneralContainer,
      @NonNull CarInspectionRightView rightGeneralImage,
      @NonNull ConstraintLayout rightGeneralImageContainer,
      @NonNull ConstraintLayout rightGeneralStatusContainer,
      @NonNull ImageView rightGeneralStatusImage, @NonNull TextView rightGeneralStatusText,
      @NonNull TextView rightGeneralText, @NonNull TextView titleText,
      @NonNull ConstraintLayout topDefectsCountContainer,
      @NonNull CarInspectionTopView topDefectsCountImage,
      @NonNull ConstraintLayout topDefectsCountImageContainer,
      @NonNull ConstraintLayout topDefectsCountStatusContainer,
      @NonNull TextView topDefectsCountStatusText, @NonNull TextView topDefectsCountText) {
    // Plain one-to-one assignments with no checks. bind has already stopped on any null before it
    // reaches the constructor, so every value arriving here is a found view.
    this.rootView = rootView;
    this.backDefectsCountContainer = backDefectsCountContainer;
    this.backDefectsCountImage = backDefectsCountImage;
    this.backDefectsCountImageContainer = backDefectsCountImageContainer;
    this.backDefectsCountStatusContainer = backDefectsCountStatusContainer;
    this.backDefectsCountStatusText = backDefectsCountStatusText;
    this.backDefectsCountText = backDefectsCountText;
    this.backGeneralContainer = backGeneralContainer;
    this.backGeneralImage = backGeneralImage;
    this.backGeneralImageContainer = backGeneralImageContainer;
    this.backGeneralStatusContainer = backGeneralStatusContainer;
    this.backGeneralStatusImage = backGeneralStatusImage;
    this.backGeneralStatusText = backGeneralStatusText;
    this.backGeneralText = backGeneralText;
    this.defectsCountDivider = defectsCountDivider;
    this.defectsCountTitle = defectsCountTitle;
    this.equipmentDiffContainer = equipmentDiffContainer;
    this.equipmentDiffLabel = equipmentDiffLabel;
    this.equipmentDiffStatusContainer = equipmentDiffStatusContainer;
    this.equipmentDiffStatusText = equipmentDiffStatusText;
    this.frontDefectsCountContainer = frontDefectsCountContainer;
    this.frontDefectsCountImage = frontDefectsCountImage;
    this.frontDefectsCountImageContainer = frontDefectsCountImageContainer;
    this.frontDefectsCountStatusContainer = frontDefectsCountStatusContainer;
    this.frontDefectsCountStatusText = frontDefectsCountStatusText;
    this.frontDefectsCountText = frontDefectsCountText;
    this.frontGeneralContainer = frontGeneralContainer;
    this.frontGeneralImage = frontGeneralImage;
    this.frontGeneralImageContainer = frontGeneralImageContainer;
    this.frontGeneralStatusContainer = frontGeneralStatusContainer;
    this.frontGeneralStatusImage = frontGeneralStatusImage;
    this.frontGeneralStatusText = frontGeneralStatusText;
    this.frontGeneralText = frontGeneralText;
    this.generalPhotosDivider = generalPhotosDivider;
    this.generalPhotosTitle = generalPhotosTitle;
    this.leftDefectsCountContainer = leftDefectsCountContainer;
    this.leftDefectsCountImage = leftDefectsCountImage;
    this.leftDefectsCountImageContainer = leftDefectsCountImageContainer;
    this.leftDefectsCountStatusContainer = leftDefectsCountStatusContainer;
    this.leftDefectsCountStatusText = leftDefectsCountStatusText;
    this.leftDefectsCountText = leftDefectsCountText;
    this.leftGeneralContainer = leftGeneralContainer;
    this.leftGeneralImage = leftGeneralImage;
    this.leftGeneralImageContainer = leftGeneralImageContainer;
    this.leftGeneralStatusContainer = leftGeneralStatusContainer;
    this.leftGeneralStatusImage = leftGeneralStatusImage;
    this.leftGeneralStatusText = leftGeneralStatusText;
    this.leftGeneralText = leftGeneralText;
    this.nextButton = nextButton;
    this.nextButtonText = nextButtonText;
    this.prevButton = prevButton;
    this.rightDefectsCountContainer = rightDefectsCountContainer;
    this.rightDefectsCountImage = rightDefectsCountImage;
    this.rightDefectsCountImageContainer = rightDefectsCountImageContainer;
    this.rightDefectsCountStatusContainer = rightDefectsCountStatusContainer;
    this.rightDefectsCountStatusText = rightDefectsCountStatusText;
    this.rightDefectsCountText = rightDefectsCountText;
    this.rightGeneralContainer = rightGeneralContainer;
    this.rightGeneralImage = rightGeneralImage;
    this.rightGeneralImageContainer = rightGeneralImageContainer;
    this.rightGeneralStatusContainer = rightGeneralStatusContainer;
    this.rightGeneralStatusImage = rightGeneralStatusImage;
    this.rightGeneralStatusText = rightGeneralStatusText;
    this.rightGeneralText = rightGeneralText;
    this.titleText = titleText;
    this.topDefectsCountContainer = topDefectsCountContainer;
    this.topDefectsCountImage = topDefectsCountImage;
    this.topDefectsCountImageContainer = topDefectsCountImageContainer;
    this.topDefectsCountStatusContainer = topDefectsCountStatusContainer;
    this.topDefectsCountStatusText = topDefectsCountStatusText;
    this.topDefectsCountText = topDefectsCountText;
  }

  /**
   * Returns the same view that was passed to bind. When the binding was made through inflate, that
   * is the inflated layout root, whether or not it was then added to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers that have no parent. It inflates with no parent and no
   * attachment.
   */
  @NonNull
  public static FragmentCarInspectionGeneralResultsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing null as the parent means LayoutInflater has no parent to build layout params from,
    // so the layout_ attributes on the XML root are not turned into LayoutParams. The root stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent is dereferenced to add the root, so such a
   * call must also supply a parent. With attachToParent false, parent is only used by
   * LayoutInflater to create layout params for the root.
   */
  @NonNull
  public static FragmentCarInspectionGeneralResultsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, even when the caller asked for attachment. With
    // false, inflate returns the layout's own root instead of the parent, and that root is the
    // view bind must receive. Attachment is then done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_car_inspection_general_results, parent, false);
    // Adding the view only after inflation keeps the attach/no-attach choice separate from what
    // inflate returns. In both branches, root is the same inflated ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a required id is missing, the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view hierarchy that contains every listed id below rootView, not only on views
   * produced by inflate. Precondition: rootView itself must be a ConstraintLayout, because the
   * final step casts it. A different root class fails with ClassCastException only after all 70
   * lookups have succeeded.
   */
  @NonNull
  public static FragmentCarInspectionGeneralResultsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the last id
    // tried, which is the one that was not found. The message built at the end reads its value
    // from here.
    int id;
    // A labelled block used as a single shared exit. Each failed lookup breaks out of it, and
    // control skips the constructor call and falls through to the error path after the block. The
    // only way to leave normally is the return at the end, which runs once every lookup has
    // passed.
    missingId: {
      // id is assigned before each lookup, never after, so at any break it names the view that
      // just came back null. Lookups run in alphabetical order of the ids, which fixes which
      // missing view is reported first.
      id = R.id.backDefectsCountContainer;
      ConstraintLayout backDefectsCountContainer = ViewBindings.findChildViewById(rootView, id);
      // The same null test follows every lookup: a null result means no view with that id was
      // found under rootView. Later lookups are then not attempted at all.
      if (backDefectsCountContainer == null) {
        break missingId;
      }

      // The local's declared type fixes the type that the generic findChildViewById returns. If a
      // view of another class sits under this id, the assignment throws ClassCastException instead
      // of taking the missing-id path.
      id = R.id.backDefectsCountImage;
      CarInspectionBackView backDefectsCountImage = ViewBindings.findChildViewById(rootView, id);
      if (backDefectsCountImage == null) {
        break missingId;
      }

      id = R.id.backDefectsCountImageContainer;
      ConstraintLayout backDefectsCountImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (backDefectsCountImageContainer == null) {
        break missingId;
      }

      id = R.id.backDefectsCountStatusContainer;
      ConstraintLayout backDefectsCountStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (backDefectsCountStatusContainer == null) {
        break missingId;
      }

      id = R.id.backDefectsCountStatusText;
      TextView backDefectsCountStatusText = ViewBindings.findChildViewById(rootView, id);
      if (backDefectsCountStatusText == null) {
        break missingId;
      }

      id = R.id.backDefectsCountText;
      TextView backDefectsCountText = ViewBindings.findChildViewById(rootView, id);
      if (backDefectsCountText == null) {
        break missingId;
      }

      id = R.id.backGeneralContainer;
      ConstraintLayout backGeneralContainer = ViewBindings.findChildViewById(rootView, id);
      if (backGeneralContainer == null) {
        break missingId;
      }

      id = R.id.backGeneralImage;
      CarInspectionBackView backGeneralImage = ViewBindings.findChildViewById(rootView, id);
      if (backGeneralImage == null) {
        break missingId;
      }

      id = R.id.backGeneralImageContainer;
      ConstraintLayout backGeneralImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (backGeneralImageContainer == null) {
        break missingId;
      }

      id = R.id.backGeneralStatusContainer;
      ConstraintLayout backGeneralStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (backGeneralStatusContainer == null) {
        break missingId;
      }

      // The General groups are the only ones with an ImageView status image. Each DefectsCount
      // group shows its status through text alone.
      id = R.id.backGeneralStatusImage;
      ImageView backGeneralStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (backGeneralStatusImage == null) {
        break missingId;
      }

      id = R.id.backGeneralStatusText;
      TextView backGeneralStatusText = ViewBindings.findChildViewById(rootView, id);
      if (backGeneralStatusText == null) {
        break missingId;
      }

      id = R.id.backGeneralText;
      TextView backGeneralText = ViewBindings.findChildViewById(rootView, id);
      if (backGeneralText == null) {
        break missingId;
      }

      // Looked up as a bare View, so only the absence of the id can fail here; a class mismatch
      // cannot.
      id = R.id.defectsCountDivider;
      View defectsCountDivider = ViewBindings.findChildViewById(rootView, id);
      if (defectsCountDivider == null) {
        break missingId;
      }

      id = R.id.defectsCountTitle;
      TextView defectsCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (defectsCountTitle == null) {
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

      id = R.id.frontDefectsCountContainer;
      ConstraintLayout frontDefectsCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (frontDefectsCountContainer == null) {
        break missingId;
      }

      id = R.id.frontDefectsCountImage;
      CarInspectionFrontView frontDefectsCountImage = ViewBindings.findChildViewById(rootView, id);
      if (frontDefectsCountImage == null) {
        break missingId;
      }

      id = R.id.frontDefectsCountImageContainer;
      ConstraintLayout frontDefectsCountImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (frontDefectsCountImageContainer == null) {
        break missingId;
      }

      id = R.id.frontDefectsCountStatusContainer;
      ConstraintLayout frontDefectsCountStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (frontDefectsCountStatusContainer == null) {
        break missingId;
      }

      id = R.id.frontDefectsCountStatusText;
      TextView frontDefectsCountStatusText = ViewBindings.findChildViewById(rootView, id);
      if (frontDefectsCountStatusText == null) {
        break missingId;
      }

      id = R.id.frontDefectsCountText;
      TextView frontDefectsCountText = ViewBindings.findChildViewById(rootView, id);
      if (frontDefectsCountText == null) {
        break missingId;
      }

      id = R.id.frontGeneralContainer;
      ConstraintLayout frontGeneralContainer = ViewBindings.findChildViewById(rootView, id);
      if (frontGeneralContainer == null) {
        break missingId;
      }

      id = R.id.frontGeneralImage;
      CarInspectionFrontView frontGeneralImage = ViewBindings.findChildViewById(rootView, id);
      if (frontGeneralImage == null) {
        break missingId;
      }

      id = R.id.frontGeneralImageContainer;
      ConstraintLayout frontGeneralImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (frontGeneralImageContainer == null) {
        break missingId;
      }

      id = R.id.frontGeneralStatusContainer;
      ConstraintLayout frontGeneralStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (frontGeneralStatusContainer == null) {
        break missingId;
      }

      id = R.id.frontGeneralStatusImage;
      ImageView frontGeneralStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (frontGeneralStatusImage == null) {
        break missingId;
      }

      id = R.id.frontGeneralStatusText;
      TextView frontGeneralStatusText = ViewBindings.findChildViewById(rootView, id);
      if (frontGeneralStatusText == null) {
        break missingId;
      }

      id = R.id.frontGeneralText;
      TextView frontGeneralText = ViewBindings.findChildViewById(rootView, id);
      if (frontGeneralText == null) {
        break missingId;
      }

      id = R.id.generalPhotosDivider;
      View generalPhotosDivider = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotosDivider == null) {
        break missingId;
      }

      id = R.id.generalPhotosTitle;
      TextView generalPhotosTitle = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotosTitle == null) {
        break missingId;
      }

      id = R.id.leftDefectsCountContainer;
      ConstraintLayout leftDefectsCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftDefectsCountContainer == null) {
        break missingId;
      }

      id = R.id.leftDefectsCountImage;
      CarInspectionLeftView leftDefectsCountImage = ViewBindings.findChildViewById(rootView, id);
      if (leftDefectsCountImage == null) {
        break missingId;
      }

      id = R.id.leftDefectsCountImageContainer;
      ConstraintLayout leftDefectsCountImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftDefectsCountImageContainer == null) {
        break missingId;
      }

      id = R.id.leftDefectsCountStatusContainer;
      ConstraintLayout leftDefectsCountStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftDefectsCountStatusContainer == null) {
        break missingId;
      }

      id = R.id.leftDefectsCountStatusText;
      TextView leftDefectsCountStatusText = ViewBindings.findChildViewById(rootView, id);
      if (leftDefectsCountStatusText == null) {
        break missingId;
      }

      id = R.id.leftDefectsCountText;
      TextView leftDefectsCountText = ViewBindings.findChildViewById(rootView, id);
      if (leftDefectsCountText == null) {
        break missingId;
      }

      id = R.id.leftGeneralContainer;
      ConstraintLayout leftGeneralContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftGeneralContainer == null) {
        break missingId;
      }

      id = R.id.leftGeneralImage;
      CarInspectionLeftView leftGeneralImage = ViewBindings.findChildViewById(rootView, id);
      if (leftGeneralImage == null) {
        break missingId;
      }

      id = R.id.leftGeneralImageContainer;
      ConstraintLayout leftGeneralImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftGeneralImageContainer == null) {
        break missingId;
      }

      id = R.id.leftGeneralStatusContainer;
      ConstraintLayout leftGeneralStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftGeneralStatusContainer == null) {
        break missingId;
      }

      id = R.id.leftGeneralStatusImage;
      ImageView leftGeneralStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (leftGeneralStatusImage == null) {
        break missingId;
      }

      id = R.id.leftGeneralStatusText;
      TextView leftGeneralStatusText = ViewBindings.findChildViewById(rootView, id);
      if (leftGeneralStatusText == null) {
        break missingId;
      }

      id = R.id.leftGeneralText;
      TextView leftGeneralText = ViewBindings.findChildViewById(rootView, id);
      if (leftGeneralText == null) {
        break missingId;
      }

      // Example of a missing view: if the layout had no nextButton, the 47 lookups before it would
      // succeed, id would be left at R.id.nextButton, the break would skip the remaining 22
      // lookups, and the thrown message would name that id.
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

      // Looked up after nextButtonText because the ids are ordered alphabetically. Neither the
      // layout position of the view nor its role affects this order.
      id = R.id.prevButton;
      ConstraintLayout prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.rightDefectsCountContainer;
      ConstraintLayout rightDefectsCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightDefectsCountContainer == null) {
        break missingId;
      }

      id = R.id.rightDefectsCountImage;
      CarInspectionRightView rightDefectsCountImage = ViewBindings.findChildViewById(rootView, id);
      if (rightDefectsCountImage == null) {
        break missingId;
      }

      id = R.id.rightDefectsCountImageContainer;
      ConstraintLayout rightDefectsCountImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightDefectsCountImageContainer == null) {
        break missingId;
      }

      id = R.id.rightDefectsCountStatusContainer;
      ConstraintLayout rightDefectsCountStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightDefectsCountStatusContainer == null) {
        break missingId;
      }

      id = R.id.rightDefectsCountStatusText;
      TextView rightDefectsCountStatusText = ViewBindings.findChildViewById(rootView, id);
      if (rightDefectsCountStatusText == null) {
        break missingId;
      }

      id = R.id.rightDefectsCountText;
      TextView rightDefectsCountText = ViewBindings.findChildViewById(rootView, id);
      if (rightDefectsCountText == null) {
        break missingId;
      }

      id = R.id.rightGeneralContainer;
      ConstraintLayout rightGeneralContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightGeneralContainer == null) {
        break missingId;
      }

      id = R.id.rightGeneralImage;
      CarInspectionRightView rightGeneralImage = ViewBindings.findChildViewById(rootView, id);
      if (rightGeneralImage == null) {
        break missingId;
      }

      id = R.id.rightGeneralImageContainer;
      ConstraintLayout rightGeneralImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightGeneralImageContainer == null) {
        break missingId;
      }

      id = R.id.rightGeneralStatusContainer;
      ConstraintLayout rightGeneralStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightGeneralStatusContainer == null) {
        break missingId;
      }

      id = R.id.rightGeneralStatusImage;
      ImageView rightGeneralStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (rightGeneralStatusImage == null) {
        break missingId;
      }

      id = R.id.rightGeneralStatusText;
      TextView rightGeneralStatusText = ViewBindings.findChildViewById(rootView, id);
      if (rightGeneralStatusText == null) {
        break missingId;
      }

      id = R.id.rightGeneralText;
      TextView rightGeneralText = ViewBindings.findChildViewById(rootView, id);
      if (rightGeneralText == null) {
        break missingId;
      }

      // The single ungrouped TextView is still required. Its absence stops the binding exactly as
      // a missing group member would.
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Start of the last group. Only the top side's six DefectsCount ids remain to be checked
      // here, since there are no top General ids.
      id = R.id.topDefectsCountContainer;
      ConstraintLayout topDefectsCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (topDefectsCountContainer == null) {
        break missingId;
      }

      id = R.id.topDefectsCountImage;
      CarInspectionTopView topDefectsCountImage = ViewBindings.findChildViewById(rootView, id);
      if (topDefectsCountImage == null) {
        break missingId;
      }

      id = R.id.topDefectsCountImageContainer;
      ConstraintLayout topDefectsCountImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (topDefectsCountImageContainer == null) {
        break missingId;
      }

      id = R.id.topDefectsCountStatusContainer;
      ConstraintLayout topDefectsCountStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (topDefectsCountStatusContainer == null) {
        break missingId;
      }

      id = R.id.topDefectsCountStatusText;
      TextView topDefectsCountStatusText = ViewBindings.findChildViewById(rootView, id);
      if (topDefectsCountStatusText == null) {
        break missingId;
      }

      // Final lookup. Passing this check means all 70 child ids were found, which is the only
      // condition under which the constructor below runs.
      id = R.id.topDefectsCountText;
      TextView topDefectsCountText = ViewBindings.findChildViewById(rootView, id);
      if (topDefectsCountText == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every lookup has passed. This cast
      // is the source of the getRoot return type. The arguments must stay in the constructor's
      // positional order.
      return new FragmentCarInspectionGeneralResultsBinding((ConstraintLayout) rootView,
          backDefectsCountContainer, backDefectsCountImage, backDefectsCountImageContainer,
          backDefectsCountStatusContainer, backDefectsCountStatusText, backDefectsCountText,
          backGeneralContainer, backGeneralImage, backGeneralImageContainer,
          backGeneralStatusContainer, backGeneralStatusImage, backGeneralStatusText, backGeneralText,
          defectsCountDivider, defectsCountTitle, equipmentDiffContainer, equipmentDiffLabel,
          equipmentDiffStatusContainer, equipmentDiffStatusText, frontDefectsCountContainer,
          frontDefectsCountImage, frontDefectsCountImageContainer, frontDefectsCountStatusContainer,
          frontDefectsCountStatusText, frontDefectsCountText, frontGeneralContainer,
          frontGeneralImage, frontGeneralImageContainer, frontGeneralStatusContainer,
          frontGeneralStatusImage, frontGeneralStatusText, frontGeneralText, generalPhotosDivider,
          generalPhotosTitle, leftDefectsCountContainer, leftDefectsCountImage,
          leftDefectsCountImageContainer, leftDefectsCountStatusContainer, leftDefectsCountStatusText,
          leftDefectsCountText, leftGeneralContainer, leftGeneralImage, leftGeneralImageContainer,
          leftGeneralStatusContainer, leftGeneralStatusImage, leftGeneralStatusText, leftGeneralText,
          nextButton, nextButtonText, prevButton, rightDefectsCountContainer, rightDefectsCountImage,
          rightDefectsCountImageContainer, rightDefectsCountStatusContainer,
          rightDefectsCountStatusText, rightDefectsCountText, rightGeneralContainer,
          rightGeneralImage, rightGeneralImageContainer, rightGeneralStatusContainer,
          rightGeneralStatusImage, rightGeneralStatusText, rightGeneralText, titleText,
          topDefectsCountContainer, topDefectsCountImage, topDefectsCountImageContainer,
          topDefectsCountStatusContainer, topDefectsCountStatusText, topDefectsCountText);
    }
    // Reached only through a break, with id holding the id that failed. getResourceName turns it
    // into the package:type/entry form, so the message names the view rather than a raw integer.
    // It throws Resources.NotFoundException if id does not belong to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException carrying the resource name. A caller that
    // catches exceptions around inflate or bind must catch this type to handle a layout that lacks
    // a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
