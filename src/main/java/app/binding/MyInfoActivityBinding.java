/*
 * Binds the title bar, avatar, grid, profile rows and switches of an info screen into the target
 * activity's fields. It sends clicks from 13 views to the target's single onClick method. Views
 * that are both a field and a click source are looked up once, type-checked with castView, cached
 * privately and given a debouncing listener. unbind clears every field, then detaches the 13
 * listeners through the cached views, then drops target. This order lets the cached views, not the
 * already-null fields, serve for listener removal.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torsalor.MyInfoActivity;
import com.torsalor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class MyInfoActivityBinding<T extends MyInfoActivity> implements Unbinder {
  /**
   * Nulled last in unbind. A null value makes a second unbind throw.
   */
  public T target;

  /**
   * Each private view field mirrors exactly one view that gets a listener. unbind uses these
   * rather than the target's fields to detach listeners.
   */
  private View viewTitleLeft;

  private View viewAvatarGroup;

  private View viewRealname;

  private View viewNickname;

  private View viewGender;

  private View viewBirthday;

  private View viewWechat;

  private View viewCity;

  private View viewIndustry;

  private View viewCompany;

  private View viewJob;

  private View viewSignature;

  private View viewPaypassword;

  public MyInfoActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when title_left is absent. castView then
    // throws if the view at that id is not a TextView.
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onClick'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    viewTitleLeft = view;
    // All 13 listeners call the same onClick, so the target must tell the sources apart by the
    // View it receives, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // titleRight and titleBar are bound as fields only. Unlike titleLeft, clicks on them are not
    // routed by this binding.
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    // head gets no listener. The clickable view bound next is avatarGroup.
    target.head = finder.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    view = finder.findRequiredView(source, R.id.avatar_group, "field 'avatarGroup' and method 'onClick'");
    target.avatarGroup = finder.castView(view, R.id.avatar_group, "field 'avatarGroup'", LinearLayout.class);
    viewAvatarGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only the RecyclerView reference is bound here. Nothing in this binding sets an adapter or
    // layout manager on grid.
    target.grid = finder.findRequiredViewAsType(source, R.id.grid, "field 'grid'", RecyclerView.class);
    // From here on, most items come as a pair. A TextView named with a content suffix is bound
    // without a listener. Then the LinearLayout with the base name is bound, cached and given the
    // listener. For example, a tap on realname reaches onClick, while realnamecontent has no
    // listener of its own.
    target.realnamecontent = finder.findRequiredViewAsType(source, R.id.realnamecontent, "field 'realnamecontent'", TextView.class);
    view = finder.findRequiredView(source, R.id.realname, "field 'realname' and method 'onClick'");
    target.realname = finder.castView(view, R.id.realname, "field 'realname'", LinearLayout.class);
    viewRealname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The same content/row pair as realname: nicknamecontent is a plain field, and nickname gets
    // the listener.
    target.nicknamecontent = finder.findRequiredViewAsType(source, R.id.nicknamecontent, "field 'nicknamecontent'", TextView.class);
    view = finder.findRequiredView(source, R.id.nickname, "field 'nickname' and method 'onClick'");
    target.nickname = finder.castView(view, R.id.nickname, "field 'nickname'", LinearLayout.class);
    viewNickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The gender pair follows the same pattern as the rows above.
    target.gendercontent = finder.findRequiredViewAsType(source, R.id.gendercontent, "field 'gendercontent'", TextView.class);
    view = finder.findRequiredView(source, R.id.gender, "field 'gender' and method 'onClick'");
    target.gender = finder.castView(view, R.id.gender, "field 'gender'", LinearLayout.class);
    viewGender = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The birthday, wechat, city, industry, company, job and signature pairs below each repeat
    // this content/row pattern.
    target.birthdaycontent = finder.findRequiredViewAsType(source, R.id.birthdaycontent, "field 'birthdaycontent'", TextView.class);
    view = finder.findRequiredView(source, R.id.birthday, "field 'birthday' and method 'onClick'");
    target.birthday = finder.castView(view, R.id.birthday, "field 'birthday'", LinearLayout.class);
    viewBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.wechatcontent = finder.findRequiredViewAsType(source, R.id.wechatcontent, "field 'wechatcontent'", TextView.class);
    view = finder.findRequiredView(source, R.id.wechat, "field 'wechat' and method 'onClick'");
    target.wechat = finder.castView(view, R.id.wechat, "field 'wechat'", LinearLayout.class);
    viewWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.citycontent = finder.findRequiredViewAsType(source, R.id.citycontent, "field 'citycontent'", TextView.class);
    view = finder.findRequiredView(source, R.id.city, "field 'city' and method 'onClick'");
    target.city = finder.castView(view, R.id.city, "field 'city'", LinearLayout.class);
    viewCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.industrycontent = finder.findRequiredViewAsType(source, R.id.industrycontent, "field 'industrycontent'", TextView.class);
    view = finder.findRequiredView(source, R.id.industry, "field 'industry' and method 'onClick'");
    target.industry = finder.castView(view, R.id.industry, "field 'industry'", LinearLayout.class);
    viewIndustry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.companycontent = finder.findRequiredViewAsType(source, R.id.companycontent, "field 'companycontent'", TextView.class);
    view = finder.findRequiredView(source, R.id.company, "field 'company' and method 'onClick'");
    target.company = finder.castView(view, R.id.company, "field 'company'", LinearLayout.class);
    viewCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.jobcontent = finder.findRequiredViewAsType(source, R.id.jobcontent, "field 'jobcontent'", TextView.class);
    view = finder.findRequiredView(source, R.id.job, "field 'job' and method 'onClick'");
    target.job = finder.castView(view, R.id.job, "field 'job'", LinearLayout.class);
    viewJob = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.signaturecontent = finder.findRequiredViewAsType(source, R.id.signaturecontent, "field 'signaturecontent'", TextView.class);
    view = finder.findRequiredView(source, R.id.signature, "field 'signature' and method 'onClick'");
    target.signature = finder.castView(view, R.id.signature, "field 'signature'", LinearLayout.class);
    viewSignature = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // infoPublicContent is a Switch, and it and its container infoPublic get no listener. Any
    // toggle handling must be attached by the target after binding.
    target.infoPublicContent = finder.findRequiredViewAsType(source, R.id.info_public_content, "field 'infoPublicContent'", Switch.class);
    target.infoPublic = finder.findRequiredViewAsType(source, R.id.info_public, "field 'infoPublic'", LinearLayout.class);
    // paypassword returns to the content/row pattern and is the last view given a click listener.
    target.paypasswordcontent = finder.findRequiredViewAsType(source, R.id.paypasswordcontent, "field 'paypasswordcontent'", TextView.class);
    view = finder.findRequiredView(source, R.id.paypassword, "field 'paypassword' and method 'onClick'");
    target.paypassword = finder.castView(view, R.id.paypassword, "field 'paypassword'", LinearLayout.class);
    viewPaypassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The friendverify and gkssjg Switch pairs are bound like infoPublic, as fields with no
    // listeners.
    target.friendverifyContent = finder.findRequiredViewAsType(source, R.id.friendverify_content, "field 'friendverifyContent'", Switch.class);
    target.friendverify = finder.findRequiredViewAsType(source, R.id.friendverify, "field 'friendverify'", LinearLayout.class);
    target.gkssjgContent = finder.findRequiredViewAsType(source, R.id.gkssjg_content, "field 'gkssjgContent'", Switch.class);
    target.gkssjg = finder.findRequiredViewAsType(source, R.id.gkssjg, "field 'gkssjg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call hits this check, because the last step of unbind nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // This list must match every target field assigned in the constructor. A field added there but
    // not here would keep pointing at the old view hierarchy after unbind.
    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleBar = null;
    target.head = null;
    target.avatarGroup = null;
    target.grid = null;
    target.realnamecontent = null;
    target.realname = null;
    target.nicknamecontent = null;
    target.nickname = null;
    target.gendercontent = null;
    target.gender = null;
    target.birthdaycontent = null;
    target.birthday = null;
    target.wechatcontent = null;
    target.wechat = null;
    target.citycontent = null;
    target.city = null;
    target.industrycontent = null;
    target.industry = null;
    target.companycontent = null;
    target.company = null;
    target.jobcontent = null;
    target.job = null;
    target.signaturecontent = null;
    target.signature = null;
    target.infoPublicContent = null;
    target.infoPublic = null;
    target.paypasswordcontent = null;
    target.paypassword = null;
    target.friendverifyContent = null;
    target.friendverify = null;
    target.gkssjgContent = null;
    target.gkssjg = null;

    // The listeners are detached through the cached views because the target's fields are already
    // null. Each anonymous listener captures target, so leaving it attached keeps the activity
    // reachable from the view.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewAvatarGroup.setOnClickListener(null);
    viewAvatarGroup = null;
    viewRealname.setOnClickListener(null);
    viewRealname = null;
    viewNickname.setOnClickListener(null);
    viewNickname = null;
    viewGender.setOnClickListener(null);
    viewGender = null;
    viewBirthday.setOnClickListener(null);
    viewBirthday = null;
    viewWechat.setOnClickListener(null);
    viewWechat = null;
    viewCity.setOnClickListener(null);
    viewCity = null;
    viewIndustry.setOnClickListener(null);
    viewIndustry = null;
    viewCompany.setOnClickListener(null);
    viewCompany = null;
    viewJob.setOnClickListener(null);
    viewJob = null;
    viewSignature.setOnClickListener(null);
    viewSignature = null;
    viewPaypassword.setOnClickListener(null);
    viewPaypassword = null;
    // Clearing target last both releases the activity and arms the already-cleared check.
    this.target = null;
  }
}
