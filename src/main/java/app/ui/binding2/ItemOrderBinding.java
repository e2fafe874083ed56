/*
 * Wraps the view tree of R.layout.item_order: eight text views with bottom_ ids, an image, the
 * text views p1–p3 and tp1–tp3, rate views, status and title texts, and a user avatar and name.
 * Both inflate and inflateWithGroup hand the inflated root to bind, which looks up twenty-three
 * ids in a fixed nested order. It builds the instance only when every lookup returns a view. The
 * failure message names the first id that came back null, so the lookup order decides which view
 * is reported when several are absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The eight button fields come from ids with a bottom_ prefix; the first three keep
     * bottom_button_ while the rest do not, e.g. bottom_cancel feeds cancelButton.
     */
    @NonNull
    public final TextView fahuoButton;

    @NonNull
    public final TextView payButton;

    @NonNull
    public final TextView quekuanButton;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView commentButton;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView deleteButton;

    @NonNull
    public final TextView reportButton;

    /**
     * image and userAvatar are the only ImageView fields; bind casts R.id.img and R.id.user_avatar
     * to ImageView, so other widget types under those ids throw ClassCastException.
     */
    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView numberText;

    @NonNull
    public final TextView p1Text;

    @NonNull
    public final TextView p2Text;

    @NonNull
    public final TextView p3Text;

    @NonNull
    public final TextView rateText;

    /**
     * bind casts R.id.rate_group to LinearLayout, so a different container type under that id
     * throws ClassCastException there.
     */
    @NonNull
    public final LinearLayout rateGroup;

    @NonNull
    public final TextView rateImage;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tp1Text;

    @NonNull
    public final TextView tp2Text;

    @NonNull
    public final TextView tp3Text;

    @NonNull
    public final ImageView userAvatar;

    @NonNull
    public final TextView userNameText;

    /**
     * Parameters after rootView arrive in the order bind looks them up, which is also the field
     * order; twenty of the twenty-three are TextView, so swapping two of them still compiles but
     * binds the wrong widgets.
     */
    private ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView fahuoButton, @NonNull TextView payButton, @NonNull TextView quekuanButton, @NonNull TextView cancelButton, @NonNull TextView commentButton, @NonNull TextView confirmButton, @NonNull TextView deleteButton, @NonNull TextView reportButton, @NonNull ImageView image, @NonNull TextView numberText, @NonNull TextView p1Text, @NonNull TextView p2Text, @NonNull TextView p3Text, @NonNull TextView rateText, @NonNull LinearLayout rateGroup, @NonNull TextView rateImage, @NonNull TextView statusText, @NonNull TextView titleText, @NonNull TextView tp1Text, @NonNull TextView tp2Text, @NonNull TextView tp3Text, @NonNull ImageView userAvatar, @NonNull TextView userNameText) {
        this.rootView = rootView;
        this.fahuoButton = fahuoButton;
        this.payButton = payButton;
        this.quekuanButton = quekuanButton;
        this.cancelButton = cancelButton;
        this.commentButton = commentButton;
        this.confirmButton = confirmButton;
        this.deleteButton = deleteButton;
        this.reportButton = reportButton;
        this.image = image;
        this.numberText = numberText;
        this.p1Text = p1Text;
        this.p2Text = p2Text;
        this.p3Text = p3Text;
        this.rateText = rateText;
        this.rateGroup = rateGroup;
        this.rateImage = rateImage;
        this.statusText = statusText;
        this.titleText = titleText;
        this.tp1Text = tp1Text;
        this.tp2Text = tp2Text;
        this.tp3Text = tp3Text;
        this.userAvatar = userAvatar;
        this.userNameText = userNameText;
    }

    /**
     * Returns the LinearLayout that was passed to bind, which is the view a caller must add to a
     * parent itself when it inflated without attaching.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is returned detached and without layout
        // parameters from any parent.
        return inflateWithGroup(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters during inflation, and the root is added
     * separately when attachToParent is true; that case needs a non-null parent, or addView throws
     * NullPointerException.
     */
    @NonNull
    public static ItemOrderBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View inflate = inflater.inflate(R.layout.item_order, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each step sets id before its lookup and nests the next step inside the success branch, so a
     * null result skips every later lookup and falls through to the throw with id still naming the
     * view that was missing.
     */
    @NonNull
    public static ItemOrderBinding bind(@NonNull View view) {
        // id of the view looked up last, named in the error if it is missing
        int id = R.id.bottom_button_fahuo;
        // findViewById searches the root and its descendants; a null here means no view in the
        // item_order tree carries this id.
        TextView bottom_button_fahuo = (TextView) view.findViewById(R.id.bottom_button_fahuo);
        if (bottom_button_fahuo != null) {
            id = R.id.bottom_button_pay;
            TextView bottom_button_pay = (TextView) view.findViewById(R.id.bottom_button_pay);
            if (bottom_button_pay != null) {
                id = R.id.bottom_button_quekuan;
                TextView bottom_button_quekuan = (TextView) view.findViewById(R.id.bottom_button_quekuan);
                if (bottom_button_quekuan != null) {
                    id = R.id.bottom_cancel;
                    TextView bottom_cancel = (TextView) view.findViewById(R.id.bottom_cancel);
                    if (bottom_cancel != null) {
                        id = R.id.bottom_comment;
                        TextView bottom_comment = (TextView) view.findViewById(R.id.bottom_comment);
                        if (bottom_comment != null) {
                            id = R.id.bottom_confirm;
                            TextView bottom_confirm = (TextView) view.findViewById(R.id.bottom_confirm);
                            if (bottom_confirm != null) {
                                id = R.id.bottom_delete;
                                TextView bottom_delete = (TextView) view.findViewById(R.id.bottom_delete);
                                if (bottom_delete != null) {
                                    id = R.id.bottom_report;
                                    TextView bottom_report = (TextView) view.findViewById(R.id.bottom_report);
                                    if (bottom_report != null) {
                                        // From here the lookups move past the eight buttons to the
                                        // content views; a layout missing only img fails with
                                        // R.id.img even though all the buttons were found.
                                        id = R.id.img;
                                        ImageView img = (ImageView) view.findViewById(R.id.img);
                                        if (img != null) {
                                            id = R.id.number;
                                            TextView number = (TextView) view.findViewById(R.id.number);
                                            if (number != null) {
                                                id = R.id.p1;
                                                TextView p1 = (TextView) view.findViewById(R.id.p1);
                                                if (p1 != null) {
                                                    id = R.id.p2;
                                                    TextView p2 = (TextView) view.findViewById(R.id.p2);
                                                    if (p2 != null) {
                                                        id = R.id.p3;
                                                        TextView p3 = (TextView) view.findViewById(R.id.p3);
                                                        if (p3 != null) {
                                                            id = R.id.rate;
                                                            TextView rate = (TextView) view.findViewById(R.id.rate);
                                                            if (rate != null) {
                                                                id = R.id.rate_group;
                                                                LinearLayout rate_group = (LinearLayout) view.findViewById(R.id.rate_group);
                                                                if (rate_group != null) {
                                                                    id = R.id.rate_img;
                                                                    // The view under R.id.rate_img is cast to TextView,
                                                                    // so the layout must declare a TextView or a
                                                                    // subclass under that id, or this cast throws
                                                                    // ClassCastException.
                                                                    TextView rate_img = (TextView) view.findViewById(R.id.rate_img);
                                                                    if (rate_img != null) {
                                                                        id = R.id.status;
                                                                        TextView status = (TextView) view.findViewById(R.id.status);
                                                                        if (status != null) {
                                                                            id = R.id.title;
                                                                            TextView title = (TextView) view.findViewById(R.id.title);
                                                                            if (title != null) {
                                                                                id = R.id.tp1;
                                                                                TextView tp1 = (TextView) view.findViewById(R.id.tp1);
                                                                                if (tp1 != null) {
                                                                                    id = R.id.tp2;
                                                                                    TextView tp2 = (TextView) view.findViewById(R.id.tp2);
                                                                                    if (tp2 != null) {
                                                                                        id = R.id.tp3;
                                                                                        TextView tp3 = (TextView) view.findViewById(R.id.tp3);
                                                                                        if (tp3 != null) {
                                                                                            id = R.id.user_avatar;
                                                                                            ImageView user_avatar = (ImageView) view.findViewById(R.id.user_avatar);
                                                                                            if (user_avatar != null) {
                                                                                                id = R.id.user_name;
                                                                                                TextView user_name = (TextView) view.findViewById(R.id.user_name);
                                                                                                if (user_name != null) {
                                                                                                    // Reached only after all twenty-three lookups
                                                                                                    // succeed; the root is cast to LinearLayout here, so
                                                                                                    // a layout with another root type throws
                                                                                                    // ClassCastException even though every child was
                                                                                                    // found.
                                                                                                    return new ItemOrderBinding((LinearLayout) view, bottom_button_fahuo, bottom_button_pay, bottom_button_quekuan, bottom_cancel, bottom_comment, bottom_confirm, bottom_delete, bottom_report, img, number, p1, p2, p3, rate, rate_group, rate_img, status, title, tp1, tp2, tp3, user_avatar, user_name);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message;
        // e.g. if p2 and tp3 are both missing, the walk stops at p2 with id = R.id.p2, so only
        // that resource is named and tp3 is never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
