/*
 * Inflates or wraps the one-line-list layout: both inflate overloads build the view tree and pass
 * it to bind, which finds the RecyclerView child by id and returns a binding holding it and the
 * root, or throws naming the missing id.
 */
package ru.bratanor.parkyuzhny.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.parkyuzhny.R;

/**
 * Typed reference to the view of R.layout.layout_one_line_list, a list of one-line rows in a
 * bottom sheet, rooted at a ConstraintLayout.
 */
public final class LayoutOneLineListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView titlesRecycler;

  private LayoutOneLineListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView titlesRecycler) {
    this.rootView = rootView;
    this.titlesRecycler = titlesRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOneLineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOneLineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own root, not parent, so bind can
    // cast it; attaching happens by hand below.
    View root = inflater.inflate(R.layout.layout_one_line_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOneLineListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.titlesRecycler;
      RecyclerView titlesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (titlesRecycler == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout.
      return new LayoutOneLineListBinding((ConstraintLayout) rootView, titlesRecycler);
    }
    // Gives the full resource name, such as "package:id/entry", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
