/*
 * Binds the fragment_car_inspection_finish_sign layout. It holds a signature drawing view with its
 * subtitle, previous and submit buttons, a swipe-to-refresh layout, a title, and a waiting
 * container with text and a circular progress indicator. inflate builds the tree and hands its
 * root to bind; bind resolves each child by id and builds the binding through the private
 * constructor only when none is missing. getRoot gives back the top ConstraintLayout.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;

import ru.bratanor.parkyuzhny.R;
import ru.bratanor.parkyuzhny.domain.car_inspection.master.CarInspectionDrawableView;
import ru.bratanor.parkyuzhny.domain.custom_views.CustomSwipeToRefreshLayout;

public final class FragmentCarInspectionFinishSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout prevButton;

  @NonNull
  public final ConstraintLayout signContainer;

  /**
   * Typed as CarInspectionDrawableView, so methods of that class are available on the field
   * without a cast.
   */
  @NonNull
  public final CarInspectionDrawableView signDrawableView;

  @NonNull
  public final TextView signSubtitle;

  @NonNull
  public final ConstraintLayout submitButton;

  @NonNull
  public final TextView submitButtonText;

  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  /**
   * The waiting container, its text and the progress indicator are separate fields, so each can be
   * shown, hidden or updated on its own.
   */
  @NonNull
  public final ConstraintLayout waitingForUserLoadingContainer;

  @NonNull
  public final TextView waitingForUserText;

  @NonNull
  public final CircularProgressIndicator waitingProgressIndicator;

  /**
   * Private; only bind creates instances, after confirming each view exists.
   */
  private FragmentCarInspectionFinishSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout prevButton, @NonNull ConstraintLayout signContainer,
      @NonNull CarInspectionDrawableView signDrawableView, @NonNull TextView signSubtitle,
      @NonNull ConstraintLayout submitButton, @NonNull TextView submitButtonText,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout, @NonNull TextView title,
      @NonNull ConstraintLayout waitingForUserLoadingContainer,
      @NonNull TextView waitingForUserText,
      @NonNull CircularProgressIndicator waitingProgressIndicator) {
    this.rootView = rootView;
    this.prevButton = prevButton;
    this.signContainer = signContainer;
    this.signDrawableView = signDrawableView;
    this.signSubtitle = signSubtitle;
    this.submitButton = submitButton;
    this.submitButtonText = submitButtonText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.waitingForUserLoadingContainer = waitingForUserLoadingContainer;
    this.waitingForUserText = waitingForUserText;
    this.waitingProgressIndicator = waitingProgressIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so no container is involved.
   */
  @NonNull
  public static FragmentCarInspectionFinishSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarInspectionFinishSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout root itself, which bind
    // needs; a requested attach is done by hand right after and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_car_inspection_finish_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all eleven ids below, or bind throws.
   */
  @NonNull
  public static FragmentCarInspectionFinishSignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If prevButton and signContainer are found but signDrawableView is not, the block is left
    // with id set to R.id.signDrawableView, and nothing after it is checked.
    missingId: {
      id = R.id.prevButton;
      ConstraintLayout prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.signContainer;
      ConstraintLayout signContainer = ViewBindings.findChildViewById(rootView, id);
      if (signContainer == null) {
        break missingId;
      }

      id = R.id.signDrawableView;
      CarInspectionDrawableView signDrawableView = ViewBindings.findChildViewById(rootView, id);
      if (signDrawableView == null) {
        break missingId;
      }

      id = R.id.signSubtitle;
      TextView signSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (signSubtitle == null) {
        break missingId;
      }

      id = R.id.submitButton;
      ConstraintLayout submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.submitButtonText;
      TextView submitButtonText = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonText == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // A view under this id that is not a CustomSwipeToRefreshLayout fails with a
      // ClassCastException at this assignment instead of taking the null path.
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.waitingForUserLoadingContainer;
      ConstraintLayout waitingForUserLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (waitingForUserLoadingContainer == null) {
        break missingId;
      }

      id = R.id.waitingForUserText;
      TextView waitingForUserText = ViewBindings.findChildViewById(rootView, id);
      if (waitingForUserText == null) {
        break missingId;
      }

      id = R.id.waitingProgressIndicator;
      CircularProgressIndicator waitingProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (waitingProgressIndicator == null) {
        break missingId;
      }

      // Only reached once all eleven lookups succeed, so the binding never holds a null field.
      return new FragmentCarInspectionFinishSignBinding((ConstraintLayout) rootView, prevButton,
          signContainer, signDrawableView, signSubtitle, submitButton, submitButtonText,
          swipeRefreshLayout, title, waitingForUserLoadingContainer, waitingForUserText,
          waitingProgressIndicator);
    }
    // Converts the id of the first missing view into its resource name so the exception message
    // identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
