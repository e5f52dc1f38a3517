/*
 * Wraps the inflated fragment_car_inspection_detail layout in an object whose public final fields
 * point at its 18 named child views, so callers never search the tree themselves. inflate builds
 * the hierarchy and may attach it to a parent, then hands the root to bind. bind finds each child
 * id under the root and passes the results to the private constructor, so any instance has every
 * field set. If an id is absent, bind throws before any object is built. The root must be a
 * ConstraintLayout, because bind casts it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.parkyuzhny.R;
import ru.bratanor.parkyuzhny.domain.custom_views.CustomSwipeToRefreshLayout;

public final class FragmentCarInspectionDetailBinding implements ViewBinding {
  /**
   * This is the root handed to bind; it stays private and is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout createChatMenu;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ConstraintLayout infoTab;

  @NonNull
  public final ImageView infoTabIcon;

  @NonNull
  public final TextView infoTabText;

  @NonNull
  public final ConstraintLayout loaderView;

  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final ConstraintLayout photosTab;

  @NonNull
  public final ImageView photosTabIcon;

  @NonNull
  public final TextView photosTabText;

  /**
   * The field uses the app's own CustomSwipeToRefreshLayout class, so the layout must declare that
   * class for this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout tabsContainer;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * This constructor is private, so bind is the only way in; it does no checks of its own and
   * relies on bind having rejected nulls.
   */
  private FragmentCarInspectionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView container, @NonNull ConstraintLayout content,
      @NonNull LinearLayout createChatMenu, @NonNull ConstraintLayout errorContainer,
      @NonNull TextView errorText, @NonNull ConstraintLayout infoTab,
      @NonNull ImageView infoTabIcon, @NonNull TextView infoTabText,
      @NonNull ConstraintLayout loaderView, @NonNull LinearLayout navigateBackMenu,
      @NonNull ConstraintLayout photosTab, @NonNull ImageView photosTabIcon,
      @NonNull TextView photosTabText, @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull ConstraintLayout tabsContainer, @NonNull ImageView toolbarBackground,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.createChatMenu = createChatMenu;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
    this.infoTab = infoTab;
    this.infoTabIcon = infoTabIcon;
    this.infoTabText = infoTabText;
    this.loaderView = loaderView;
    this.navigateBackMenu = navigateBackMenu;
    this.photosTab = photosTab;
    this.photosTabIcon = photosTabIcon;
    this.photosTabText = photosTabText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabsContainer = tabsContainer;
    this.toolbarBackground = toolbarBackground;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns the ConstraintLayout given to bind, which every field view sits beneath.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to turn the root's layout_
   * attributes into layout params.
   */
  @NonNull
  public static FragmentCarInspectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarInspectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, yet still gets the parent so the root's layout
    // params suit it; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_car_inspection_detail, parent, false);
    // With attachToParent true, parent must be non-null, since it is dereferenced here; with false
    // it may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarInspectionDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is stored before each lookup, so after a break it still names the view that was not
      // found. Example: if errorText and toolbarTitle are both absent, errorText is checked first
      // and is the only one reported.
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.createChatMenu;
      LinearLayout createChatMenu = ViewBindings.findChildViewById(rootView, id);
      if (createChatMenu == null) {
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

      id = R.id.infoTab;
      ConstraintLayout infoTab = ViewBindings.findChildViewById(rootView, id);
      if (infoTab == null) {
        break missingId;
      }

      id = R.id.infoTabIcon;
      ImageView infoTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoTabIcon == null) {
        break missingId;
      }

      id = R.id.infoTabText;
      TextView infoTabText = ViewBindings.findChildViewById(rootView, id);
      if (infoTabText == null) {
        break missingId;
      }

      id = R.id.loaderView;
      ConstraintLayout loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }

      id = R.id.navigateBackMenu;
      LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
        break missingId;
      }

      id = R.id.photosTab;
      ConstraintLayout photosTab = ViewBindings.findChildViewById(rootView, id);
      if (photosTab == null) {
        break missingId;
      }

      id = R.id.photosTabIcon;
      ImageView photosTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (photosTabIcon == null) {
        break missingId;
      }

      id = R.id.photosTabText;
      TextView photosTabText = ViewBindings.findChildViewById(rootView, id);
      if (photosTabText == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabsContainer;
      ConstraintLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainer == null) {
        break missingId;
      }

      id = R.id.toolbarBackground;
      ImageView toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all 18 lookups succeed.
      return new FragmentCarInspectionDetailBinding((ConstraintLayout) rootView, container, content,
          createChatMenu, errorContainer, errorText, infoTab, infoTabIcon, infoTabText, loaderView,
          navigateBackMenu, photosTab, photosTabIcon, photosTabText, swipeRefreshLayout,
          tabsContainer, toolbarBackground, toolbarContainer, toolbarTitle);
    }
    // This line runs only after a break; getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces at once as a named NullPointerException, rather than as a null field
    // that fails later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
