/*
 * Holds typed references to the twelve id-carrying views of the item_waybills_list_row layout,
 * including a Barrier and a Guideline from ConstraintLayout. inflate builds the tree from
 * R.layout.item_waybills_list_row and passes its root to bind, and bind can also be called on an
 * existing tree. bind looks up each id in a fixed order and calls the private constructor only
 * when all are found. Otherwise it throws NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.parkyuzhny.R;

public final class ItemWaybillsListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout atimoLinkButton;

  @NonNull
  public final View bottomDivider;

  /**
   * Barrier and Guideline are layout helpers, yet bind requires them like any other view, so the
   * layout must give them these ids.
   */
  @NonNull
  public final Barrier buttonsBarrier;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carNumber;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView documentLinksLabel;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView idText;

  @NonNull
  public final LinearLayout taxiCRMLinkButton;

  /**
   * Only bind calls this; the arguments arrive in field order and are stored without checks.
   */
  private ItemWaybillsListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout atimoLinkButton, @NonNull View bottomDivider,
      @NonNull Barrier buttonsBarrier, @NonNull TextView carName, @NonNull TextView carNumber,
      @NonNull TextView date, @NonNull ImageView dateIcon, @NonNull LinearLayout dateLayout,
      @NonNull TextView documentLinksLabel, @NonNull Guideline guideline, @NonNull TextView idText,
      @NonNull LinearLayout taxiCRMLinkButton) {
    this.rootView = rootView;
    this.atimoLinkButton = atimoLinkButton;
    this.bottomDivider = bottomDivider;
    this.buttonsBarrier = buttonsBarrier;
    this.carName = carName;
    this.carNumber = carNumber;
    this.date = date;
    this.dateIcon = dateIcon;
    this.dateLayout = dateLayout;
    this.documentLinksLabel = documentLinksLabel;
    this.guideline = guideline;
    this.idText = idText;
    this.taxiCRMLinkButton = taxiCRMLinkButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaybillsListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaybillsListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the row itself; with true, LayoutInflater would return the
    // parent, and bind would search and cast that instead.
    View root = inflater.inflate(R.layout.item_waybills_list_row, parent, false);
    // attachToParent true with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a tree that lacks both date and guideline reports date, because date is looked up
   * earlier and the block is left at the first null.
   */
  @NonNull
  public static ItemWaybillsListRowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that the value left after a break belongs to the view that
      // failed.
      id = R.id.atimoLinkButton;
      LinearLayout atimoLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (atimoLinkButton == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.buttonsBarrier;
      // A view with this id that is not a Barrier throws ClassCastException at this assignment
      // instead of leaving the block.
      Barrier buttonsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBarrier == null) {
        break missingId;
      }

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

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateIcon;
      ImageView dateIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateIcon == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.documentLinksLabel;
      TextView documentLinksLabel = ViewBindings.findChildViewById(rootView, id);
      if (documentLinksLabel == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.idText;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.taxiCRMLinkButton;
      LinearLayout taxiCRMLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (taxiCRMLinkButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of another class that holds all twelve ids
      // fails here with ClassCastException.
      return new ItemWaybillsListRowBinding((ConstraintLayout) rootView, atimoLinkButton,
          bottomDivider, buttonsBarrier, carName, carNumber, date, dateIcon, dateLayout,
          documentLinksLabel, guideline, idText, taxiCRMLinkButton);
    }
    // Produces a name such as ru.bratanor.parkyuzhny:id/guideline for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Runs only after a break, since the block ends in a return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
