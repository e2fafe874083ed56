/*
 * Holds final references to forty-two child views of the activity_transactiondetail layout under
 * its LinearLayout root: 26 TextViews, 15 LinearLayouts and one ImageView. Both inflate overloads
 * build that layout and pass the root to bind, and bind can also be called on a tree inflated
 * elsewhere. bind resolves every child ID in a fixed order. It either builds an instance holding
 * all of them or throws a NullPointerException naming the first ID it could not find, so no
 * instance holds a partial set.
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

public final class TransactionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Most rows come as a LinearLayout ending in Group plus TextViews sharing its prefix. bind
   * checks only that each ID exists somewhere under the root, not how the views are nested.
   */
  @NonNull
  public final LinearLayout amountGroup;

  /**
   * The amount and in rows use a Price view where most other rows use Content.
   */
  @NonNull
  public final TextView amountPrice;

  @NonNull
  public final TextView amountTitle;

  /**
   * The only ImageView among the bound children.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView buyNumContent;

  @NonNull
  public final LinearLayout buyNumGroup;

  @NonNull
  public final TextView buyNumTitle;

  /**
   * check, checkmind and checktitle follow no Group or Title suffix pattern: checkmind is the
   * LinearLayout and the other two are TextViews.
   */
  @NonNull
  public final TextView check;

  @NonNull
  public final LinearLayout checkmind;

  @NonNull
  public final TextView checktitle;

  /**
   * detailGroup has no Title or Content siblings in this binding and is bound alone.
   */
  @NonNull
  public final LinearLayout detailGroup;

  @NonNull
  public final TextView fromContent;

  @NonNull
  public final LinearLayout fromGroup;

  @NonNull
  public final TextView fromTitle;

  @NonNull
  public final LinearLayout inGroup;

  @NonNull
  public final TextView inPrice;

  @NonNull
  public final TextView inTitle;

  @NonNull
  public final TextView intimeContent;

  @NonNull
  public final LinearLayout intimeGroup;

  @NonNull
  public final TextView intimeTitle;

  @NonNull
  public final TextView numberContent;

  @NonNull
  public final LinearLayout numberGroup;

  @NonNull
  public final TextView numberTitle;

  @NonNull
  public final TextView orderNoContent;

  @NonNull
  public final LinearLayout orderNoGroup;

  @NonNull
  public final TextView orderNoTitle;

  @NonNull
  public final TextView prdNameContent;

  @NonNull
  public final LinearLayout prdNameGroup;

  @NonNull
  public final TextView prdNameTitle;

  @NonNull
  public final TextView pubMindContent;

  /**
   * pubMind has a content view and a group but no title view here.
   */
  @NonNull
  public final LinearLayout pubMindGroup;

  /**
   * Unlike the other Group fields, this one is filled from an ID without a _group suffix; see its
   * lookup in bind.
   */
  @NonNull
  public final LinearLayout remarkGroup;

  @NonNull
  public final TextView remarkContent;

  @NonNull
  public final TextView remarkTitle;

  @NonNull
  public final TextView rightMindContent;

  @NonNull
  public final LinearLayout rightMindGroup;

  @NonNull
  public final TextView rightMindTitle;

  /**
   * rightOut has a price TextView but no title in this binding.
   */
  @NonNull
  public final LinearLayout rightOutGroup;

  @NonNull
  public final TextView rightOutPrice;

  /**
   * status, like pubMind, is bound as a content view and group with no title.
   */
  @NonNull
  public final TextView statusContent;

  @NonNull
  public final LinearLayout statusGroup;

  @NonNull
  public final TextView title;

  /**
   * The parameters follow field order exactly. Many neighbours share the type TextView or
   * LinearLayout, so swapping two of them in the call from bind still compiles but attaches each
   * reference to the wrong view.
   */
  private TransactionDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout amountGroup,
      @NonNull TextView amountPrice, @NonNull TextView amountTitle, @NonNull ImageView avatar,
      @NonNull TextView buyNumContent, @NonNull LinearLayout buyNumGroup,
      @NonNull TextView buyNumTitle, @NonNull TextView check, @NonNull LinearLayout checkmind,
      @NonNull TextView checktitle, @NonNull LinearLayout detailGroup,
      @NonNull TextView fromContent, @NonNull LinearLayout fromGroup, @NonNull TextView fromTitle,
      @NonNull LinearLayout inGroup, @NonNull TextView inPrice, @NonNull TextView inTitle,
      @NonNull TextView intimeContent, @NonNull LinearLayout intimeGroup,
      @NonNull TextView intimeTitle, @NonNull TextView numberContent,
      @NonNull LinearLayout numberGroup, @NonNull TextView numberTitle,
      @NonNull TextView orderNoContent, @NonNull LinearLayout orderNoGroup,
      @NonNull TextView orderNoTitle, @NonNull TextView prdNameContent,
      @NonNull LinearLayout prdNameGroup, @NonNull TextView prdNameTitle,
      @NonNull TextView pubMindContent, @NonNull LinearLayout pubMindGroup,
      @NonNull LinearLayout remarkGroup, @NonNull TextView remarkContent,
      @NonNull TextView remarkTitle, @NonNull TextView rightMindContent,
      @NonNull LinearLayout rightMindGroup, @NonNull TextView rightMindTitle,
      @NonNull LinearLayout rightOutGroup, @NonNull TextView rightOutPrice,
      @NonNull TextView statusContent, @NonNull LinearLayout statusGroup, @NonNull TextView title) {
    this.rootView = rootView;
    this.amountGroup = amountGroup;
    this.amountPrice = amountPrice;
    this.amountTitle = amountTitle;
    this.avatar = avatar;
    this.buyNumContent = buyNumContent;
    this.buyNumGroup = buyNumGroup;
    this.buyNumTitle = buyNumTitle;
    this.check = check;
    this.checkmind = checkmind;
    this.checktitle = checktitle;
    this.detailGroup = detailGroup;
    this.fromContent = fromContent;
    this.fromGroup = fromGroup;
    this.fromTitle = fromTitle;
    this.inGroup = inGroup;
    this.inPrice = inPrice;
    this.inTitle = inTitle;
    this.intimeContent = intimeContent;
    this.intimeGroup = intimeGroup;
    this.intimeTitle = intimeTitle;
    this.numberContent = numberContent;
    this.numberGroup = numberGroup;
    this.numberTitle = numberTitle;
    this.orderNoContent = orderNoContent;
    this.orderNoGroup = orderNoGroup;
    this.orderNoTitle = orderNoTitle;
    this.prdNameContent = prdNameContent;
    this.prdNameGroup = prdNameGroup;
    this.prdNameTitle = prdNameTitle;
    this.pubMindContent = pubMindContent;
    this.pubMindGroup = pubMindGroup;
    this.remarkGroup = remarkGroup;
    this.remarkContent = remarkContent;
    this.remarkTitle = remarkTitle;
    this.rightMindContent = rightMindContent;
    this.rightMindGroup = rightMindGroup;
    this.rightMindTitle = rightMindTitle;
    this.rightOutGroup = rightOutGroup;
    this.rightOutPrice = rightOutPrice;
    this.statusContent = statusContent;
    this.statusGroup = statusGroup;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received and cast, so this is the top node of the bound tree
    // itself.
    return rootView;
  }

  @NonNull
  public static TransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for detached inflation: there is no parent for layout params and nothing is
    // attached, so placement is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the returned view, whereas true would make
    // LayoutInflater return the parent, which bind would then cast and search. A null parent with
    // attachToParent true calls addView on null.
    View root = inflater.inflate(R.layout.activity_transactiondetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing ID throws only once the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static TransactionDetailBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup and never reset, so when a check breaks out it still
    // holds the ID that failed.
    int id;
    // Any break jumps past the return to the throw below, and only passing all 42 checks reaches
    // the constructor.
    missingId: {
      // Lookups run in the listed order, so if amount_group and title were both missing the error
      // names amount_group, the first one checked.
      id = R.id.amount_group;
      LinearLayout amountGroup = rootView.findViewById(id);
      if (amountGroup == null) {
        break missingId;
      }

      id = R.id.amount_price;
      TextView amountPrice = rootView.findViewById(id);
      if (amountPrice == null) {
        break missingId;
      }

      id = R.id.amount_title;
      TextView amountTitle = rootView.findViewById(id);
      if (amountTitle == null) {
        break missingId;
      }

      // findViewById is generic, so the assignment casts. A view with this ID that is not an
      // ImageView throws ClassCastException rather than breaking to the missing-ID message.
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.buy_num_content;
      TextView buyNumContent = rootView.findViewById(id);
      if (buyNumContent == null) {
        break missingId;
      }

      id = R.id.buy_num_group;
      LinearLayout buyNumGroup = rootView.findViewById(id);
      if (buyNumGroup == null) {
        break missingId;
      }

      id = R.id.buy_num_title;
      TextView buyNumTitle = rootView.findViewById(id);
      if (buyNumTitle == null) {
        break missingId;
      }

      id = R.id.check;
      TextView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.checkmind;
      LinearLayout checkmind = rootView.findViewById(id);
      if (checkmind == null) {
        break missingId;
      }

      id = R.id.checktitle;
      TextView checktitle = rootView.findViewById(id);
      if (checktitle == null) {
        break missingId;
      }

      id = R.id.detail_group;
      LinearLayout detailGroup = rootView.findViewById(id);
      if (detailGroup == null) {
        break missingId;
      }

      id = R.id.from_content;
      TextView fromContent = rootView.findViewById(id);
      if (fromContent == null) {
        break missingId;
      }

      id = R.id.from_group;
      LinearLayout fromGroup = rootView.findViewById(id);
      if (fromGroup == null) {
        break missingId;
      }

      id = R.id.from_title;
      TextView fromTitle = rootView.findViewById(id);
      if (fromTitle == null) {
        break missingId;
      }

      id = R.id.in_group;
      LinearLayout inGroup = rootView.findViewById(id);
      if (inGroup == null) {
        break missingId;
      }

      id = R.id.in_price;
      TextView inPrice = rootView.findViewById(id);
      if (inPrice == null) {
        break missingId;
      }

      id = R.id.in_title;
      TextView inTitle = rootView.findViewById(id);
      if (inTitle == null) {
        break missingId;
      }

      id = R.id.intime_content;
      TextView intimeContent = rootView.findViewById(id);
      if (intimeContent == null) {
        break missingId;
      }

      id = R.id.intime_group;
      LinearLayout intimeGroup = rootView.findViewById(id);
      if (intimeGroup == null) {
        break missingId;
      }

      id = R.id.intime_title;
      TextView intimeTitle = rootView.findViewById(id);
      if (intimeTitle == null) {
        break missingId;
      }

      id = R.id.number_content;
      TextView numberContent = rootView.findViewById(id);
      if (numberContent == null) {
        break missingId;
      }

      id = R.id.number_group;
      LinearLayout numberGroup = rootView.findViewById(id);
      if (numberGroup == null) {
        break missingId;
      }

      id = R.id.number_title;
      TextView numberTitle = rootView.findViewById(id);
      if (numberTitle == null) {
        break missingId;
      }

      id = R.id.order_no_content;
      TextView orderNoContent = rootView.findViewById(id);
      if (orderNoContent == null) {
        break missingId;
      }

      id = R.id.order_no_group;
      LinearLayout orderNoGroup = rootView.findViewById(id);
      if (orderNoGroup == null) {
        break missingId;
      }

      id = R.id.order_no_title;
      TextView orderNoTitle = rootView.findViewById(id);
      if (orderNoTitle == null) {
        break missingId;
      }

      id = R.id.prd_name_content;
      TextView prdNameContent = rootView.findViewById(id);
      if (prdNameContent == null) {
        break missingId;
      }

      id = R.id.prd_name_group;
      LinearLayout prdNameGroup = rootView.findViewById(id);
      if (prdNameGroup == null) {
        break missingId;
      }

      id = R.id.prd_name_title;
      TextView prdNameTitle = rootView.findViewById(id);
      if (prdNameTitle == null) {
        break missingId;
      }

      id = R.id.pub_mind_content;
      TextView pubMindContent = rootView.findViewById(id);
      if (pubMindContent == null) {
        break missingId;
      }

      id = R.id.pub_mind_group;
      LinearLayout pubMindGroup = rootView.findViewById(id);
      if (pubMindGroup == null) {
        break missingId;
      }

      // The remarkGroup field is looked up by R.id.remark, not by a _group ID, while the
      // remark_content and remark_title lookups that follow use the usual suffixes. Renaming
      // remark in the layout must be matched here.
      id = R.id.remark;
      LinearLayout remarkGroup = rootView.findViewById(id);
      if (remarkGroup == null) {
        break missingId;
      }

      id = R.id.remark_content;
      TextView remarkContent = rootView.findViewById(id);
      if (remarkContent == null) {
        break missingId;
      }

      id = R.id.remark_title;
      TextView remarkTitle = rootView.findViewById(id);
      if (remarkTitle == null) {
        break missingId;
      }

      id = R.id.right_mind_content;
      TextView rightMindContent = rootView.findViewById(id);
      if (rightMindContent == null) {
        break missingId;
      }

      id = R.id.right_mind_group;
      LinearLayout rightMindGroup = rootView.findViewById(id);
      if (rightMindGroup == null) {
        break missingId;
      }

      id = R.id.right_mind_title;
      TextView rightMindTitle = rootView.findViewById(id);
      if (rightMindTitle == null) {
        break missingId;
      }

      id = R.id.right_out_group;
      LinearLayout rightOutGroup = rootView.findViewById(id);
      if (rightOutGroup == null) {
        break missingId;
      }

      id = R.id.right_out_price;
      TextView rightOutPrice = rootView.findViewById(id);
      if (rightOutPrice == null) {
        break missingId;
      }

      id = R.id.status_content;
      TextView statusContent = rootView.findViewById(id);
      if (statusContent == null) {
        break missingId;
      }

      id = R.id.status_group;
      LinearLayout statusGroup = rootView.findViewById(id);
      if (statusGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Every local is non-null by this point. The root cast still throws ClassCastException if
      // the view passed in is not a LinearLayout.
      return new TransactionDetailBinding((LinearLayout) rootView, amountGroup, amountPrice,
          amountTitle, avatar, buyNumContent, buyNumGroup, buyNumTitle, check, checkmind,
          checktitle, detailGroup, fromContent, fromGroup, fromTitle, inGroup, inPrice, inTitle,
          intimeContent, intimeGroup, intimeTitle, numberContent, numberGroup, numberTitle,
          orderNoContent, orderNoGroup, orderNoTitle, prdNameContent, prdNameGroup, prdNameTitle,
          pubMindContent, pubMindGroup, remarkGroup, remarkContent, remarkTitle, rightMindContent,
          rightMindGroup, rightMindTitle, rightOutGroup, rightOutPrice, statusContent, statusGroup,
          title);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. It
    // runs only for R.id constants referenced above.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view, so callers handling failures from bind or
    // inflate must expect this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
