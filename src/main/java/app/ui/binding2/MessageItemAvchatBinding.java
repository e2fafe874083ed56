/*
 * Binds the nim_message_item_avchat layout, whose LinearLayout root doubles as the container field
 * alongside a state text view and a type image view. bind checks the two child ids in order and
 * throws naming the first one not found; inflate creates the tree and delegates to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class MessageItemAvchatBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView state;

    @NonNull
    public final ImageView typeImg;

    private MessageItemAvchatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
                                     @NonNull TextView state, @NonNull ImageView typeImg) {
        this.rootView = rootView;
        this.container = container;
        this.state = state;
        this.typeImg = typeImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageItemAvchatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageItemAvchatBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.nim_message_item_avchat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageItemAvchatBinding bind(@NonNull View rootView) {

        // Unlike the child views, container is not looked up: it is the root itself, so getRoot
        // and container return the same object. If the root is not a LinearLayout, this cast fails
        // with ClassCastException before any id is checked.
        LinearLayout container = (LinearLayout) rootView;

        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId:
        {
            // state is searched before typeImg, so when both are absent the error names
            // message_item_avchat_state.
            id = R.id.message_item_avchat_state;
            TextView state = rootView.findViewById(R.id.message_item_avchat_state);
            if (state == null) {
                break missingId;
            }

            id = R.id.message_item_avchat_type_img;
            ImageView typeImg = rootView.findViewById(R.id.message_item_avchat_type_img);
            if (typeImg == null) {
                break missingId;
            }

            return new MessageItemAvchatBinding((LinearLayout) rootView, container, state, typeImg);
        }
        // Reached only by a break, with id set to the view whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
