/*
 * Gives typed access to the 31 child views of the activity_myinfo layout, plus its LinearLayout
 * root. Most children come in pairs: a LinearLayout row and a content view, which is a TextView
 * for text rows and a Switch for the three toggle rows. Alongside these pairs sit a standalone
 * LinearLayout, a RecyclerView and an ImageView. The inflate methods inflate the layout and hand
 * its root to bind. bind looks up every child by id in a fixed order and either returns a fully
 * populated binding or throws, naming the first id it could not find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class ActivityMyInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout avatarGroup;

    @NonNull
    public final LinearLayout birthday;

    @NonNull
    public final TextView birthdayContent;

    @NonNull
    public final LinearLayout city;

    @NonNull
    public final TextView cityContent;

    @NonNull
    public final LinearLayout company;

    @NonNull
    public final TextView companyContent;

    /**
     * The friendVerify, gkssjg and infoPublic rows pair a LinearLayout with a Switch instead of a
     * TextView. Their content ids use an underscore (friendverify_content, gkssjg_content,
     * info_public_content), unlike the ids of the text rows.
     */
    @NonNull
    public final LinearLayout friendVerify;

    @NonNull
    public final Switch friendVerifyContent;

    @NonNull
    public final LinearLayout gender;

    @NonNull
    public final TextView genderContent;

    @NonNull
    public final LinearLayout gkssjg;

    @NonNull
    public final Switch gkssjgContent;

    /**
     * grid is exposed as a bare RecyclerView. It shows nothing until a caller gives it a layout
     * manager and an adapter, which this binding does not do.
     */
    @NonNull
    public final RecyclerView grid;

    /**
     * head is found by its own id search over the whole tree, not inside avatarGroup, so its
     * lookup does not depend on where it sits in the hierarchy.
     */
    @NonNull
    public final ImageView head;

    @NonNull
    public final LinearLayout industry;

    @NonNull
    public final TextView industryContent;

    @NonNull
    public final LinearLayout infoPublic;

    @NonNull
    public final Switch infoPublicContent;

    @NonNull
    public final LinearLayout job;

    @NonNull
    public final TextView jobContent;

    @NonNull
    public final LinearLayout nickname;

    @NonNull
    public final TextView nicknameContent;

    @NonNull
    public final LinearLayout payPassword;

    @NonNull
    public final TextView payPasswordContent;

    @NonNull
    public final LinearLayout realName;

    @NonNull
    public final TextView realNameContent;

    @NonNull
    public final LinearLayout signature;

    @NonNull
    public final TextView signatureContent;

    @NonNull
    public final LinearLayout wechat;

    @NonNull
    public final TextView wechatContent;

    /**
     * Takes the views in the same order as the fields and as the argument list in bind. Many
     * neighbours share a type, such as consecutive LinearLayout and TextView pairs, so swapping
     * two of them would still compile but bind the wrong views. Any added view must go in matching
     * positions in all three places.
     */
    private ActivityMyInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout avatarGroup,
            @NonNull LinearLayout birthday, @NonNull TextView birthdayContent,
            @NonNull LinearLayout city, @NonNull TextView cityContent,
            @NonNull LinearLayout company, @NonNull TextView companyContent,
            @NonNull LinearLayout friendVerify, @NonNull Switch friendVerifyContent,
            @NonNull LinearLayout gender, @NonNull TextView genderContent,
            @NonNull LinearLayout gkssjg, @NonNull Switch gkssjgContent,
            @NonNull RecyclerView grid, @NonNull ImageView head,
            @NonNull LinearLayout industry, @NonNull TextView industryContent,
            @NonNull LinearLayout infoPublic, @NonNull Switch infoPublicContent,
            @NonNull LinearLayout job, @NonNull TextView jobContent,
            @NonNull LinearLayout nickname, @NonNull TextView nicknameContent,
            @NonNull LinearLayout payPassword, @NonNull TextView payPasswordContent,
            @NonNull LinearLayout realName, @NonNull TextView realNameContent,
            @NonNull LinearLayout signature, @NonNull TextView signatureContent,
            @NonNull LinearLayout wechat, @NonNull TextView wechatContent) {
        // All fields are final and set once here, so a binding always refers to the views of the
        // one root it was built from. A new root needs a new call to bind.
        this.rootView = rootView;
        this.avatarGroup = avatarGroup;
        this.birthday = birthday;
        this.birthdayContent = birthdayContent;
        this.city = city;
        this.cityContent = cityContent;
        this.company = company;
        this.companyContent = companyContent;
        this.friendVerify = friendVerify;
        this.friendVerifyContent = friendVerifyContent;
        this.gender = gender;
        this.genderContent = genderContent;
        this.gkssjg = gkssjg;
        this.gkssjgContent = gkssjgContent;
        this.grid = grid;
        this.head = head;
        this.industry = industry;
        this.industryContent = industryContent;
        this.infoPublic = infoPublic;
        this.infoPublicContent = infoPublicContent;
        this.job = job;
        this.jobContent = jobContent;
        this.nickname = nickname;
        this.nicknameContent = nicknameContent;
        this.payPassword = payPassword;
        this.payPasswordContent = payPasswordContent;
        this.realName = realName;
        this.realNameContent = realNameContent;
        this.signature = signature;
        this.signatureContent = signatureContent;
        this.wechat = wechat;
        this.wechatContent = wechatContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root given to bind, the same object on every call.
        return rootView;
    }

    @NonNull
    public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is inflated detached and its layout_ attributes get no parent
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself. Attaching happens through addView only when asked,
        // and then parent must not be null.
        View root = inflater.inflate(R.layout.activity_myinfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is rewritten before every lookup, so breaking out leaves it equal to the id that
        // failed. Order decides the message: with both cityContent and wechat absent, the
        // citycontent step breaks first and only citycontent is reported.
        missingId: {
            id = R.id.avatar_group;
            LinearLayout avatarGroup = rootView.findViewById(id);
            if (avatarGroup == null) {
                break missingId;
            }

            id = R.id.birthday;
            LinearLayout birthday = rootView.findViewById(id);
            if (birthday == null) {
                break missingId;
            }

            // Text content ids are all lowercase with no separator (birthdaycontent, citycontent
            // and so on), while the fields are camelCase. A rename in the layout must keep these
            // exact R.id names, or bind throws at runtime.
            id = R.id.birthdaycontent;
            TextView birthdayContent = rootView.findViewById(id);
            if (birthdayContent == null) {
                break missingId;
            }

            id = R.id.city;
            LinearLayout city = rootView.findViewById(id);
            if (city == null) {
                break missingId;
            }

            id = R.id.citycontent;
            TextView cityContent = rootView.findViewById(id);
            if (cityContent == null) {
                break missingId;
            }

            id = R.id.company;
            LinearLayout company = rootView.findViewById(id);
            if (company == null) {
                break missingId;
            }

            id = R.id.companycontent;
            TextView companyContent = rootView.findViewById(id);
            if (companyContent == null) {
                break missingId;
            }

            id = R.id.friendverify;
            LinearLayout friendVerify = rootView.findViewById(id);
            if (friendVerify == null) {
                break missingId;
            }

            id = R.id.friendverify_content;
            Switch friendVerifyContent = rootView.findViewById(id);
            if (friendVerifyContent == null) {
                break missingId;
            }

            id = R.id.gender;
            LinearLayout gender = rootView.findViewById(id);
            if (gender == null) {
                break missingId;
            }

            id = R.id.gendercontent;
            TextView genderContent = rootView.findViewById(id);
            if (genderContent == null) {
                break missingId;
            }

            id = R.id.gkssjg;
            LinearLayout gkssjg = rootView.findViewById(id);
            if (gkssjg == null) {
                break missingId;
            }

            id = R.id.gkssjg_content;
            Switch gkssjgContent = rootView.findViewById(id);
            if (gkssjgContent == null) {
                break missingId;
            }

            // The result of findViewById is cast to the declared type on assignment. A view with
            // this id that is not a RecyclerView therefore fails with ClassCastException rather
            // than with the missing-view error.
            id = R.id.grid;
            RecyclerView grid = rootView.findViewById(id);
            if (grid == null) {
                break missingId;
            }

            id = R.id.head;
            ImageView head = rootView.findViewById(id);
            if (head == null) {
                break missingId;
            }

            id = R.id.industry;
            LinearLayout industry = rootView.findViewById(id);
            if (industry == null) {
                break missingId;
            }

            id = R.id.industrycontent;
            TextView industryContent = rootView.findViewById(id);
            if (industryContent == null) {
                break missingId;
            }

            // info_public and info_public_content use underscores throughout, unlike most of the
            // other row ids.
            id = R.id.info_public;
            LinearLayout infoPublic = rootView.findViewById(id);
            if (infoPublic == null) {
                break missingId;
            }

            id = R.id.info_public_content;
            Switch infoPublicContent = rootView.findViewById(id);
            if (infoPublicContent == null) {
                break missingId;
            }

            id = R.id.job;
            LinearLayout job = rootView.findViewById(id);
            if (job == null) {
                break missingId;
            }

            id = R.id.jobcontent;
            TextView jobContent = rootView.findViewById(id);
            if (jobContent == null) {
                break missingId;
            }

            id = R.id.nickname;
            LinearLayout nickname = rootView.findViewById(id);
            if (nickname == null) {
                break missingId;
            }

            id = R.id.nicknamecontent;
            TextView nicknameContent = rootView.findViewById(id);
            if (nicknameContent == null) {
                break missingId;
            }

            id = R.id.paypassword;
            LinearLayout payPassword = rootView.findViewById(id);
            if (payPassword == null) {
                break missingId;
            }

            id = R.id.paypasswordcontent;
            TextView payPasswordContent = rootView.findViewById(id);
            if (payPasswordContent == null) {
                break missingId;
            }

            id = R.id.realname;
            LinearLayout realName = rootView.findViewById(id);
            if (realName == null) {
                break missingId;
            }

            id = R.id.realnamecontent;
            TextView realNameContent = rootView.findViewById(id);
            if (realNameContent == null) {
                break missingId;
            }

            id = R.id.signature;
            LinearLayout signature = rootView.findViewById(id);
            if (signature == null) {
                break missingId;
            }

            id = R.id.signaturecontent;
            TextView signatureContent = rootView.findViewById(id);
            if (signatureContent == null) {
                break missingId;
            }

            id = R.id.wechat;
            LinearLayout wechat = rootView.findViewById(id);
            if (wechat == null) {
                break missingId;
            }

            id = R.id.wechatcontent;
            TextView wechatContent = rootView.findViewById(id);
            if (wechatContent == null) {
                break missingId;
            }

            // Reached only after all 31 lookups returned non-null. The root cast assumes the
            // layout's top element is a LinearLayout.
            return new ActivityMyInfoBinding((LinearLayout) rootView, avatarGroup, birthday,
                    birthdayContent, city, cityContent, company, companyContent, friendVerify,
                    friendVerifyContent, gender, genderContent, gkssjg, gkssjgContent, grid, head,
                    industry, industryContent, infoPublic, infoPublicContent, job, jobContent,
                    nickname, nicknameContent, payPassword, payPasswordContent, realName,
                    realNameContent, signature, signatureContent, wechat, wechatContent);
        }
        // Builds the message from the full resource name of the failed id, for example one ending
        // in id/wechatcontent when that lookup was the first to fail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
