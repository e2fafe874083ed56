/*
 * Gives typed access to the views of the event-detail layout: a LinearLayout root holding 24 child
 * views, of which 18 are TextViews, 4 are LinearLayouts and 2 are ImageViews. The inflate
 * overloads inflate the layout and pass the root to bind. bind resolves each child by ID, stops at
 * the first missing one and throws with its resource name; otherwise it passes all views to the
 * private constructor. Callers then read the public final fields, none of which is reassigned.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class EventDetailBinding implements ViewBinding {

  /**
   * Exposed only through getRoot(); it is the same view that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final LinearLayout checkButtonGroup;

  @NonNull
  public final TextView eventDesc;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final LinearLayout groupView;

  @NonNull
  public final ImageView head;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final TextView job;

  @NonNull
  public final TextView join;

  @NonNull
  public final TextView mind;

  @NonNull
  public final LinearLayout mindView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceGroup;

  @NonNull
  public final TextView registrationPermission;

  @NonNull
  public final TextView reject;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView zhibo;

  @NonNull
  public final TextView zuzhi;

  /**
   * Arguments are positional and 18 of them share the TextView type, so swapping two in the call
   * inside bind still compiles but wires a field to the wrong view; keep this list, that call and
   * the assignments below in the same order.
   */
  private EventDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView agree,
      @NonNull LinearLayout checkButtonGroup, @NonNull TextView eventDesc,
      @NonNull TextView groupTitle, @NonNull LinearLayout groupView, @NonNull ImageView head,
      @NonNull ImageView image, @NonNull TextView introduce, @NonNull TextView job,
      @NonNull TextView join, @NonNull TextView mind, @NonNull LinearLayout mindView,
      @NonNull TextView name, @NonNull TextView number, @NonNull TextView price,
      @NonNull LinearLayout priceGroup, @NonNull TextView registrationPermission,
      @NonNull TextView reject, @NonNull TextView status, @NonNull TextView time,
      @NonNull TextView title, @NonNull TextView type, @NonNull TextView zhibo,
      @NonNull TextView zuzhi) {
    this.rootView = rootView;
    this.agree = agree;
    this.checkButtonGroup = checkButtonGroup;
    this.eventDesc = eventDesc;
    this.groupTitle = groupTitle;
    this.groupView = groupView;
    this.head = head;
    this.image = image;
    this.introduce = introduce;
    this.job = job;
    this.join = join;
    this.mind = mind;
    this.mindView = mindView;
    this.name = name;
    this.number = number;
    this.price = price;
    this.priceGroup = priceGroup;
    this.registrationPermission = registrationPermission;
    this.reject = reject;
    this.status = status;
    this.time = time;
    this.title = title;
    this.type = type;
    this.zhibo = zhibo;
    this.zuzhi = zuzhi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only supplies layout params; the root is added by hand below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_eventdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDetailBinding bind(@NonNull View rootView) {
    int id;
    // id always carries the ID of the lookup in progress, so breaking out of this labeled block
    // hands the failing ID to the throw after it.
    missingId: {
      // Lookups run in alphabetical order of ID name, so the error names the first missing view in
      // that order; if both head and title are absent, the message names head, because the break
      // at head skips every later lookup.
      id = R.id.agree;
      // findViewById searches the root and its descendants; a view with this ID but of another
      // class fails with ClassCastException on assignment, not with the missing-ID message.
      TextView agree = rootView.findViewById(R.id.agree);
      if (agree == null) {
        break missingId;
      }

      // IDs are snake case while locals and fields are camel case, so check_button_group becomes
      // checkButtonGroup; the later multiword IDs follow the same rule.
      id = R.id.check_button_group;
      LinearLayout checkButtonGroup = rootView.findViewById(R.id.check_button_group);
      if (checkButtonGroup == null) {
        break missingId;
      }

      id = R.id.event_desc;
      TextView eventDesc = rootView.findViewById(R.id.event_desc);
      if (eventDesc == null) {
        break missingId;
      }

      id = R.id.group_title;
      TextView groupTitle = rootView.findViewById(R.id.group_title);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.group_view;
      LinearLayout groupView = rootView.findViewById(R.id.group_view);
      if (groupView == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = rootView.findViewById(R.id.head);
      if (head == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = rootView.findViewById(R.id.introduce);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.job;
      TextView job = rootView.findViewById(R.id.job);
      if (job == null) {
        break missingId;
      }

      id = R.id.join;
      TextView join = rootView.findViewById(R.id.join);
      if (join == null) {
        break missingId;
      }

      id = R.id.mind;
      TextView mind = rootView.findViewById(R.id.mind);
      if (mind == null) {
        break missingId;
      }

      id = R.id.mind_view;
      LinearLayout mindView = rootView.findViewById(R.id.mind_view);
      if (mindView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(R.id.number);
      if (number == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_group;
      LinearLayout priceGroup = rootView.findViewById(R.id.price_group);
      if (priceGroup == null) {
        break missingId;
      }

      id = R.id.registration_permission;
      TextView registrationPermission = rootView.findViewById(R.id.registration_permission);
      if (registrationPermission == null) {
        break missingId;
      }

      id = R.id.reject;
      TextView reject = rootView.findViewById(R.id.reject);
      if (reject == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(R.id.status);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(R.id.type);
      if (type == null) {
        break missingId;
      }

      id = R.id.zhibo;
      TextView zhibo = rootView.findViewById(R.id.zhibo);
      if (zhibo == null) {
        break missingId;
      }

      // Last check; reaching the return below means all 24 lookups found a view.
      id = R.id.zuzhi;
      TextView zuzhi = rootView.findViewById(R.id.zuzhi);
      if (zuzhi == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout,
      // even after every child was found.
      return new EventDetailBinding((LinearLayout) rootView, agree, checkButtonGroup, eventDesc,
          groupTitle, groupView, head, image, introduce, job, join, mind, mindView, name, number,
          price, priceGroup, registrationPermission, reject, status, time, title, type, zhibo,
          zuzhi);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, and it
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
