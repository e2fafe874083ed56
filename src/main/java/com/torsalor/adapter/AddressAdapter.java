/*
 * Shows a list of addresses, one row per Address, with name, phone, full address and a default
 * marker. Each row holds a checkbox that reflects the address's is_default value. When editing is
 * on, each row also shows edit and delete controls. User actions are passed to an
 * AddressActionListener, which the screen sets through setListener. setEditable only changes what
 * later binds draw, so rows already on screen change only when they are bound again.
 */
package com.torsalor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torsalor.R;
import com.torsalor.bean.Address;

import app.ui.adapter.BaseListAdapter;

public class AddressAdapter extends BaseListAdapter<Address> {
    private LayoutInflater inflater;
    private boolean editable;
    /**
     * Stays null until setListener is called; while null, rows are drawn but no handlers are
     * attached to them.
     */
    private AddressActionListener listener2;

    public void setListener(AddressActionListener listener) {
        this.listener2 = listener;
    }
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * Sets the inherited context field and builds the inflater once so every row creation can
     * reuse it.
     */
    public AddressAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets the RecyclerView attach the row itself, while parent still supplies
        // the layout params.
        return new ViewHolder(inflater.inflate(R.layout.item_address, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        ViewHolder holder = (ViewHolder) baseHolder;
        // The edit and delete group follows the adapter-wide editable flag, not any per-address
        // state.
        holder.editGroup.setVisibility(editable ? View.VISIBLE : View.GONE);
        final Address address = getItems().get(position);
        holder.name.setText(address.getName());
        holder.phone.setText(address.getMobile());
        holder.address.setText(address.getFull_address());
        // Any is_default above zero counts as default, so 1 and 2 both show the tag and check the
        // box.
        holder.defaultTag.setVisibility(address.getIs_default() > 0 ? View.VISIBLE : View.GONE);
        // The old listener is removed first so that setChecked below does not report a change for
        // this row, or for the address a recycled holder showed before.
        holder.cbSetdefault.setOnCheckedChangeListener(null);
        holder.cbSetdefault.setChecked(address.getIs_default() > 0);
        if (listener2 != null) {
            holder.cbSetdefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // b is the new checked state, so unchecking the default address reports false
                    // for it.
                    listener2.onSetDefault(address, b);
                }
            });
            holder.edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener2.onEdit(address);
                }
            });
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener2.onDelete(address);
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.phone)
        public TextView phone;
        @BindView(R.id.address)
        public TextView address;
        @BindView(R.id.default_tag)
        public TextView defaultTag;
        @BindView(R.id.cb_setdefault)
        public CheckBox cbSetdefault;
        @BindView(R.id.edit_group)
        public LinearLayout editGroup;
        @BindView(R.id.edit)
        public TextView edit;
        @BindView(R.id.delete)
        public TextView delete;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface AddressActionListener {
        /**
         * hasDefault carries the checkbox's new checked state for the given address.
         */
        public void onSetDefault(Address address, boolean hasDefault);
        void onEdit(Address address);
        void onDelete(Address address);
    }
}
