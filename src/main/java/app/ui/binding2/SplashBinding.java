/*
 * Binds the activity_splash layout, whose FrameLayout root holds agree, not_agree and
 * policy_content text views and a policy_group FrameLayout. inflate creates the views and hands
 * them to bind. bind requires all four children, in that order, and throws a NullPointerException
 * naming the first one that is missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView notAgree;

  @NonNull
  public final TextView policyContent;

  @NonNull
  public final FrameLayout policyGroup;

  private SplashBinding(@NonNull FrameLayout rootView, @NonNull TextView agree,
      @NonNull TextView notAgree, @NonNull TextView policyContent,
      @NonNull FrameLayout policyGroup) {
    this.root = rootView;
    this.agree = agree;
    this.notAgree = notAgree;
    this.policyContent = policyContent;
    this.policyGroup = policyGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent applies its layout parameters without attaching. Attaching
    // happens only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the ID of the missing view.
    int id;
    // id tracks the view currently being searched. On the first null lookup the break leaves id
    // pointing at it, and later views are skipped.
    missingId: {
      id = R.id.agree;
      TextView agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.not_agree;
      TextView notAgree = rootView.findViewById(id);
      if (notAgree == null) {
        break missingId;
      }

      id = R.id.policy_content;
      TextView policyContent = rootView.findViewById(id);
      if (policyContent == null) {
        break missingId;
      }

      id = R.id.policy_group;
      FrameLayout policyGroup = rootView.findViewById(id);
      if (policyGroup == null) {
        break missingId;
      }

      // Constructor order is root, agree, notAgree, policyContent, policyGroup. The three TextView
      // arguments share a type, so their order is not checked by the compiler.
      return new SplashBinding((FrameLayout) rootView, agree, notAgree, policyContent, policyGroup);
    }
    // Only reached after a break, with id set to the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
