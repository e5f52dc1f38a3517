/*
 * Wraps one equipment row so list code can fill its name and its was / is texts through fields.
 * inflate builds the row from its layout and hands it to bind. bind fetches the three TextViews by
 * id, returns the binding when all exist and otherwise throws with the missing id's resource name.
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

import ru.bratanor.parkyuzhny.R;

/**
 * Typed references to the views of R.layout.item_car_inspection_equipment_item, an equipment row
 * with its name and its was / is status, rooted at a ConstraintLayout.
 */
public final class ItemCarInspectionEquipmentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView isText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView wasText;

  /**
   * Only bind calls this, after checking each view, which is why the fields can carry the non-null
   * annotation.
   */
  private ItemCarInspectionEquipmentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView isText, @NonNull TextView nameText, @NonNull TextView wasText) {
    this.rootView = rootView;
    this.isText = isText;
    this.nameText = nameText;
    this.wasText = wasText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarInspectionEquipmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarInspectionEquipmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build LayoutParams. Passing false for attachToParent leaves the
    // row unattached for the caller to place.
    View root = inflater.inflate(R.layout.item_car_inspection_equipment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarInspectionEquipmentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // When isText and nameText are both missing, the message names isText, because it is checked
      // first.
      id = R.id.isText;
      TextView isText = ViewBindings.findChildViewById(rootView, id);
      if (isText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.wasText;
      TextView wasText = ViewBindings.findChildViewById(rootView, id);
      if (wasText == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException unless the row's root view is a
      // ConstraintLayout.
      return new ItemCarInspectionEquipmentItemBinding((ConstraintLayout) rootView, isText,
          nameText, wasText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
