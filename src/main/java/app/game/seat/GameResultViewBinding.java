/*
 * Binds the 23 child views of a GameResultView's layout into the view's gr-prefixed fields. Each
 * view is looked up by resource id through the Finder and cast to the ImageView, TextView,
 * FrameLayout or LinearLayout its field needs. No listeners are attached, so target is the
 * binder's only stored reference. unbind must come after the constructor and works once: it nulls
 * every bound field and then target, and a second call throws IllegalStateException.
 */
package app.game.seat;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import com.torsalor.R;
import com.torsalor.game.GameResultView;

public class GameResultViewBinding<T extends GameResultView> implements Unbinder {
  /**
   * Non-null from construction until unbind clears it.
   */
  public T target;

  /**
   * An id missing from the layout makes findRequiredViewAsType fail at that line. The fields
   * assigned before it stay set and the later ones are never assigned.
   */
  public GameResultViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.grBoshimao = finder.findRequiredViewAsType(source, R.id.gr_boshimao, "field 'grBoshimao'", ImageView.class);
    target.grHuangguan = finder.findRequiredViewAsType(source, R.id.gr_huangguan, "field 'grHuangguan'", ImageView.class);
    target.grT1 = finder.findRequiredViewAsType(source, R.id.gr_t1, "field 'grT1'", TextView.class);
    target.grT2 = finder.findRequiredViewAsType(source, R.id.gr_t2, "field 'grT2'", TextView.class);
    target.grGoon = finder.findRequiredViewAsType(source, R.id.gr_goon, "field 'grGoon'", ImageView.class);
    target.grUserRing = finder.findRequiredViewAsType(source, R.id.gr_user_ring, "field 'grUserRing'", ImageView.class);
    target.grUserAvatar = finder.findRequiredViewAsType(source, R.id.gr_user_avatar, "field 'grUserAvatar'", ImageView.class);
    target.grUserGroup = finder.findRequiredViewAsType(source, R.id.gr_user_group, "field 'grUserGroup'", FrameLayout.class);
    target.grThinkText = finder.findRequiredViewAsType(source, R.id.gr_think_text, "field 'grThinkText'", TextView.class);
    target.grDesknum = finder.findRequiredViewAsType(source, R.id.gr_desknum, "field 'grDesknum'", ImageView.class);
    target.grScoreLabel = finder.findRequiredViewAsType(source, R.id.gr_score_label, "field 'grScoreLabel'", TextView.class);
    target.grScoreValue = finder.findRequiredViewAsType(source, R.id.gr_score_value, "field 'grScoreValue'", TextView.class);
    target.grDetailButton = finder.findRequiredViewAsType(source, R.id.gr_detail_button, "field 'grDetailButton'", ImageView.class);
    target.grResultWord = finder.findRequiredViewAsType(source, R.id.gr_result_word, "field 'grResultWord'", ImageView.class);
    target.grResultStar = finder.findRequiredViewAsType(source, R.id.gr_result_star, "field 'grResultStar'", ImageView.class);
    target.grAnimatorGroup = finder.findRequiredViewAsType(source, R.id.gr_animator_group, "field 'grAnimatorGroup'", FrameLayout.class);
    target.grB1Group = finder.findRequiredViewAsType(source, R.id.gr_b1_group, "field 'grB1Group'", LinearLayout.class);
    target.grB2Group = finder.findRequiredViewAsType(source, R.id.gr_b2_group, "field 'grB2Group'", LinearLayout.class);
    target.grB3Group = finder.findRequiredViewAsType(source, R.id.gr_b3_group, "field 'grB3Group'", LinearLayout.class);
    target.grGuessRing = finder.findRequiredViewAsType(source, R.id.gr_guess_ring, "field 'grGuessRing'", ImageView.class);
    target.grGuessAvatar = finder.findRequiredViewAsType(source, R.id.gr_guess_avatar, "field 'grGuessAvatar'", ImageView.class);
    target.grGuessGroup = finder.findRequiredViewAsType(source, R.id.gr_guess_group, "field 'grGuessGroup'", FrameLayout.class);
    target.grShouzhi = finder.findRequiredViewAsType(source, R.id.gr_shouzhi, "field 'grShouzhi'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Read into a local once, so the guard and the clearing below act on the same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The nulling order follows the binding order above; each line is independent, so the order
    // carries no meaning.
    target.grBoshimao = null;
    target.grHuangguan = null;
    target.grT1 = null;
    target.grT2 = null;
    target.grGoon = null;
    target.grUserRing = null;
    target.grUserAvatar = null;
    target.grUserGroup = null;
    target.grThinkText = null;
    target.grDesknum = null;
    target.grScoreLabel = null;
    target.grScoreValue = null;
    target.grDetailButton = null;
    target.grResultWord = null;
    target.grResultStar = null;
    target.grAnimatorGroup = null;
    target.grB1Group = null;
    target.grB2Group = null;
    target.grB3Group = null;
    target.grGuessRing = null;
    target.grGuessAvatar = null;
    target.grGuessGroup = null;
    target.grShouzhi = null;

    // Clearing target makes any later unbind fail at the guard.
    this.target = null;
  }
}
