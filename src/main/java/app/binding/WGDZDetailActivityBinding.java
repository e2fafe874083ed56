/*
 * Binds a detail screen into the target activity. This covers a CustomConvenientBanner, many
 * TextView fields, several LinearLayout groups, ImageViews and a title bar. Clicks from ten views
 * go to the target's onViewClicked. Eight clickable views are also target fields, while org_group
 * and zhubanfang_grpup are bound for clicks only. unbind nulls every target field, then detaches
 * the ten listeners through the privately cached views, then clears target. A second unbind
 * throws.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.WGDZDetailActivity;
import com.torsalor.view.CustomConvenientBanner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class WGDZDetailActivityBinding<T extends WGDZDetailActivity> implements Unbinder {
  /**
   * Nulled as the last step of unbind. A null value means the bindings are already cleared.
   */
  public T target;

  /**
   * Cached views are kept only for views that get listeners. viewOrgGroup and viewZhubanfangGrpup
   * have no matching target field, so these private references are the only way unbind can reach
   * them.
   */
  private View viewEdit;

  private View viewAdd;

  private View viewAgree;

  private View viewReject;

  private View viewTitleLeft;

  private View viewTitleRight;

  private View viewCmodify;

  private View viewCommentGrpup;

  private View viewOrgGroup;

  private View viewZhubanfangGrpup;

  public WGDZDetailActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType casts to the app's CustomConvenientBanner. Finder throws if the
    // layout puts another class at that id.
    target.convenientBanner = finder.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", CustomConvenientBanner.class);
    // This run of TextView bindings only stores references. Nothing here sets text, listeners or
    // visibility on them.
    target.price = finder.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.yunfei = finder.findRequiredViewAsType(source, R.id.yunfei, "field 'yunfei'", TextView.class);
    target.salePrice = finder.findRequiredViewAsType(source, R.id.sale_price, "field 'salePrice'", TextView.class);
    target.saledMount = finder.findRequiredViewAsType(source, R.id.saled_mount, "field 'saledMount'", TextView.class);
    target.rmb = finder.findRequiredViewAsType(source, R.id.rmb, "field 'rmb'", TextView.class);
    target.ok = finder.findRequiredViewAsType(source, R.id.ok, "field 'ok'", TextView.class);
    target.priceRadio = finder.findRequiredViewAsType(source, R.id.price_radio, "field 'priceRadio'", TextView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.tagPreSaled = finder.findRequiredViewAsType(source, R.id.tag_pre_saled, "field 'tagPreSaled'", TextView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.status = finder.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.prdName = finder.findRequiredViewAsType(source, R.id.prd_name, "field 'prdName'", TextView.class);
    target.prdBrand = finder.findRequiredViewAsType(source, R.id.prd_brand, "field 'prdBrand'", TextView.class);
    target.prdDesc = finder.findRequiredViewAsType(source, R.id.prd_desc, "field 'prdDesc'", TextView.class);
    target.minDanwei = finder.findRequiredViewAsType(source, R.id.min_danwei, "field 'minDanwei'", TextView.class);
    target.prdList = finder.findRequiredViewAsType(source, R.id.prd_list, "field 'prdList'", TextView.class);
    target.org = finder.findRequiredViewAsType(source, R.id.org, "field 'org'", TextView.class);
    target.prdCom = finder.findRequiredViewAsType(source, R.id.prd_com, "field 'prdCom'", TextView.class);
    target.prdSaleCom = finder.findRequiredViewAsType(source, R.id.prd_sale_com, "field 'prdSaleCom'", TextView.class);
    target.zhubanfang = finder.findRequiredViewAsType(source, R.id.zhubanfang, "field 'zhubanfang'", TextView.class);
    // edit, add, agree and reject are each looked up once, cast to TextView, cached and given a
    // listener.
    view = finder.findRequiredView(source, R.id.edit, "field 'edit' and method 'onViewClicked'");
    target.edit = finder.castView(view, R.id.edit, "field 'edit'", TextView.class);
    viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = finder.castView(view, R.id.add, "field 'add'", TextView.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // previewButtonGroup, detailButtonGroup, checkButtonGroup and owenerButtonGroup are plain
    // LinearLayout fields with no listener in this binding.
    target.previewButtonGroup = finder.findRequiredViewAsType(source, R.id.preview_button_group, "field 'previewButtonGroup'", LinearLayout.class);
    // regButton gets no listener here, so taps on it are not routed to onViewClicked by this
    // binding.
    target.regButton = finder.findRequiredViewAsType(source, R.id.reg_button, "field 'regButton'", TextView.class);
    target.detailButtonGroup = finder.findRequiredViewAsType(source, R.id.detail_button_group, "field 'detailButtonGroup'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.agree, "field 'agree' and method 'onViewClicked'");
    target.agree = finder.castView(view, R.id.agree, "field 'agree'", TextView.class);
    viewAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.reject, "field 'reject' and method 'onViewClicked'");
    target.reject = finder.castView(view, R.id.reject, "field 'reject'", TextView.class);
    viewReject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.checkButtonGroup = finder.findRequiredViewAsType(source, R.id.check_button_group, "field 'checkButtonGroup'", LinearLayout.class);
    target.buyInfo = finder.findRequiredViewAsType(source, R.id.buy_info, "field 'buyInfo'", TextView.class);
    target.dingjia = finder.findRequiredViewAsType(source, R.id.dingjia, "field 'dingjia'", TextView.class);
    target.zhihui = finder.findRequiredViewAsType(source, R.id.zhihui, "field 'zhihui'", TextView.class);
    target.owenerButtonGroup = finder.findRequiredViewAsType(source, R.id.owener_button_group, "field 'owenerButtonGroup'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten listeners call the same onViewClicked, so the target must tell the sources apart
        // by the View passed in, for example by its id.
        target.onViewClicked(v);
      }
    });
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = finder.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = finder.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // titleLine uses findRequiredView without a cast, so any View subclass at that id is accepted.
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.commentNum = finder.findRequiredViewAsType(source, R.id.comment_num, "field 'commentNum'", TextView.class);
    // commentIntroGrpup, cgroup and the other comment views here get no listener. Within the
    // comment area, only cmodify and commentGrpup are clickable.
    target.commentIntroGrpup = finder.findRequiredViewAsType(source, R.id.comment_intro_grpup, "field 'commentIntroGrpup'", LinearLayout.class);
    target.ctime = finder.findRequiredViewAsType(source, R.id.ctime, "field 'ctime'", TextView.class);
    target.chead = finder.findRequiredViewAsType(source, R.id.chead, "field 'chead'", ImageView.class);
    target.cname = finder.findRequiredViewAsType(source, R.id.cname, "field 'cname'", TextView.class);
    view = finder.findRequiredView(source, R.id.cmodify, "field 'cmodify' and method 'onViewClicked'");
    target.cmodify = finder.castView(view, R.id.cmodify, "field 'cmodify'", TextView.class);
    viewCmodify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ccontent = finder.findRequiredViewAsType(source, R.id.ccontent, "field 'ccontent'", TextView.class);
    target.cgroup = finder.findRequiredViewAsType(source, R.id.cgroup, "field 'cgroup'", LinearLayout.class);
    target.commentScore = finder.findRequiredViewAsType(source, R.id.comment_score, "field 'commentScore'", TextView.class);
    // commentGrpup is both a field and a click source, unlike the cgroup and commentIntroGrpup
    // groups bound nearby.
    view = finder.findRequiredView(source, R.id.comment_grpup, "field 'commentGrpup' and method 'onViewClicked'");
    target.commentGrpup = finder.castView(view, R.id.comment_grpup, "field 'commentGrpup'", LinearLayout.class);
    viewCommentGrpup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.allButtonnGroup = finder.findRequiredViewAsType(source, R.id.all_buttonn_group, "field 'allButtonnGroup'", LinearLayout.class);
    target.noseed = finder.findRequiredViewAsType(source, R.id.noseed, "field 'noseed'", ImageView.class);
    // The description names only the method, because org_group has no target field. Finder still
    // throws if the id is absent.
    view = finder.findRequiredView(source, R.id.org_group, "method 'onViewClicked'");
    viewOrgGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // zhubanfang_grpup is also click-only. The zhubanfang TextView bound earlier is a separate id
    // with no listener.
    view = finder.findRequiredView(source, R.id.zhubanfang_grpup, "method 'onViewClicked'");
    viewZhubanfangGrpup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Reached on a repeat call, because the last step below nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // This list must cover every target field assigned in the constructor. org_group and
    // zhubanfang_grpup do not appear because they never had target fields.
    target.convenientBanner = null;
    target.price = null;
    target.yunfei = null;
    target.salePrice = null;
    target.saledMount = null;
    target.rmb = null;
    target.ok = null;
    target.priceRadio = null;
    target.time = null;
    target.tagPreSaled = null;
    target.title = null;
    target.status = null;
    target.prdName = null;
    target.prdBrand = null;
    target.prdDesc = null;
    target.minDanwei = null;
    target.prdList = null;
    target.org = null;
    target.prdCom = null;
    target.prdSaleCom = null;
    target.zhubanfang = null;
    target.edit = null;
    target.add = null;
    target.previewButtonGroup = null;
    target.regButton = null;
    target.detailButtonGroup = null;
    target.agree = null;
    target.reject = null;
    target.checkButtonGroup = null;
    target.buyInfo = null;
    target.dingjia = null;
    target.zhihui = null;
    target.owenerButtonGroup = null;
    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleLine = null;
    target.titleBar = null;
    target.commentNum = null;
    target.commentIntroGrpup = null;
    target.ctime = null;
    target.chead = null;
    target.cname = null;
    target.cmodify = null;
    target.ccontent = null;
    target.cgroup = null;
    target.commentScore = null;
    target.commentGrpup = null;
    target.allButtonnGroup = null;
    target.noseed = null;

    // The ten listeners are detached through the cached views, since the target's fields are
    // already null. Each anonymous listener captures target, so a left-over listener would keep
    // the activity reachable from the view.
    viewEdit.setOnClickListener(null);
    viewEdit = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewAgree.setOnClickListener(null);
    viewAgree = null;
    viewReject.setOnClickListener(null);
    viewReject = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewCmodify.setOnClickListener(null);
    viewCmodify = null;
    viewCommentGrpup.setOnClickListener(null);
    viewCommentGrpup = null;
    viewOrgGroup.setOnClickListener(null);
    viewOrgGroup = null;
    viewZhubanfangGrpup.setOnClickListener(null);
    viewZhubanfangGrpup = null;
    // Clearing target last releases the activity and makes the null check above fire on any later
    // unbind.
    this.target = null;
  }
}
