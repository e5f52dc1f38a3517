/*
 * Binds the fragment_waybill_detail layout to one object that holds typed references to its root
 * ConstraintLayout and nineteen child views. The two inflate overloads differ only in whether a
 * parent is supplied; both inflate without attaching through the inflater, optionally call
 * addView, and finish in bind. bind resolves each id under the given root, one after another, and
 * either returns a fully populated instance or throws naming the first id it could not find. The
 * instance shares its view objects with the live hierarchy, so changes made through a field show
 * on screen.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.parkyuzhny.R;
import ru.bratanor.parkyuzhny.domain.custom_views.CustomSwipeToRefreshLayout;
import ru.bratanor.parkyuzhny.domain.custom_views.LollipopFixedWebView;

/**
 * Implements ViewBinding so that getRoot can be used wherever only the interface is known.
 */
public final class FragmentWaybillDetailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout atimoLinkButton;

  /**
   * Requires a view of this custom WebView class under the bannerGif id. A view of another class
   * there throws ClassCastException during bind, not the missing-view error.
   */
  @NonNull
  public final LollipopFixedWebView bannerGif;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carNumber;

  @NonNull
  public final LinearLayout createChatMenu;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView documentLinksLabel;

  @NonNull
  public final LinearLayout filterMenu;

  /**
   * A Guideline only positions other views, yet bind still requires it, so removing it from the
   * layout breaks binding.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView medicine;

  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout taxiCRMLinkButton;

  @NonNull
  public final ImageView toolbarBackground;

  /**
   * A nested ConstraintLayout, distinct from rootView. Its children are still found by the same
   * lookup under the root.
   */
  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so the only route to an instance is bind, after every view has been found.
   */
  private FragmentWaybillDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout atimoLinkButton, @NonNull LollipopFixedWebView bannerGif,
      @NonNull TextView carName, @NonNull TextView carNumber, @NonNull LinearLayout createChatMenu,
      @NonNull TextView date, @NonNull ImageView dateIcon, @NonNull LinearLayout dateLayout,
      @NonNull TextView documentLinksLabel, @NonNull LinearLayout filterMenu,
      @NonNull Guideline guideline, @NonNull TextView idText, @NonNull TextView medicine,
      @NonNull LinearLayout navigateBackMenu,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull LinearLayout taxiCRMLinkButton, @NonNull ImageView toolbarBackground,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.atimoLinkButton = atimoLinkButton;
    this.bannerGif = bannerGif;
    this.carName = carName;
    this.carNumber = carNumber;
    this.createChatMenu = createChatMenu;
    this.date = date;
    this.dateIcon = dateIcon;
    this.dateLayout = dateLayout;
    this.documentLinksLabel = documentLinksLabel;
    this.filterMenu = filterMenu;
    this.guideline = guideline;
    this.idText = idText;
    this.medicine = medicine;
    this.navigateBackMenu = navigateBackMenu;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.taxiCRMLinkButton = taxiCRMLinkButton;
    this.toolbarBackground = toolbarBackground;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach. The caller decides where the returned root goes.
   */
  @NonNull
  public static FragmentWaybillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so it can build layout parameters for the root, with
   * attachToRoot forced to false. Attaching is done below with addView, so parent must be non-null
   * when attachToParent is true.
   */
  @NonNull
  public static FragmentWaybillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_waybill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after the optional addView. A lookup failure therefore leaves the root already
    // attached to parent.
    return bind(root);
  }

  /**
   * Lookups follow the field order. If, say, carName is absent, atimoLinkButton and bannerGif
   * pass, carName returns null, and the thrown message names carName whatever else is missing.
   */
  @NonNull
  public static FragmentWaybillDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The id is assigned ahead of each lookup so that the value left in it after a break is
      // exactly the missing one.
      id = R.id.atimoLinkButton;
      LinearLayout atimoLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (atimoLinkButton == null) {
        break missingId;
      }

      id = R.id.bannerGif;
      LollipopFixedWebView bannerGif = ViewBindings.findChildViewById(rootView, id);
      if (bannerGif == null) {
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

      id = R.id.createChatMenu;
      LinearLayout createChatMenu = ViewBindings.findChildViewById(rootView, id);
      if (createChatMenu == null) {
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

      id = R.id.filterMenu;
      LinearLayout filterMenu = ViewBindings.findChildViewById(rootView, id);
      if (filterMenu == null) {
        break missingId;
      }

      // The generic return of findChildViewById is cast to the declared type at each assignment,
      // so a wrong view class under an id surfaces at that line.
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

      id = R.id.medicine;
      TextView medicine = ViewBindings.findChildViewById(rootView, id);
      if (medicine == null) {
        break missingId;
      }

      id = R.id.navigateBackMenu;
      LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.taxiCRMLinkButton;
      LinearLayout taxiCRMLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (taxiCRMLinkButton == null) {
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

      // Reached only when all nineteen lookups found a view. The root itself must be a
      // ConstraintLayout or this cast throws.
      return new FragmentWaybillDetailBinding((ConstraintLayout) rootView, atimoLinkButton,
          bannerGif, carName, carNumber, createChatMenu, date, dateIcon, dateLayout,
          documentLinksLabel, filterMenu, guideline, idText, medicine, navigateBackMenu,
          swipeRefreshLayout, taxiCRMLinkButton, toolbarBackground, toolbarContainer, toolbarTitle);
    }
    // Converts the numeric id into its readable resource name solely for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, so no caller ever holds a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
