/*
 * Shows the signed-in user's profile page: nickname, industry and job, avatar, the Sixing badge,
 * and entries whose visibility follows admin flags on the session user. Clicks open other screens,
 * external links or the QR scanner, and scan results go to static handlers that any UiView can
 * call. Each resume fetches the user again, saves it to the session, redraws it and posts a sticky
 * UserViewEvent. The unread-message badge is read from preferences, and it is refreshed on resume
 * and by sticky Placeholder events received between onStart and onStop.
 */
package com.torsalor.fragment;

import androidx.annotation.Nullable;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseFragment;
import com.google.zxing.activity.CaptureActivity;
import com.torsalor.CollectActivity;
import com.torsalor.ContactTribalListActivity;
import com.torsalor.GenSZFActivity;
import com.torsalor.GetSZFActivity;
import com.torsalor.ManageActivity;
import com.torsalor.MessageListActivity;
import com.torsalor.MyEventActivity;
import com.torsalor.MyFileActivity;
import com.torsalor.R;
import com.torsalor.SettingActivity;
import com.torsalor.TianxiaActivity;
import com.torsalor.ZBAccountActivity;
import com.torsalor.bean.Sixing;
import com.torsalor.bean.User;
import com.torsalor.bean.UserViewEvent;
import com.torsalor.network.ResponseData;

import com.bumptech.glide.Glide;
import app.common.UiView;
import app.util.LoadingDialogFactory;
import app.util.Logger;
import app.binding.AppSession;
import app.binding.wechat.Placeholder;
import app.im.team.CircleTransformation;
import app.im.team.Navigator;
import app.im.team.ViewBinder;
import app.preference.AppPreferences;
import app.data.NetworkManager;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeFragment extends BaseFragment {
  /**
   * ButterKnife.bind in onCreateView fills the public view fields below from fragment_me, and they
   * are null before that call.
   */
  @BindView(R.id.title_bar)
  public LinearLayout     titleBar;
  @BindView(R.id.title_text)
  public TextView         titleText;
  @BindView(R.id.title_left)
  public TextView         titleLeft;
  @BindView(R.id.title_right)
  public TextView         titleRight;
  @BindView(R.id.genszf_group)
  public LinearLayout     genszfGroup;
  @BindView(R.id.user_group)
  public LinearLayout     userGroup;
  @BindView(R.id.cangbaojilu_group)
  public LinearLayout     cangbaojiluGroup;
  @BindView(R.id.sixing_icon)
  public ImageView        sixingIcon;
  @BindView(R.id.sixing)
  public TextView         sixing;
  @BindView(R.id.memessage_tip)
  public TextView         memessageTip;
  @BindView(R.id.mymessage)
  public LinearLayout     mymessage;
  @BindView(R.id.myevent)
  public LinearLayout     myevent;
  @BindView(R.id.mymind)
  public LinearLayout     mymind;
  @BindView(R.id.mywallet)
  public LinearLayout     mywallet;
  @BindView(R.id.ssziliao)
  public LinearLayout     ssziliao;
  @BindView(R.id.ssaccount)
  public LinearLayout     ssaccount;
  @BindView(R.id.tianxia)
  public LinearLayout     tianxia;
  @BindView(R.id.manual)
  public LinearLayout     manual;
  @BindView(R.id.plan)
  public LinearLayout     plan;
  @BindView(R.id.setting)
  public LinearLayout     setting;
  @BindView(R.id.scan)
  public LinearLayout     scan;
  @BindView(R.id.name)
  public TextView         name;
  @BindView(R.id.title)
  public TextView         title;
  @BindView(R.id.head)
  public ImageView        head;
  @BindView(R.id.manage)
  public LinearLayout     manage;
  @BindView(R.id.cangbaojilu)
  public LinearLayout     cangbaojilu;

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_me, null);
    // Binding has to happen before bindTriple and updateUserViews, because both of them use the
    // bound views.
    ButterKnife.bind(this, view);

    ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, R.string.me, R.color.white), ViewBinder.ItemSpec.EMPTY, ViewBinder.ItemSpec.EMPTY, R.color.color_4490f0, titleBar,
        titleText, titleLeft,
            titleRight);

    updateUserViews();
    // Logged-in sessions hide the cangbaojilu group, and otherwise it keeps the visibility set in
    // the layout.
    if (AppSession.loggedIn) {
      cangbaojiluGroup.setVisibility(View.GONE);
    }

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  /**
   * Redraws every user-dependent view from AppSession.currentUser, which must be non-null when
   * this runs. The job part of the title falls back to an empty string, so industry "A" with no
   * job shows "A|".
   */
  private void updateUserViews() {
    name.setText("" + AppSession.currentUser.getNickname());
    title.setText(
        AppSession.currentUser.getIndustry_name() + "|" + (TextUtils.isEmpty(AppSession.currentUser.getJob()) ? "" : AppSession.currentUser.getJob()));

    // The avatar loads only when a URL is present, so a missing one leaves the head image
    // unchanged.
    if (!TextUtils.isEmpty(AppSession.currentUser.getAvatar())) {
      Glide.with(getContext()).load(AppSession.currentUser.getAvatar()).transform(new CircleTransformation(getActivity(), 0, getResources().
          getColor(R.color.white))).into(head);
    }
    // The manage entry shows only when either admin flag equals 1, and any other value hides it.
    if (AppSession.currentUser.getIs_group_admin() == 1 || AppSession.currentUser.getIs_tribe_admin() == 1) {
      manage.setVisibility(View.VISIBLE);
    } else {
      manage.setVisibility(View.GONE);

    }
    if (AppSession.currentUser.getIs_com_tribe_admin() == 1) {
      genszfGroup.setVisibility(View.VISIBLE);

    } else {
      genszfGroup.setVisibility(View.GONE);
    }

    // The badge needs both a type id and a type name, and if either is empty the icon and the text
    // are both hidden.
    if (!TextUtils.isEmpty(AppSession.currentUser.getThink_type_id()) && !TextUtils.isEmpty(AppSession.currentUser.getThink_type_name())) {
      sixingIcon.setVisibility(View.VISIBLE);
      sixing.setVisibility(View.VISIBLE);
      Drawable drawable = Sixing.getIconById(getContext(), AppSession.currentUser.getThink_type_id());
      sixingIcon.setImageDrawable(drawable);
      sixing.setText(AppSession.currentUser.getThink_type_name());
    } else {
      sixingIcon.setVisibility(View.GONE);
      sixing.setVisibility(View.GONE);
    }
  }

  /**
   * ButterKnife sends clicks from every listed id to this method, including ids that have no field
   * in this class.
   */
  @OnClick({

      R.id.myevent, R.id.myorder, R.id.mytuku, R.id.mywork, R.id.mymessage, R.id.myfile, R.id.manual, R.id.mymind, R.id.cangbaojilu, R.id.mywallet, R.id.ssaccount, R.id.plan,
      R.id.manage,
      R.id.tianxia, R.id.setting, R.id.scan, R.id.user_group, R.id.ssziliao, R.id.genszf
  })
  public void onClick(View view) {
    // Each branch either starts something itself or sets targetActivity, which is launched once
    // after the chain; the branches that leave it null start nothing more.
    int  id = view.getId();
    Class targetActivity = null;

    if (id == R.id.mymessage) {
      // Clearing the stored tip flag for this user means updateMessageTip hides the badge on the
      // next resume.
      AppPreferences.getInstance().saveMessageTip(AppSession.currentUser.getId(), false);
      targetActivity = MessageListActivity.class;
    } else if (id == R.id.mymind) {
      Navigator.openMyMindByIndex(getContext(), 0);

    } else if (id == R.id.setting) {
      // Request code 1019 lets onActivityResult finish the host activity when the settings screen
      // returns RESULT_OK.
      startActivityForResult(SettingActivity.class, 1019);

    } else if (id == R.id.user_group) {
      Navigator.openMyInfoWithUser(getContext(), null);

    } else if (id == R.id.ssaccount) {
      targetActivity = ZBAccountActivity.class;

    } else if (id == R.id.ssziliao) {
      targetActivity = CollectActivity.class;

    } else if (id == R.id.mywork) {
      Intent intent = new Intent(getContext(), ContactTribalListActivity.class);
      intent.putExtra("tribal_type", 5);
      startActivity(intent);
    } else if (id == R.id.mytuku) {
      Navigator.openTukuList(getActivity(), AppSession.currentUser.getId(), false);

    } else if (id == R.id.genszf) {
      targetActivity = GenSZFActivity.class;
    } else if (id == R.id.myevent) {
      targetActivity = MyEventActivity.class;
    } else if (id == R.id.myfile) {
      targetActivity = MyFileActivity.class;

    } else if (id == R.id.mywallet) {
      // The wallet entry opens nothing and only shows a toast.
      showShortToastMsg(R.string.mywallet_message);

    } else if (id == R.id.manage) {
      targetActivity = ManageActivity.class;

    } else if (id == R.id.plan) {

      openUrl("https://portal.example/mobile/user_plan");
    } else if (id == R.id.manual) {

      openUrl("https://portal.example/mobile/user_manual");

    } else if (id == R.id.tianxia) {
      targetActivity = TianxiaActivity.class;

    } else if (id == R.id.myorder) {
      Navigator.openBuyInfo(getActivity(), false, 0L);

    } else if (id == R.id.cangbaojilu) {
      Navigator.openWebviewLand(getActivity(), R.string.cangbaojilu, "https://portal.example/h5/treasure_history");

    } else if (id == R.id.scan) {
      Intent openCameraIntent = new Intent(getActivity(), CaptureActivity.class);
      // Request code 1018 is read back in onActivityResult as a scan result.
      startActivityForResult(openCameraIntent, 1018);
    }

    if (targetActivity != null) {
      startActivity(targetActivity);
    }

  }

  /**
   * Starts an implicit ACTION_VIEW intent for the URI, so any app that handles the link opens it;
   * Android throws ActivityNotFoundException if no app does.
   */
  private void openUrl(String link) {

    Intent intent1 = new Intent();
    intent1.setAction(Intent.ACTION_VIEW);
    intent1.setData(Uri.parse(link));
    startActivity(intent1);

  }

  /**
   * Shows the badge when the preference stored for the current user's id says the tip is shown,
   * and hides it otherwise.
   */
  private void updateMessageTip() {
    boolean tip = AppPreferences.getInstance().isMessageTipShown(AppSession.currentUser.getId());
    memessageTip.setVisibility(tip ? View.VISIBLE : View.GONE);

  }

  @Override
  public void onResume() {
    super.onResume();
    // With no current user the early return skips both the fetch and the message-tip refresh.
    if (AppSession.currentUser == null) {
      return;
    }
    NetworkManager.getInstance().getUserView(AppSession.currentUser.getId(), new NetworkManager.Callback<User>() {
      @Override
      public void onSucc(User response) {
        // The reply can arrive after the fragment is destroyed, so this check keeps it from
        // touching views or the session.
        if (MeFragment.this.mDestroyed) {
          return;
        }

        // A reply whose id differs from the current session user's is dropped, so it never
        // overwrites the session.
        if (AppSession.currentUser == null || AppSession.currentUser.getId() != response.getId()) {
          return;
        }
        AppSession.saveUser(response);
        updateUserViews();

        // Sticky posting lets subscribers that register later still receive the latest event.
        EventBus.getDefault().postSticky(new UserViewEvent());
      }

      @Override
      public void onError(int code, String msg, String payload) {
        if (MeFragment.this.mDestroyed) {
          return;
        }
        MeFragment.this.showShortToastMsg(msg);
      }
    });
    updateMessageTip();

  }

  @Override
  public void onStart() {
    super.onStart();
    // Registering in onStart and unregistering in onStop keeps the bus from calling into a stopped
    // fragment. Sticky events are delivered again at each registration.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Delivery on the main thread lets the handler change view visibility directly.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onUnreadMessageEvent(Placeholder event) {
    updateMessageTip();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The scanner returns its text in the "result" extra, and this fragment passes itself to the
    // static handler as the UiView.
    if (requestCode == 1018) {
      if (resultCode == Activity.RESULT_OK) {
        CharSequence res = data.getCharSequenceExtra("result");
        handleScanResult(res, this);
      }
    }
    // When settings returns RESULT_OK, the host activity passes RESULT_OK on to its own caller and
    // closes.
    if (requestCode == 1019) {
      if (resultCode == Activity.RESULT_OK) {
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
      }
    }

  }

  /**
   * Checks the markers by substring in a fixed order: ok_cmd, then ok_join_group, then ok_mind_id,
   * and text holding more than one marker takes the first match. Any other text is tried as a
   * weblogin code, and an empty result does nothing.
   */
  public static void handleScanResult(CharSequence res, final UiView view) {
    if (!TextUtils.isEmpty(res)) {
      String cmd = res.toString();
      Logger.debug("SSQRCODE", "" + cmd);
      if (cmd.contains("ok_cmd")) {
        startGetSZFActivity(view.getUIContext(), cmd);
      } else if (cmd.contains("ok_join_group")) {
        joinGroupFromQrCode(view, cmd);
      } else if (cmd.contains("ok_mind_id")) {
        openMindFromQrCode(view.getUIContext(), cmd);
      } else {
        if (cmd.startsWith("http://")) {
          cmd = cmd.substring(7);
        }
        // Exactly one colon must remain, so the address after the prefix has to be
        // percent-encoded; a raw scheme colon would make three parts, and the code would be
        // ignored.
        String[] separator = cmd.split(":");
        // web login code: confirm the login for the current user
        if (separator.length == 2 && "weblogin".equals(separator[0]) && separator[1].length() >= 4) {
          try {
            // The first four characters after the colon are skipped before decoding. For
            // "weblogin:ABCDxyz" only "xyz" is decoded.
            String url = URLDecoder.decode(separator[1].substring(4), "UTF-8");
            // The request carries this user's signed headers, so it goes only to the app's own server.
            if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(NetworkManager.BASE_HOST).getHost())) {
              return;
            }
            // The login action and the current user id are added to the decoded address as extra
            // '&' parameters.
            StringBuilder sb = new StringBuilder(url);
            sb.append("&action=login");
            sb.append("&uid=");
            sb.append(AppSession.currentUser.getId());
            url = sb.toString();
            // The dialog shown here is dismissed by both callbacks.
            view.showLoadingDialog();
            NetworkManager.getInstance().webLogin(url, new NetworkManager.Callback<ResponseData>() {
              @Override
              public void onSucc(ResponseData response) {
                // Success results are dropped once the UI is destroyed, and error results are not
                // checked this way.
                if (view.isUIDestoryed()) {
                  return;
                }
                view.dismissDialog();
                view.showShortToastMsg(response.getResmsg());
              }

              @Override
              public void onError(int code, String msg, String payload) {
                view.dismissDialog();
                view.showShortToastMsg(msg);
              }
            });
          } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
          }
        }
      }

    }
  }

  /**
   * Passes the whole scanned text unchanged as the "data" extra.
   */
  public static void startGetSZFActivity(Context context, String data) {
    Intent intent = new Intent(context, GetSZFActivity.class);
    intent.putExtra("data", data);
    context.startActivity(intent);
  }

  /**
   * Reads the ok_mind_id query parameter. A missing or non-numeric value returns without any
   * message, and a valid id shows a loading dialog that is passed to Navigator together with the
   * id.
   */
  public static void openMindFromQrCode(Context context, String data) {
    Uri uri = Uri.parse(data);
    String s = uri.getQueryParameter("ok_mind_id");
    if (!TextUtils.isEmpty(s)) {
      long mindId;
      try {
        mindId = Long.parseLong(s);
      } catch (NumberFormatException e) {
        return;
      }
      Dialog dialog = LoadingDialogFactory.createLoadingDialog(context, "");
      dialog.show();
      Navigator.openMindDetailWithClearTop(context, mindId, dialog);
    }
  }

  /**
   * The ok_join_group parameter holds Base64 text that must decode to "key=name", and the name is
   * URL-decoded. "g=Team%20A" yields "Team A". "g=" splits into a single part, because Java drops
   * trailing empty strings, and shows the format error.
   */
  public static void joinGroupFromQrCode(final UiView uiView, String data) {
    Uri uri = Uri.parse(data);
    String s = uri.getQueryParameter("ok_join_group");
    if (s == null) {
      uiView.showShortToastMsg("二维码格式错误");
      return;
    }
    // Android's Base64.decode throws IllegalArgumentException on malformed input, and nothing here
    // catches it.
    byte[] decode = Base64.decode(s, Base64.NO_WRAP);
    String enBase64 = new String(decode);
    String[] split = enBase64.split("=");
    if (split.length != 2) {
      uiView.showShortToastMsg("二维码格式错误");
      return;
    }
    String sencodeName;
    try {
      sencodeName = URLDecoder.decode(split[1], "UTF-8");
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
      sencodeName = "";
    }
    final String groupName = sencodeName;
    uiView.showLoadingDialog();
    // Sends the join with the user's IM id, the add action and 0L.
    NetworkManager.getInstance().joinGroup(AppSession.currentUser.getImId(), groupName, NetworkManager.Enums.JoinAction.add, 0L, new NetworkManager.Callback<ResponseData>() {
      @Override
      public void onSucc(ResponseData response) {
        if (uiView.isUIDestoryed()) {
          return;
        }
        uiView.dismissDialog();
        uiView.showShortToastMsg(response.getResmsg());
      }

      @Override
      public void onError(int code, String msg, String payload) {
        uiView.dismissDialog();
        // Error code 2 with a non-empty payload opens the pay flow and passes the payload as the
        // number; every other error shows its message.
        if (code == 2 && !TextUtils.isEmpty(payload)) {
          String wxNumber = payload;
          Navigator.openPay(uiView, wxNumber, 0L);

        } else {
          uiView.showShortToastMsg(msg);
        }
      }
    });
  }

}
