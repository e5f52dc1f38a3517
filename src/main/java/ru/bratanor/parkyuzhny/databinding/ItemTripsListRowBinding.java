/*
 * Holds typed references to the views of the item_trips_list_row layout so that row code can reach
 * them without repeated id lookups. A binding comes from inflate, which builds the view tree from
 * R.layout.item_trips_list_row and hands its root to bind, or from bind called directly on a tree
 * that already exists. bind looks up forty-two child ids in a fixed order. Only when all of them
 * are found does it pass them, with the root, to the private constructor, which stores them in
 * final fields. A missing id ends construction with a NullPointerException naming that id, so a
 * binding never holds a null child view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.parkyuzhny.R;

/**
 * The class is final and its constructor private, so bind is the only way to get an instance.
 */
public final class ItemTripsListRowBinding implements ViewBinding {
  /**
   * This field is private and exposed only through getRoot. It is typed ConstraintLayout because
   * bind casts the root view it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Dividers are held as plain View, so a view of any class carrying this id satisfies the lookup
   * in bind. The TextView, ImageView and layout fields differ: the class of the view found must
   * match the declared type.
   */
  @NonNull
  public final View aggregatorCarDateTimeDivider;

  @NonNull
  public final ConstraintLayout aggregatorCarDateTimeLayout;

  @NonNull
  public final ImageView aggregatorLogo;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView cancelledIcon;

  @NonNull
  public final LinearLayout cancelledLayout;

  @NonNull
  public final TextView cancelledText;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carNumber;

  @NonNull
  public final TextView commission;

  @NonNull
  public final View commissionIncomeDivider;

  @NonNull
  public final TextView commissionLabel;

  @NonNull
  public final LinearLayout commissionLayout;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final View datetimeDivider;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView distanceStatsLabel;

  @NonNull
  public final ConstraintLayout distanceStatsLayout;

  @NonNull
  public final TextView endPoint;

  @NonNull
  public final LinearLayout endPointIcon;

  @NonNull
  public final ConstraintLayout endPointLayout;

  @NonNull
  public final TextView income;

  @NonNull
  public final TextView incomeLabel;

  @NonNull
  public final LinearLayout incomeLayout;

  @NonNull
  public final TextView incomePerHour;

  @NonNull
  public final TextView incomePerKm;

  @NonNull
  public final ConstraintLayout payMethodCancelledLayout;

  @NonNull
  public final ImageView payMethodIcon;

  @NonNull
  public final LinearLayout payMethodLayout;

  @NonNull
  public final TextView payMethodText;

  @NonNull
  public final TextView startPoint;

  @NonNull
  public final LinearLayout startPointIcon;

  @NonNull
  public final ConstraintLayout startPointLayout;

  @NonNull
  public final View tariffCommissionDivider;

  @NonNull
  public final ConstraintLayout tariffCommissionIncomeLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final View timeDistanceDivider;

  @NonNull
  public final TextView timeStatsLabel;

  @NonNull
  public final ConstraintLayout timeStatsLayout;

  @NonNull
  public final TextView tripTariff;

  @NonNull
  public final TextView tripTariffLabel;

  @NonNull
  public final LinearLayout tripTariffLayout;

  /**
   * Stores the references without checking them; every non-null guarantee comes from bind, which
   * passes the arguments in the same order as the fields are declared.
   */
  private ItemTripsListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull View aggregatorCarDateTimeDivider,
      @NonNull ConstraintLayout aggregatorCarDateTimeLayout, @NonNull ImageView aggregatorLogo,
      @NonNull View bottomDivider, @NonNull ImageView cancelledIcon,
      @NonNull LinearLayout cancelledLayout, @NonNull TextView cancelledText,
      @NonNull TextView carName, @NonNull TextView carNumber, @NonNull TextView commission,
      @NonNull View commissionIncomeDivider, @NonNull TextView commissionLabel,
      @NonNull LinearLayout commissionLayout, @NonNull TextView datetime,
      @NonNull View datetimeDivider, @NonNull TextView distance,
      @NonNull TextView distanceStatsLabel, @NonNull ConstraintLayout distanceStatsLayout,
      @NonNull TextView endPoint, @NonNull LinearLayout endPointIcon,
      @NonNull ConstraintLayout endPointLayout, @NonNull TextView income,
      @NonNull TextView incomeLabel, @NonNull LinearLayout incomeLayout,
      @NonNull TextView incomePerHour, @NonNull TextView incomePerKm,
      @NonNull ConstraintLayout payMethodCancelledLayout, @NonNull ImageView payMethodIcon,
      @NonNull LinearLayout payMethodLayout, @NonNull TextView payMethodText,
      @NonNull TextView startPoint, @NonNull LinearLayout startPointIcon,
      @NonNull ConstraintLayout startPointLayout, @NonNull View tariffCommissionDivider,
      @NonNull ConstraintLayout tariffCommissionIncomeLayout, @NonNull TextView time,
      @NonNull View timeDistanceDivider, @NonNull TextView timeStatsLabel,
      @NonNull ConstraintLayout timeStatsLayout, @NonNull TextView tripTariff,
      @NonNull TextView tripTariffLabel, @NonNull LinearLayout tripTariffLayout) {
    // Every field, rootView included, is assigned once and is final, so a binding always refers to
    // the one tree it was bound to and cannot be rebound.
    this.rootView = rootView;
    this.aggregatorCarDateTimeDivider = aggregatorCarDateTimeDivider;
    this.aggregatorCarDateTimeLayout = aggregatorCarDateTimeLayout;
    this.aggregatorLogo = aggregatorLogo;
    this.bottomDivider = bottomDivider;
    this.cancelledIcon = cancelledIcon;
    this.cancelledLayout = cancelledLayout;
    this.cancelledText = cancelledText;
    this.carName = carName;
    this.carNumber = carNumber;
    this.commission = commission;
    this.commissionIncomeDivider = commissionIncomeDivider;
    this.commissionLabel = commissionLabel;
    this.commissionLayout = commissionLayout;
    this.datetime = datetime;
    this.datetimeDivider = datetimeDivider;
    this.distance = distance;
    this.distanceStatsLabel = distanceStatsLabel;
    this.distanceStatsLayout = distanceStatsLayout;
    this.endPoint = endPoint;
    this.endPointIcon = endPointIcon;
    this.endPointLayout = endPointLayout;
    this.income = income;
    this.incomeLabel = incomeLabel;
    this.incomeLayout = incomeLayout;
    this.incomePerHour = incomePerHour;
    this.incomePerKm = incomePerKm;
    this.payMethodCancelledLayout = payMethodCancelledLayout;
    this.payMethodIcon = payMethodIcon;
    this.payMethodLayout = payMethodLayout;
    this.payMethodText = payMethodText;
    this.startPoint = startPoint;
    this.startPointIcon = startPointIcon;
    this.startPointLayout = startPointLayout;
    this.tariffCommissionDivider = tariffCommissionDivider;
    this.tariffCommissionIncomeLayout = tariffCommissionIncomeLayout;
    this.time = time;
    this.timeDistanceDivider = timeDistanceDivider;
    this.timeStatsLabel = timeStatsLabel;
    this.timeStatsLayout = timeStatsLayout;
    this.tripTariff = tripTariff;
    this.tripTariffLabel = tripTariffLabel;
    this.tripTariffLayout = tripTariffLayout;
  }

  /**
   * Returns the exact view that was passed to bind. After inflate without attaching, the caller
   * still has to add this view to a parent itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the row's root element have nothing to produce
   * LayoutParams from, and placement is left to the caller.
   */
  @NonNull
  public static ItemTripsListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripsListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attachToParent is true, matters: LayoutInflater.inflate with
    // true returns the parent instead of the inflated row, and bind would then search and cast the
    // wrong view. The parent is still passed so that the root's layout_ attributes become
    // LayoutParams suited to it.
    View root = inflater.inflate(R.layout.item_trips_list_row, parent, false);
    // Precondition: attachToParent true needs a non-null parent, because addView is called on it
    // directly; inflate(inflater, null, true) throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the row is already inside the parent
    // when bind throws.
    return bind(root);
  }

  /**
   * Accepts any existing tree whose root is a ConstraintLayout holding all forty-two ids. The
   * lookups run in a fixed order, and the first null decides which id is reported: if both carName
   * and time are missing, carName is checked first, so the message names carName.
   */
  @NonNull
  public static ItemTripsListRowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after any break, it still holds the id that
      // failed rather than the last one tried.
      id = R.id.aggregatorCarDateTimeDivider;
      View aggregatorCarDateTimeDivider = ViewBindings.findChildViewById(rootView, id);
      if (aggregatorCarDateTimeDivider == null) {
        break missingId;
      }

      id = R.id.aggregatorCarDateTimeLayout;
      // findChildViewById is generic, so the expected class comes from the declared type here. A
      // view with this id that is not a ConstraintLayout is not treated as missing; it fails with
      // ClassCastException at this assignment.
      ConstraintLayout aggregatorCarDateTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (aggregatorCarDateTimeLayout == null) {
        break missingId;
      }

      id = R.id.aggregatorLogo;
      ImageView aggregatorLogo = ViewBindings.findChildViewById(rootView, id);
      if (aggregatorLogo == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.cancelledIcon;
      ImageView cancelledIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelledIcon == null) {
        break missingId;
      }

      id = R.id.cancelledLayout;
      LinearLayout cancelledLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelledLayout == null) {
        break missingId;
      }

      id = R.id.cancelledText;
      TextView cancelledText = ViewBindings.findChildViewById(rootView, id);
      if (cancelledText == null) {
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

      id = R.id.commission;
      TextView commission = ViewBindings.findChildViewById(rootView, id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.commissionIncomeDivider;
      View commissionIncomeDivider = ViewBindings.findChildViewById(rootView, id);
      if (commissionIncomeDivider == null) {
        break missingId;
      }

      id = R.id.commissionLabel;
      TextView commissionLabel = ViewBindings.findChildViewById(rootView, id);
      if (commissionLabel == null) {
        break missingId;
      }

      id = R.id.commissionLayout;
      LinearLayout commissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (commissionLayout == null) {
        break missingId;
      }

      id = R.id.datetime;
      TextView datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.datetimeDivider;
      View datetimeDivider = ViewBindings.findChildViewById(rootView, id);
      if (datetimeDivider == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.distanceStatsLabel;
      TextView distanceStatsLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceStatsLabel == null) {
        break missingId;
      }

      id = R.id.distanceStatsLayout;
      ConstraintLayout distanceStatsLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceStatsLayout == null) {
        break missingId;
      }

      id = R.id.endPoint;
      TextView endPoint = ViewBindings.findChildViewById(rootView, id);
      if (endPoint == null) {
        break missingId;
      }

      id = R.id.endPointIcon;
      LinearLayout endPointIcon = ViewBindings.findChildViewById(rootView, id);
      if (endPointIcon == null) {
        break missingId;
      }

      id = R.id.endPointLayout;
      ConstraintLayout endPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (endPointLayout == null) {
        break missingId;
      }

      // Every check jumps to the same exit, so views found before a later failure are simply
      // discarded; nothing is stored until all forty-two are found.
      id = R.id.income;
      TextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.incomeLabel;
      TextView incomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (incomeLabel == null) {
        break missingId;
      }

      id = R.id.incomeLayout;
      LinearLayout incomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (incomeLayout == null) {
        break missingId;
      }

      id = R.id.incomePerHour;
      TextView incomePerHour = ViewBindings.findChildViewById(rootView, id);
      if (incomePerHour == null) {
        break missingId;
      }

      id = R.id.incomePerKm;
      TextView incomePerKm = ViewBindings.findChildViewById(rootView, id);
      if (incomePerKm == null) {
        break missingId;
      }

      id = R.id.payMethodCancelledLayout;
      ConstraintLayout payMethodCancelledLayout = ViewBindings.findChildViewById(rootView, id);
      if (payMethodCancelledLayout == null) {
        break missingId;
      }

      id = R.id.payMethodIcon;
      ImageView payMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (payMethodIcon == null) {
        break missingId;
      }

      id = R.id.payMethodLayout;
      LinearLayout payMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (payMethodLayout == null) {
        break missingId;
      }

      id = R.id.payMethodText;
      TextView payMethodText = ViewBindings.findChildViewById(rootView, id);
      if (payMethodText == null) {
        break missingId;
      }

      id = R.id.startPoint;
      TextView startPoint = ViewBindings.findChildViewById(rootView, id);
      if (startPoint == null) {
        break missingId;
      }

      id = R.id.startPointIcon;
      LinearLayout startPointIcon = ViewBindings.findChildViewById(rootView, id);
      if (startPointIcon == null) {
        break missingId;
      }

      id = R.id.startPointLayout;
      ConstraintLayout startPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (startPointLayout == null) {
        break missingId;
      }

      id = R.id.tariffCommissionDivider;
      View tariffCommissionDivider = ViewBindings.findChildViewById(rootView, id);
      if (tariffCommissionDivider == null) {
        break missingId;
      }

      id = R.id.tariffCommissionIncomeLayout;
      ConstraintLayout tariffCommissionIncomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tariffCommissionIncomeLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeDistanceDivider;
      View timeDistanceDivider = ViewBindings.findChildViewById(rootView, id);
      if (timeDistanceDivider == null) {
        break missingId;
      }

      id = R.id.timeStatsLabel;
      TextView timeStatsLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeStatsLabel == null) {
        break missingId;
      }

      id = R.id.timeStatsLayout;
      ConstraintLayout timeStatsLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeStatsLayout == null) {
        break missingId;
      }

      id = R.id.tripTariff;
      TextView tripTariff = ViewBindings.findChildViewById(rootView, id);
      if (tripTariff == null) {
        break missingId;
      }

      id = R.id.tripTariffLabel;
      TextView tripTariffLabel = ViewBindings.findChildViewById(rootView, id);
      if (tripTariffLabel == null) {
        break missingId;
      }

      id = R.id.tripTariffLayout;
      LinearLayout tripTariffLayout = ViewBindings.findChildViewById(rootView, id);
      if (tripTariffLayout == null) {
        break missingId;
      }

      // A root of another ViewGroup class that contains every id still passes all the lookups
      // above and only fails here, with ClassCastException.
      return new ItemTripsListRowBinding((ConstraintLayout) rootView, aggregatorCarDateTimeDivider,
          aggregatorCarDateTimeLayout, aggregatorLogo, bottomDivider, cancelledIcon, cancelledLayout,
          cancelledText, carName, carNumber, commission, commissionIncomeDivider, commissionLabel,
          commissionLayout, datetime, datetimeDivider, distance, distanceStatsLabel,
          distanceStatsLayout, endPoint, endPointIcon, endPointLayout, income, incomeLabel,
          incomeLayout, incomePerHour, incomePerKm, payMethodCancelledLayout, payMethodIcon,
          payMethodLayout, payMethodText, startPoint, startPointIcon, startPointLayout,
          tariffCommissionDivider, tariffCommissionIncomeLayout, time, timeDistanceDivider,
          timeStatsLabel, timeStatsLayout, tripTariff, tripTariffLabel, tripTariffLayout);
    }
    // The name has the form package:type/entry, for example ru.bratanor.parkyuzhny:id/carName,
    // which is more readable than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, since the block's last statement returns. The local variable
    // missingId is separate from the block label of the same name, because Java keeps labels and
    // variables in different namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
