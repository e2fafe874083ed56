/*
 * Connects the thirty views of one MindListAdapter row to the fields of its ViewHolder and
 * disconnects them on unbind. The constructor and unbind walk the same fields in the same order,
 * so a field added to one must be added to the other or it keeps its view after unbind. Each view
 * is requested by its layout class: TextView for texts, ImageView for icons, and LinearLayout or
 * RelativeLayout for groups.
 */
package app.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.adapter.MindListAdapter;

public class MindListHolderBinding<T extends MindListAdapter.ViewHolder> implements Unbinder {
  public T target;

  /**
   * Every lookup is required. If source lacks any of these ids, or one holds a different class
   * than requested, findRequiredViewAsType throws and the remaining fields stay unset.
   */
  public MindListHolderBinding(T holder, butterknife.internal.Finder finder, Object source) {
    target = holder;
    holder.createtime = finder.findRequiredViewAsType(source, R.id.createtime, "field 'createtime'", TextView.class);
    holder.head = finder.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    holder.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    holder.info = finder.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    holder.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    holder.roleMember = finder.findRequiredViewAsType(source, R.id.role_member, "field 'roleMember'", ImageView.class);
    holder.rolePlaner = finder.findRequiredViewAsType(source, R.id.role_planer, "field 'rolePlaner'", ImageView.class);
    // userGroup is the only RelativeLayout here, while the other groups are LinearLayout. The
    // layout must use those exact classes at these ids.
    holder.userGroup = finder.findRequiredViewAsType(source, R.id.user_group, "field 'userGroup'", RelativeLayout.class);
    holder.goldIcon = finder.findRequiredViewAsType(source, R.id.gold_icon, "field 'goldIcon'", ImageView.class);
    holder.nei = finder.findRequiredViewAsType(source, R.id.nei, "field 'nei'", ImageView.class);
    holder.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    holder.price = finder.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    holder.subGroup = finder.findRequiredViewAsType(source, R.id.sub_group, "field 'subGroup'", LinearLayout.class);
    holder.topview = finder.findRequiredViewAsType(source, R.id.topview, "field 'topview'", ImageView.class);
    holder.title2 = finder.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    holder.titleGroup = finder.findRequiredViewAsType(source, R.id.title_group, "field 'titleGroup'", LinearLayout.class);
    holder.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    holder.amount = finder.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    holder.amountGroup = finder.findRequiredViewAsType(source, R.id.amount_group, "field 'amountGroup'", LinearLayout.class);
    holder.see = finder.findRequiredViewAsType(source, R.id.see, "field 'see'", TextView.class);
    holder.sub = finder.findRequiredViewAsType(source, R.id.sub, "field 'sub'", TextView.class);
    holder.tagGroup = finder.findRequiredViewAsType(source, R.id.tag_group, "field 'tagGroup'", LinearLayout.class);
    holder.like = finder.findRequiredViewAsType(source, R.id.like, "field 'like'", TextView.class);
    holder.unlike = finder.findRequiredViewAsType(source, R.id.unlike, "field 'unlike'", TextView.class);
    holder.col = finder.findRequiredViewAsType(source, R.id.col, "field 'col'", TextView.class);
    holder.comment = finder.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    // Ids are matched exactly as written, musciview included, so renaming an id in the layout must
    // be mirrored here.
    holder.musciview = finder.findRequiredViewAsType(source, R.id.musciview, "field 'musciview'", ImageView.class);
    holder.templateMindTag = finder.findRequiredViewAsType(source, R.id.template_mind_tag, "field 'templateMindTag'", ImageView.class);
    holder.reward = finder.findRequiredViewAsType(source, R.id.reward, "field 'reward'", ImageView.class);
    holder.yujue = finder.findRequiredViewAsType(source, R.id.yujue, "field 'yujue'", ImageView.class);
  }

  @Override
  public void unbind() {
    // A null target means the bindings were already released, and this check stops the clearing
    // from running twice.
    MindListAdapter.ViewHolder viewHolder = this.target;
    if (viewHolder != null) {
      // Clearing target before the fields sends any second call to the exception at the end.
      this.target = null;
      viewHolder.createtime = null;
      viewHolder.head = null;
      viewHolder.name = null;
      viewHolder.info = null;
      viewHolder.time = null;
      viewHolder.roleMember = null;
      viewHolder.rolePlaner = null;
      viewHolder.userGroup = null;
      viewHolder.goldIcon = null;
      viewHolder.nei = null;
      viewHolder.title = null;
      viewHolder.price = null;
      viewHolder.subGroup = null;
      viewHolder.topview = null;
      viewHolder.title2 = null;
      viewHolder.titleGroup = null;
      viewHolder.content = null;
      viewHolder.amount = null;
      viewHolder.amountGroup = null;
      viewHolder.see = null;
      viewHolder.sub = null;
      viewHolder.tagGroup = null;
      viewHolder.like = null;
      viewHolder.unlike = null;
      viewHolder.col = null;
      viewHolder.comment = null;
      viewHolder.musciview = null;
      viewHolder.templateMindTag = null;
      viewHolder.reward = null;
      viewHolder.yujue = null;
      return;
    }
    // Thrown on a second unbind, or after other code has set the public target to null.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
