/*
 * Builds WeChat share messages and offers the same content to in-app team or contact selection.
 * The public share helpers turn a domain object into a title, description, link and thumbnail,
 * then hand a choice listener to CustomDialog. Choosing index 0 or 1 shows a loading dialog, posts
 * a background task that builds a SendMessageToWX.Req and sends it through the one IWXAPI cached
 * by WxApiHolder, and then posts a UI task that dismisses the dialog. Choosing index 2 or 3 stores
 * text, a bitmap or a ShareData card on the activity's fields and starts team or single-contact
 * selection. Thumbnails given as strings are downloaded or read from assets and recompressed
 * toward 32 KB before sending.
 */
package app.im.team;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.netease.nim.demo.main.activity.TeamListActivity;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.contact_selector.activity.ContactSelectActivity;
import com.netease.nimlib.sdk.team.model.Team;
import com.torsalor.SSAdvancedTeamInfoActivity;
import com.torsalor.ShareActivity;
import com.torsalor.bean.Event;
import com.torsalor.bean.Mind;
import com.torsalor.bean.SSFile;
import com.torsalor.bean.SaleEvent;
import com.torsalor.bean.User;
import com.torsalor.view.CustomDialog;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import app.binding.AppSession;
import app.util.ImageCompressor;
import app.util.ThreadHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

public class WeChatShare {

    /**
     * Every send in this class passes this value to WxApiHolder.getApi, but only the first call
     * uses it, because the created API is cached.
     */
    public static final String appId = "YOUR_WECHAT_APP_ID";

    /**
     * The thumb argument is typed by value: a String is a URL or asset path and is compressed, a
     * byte[] is used as-is and is not compressed, and any other value, including null, sends the
     * message with no thumbnail. If the download or asset read fails, the result is null and the
     * message is still sent, with no thumbnail.
     */
    private static void sendWebpageToSession(Context context, String title, String desc, String link, Object thumb) {
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = link;
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = title;
        msg.description = desc;

        if (thumb instanceof String) {
            byte[] thumbData;
            String urlOrAsset = (String) thumb;
            // The prefix test covers both http and https URLs. A name such as "img_responsive.png"
            // goes to the asset branch.
            if (urlOrAsset.startsWith("http")) {
                thumbData = downloadBytes(urlOrAsset);
            } else {
                thumbData = readAssetBytes(context, urlOrAsset);
            }
            if (thumbData != null) {
                // The 32 KB target comes from the caller. Bytes already at or under it come back
                // unchanged.
                thumbData = compressThumb(thumbData, 32);
                msg.thumbData = thumbData;
            }
        } else if (thumb instanceof byte[]) {
            msg.thumbData = (byte[]) thumb;
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("webpage");
        req.message = msg;
        // The scene field alone decides the target. WXSceneSession sends to a chat, and the
        // timeline sender uses WXSceneTimeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // The download, asset read and compression all run on the caller's thread before sendReq.
        // The share choices reach this from a task posted with ThreadHelper.post(ThreadHelper.THREAD_BACKGROUND, ...).
        WxApiHolder.getApi(context, appId).sendReq(req);
    }

    /**
     * Matches sendWebpageToSession step for step except for req.scene. A change to thumbnail
     * handling has to be made in both methods.
     */
    private static void sendWebpageToTimeline(Context context, String title, String desc, String link, Object thumb) {
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = link;
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = title;
        msg.description = desc;

        if (thumb instanceof String) {
            byte[] thumbData;
            String urlOrAsset = (String) thumb;
            if (urlOrAsset.startsWith("http")) {
                thumbData = downloadBytes(urlOrAsset);
            } else {
                thumbData = readAssetBytes(context, urlOrAsset);
            }
            if (thumbData != null) {
                thumbData = compressThumb(thumbData, 32);
                msg.thumbData = thumbData;
            }
        } else if (thumb instanceof byte[]) {
            msg.thumbData = (byte[]) thumb;
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        WxApiHolder.getApi(context, appId).sendReq(req);
    }

    /**
     * Passes avatarUrl as the thumb. It opens the text-style dialog with withTeam false.
     */
    public static void showLinkShareDialog(ShareActivity activity, String title, String desc, String link, String avatarUrl) {
        showShareDialog(activity, title, desc, link, avatarUrl);
    }

    /**
     * Shares the same description, link, avatar and sourceIcon "3" as shareThinkSaleEvent; only
     * the title prefix differs. The event and its product must be non-null, since both are
     * dereferenced before the dialog opens.
     */
    public static void shareCustomSaleEvent(ShareActivity activity, SaleEvent event) {
        String title = "围观定制:" + event.getTitle();
        String desc = event.getProduct().getBrand()+"品牌 | "+event.getProduct().getName()+"产品 | "+event.getSaler_nickname()+"出售";
        String link = "https://webshare.example/h5/sale_event/view?event_id="+event.getId();
        String avatarUrl = event.getAvatar_url();
        String sourceIcon = "3";
        showDetailedShareDialog(activity, title, desc, link, avatarUrl, event.getId(), avatarUrl, sourceIcon, "");
    }

    /**
     * Public wrappers over the private senders that add no behaviour of their own. Callers invoke
     * them off the UI thread when a thumbnail has to be downloaded.
     */
    public static void shareWebpageToSession(Context context, String title, String desc, String link, Object thumb) {
        sendWebpageToSession(context, title, desc, link, thumb);
    }

    public static void shareWebpageToTimeline(Context context, String title, String desc, String link, Object thumb) {
        sendWebpageToTimeline(context, title, desc, link, thumb);
    }

    /**
     * imageData becomes the message's thumbData and thumbBitmap becomes the full image. Unlike
     * string thumbnails for web pages, neither goes through compressThumb.
     */
    public static void shareImageToSession(Context context, byte[] imageData, Bitmap thumbBitmap) {
        sendImageToSession(context, imageData, thumbBitmap);
    }

    public static void shareImageToTimeline(Context context, byte[] imageData, Bitmap thumbBitmap) {
        sendImageToTimeline(context, imageData, thumbBitmap);
    }

    /**
     * Appends the current epoch milliseconds to the prefix, so "img" at time 1234 gives "img1234",
     * and a null prefix gives just "1234". Two calls within the same millisecond produce the same
     * id.
     */
    public static String buildTransactionId(String prefix) {
        if (prefix == null) {
            return String.valueOf(System.currentTimeMillis());
        }
        return prefix + System.currentTimeMillis();
    }

    /**
     * Shrinks encoded image bytes toward targetKb in two stages. Large images are first
     * downsampled by decoding with a sample size, then JPEG quality is lowered step by step. The
     * result is always JPEG whenever any shrinking happens, whatever the input format.
     */
    public static byte[] compressThumb(byte[] input, float targetKb) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(input, 0, input.length);
        // Early exit: if the bytes cannot be decoded, or already fit, the input array is returned
        // unchanged. With targetKb 32, a 32768-byte input gives 32.0 ≤ 32 and is returned, while a
        // 32769-byte input continues.
        if (bitmap == null || (float) input.length / 1024 <= targetKb) {
            return input;
        }

        // Downsampling runs only when both sides exceed 500 px. A 2000×400 image skips this stage
        // and depends on the quality loop alone.
        if (bitmap.getWidth() > 500 && bitmap.getHeight() > 500) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixels, and
            // ImageCompressor.calculateInSampleSize reads those fields.
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(input, 0, input.length, opts);

            int inSampleSize = ImageCompressor.calculateInSampleSize(opts, 500, 500);
            // If the bounds decode reported no size, the sample size falls back to 2, which halves
            // each dimension.
            if (opts.outWidth <= 0 || opts.outHeight <= 0) {
                inSampleSize = 2;
            }

            // The bounds-only flag must be cleared here; otherwise the next decode returns no
            // bitmap and bitmap.compress below would fail.
            opts.inJustDecodeBounds = false;
            opts.inSampleSize = inSampleSize;

            try {
                bitmap = BitmapFactory.decodeByteArray(input, 0, input.length, opts);
            } catch (OutOfMemoryError oom) {
                opts.inJustDecodeBounds = false;
                opts.inSampleSize = inSampleSize * 2;
                bitmap = BitmapFactory.decodeByteArray(input, 0, input.length, opts);
            }
        }

        // Lower the JPEG quality in steps of 5 until the output fits targetKb or quality reaches 5
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Quality tries 100, 95, … down to 5, which is at most 20 compress passes. At 5 the loop
        // stops even if the output is still over targetKb, so the caller can receive more than the
        // target.
        int quality = 100;
        do {
            Bitmap.CompressFormat fmt = Bitmap.CompressFormat.JPEG;
            bitmap.compress(fmt, quality, bos);
            // Continue only while the output is over the target and quality can still drop.
            // bos.reset() is needed because compress appends, and without it each pass would add
            // to the previous output.
            if (!((float) bos.toByteArray().length / 1024 <= targetKb) && quality > 5) {
                quality -= 5;
                bos.reset();
            } else {
                break;
            }
        } while (quality > 0);

        input = bos.toByteArray();
        return input;
    }

    /**
     * Opens fileName relative to the app's assets. If the open fails, the trace is printed and is
     * stays null, which readAllBytes turns into a null result.
     */
    public static byte[] readAssetBytes(Context context, String fileName) {
        InputStream is = null;
        try {
            is = context.getResources().getAssets().open(fileName);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return readAllBytes(is);
    }

    /**
     * Issues a request on the calling thread and reads the body only for response code 200. Any
     * other code, a malformed URL or an I/O error leaves the stream null, so the method returns
     * null.
     */
    public static byte[] downloadBytes(String urlStr) {
        InputStream is = null;
        try {
            URL url = new URL(urlStr);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            int responseCode = conn.getResponseCode();
            if (responseCode == 200) {
                is = conn.getInputStream();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return readAllBytes(is);
    }

    /**
     * Integer division truncates, so 2047 bytes of JPEG output reports 1 KB and anything under
     * 1024 bytes reports 0.
     */
    private static long getJpegSizeKb(Bitmap bitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        byte[] data = bos.toByteArray();
        return data.length / 1024;
    }

    /**
     * Reads the stream one byte at a time to its end. Any exception is printed and turns into a
     * null result, including the NullPointerException from a null stream. That null is how the
     * asset and download readers report failure. The stream is closed in every case.
     */
    public static byte[] readAllBytes(InputStream is) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // InputStream.read returns -1 at end of stream, which ends the loop. Each other value
            // is one byte in the range 0–255.
            for (int ch = is.read(); ch != -1; ch = is.read()) {
                bos.write(ch);
            }
            byte[] data = bos.toByteArray();
            bos.close();
            return data;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Same as showShareDialogOptional with withTeam false.
     */
    public static void showShareDialog(ShareActivity activity, String title, String desc, String link, Object thumb) {
        showShareDialogOptional(activity, title, desc, link, thumb, false);
    }

    /**
     * TextShareChoice keeps the thumb as given, either a String or a byte[], and resolves it only
     * when a WeChat option is chosen.
     */
    public static void showShareDialogOptional(ShareActivity activity, String title, String desc, String link, Object thumb, boolean withTeam) {
        TextShareChoice choice = new TextShareChoice(activity, title, desc, link, thumb);
        CustomDialog.showOrientedShareDialog(activity, choice, withTeam);
    }

    /**
     * Whatever is passed as avatarUrl is what LinkShareChoice uses as the WeChat thumbnail and as
     * the card's linkUrl. id, sourceIcon and extra reach only the in-app card.
     */
    public static void showDetailedShareDialog(ShareActivity activity, String title, String desc, String link,
                                               Object thumb, long id, String avatarUrl, String sourceIcon, String extra) {
        LinkShareChoice choice = new LinkShareChoice(activity, title, desc, link, avatarUrl, id, sourceIcon, extra);
        CustomDialog.showShareDialog(activity, choice);
    }

    /**
     * Requires AppSession.currentUser to be set, since it is dereferenced right away. The link
     * carries the user's id, and the avatar becomes the thumbnail.
     */
    public static void shareAppRecommendation(ShareActivity activity) {
        User me = AppSession.currentUser;

        // An empty or null job gives no prefix. Job "Designer" with nickname "nick" gives a title
        // starting "Designer nick ".
        String jobPrefix = TextUtils.isEmpty(me.getJob()) ? "" : me.getJob() + " ";
        String title = jobPrefix + me.getNickname() + " 强力推荐|思索引擎APP";

        String desc = "我已成为思索引擎的用户，可以脑图思索、交互学习、同频交友、道合成圈、直播传播、部落创业，还能发行智慧货币……";
        String link = "http://webshare.example/appshare/?user_id=" + me.getId();
        String avatarUrl = me.getAvatar();
        showShareDialog(activity, title, desc, link, avatarUrl);
    }

    /**
     * The byte array and the bitmap go straight to ImageShareChoice; no compression happens here.
     */
    public static void showImageShareDialog(ShareActivity activity, byte[] imageData, Bitmap thumbBitmap) {
        ImageShareChoice choice = new ImageShareChoice(activity, imageData, thumbBitmap);
        CustomDialog.showShareDialog(activity, choice);
    }

    /**
     * The description joins speaker, speaker title, the formatted start time and the member count
     * with " | ". getMembers() must be non-null for size() to be called.
     */
    public static void shareEvent(ShareActivity activity, Event event) {
        String title = event.getTitle();
        String desc = event.getSpeaker() + " | " + event.getSpeakerTitle() + " | " + "时间：" +
                DateFormatter.formatChineseDateTime(event.getStartTime()) + " | " + "已报名人数：" + event.getMembers().size();
        String link = "https://webshare.example/h5/event/share?id=" + event.getId();
        String avatarUrl = event.getAvatar();
        String sourceIcon = "1";
        showDetailedShareDialog(activity, title, desc, link, avatarUrl, event.getId(), avatarUrl, sourceIcon, "");
    }

    /**
     * Uses the file name as the description and the file's URL as the link, through the text
     * dialog with withTeam false.
     */
    public static void shareFile(ShareActivity activity, SSFile file) {
        showShareDialog(activity, "分享文件", file.getName(), file.getFile_url(), "");
    }

    /**
     * Opens the oriented dialog with withTeam true, unlike showShareDialog.
     */
    public static void shareLinkWithId(ShareActivity activity, String title, String desc, String link, long id) {
        WebpageShareChoice choice = new WebpageShareChoice(activity, title, desc, link, id);
        CustomDialog.showOrientedShareDialog(activity, choice, true);
    }

    /**
     * Identical to shareCustomSaleEvent except for the title prefix.
     */
    public static void shareThinkSaleEvent(ShareActivity activity, SaleEvent event) {
        String title = "思商分享:" + event.getTitle();
        String desc = event.getProduct().getBrand()+"品牌 | "+event.getProduct().getName()+"产品 | "+event.getSaler_nickname()+"出售";
        String link = "https://webshare.example/h5/sale_event/view?event_id="+event.getId();
        String avatarUrl = event.getAvatar_url();
        String sourceIcon = "3";
        showDetailedShareDialog(activity, title, desc, link, avatarUrl, event.getId(), avatarUrl, sourceIcon, "");
    }

    /**
     * The mind author's avatar is passed as avatarUrl, so it becomes the WeChat thumbnail and the
     * card link. extra is the string form of getIs_template_mind().
     */
    public static void shareMind(ShareActivity activity, Mind mind) {
        String title = mind.getTitle();
        String desc = Mind.getText(activity, mind, false).toString();
        String link = "https://webshare.example/h5/mind/share?id=" + mind.getId();
        String avatarUrl = "img_responsive.png";
        String sourceIcon = "0";
        String extra = mind.getIs_template_mind() + "";
        // mind.getUser() must be non-null.
        showDetailedShareDialog(activity, title, desc, link, avatarUrl, mind.getId(), mind.getUser().getAvatar(), sourceIcon, extra);
    }

    /**
     * adCompanyName is encoded into the tag parameter and also used as the description. It must be
     * non-null, because URLEncoder.encode throws on null.
     */
    public static void shareMindWithAd(ShareActivity activity, Mind mind, String adCompanyName,
                                       String adImageUrl, String adLinkUrl, boolean hasAd) {
        String title = mind.getTitle();
        String url;
        try {
            // Null ad image or ad link values become empty parameters, and hasAd maps to "1" or
            // "0". For example, hasAd true with a null image gives
            // "&is_show_ad=1&ad_img=&ad_link=…".
            url = "https://webshare.example/h5/mind/share?id=" + mind.getId() +
                    "&tag=" + URLEncoder.encode(adCompanyName, "UTF-8") +
                    "&is_show_ad=" + (hasAd ? "1" : "0") +
                    "&ad_img=" + (adImageUrl == null ? "" : URLEncoder.encode(adImageUrl, "UTF-8")) +
                    "&ad_link=" + (adLinkUrl == null ? "" : URLEncoder.encode(adLinkUrl, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            url = null;
        }
        String sourceIcon = "0";
        String extra = mind.getIs_template_mind() + "";
        showDetailedShareDialog(activity, title, adCompanyName, url, "img_responsive.png", mind.getId(), mind.getUser().getAvatar(), sourceIcon, extra);
    }

    /**
     * The link uses meetingId and userId, while the card id comes from mind.getId(). Every text
     * argument is URL-encoded, so each must be non-null. If encoding throws, link stays "".
     */
    public static void shareMeetingNotice(ShareActivity activity, long meetingId, long userId, Mind mind, String subject, String speaker, String time, String location, String remark) {

        // The description puts time, speaker and location on separate lines. subject becomes the
        // title.
        String desc = time + " \n" + speaker + " \n" + location;
        String link = "";
        try {
            link = "https://webshare.example/h5/mind/share?id=" + meetingId + "&share_id=" + userId
                    + "&subject=" + URLEncoder.encode(subject, "UTF-8")
                    + "&speaker=" + URLEncoder.encode(speaker, "UTF-8")
                    + "&time=" + URLEncoder.encode(time, "UTF-8")
                    + "&location=" + URLEncoder.encode(location, "UTF-8")
                    + "&remark=" + URLEncoder.encode(remark, "UTF-8");
        } catch (UnsupportedEncodingException e) {

        }
        String avatarUrl = "img_responsive.png";
        String sourceIcon = "4";
        String extra = mind.getIs_template_mind() + "";
        // The card avatar is a fixed image URL rather than anything from the mind or the user.
        showDetailedShareDialog(activity, subject, desc, link, avatarUrl, mind.getId(), "http://webshare.example/h5/mind/sijiaohui.png", sourceIcon, extra);

    }

    /**
     * WXImageObject built from the bitmap carries the full picture. The byte array, named
     * thumbData here and passed as imageData by the public wrappers, becomes the preview.
     */
    private static void sendImageToSession(Context context, byte[] thumbData, Bitmap thumbBitmap) {
        WXImageObject imageObj = new WXImageObject(thumbBitmap);
        WXMediaMessage msg = new WXMediaMessage(imageObj);
        msg.thumbData = thumbData;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("img");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        WxApiHolder.getApi(context, appId).sendReq(req);
    }

    /**
     * Same as sendImageToSession except that the request targets the timeline scene.
     */
    private static void sendImageToTimeline(Context context, byte[] thumbData, Bitmap thumbBitmap) {
        WXImageObject imageObj = new WXImageObject(thumbBitmap);
        WXMediaMessage msg = new WXMediaMessage(imageObj);
        msg.thumbData = thumbData;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("img");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        WxApiHolder.getApi(context, appId).sendReq(req);
    }

    /**
     * Delegates to showImageShareDialog with the image bytes and the bitmap.
     */
    public static void shareTeamImage(ShareActivity activity, Team team, byte[] imageData, Bitmap thumbBitmap) {
        showImageShareDialog(activity, imageData, thumbBitmap);
    }

    /**
     * teamName is embedded in the invitation text and imTeamId in the link. avatarUrl is stored as
     * TeamShareChoice.linkUrl, which serves as the WeChat thumbnail and the card's linkUrl.
     */
    public static void shareTeamInvite(SSAdvancedTeamInfoActivity activity, String imTeamId, String teamName, String avatarUrl) {
        String content = "我在思索引擎群[" + teamName + "]中，快加群来跟我交流吧！";
        String link = "https://webshare.example/h5/group/share?im_team_id=" + imTeamId;

        TeamShareChoice choice = new TeamShareChoice(activity, content, link, avatarUrl, imTeamId);
        CustomDialog.showShareDialog(activity, choice);
    }
    /**
     * Creates the IWXAPI lazily on the first call and registers the app right after creation.
     * Later calls return the same instance and ignore their context and appId.
     */
    public static class WxApiHolder {
        private static IWXAPI api;
        public static IWXAPI getApi(Context context, String appId) {
            if (api == null) {
                api = WXAPIFactory.createWXAPI(context, appId, true);
                api.registerApp(appId);
            }
            return api;
        }
    }

    /**
     * Listener for plain link sharing. The WeChat options send a web-page message, and the in-app
     * options forward text only.
     */
    private static class TextShareChoice implements CustomDialog.ItemSelectListener {
        private final ShareActivity activity;
        private final String title;
        private final String description;
        private final String url;
        private final Object thumb;

        public TextShareChoice(ShareActivity activity, String title, String description,
                               String url, Object thumb) {
            this.activity = activity;
            this.title = title;
            this.description = description;
            this.url = url;
            this.thumb = thumb;
        }

        // 0: WeChat session, 1: WeChat timeline, 2: team, 3: single contact
        @Override
        public void onItemSelected(int index) {
            // An index outside 0–3 does nothing.
            if (index == 0) {
                // The loading dialog is shown on the calling thread before the background task is
                // posted. It is closed by the UI task that the background task posts after
                // sending.
                activity.showLoadingDialog();
                ThreadHelper.post(ThreadHelper.THREAD_BACKGROUND, new TextSessionTask(this));
            } else if (index == 1) {
                activity.showLoadingDialog();
                ThreadHelper.post(ThreadHelper.THREAD_BACKGROUND, new TextTimelineTask(this));
            } else if (index == 2) {
                String desc = description;
                // Card and image are cleared so that shareText is the only content set. For
                // example, title "T", description "D" and url "U" give "T\nD\nU".
                activity.shareCard = null;
                activity.shareImage = null;
                activity.shareText = title + "\n" + desc + "\n" + url;
                TeamListActivity.select(activity, 131074, 1128);
            } else if (index == 3) {
                String desc = description;
                activity.shareCard = null;
                activity.shareImage = null;
                activity.shareText = title + "\n" + desc + "\n" + url;
                // Single-contact picker: buddies only, no multi-select, at most one choice.
                ContactSelectActivity.Option option = new ContactSelectActivity.Option();
                option.title = "选择转发的人";
                option.type = ContactSelectActivity.ContactSelectType.BUDDY;
                option.multi = false;
                option.maxSelectNum = 1;
                NimUIKit.startContactSelect(activity, option, 1145);
            }
        }

        /**
         * Runs on the background thread so that the thumbnail download and compression stay off
         * the UI thread. It posts the dismiss task only after sendReq returns.
         */
        private static class TextSessionTask implements Runnable {
            private final TextShareChoice choice;

            public TextSessionTask(TextShareChoice choice) {
                this.choice = choice;
            }

            @Override
            public void run() {
                shareWebpageToSession(choice.activity, choice.title, choice.description, choice.url, choice.thumb);
                ThreadHelper.post(ThreadHelper.THREAD_UI, new TextSessionDismissTask(this));
            }

            /**
             * Posted to the UI thread; it reaches the activity through task.choice to close the
             * loading dialog.
             */
            private static class TextSessionDismissTask implements Runnable {
                private final TextSessionTask task;
                public TextSessionDismissTask(TextSessionTask task) {
                    this.task = task;
                }
                @Override
                public void run() {
                    task.choice.activity.dismissDialog();
                }
            }
        }

        private static class TextTimelineTask implements Runnable {
            private final TextShareChoice choice;

            public TextTimelineTask(TextShareChoice choice) {
                this.choice = choice;
            }

            @Override
            public void run() {
                // On the timeline the title and description are joined with a space, so "T" and
                // "D" become "T D". The description is still passed on its own as well.
                shareWebpageToTimeline(choice.activity, choice.title + " " + choice.description, choice.description, choice.url, choice.thumb);
                ThreadHelper.post(ThreadHelper.THREAD_UI, new TextTimelineDismissTask(this));
            }

            private static class TextTimelineDismissTask implements Runnable {
                private final TextTimelineTask task;
                public TextTimelineDismissTask(TextTimelineTask task) {
                    this.task = task;
                }
                @Override
                public void run() {
                    task.choice.activity.dismissDialog();
                }
            }
        }
    }

    /**
     * Listener for rich content such as events, sale events and minds. The WeChat options send a
     * web page, and the in-app options forward a ShareData card.
     */
    private static class LinkShareChoice implements CustomDialog.ItemSelectListener {
        private final ShareActivity activity;
        private final String title;
        private final String description;
        private final String url;
        private final String avatarUrl;
        private final long id;
        private final String sourceIcon;
        private final String extra;

        public LinkShareChoice(ShareActivity activity, String title, String description, String url,
                               String avatarUrl, long id, String sourceIcon, String extra) {
            this.activity = activity;
            this.title = title;
            this.description = description;
            this.url = url;
            this.avatarUrl = avatarUrl;
            this.id = id;
            this.sourceIcon = sourceIcon;
            this.extra = extra;
        }

        // 0: WeChat session, 1: WeChat timeline, 2: team, 3: single contact
        @Override
        public void onItemSelected(int index) {
            if (index == 0) {
                activity.showLoadingDialog();
                ThreadHelper.post(ThreadHelper.THREAD_BACKGROUND, new LinkSessionTask(this));
            } else if (index == 1) {
                activity.showLoadingDialog();
                ThreadHelper.post(ThreadHelper.THREAD_BACKGROUND, new LinkTimelineTask(this));
            } else if (index == 2) {
                // Text and image are cleared so that shareCard is the only content. imageUrl holds
                // the share link, sourceName holds the id as text (42 becomes "42"), and linkUrl
                // ends as avatarUrl because that assignment comes last.
                activity.shareText = "";
                activity.shareImage = null;
                activity.shareCard = new ShareActivity.ShareData();
                activity.shareCard.title = title;
                activity.shareCard.content = description;
                activity.shareCard.imageUrl = url;
                activity.shareCard.linkUrl = "";
                activity.shareCard.sourceName = id + "";
                activity.shareCard.linkUrl = avatarUrl;
                activity.shareCard.sourceIcon = sourceIcon;
                activity.shareCard.extra = extra;
                TeamListActivity.select(activity, 131074, 1128);
            } else if (index == 3) {
                // Sets the same card fields as the team branch except extra, which is not assigned
                // here.
                activity.shareText = "";
                activity.shareImage = null;
                activity.shareCard = new ShareActivity.ShareData();
                activity.shareCard.title = title;
                activity.shareCard.content = description;
                activity.shareCard.imageUrl = url;
                activity.shareCard.linkUrl = "";
                activity.shareCard.sourceName = id + "";
                activity.shareCard.linkUrl = avatarUrl;
                activity.shareCard.sourceIcon = sourceIcon;
                ContactSelectActivity.Option option = new ContactSelectActivity.Option();
                option.title = "选择转发的人";
                option.type = ContactSelectActivity.ContactSelectType.BUDDY;
                option.multi = false;
                option.maxSelectNum = 1;
                NimUIKit.startContactSelect(activity, option, 1145);
            }
        }

        private static class LinkSessionTask implements Runnable {
            private final LinkShareChoice choice;

            public LinkSessionTask(LinkShareChoice choice) {
                this.choice = choice;
            }

            @Override
            public void run() {
                // avatarUrl is the thumbnail, downloaded when it starts with http and read from
                // assets otherwise.
                shareWebpageToSession(choice.activity, choice.title, choice.description, choice.url, choice.avatarUrl);
                ThreadHelper.post(ThreadHelper.THREAD_UI, new LinkSessionDismissTask(this));
            }

            private static class LinkSessionDismissTask implements Runnable {
                private final LinkSessionTask task;
                public LinkSessionDismissTask(LinkSessionTask task) {
                    this.task = task;
                }
                @Override
                public void run() {
                    task.choice.activity.dismissDialog();
                }
            }
        }

        private static class LinkTimelineTask implements Runnable {
            private final LinkShareChoice choice;

            public LinkTimelineTask(LinkShareChoice choice) {
                this.choice = choice;
            }

            @Override
            public void run() {
                // The timeline title joins title and description with a space, as in the text
                // choice.
                shareWebpageToTimeline(choice.activity, choice.title + " " + choice.description, choice.description, choice.url, choice.avatarUrl);
                ThreadHelper.post(ThreadHelper.THREAD_UI, new LinkTimelineDismissTask(this));
            }

            private static class LinkTimelineDismissTask implements Runnable {
                private final LinkTimelineTask task;
                public LinkTimelineDismissTask(LinkTimelineTask task) {
                    this.task = task;
                }
                @Override
                public void run() {
                    task.choice.activity.dismissDialog();
                }
            }
        }
    }

    /**
     * Listener for image sharing. The WeChat options send the bitmap with the byte preview, and
     * the in-app options forward only the bitmap.
     */
    private static class ImageShareChoice implements CustomDialog.ItemSelectListener {
        private final ShareActivity activity;
        private final byte[] thumbData;
        private final Bitmap bitmap;

        public ImageShareChoice(ShareActivity activity, byte[] thumbData, Bitmap bitmap) {
            this.activity = activity;
            this.thumbData = thumbData;
            this.bitmap = bitmap;
        }

        // 0: WeChat session, 1: WeChat timeline, 2: team, 3: single contact
        @Override
        public void onItemSelected(int index) {
            if (index == 0) {
                activity.showLoadingDialog();
                ThreadHelper.post(ThreadHelper.THREAD_BACKGROUND, new ImageSessionTask(this));
            } else if (index == 1) {
                activity.showLoadingDialog();
                ThreadHelper.post(ThreadHelper.THREAD_BACKGROUND, new ImageTimelineTask(this));
            } else if (index == 2) {
                // Card and text are cleared so that shareImage is the only content. The byte array
                // is not forwarded in-app.
                activity.shareCard = null;
                activity.shareText = "";
                activity.shareImage = bitmap;
                TeamListActivity.select(activity, 131074, 1128);
            } else if (index == 3) {
                activity.shareCard = null;
                activity.shareText = "";
                activity.shareImage = bitmap;
                ContactSelectActivity.Option option = new ContactSelectActivity.Option();
                option.title = "选择转发的人";
                option.type = ContactSelectActivity.ContactSelectType.BUDDY;
                option.multi = false;
                option.maxSelectNum = 1;
                NimUIKit.startContactSelect(activity, option, 1145);
            }
        }

        private static class ImageSessionTask implements Runnable {
            private final ImageShareChoice choice;

            public ImageSessionTask(ImageShareChoice choice) {
                this.choice = choice;
            }

            @Override
            public void run() {
                // No download happens here, but the send still runs on the background thread
                // between the loading dialog and its dismissal.
                shareImageToSession(choice.activity, choice.thumbData, choice.bitmap);
                ThreadHelper.post(ThreadHelper.THREAD_UI, new ImageSessionDismissTask(this));
            }

            private static class ImageSessionDismissTask implements Runnable {
                private final ImageSessionTask task;
                public ImageSessionDismissTask(ImageSessionTask task) {
                    this.task = task;
                }
                @Override
                public void run() {
                    task.choice.activity.dismissDialog();
                }
            }
        }

        private static class ImageTimelineTask implements Runnable {
            private final ImageShareChoice choice;

            public ImageTimelineTask(ImageShareChoice choice) {
                this.choice = choice;
            }

            @Override
            public void run() {
                // Same as the session task except that the request targets the timeline scene.
                shareImageToTimeline(choice.activity, choice.thumbData, choice.bitmap);
                ThreadHelper.post(ThreadHelper.THREAD_UI, new ImageTimelineDismissTask(this));
            }

            private static class ImageTimelineDismissTask implements Runnable {
                private final ImageTimelineTask task;
                public ImageTimelineDismissTask(ImageTimelineTask task) {
                    this.task = task;
                }
                @Override
                public void run() {
                    task.choice.activity.dismissDialog();
                }
            }
        }
    }

    /**
     * Listener for team invitations. url is the invitation page link and linkUrl is the team
     * avatar.
     */
    private static class TeamShareChoice implements CustomDialog.ItemSelectListener {
        private final SSAdvancedTeamInfoActivity activity;
        private final String content;
        private final String url;
        private final String linkUrl;
        private final String teamId;

        public TeamShareChoice(SSAdvancedTeamInfoActivity activity, String content, String url,
                               String linkUrl, String teamId) {
            this.activity = activity;
            this.content = content;
            this.url = url;
            this.linkUrl = linkUrl;
            this.teamId = teamId;
        }

        // 0: WeChat session, 1: WeChat timeline, 2: team, 3: single contact
        @Override
        public void onItemSelected(int index) {
            if (index == 0) {
                activity.showLoadingDialog();
                ThreadHelper.post(ThreadHelper.THREAD_BACKGROUND, new TeamSessionTask(this));
            } else if (index == 1) {
                activity.showLoadingDialog();
                ThreadHelper.post(ThreadHelper.THREAD_BACKGROUND, new TeamTimelineTask(this));
            } else if (index == 2) {
                // This activity type uses the fields shareContent, shareBitmap and shareInfo. The
                // card gets a fixed title, sourceIcon "2" and the team id as sourceName.
                activity.shareContent = "";
                activity.shareBitmap = null;
                activity.shareInfo = new ShareActivity.ShareData();
                activity.shareInfo.title = "加思索引擎高级群";
                activity.shareInfo.content = content;
                activity.shareInfo.imageUrl = url;
                activity.shareInfo.sourceName = teamId;
                activity.shareInfo.linkUrl = linkUrl;
                activity.shareInfo.sourceIcon = "2";
                TeamListActivity.select(activity, 131074, 1128);
            } else if (index == 3) {
                activity.shareContent = "";
                activity.shareBitmap = null;
                activity.shareInfo = new ShareActivity.ShareData();
                activity.shareInfo.title = "加思索引擎高级群";
                activity.shareInfo.content = content;
                activity.shareInfo.imageUrl = url;
                activity.shareInfo.sourceName = teamId;
                activity.shareInfo.linkUrl = linkUrl;
                activity.shareInfo.sourceIcon = "2";
                ContactSelectActivity.Option option = new ContactSelectActivity.Option();
                option.title = "选择转发的人";
                option.type = ContactSelectActivity.ContactSelectType.BUDDY;
                option.multi = false;
                option.maxSelectNum = 1;
                NimUIKit.startContactSelect(activity, option, 1145);
            }
        }

        private static class TeamSessionTask implements Runnable {
            private final TeamShareChoice choice;

            public TeamSessionTask(TeamShareChoice choice) {
                this.choice = choice;
            }

            @Override
            public void run() {
                // The title is fixed, and the team avatar in linkUrl is passed as the thumbnail.
                shareWebpageToSession(choice.activity, "加思索引擎高级群", choice.content, choice.url, choice.linkUrl);
                ThreadHelper.post(ThreadHelper.THREAD_UI, new TeamSessionDismissTask(this));
            }

            private static class TeamSessionDismissTask implements Runnable {
                private final TeamSessionTask task;
                public TeamSessionDismissTask(TeamSessionTask task) {
                    this.task = task;
                }
                @Override
                public void run() {
                    task.choice.activity.dismissDialog();
                }
            }
        }

        private static class TeamTimelineTask implements Runnable {
            private final TeamShareChoice choice;

            public TeamTimelineTask(TeamShareChoice choice) {
                this.choice = choice;
            }

            @Override
            public void run() {
                // The timeline title is the fixed title joined to the content with a space.
                shareWebpageToTimeline(choice.activity, "加思索引擎高级群" + " " + choice.content, choice.content, choice.url, choice.linkUrl);
                ThreadHelper.post(ThreadHelper.THREAD_UI, new TeamTimelineDismissTask(this));
            }

            private static class TeamTimelineDismissTask implements Runnable {
                private final TeamTimelineTask task;
                public TeamTimelineDismissTask(TeamTimelineTask task) {
                    this.task = task;
                }
                @Override
                public void run() {
                    task.choice.activity.dismissDialog();
                }
            }
        }
    }

    /**
     * Listener for links with an id. On WeChat the message links to a fixed app-share page, and
     * the stored url goes in the thumbnail position.
     */
    private static class WebpageShareChoice implements CustomDialog.ItemSelectListener {
        private final ShareActivity activity;
        private final String title;
        private final String description;
        private final String url;
        private final long id;

        public WebpageShareChoice(ShareActivity activity, String title, String description, String url, long id) {
            this.activity = activity;
            this.title = title;
            this.description = description;
            this.url = url;
            this.id = id;
        }

        // 0: WeChat session, 1: WeChat timeline, 2: team, 3: single contact
        @Override
        public void onItemSelected(int index) {
            if (index == 0) {
                activity.showLoadingDialog();
                ThreadHelper.post(ThreadHelper.THREAD_BACKGROUND, new WebpageSessionTask(this));
            } else if (index == 1) {
                activity.showLoadingDialog();
                ThreadHelper.post(ThreadHelper.THREAD_BACKGROUND, new WebpageTimelineTask(this));
            } else if (index == 2) {
                // Only shareCard is assigned here; shareText and shareImage keep whatever values
                // they already had. imageUrl is the fixed app-share address, linkUrl the given
                // url, and sourceIcon "5".
                activity.shareCard = new ShareActivity.ShareData();
                activity.shareCard.title = title;
                activity.shareCard.content = description;
                activity.shareCard.imageUrl = "http://webshare.example/appshare";
                activity.shareCard.sourceName = id + "";
                activity.shareCard.linkUrl = url;
                activity.shareCard.sourceIcon = "5";
                TeamListActivity.select(activity, 131074, 1128);
            } else if (index == 3) {
                activity.shareCard = new ShareActivity.ShareData();
                activity.shareCard.title = title;
                activity.shareCard.content = description;
                activity.shareCard.imageUrl = "http://webshare.example/appshare";
                activity.shareCard.sourceName = id + "";
                activity.shareCard.linkUrl = url;
                activity.shareCard.sourceIcon = "5";
                ContactSelectActivity.Option option = new ContactSelectActivity.Option();
                option.title = "选择转发的人";
                option.type = ContactSelectActivity.ContactSelectType.BUDDY;
                option.multi = false;
                option.maxSelectNum = 1;
                NimUIKit.startContactSelect(activity, option, 1145);
            }
        }

        private static class WebpageSessionTask implements Runnable {
            private final WebpageShareChoice choice;

            public WebpageSessionTask(WebpageShareChoice choice) {
                this.choice = choice;
            }

            @Override
            public void run() {
                // The link argument is the fixed app-share page, and choice.url is handed over as
                // the thumbnail, downloaded when it starts with http and read from assets
                // otherwise.
                shareWebpageToSession(choice.activity, choice.title, choice.description, "http://webshare.example/appshare", choice.url);
                ThreadHelper.post(ThreadHelper.THREAD_UI, new WebpageSessionDismissTask(this));
            }

            private static class WebpageSessionDismissTask implements Runnable {
                private final WebpageSessionTask task;
                public WebpageSessionDismissTask(WebpageSessionTask task) {
                    this.task = task;
                }
                @Override
                public void run() {
                    task.choice.activity.dismissDialog();
                }
            }
        }

        private static class WebpageTimelineTask implements Runnable {
            private final WebpageShareChoice choice;

            public WebpageTimelineTask(WebpageShareChoice choice) {
                this.choice = choice;
            }

            @Override
            public void run() {
                // Same argument order as the session task, with title and description joined for
                // the timeline.
                shareWebpageToTimeline(choice.activity, choice.title + " " + choice.description, choice.description, "http://webshare.example/appshare", choice.url);
                ThreadHelper.post(ThreadHelper.THREAD_UI, new WebpageTimelineDismissTask(this));
            }

            private static class WebpageTimelineDismissTask implements Runnable {
                private final WebpageTimelineTask task;
                public WebpageTimelineDismissTask(WebpageTimelineTask task) {
                    this.task = task;
                }
                @Override
                public void run() {
                    task.choice.activity.dismissDialog();
                }
            }
        }
    }
}
