/*
 * Binds the game screen's ViewPager and three ImageViews onto a GameActivity. Clicks on back,
 * voice and chat go to the activity's onViewClicked through debouncing listeners. unbind clears
 * the four fields, detaches the three listeners through private copies, and throws if called a
 * second time.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.Unbinder;

import com.torsalor.GameActivity;
import com.torsalor.R;

public class GameActivityBinding<T extends GameActivity> implements Unbinder {
  public T target;

  private View viewBack;

  private View viewVoice;

  private View viewChat;

  /**
   * viewPager is bound first, so a layout without view_pager fails before any listener is
   * attached.
   */
  public GameActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // back, voice and chat all call this one handler, so the activity tells them apart only by
        // p0.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.voice, "field 'voice' and method 'onViewClicked'");
    target.voice = finder.castView(view, R.id.voice, "field 'voice'", ImageView.class);
    viewVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chat, "field 'chat' and method 'onViewClicked'");
    target.chat = finder.castView(view, R.id.chat, "field 'chat'", ImageView.class);
    viewChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Null means the binding was already cleared, because target is set to null only at the end of
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.back = null;
    target.voice = null;
    target.chat = null;

    // The private copies are still needed here, since target.back, voice and chat were already
    // nulled above.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewVoice.setOnClickListener(null);
    viewVoice = null;
    viewChat.setOnClickListener(null);
    viewChat = null;

    this.target = null;
  }
}
