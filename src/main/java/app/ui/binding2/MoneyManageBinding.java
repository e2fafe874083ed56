/*
 * Wraps the view tree of R.layout.activity_moneymanage and holds two text views and an androidx
 * RecyclerView as final fields. The inflate methods feed bind, which looks up three ids in order
 * and builds the instance only if all three are present.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MoneyManageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled from the view under R.id.getmoney, cast to TextView.
     */
    @NonNull
    public final TextView getMoneyButton;

    @NonNull
    public final RecyclerView recordList;

    @NonNull
    public final TextView moneyText;

    private MoneyManageBinding(@NonNull LinearLayout rootView, @NonNull TextView getMoneyButton, @NonNull RecyclerView recordList, @NonNull TextView moneyText) {
        this.rootView = rootView;
        this.getMoneyButton = getMoneyButton;
        this.recordList = recordList;
        this.moneyText = moneyText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MoneyManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithGroup(inflater, null, false);
    }

    @NonNull
    public static MoneyManageBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View inflate = inflater.inflate(R.layout.activity_moneymanage, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * R.id.list is cast to the androidx RecyclerView here, so the view with that id in this layout
     * must be one, or bind throws ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static MoneyManageBinding bind(@NonNull View view) {
        // id of the view looked up last, named in the error if it is missing
        int id = R.id.getmoney;
        TextView getmoney = (TextView) view.findViewById(R.id.getmoney);
        if (getmoney != null) {
            id = R.id.list;
            RecyclerView list = (RecyclerView) view.findViewById(R.id.list);
            if (list != null) {
                id = R.id.money;
                TextView money = (TextView) view.findViewById(R.id.money);
                if (money != null) {
                    return new MoneyManageBinding((LinearLayout) view, getmoney, list, money);
                }
            }
        }
        // Example: a layout with getmoney but without list leaves id at R.id.list, so the message
        // names that resource and money is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
