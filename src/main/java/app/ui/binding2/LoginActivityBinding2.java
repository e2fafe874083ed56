/*
 * Binds the activity_login layout, exposing its two text views and two edit fields as final fields
 * after checking that each exists. inflate builds the tree from that layout and passes it to bind.
 * bind looks up forgot, login, phone and pwd in that order and either returns the finished object
 * or throws on the first one missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class LoginActivityBinding2 implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView forgot;

    @NonNull
    public final TextView login;

    @NonNull
    public final EditText phone;

    @NonNull
    public final EditText pwd;

    private LoginActivityBinding2(@NonNull LinearLayout rootView, @NonNull TextView forgot,
                                  @NonNull TextView login, @NonNull EditText phone, @NonNull EditText pwd) {
        this.rootView = rootView;
        this.forgot = forgot;
        this.login = login;
        this.phone = phone;
        this.pwd = pwd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginActivityBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginActivityBinding2 inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, then attaches manually, so the returned
        // binding is the same whether or not attachToParent is set; a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginActivityBinding2 bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Breaking out of this block skips the return, so control falls through to the error with
        // id still holding the failing lookup; if phone is missing, forgot and login have already
        // been found but the message names phone.
        missingId:
        {
            id = R.id.forgot;
            TextView forgot = rootView.findViewById(R.id.forgot);
            if (forgot == null) {
                break missingId;
            }

            id = R.id.login;
            TextView login = rootView.findViewById(R.id.login);
            if (login == null) {
                break missingId;
            }

            id = R.id.phone;
            EditText phone = rootView.findViewById(R.id.phone);
            if (phone == null) {
                break missingId;
            }

            id = R.id.pwd;
            EditText pwd = rootView.findViewById(R.id.pwd);
            if (pwd == null) {
                break missingId;
            }

            // The root is cast only here, after all four lookups pass, so a layout whose root is
            // not a LinearLayout gets a ClassCastException instead of a missing-view message.
            return new LoginActivityBinding2((LinearLayout) rootView, forgot, login, phone, pwd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
