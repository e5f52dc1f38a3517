/*
 * Holds the title row of an equipment group, with its one TextView, behind a ViewBinding. Both
 * inflate overloads lead to bind. bind either returns a binding with titleText found below the
 * root or throws NullPointerException naming the missing id.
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
 * Typed reference to the view of R.layout.item_car_inspection_equipment_title, the title row of
 * an equipment group, rooted at a ConstraintLayout.
 */
public final class ItemCarInspectionEquipmentTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  private ItemCarInspectionEquipmentTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarInspectionEquipmentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root keeps no LayoutParams from its layout attributes, so a
    // container that later adds it falls back to its default LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarInspectionEquipmentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the return value is the row itself; the parent, when given,
    // only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.item_car_inspection_equipment_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarInspectionEquipmentTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is a different kind of view group.
      return new ItemCarInspectionEquipmentTitleBinding((ConstraintLayout) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
