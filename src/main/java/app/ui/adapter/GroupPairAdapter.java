/*
 * Shows sale events two per row in a RecyclerView. Each list item is a list of SaleEvent, and the
 * holder fills a left card and a right card from its first and second entries. onCreateViewHolder
 * inflates the pair layout, and the holder binds both card sub-bindings once. onBindViewHolder
 * then passes the row's list to bind, which calls bindItem for each card. Card taps go to the
 * callback given to setListener; it is checked when a card is bound, so it must be set before rows
 * bind for cards to respond.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quamelia.core.BaseActivity;
import com.torsalor.R;
import com.torsalor.bean.SaleEvent;

import app.ui.binding2.ItemGroupGoodPairBinding;
import app.ui.binding2.GroupGoodBinding;

import java.util.ArrayList;

public class GroupPairAdapter extends BaseListAdapter<ArrayList<SaleEvent>> {

    private BaseActivity activity;
    private LayoutInflater inflater;

    public GroupPairAdapter(Context context) {
        // context is inherited from BaseListAdapter and is what bindItem hands to Glide for image
        // loads.
        this.context = context;
        // The cast throws ClassCastException unless the context passed in is a BaseActivity.
        activity = (BaseActivity) context;
        inflater = LayoutInflater.from(context);
    }

    private ItemClickListener getListener(GroupPairAdapter adapter) {
        return adapter.listener3;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        GroupPairAdapter.GroupPairViewHolder holder = (GroupPairViewHolder) viewHolder;
        holder.bind(items.get(i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new GroupPairViewHolder(inflater.inflate(R.layout.item_groupgoodpair, viewGroup, false));
    }

    public class GroupPairViewHolder extends RecyclerView.ViewHolder {
        public ItemGroupGoodPairBinding itemBinding;
        public GroupGoodBinding firstItem;
        public GroupGoodBinding secondItem;

        public GroupPairViewHolder(View itemView) {
            super(itemView);
            itemBinding = ItemGroupGoodPairBinding.bind(itemView);
            // Both halves use the same GroupGoodBinding type, each bound on its included card's
            // container, so bindItem can fill either card the same way.
            firstItem = GroupGoodBinding.bind(itemBinding.firstGoodPair.container);
            secondItem = GroupGoodBinding.bind(itemBinding.secondGoodPair.container);
        }

        /**
         * Fills one card: Glide loads the product avatar, and the title is the bracketed product
         * name, a newline and the description. For example, name "Tea" and desc "Green" give
         * "【Tea】\nGreen". Three price texts and an optional status text follow.
         */
        private void bindItem(final SaleEvent event, GroupGoodBinding binding) {
            com.bumptech.glide.Glide.with(context)
                    .load(event.getProduct().getAvatar())
                    .into(binding.imageView);

            binding.titleText.setText("【" + event.getProduct().getName() + "】" + "\n" + event.getProduct().getDesc());
            // Concatenating with an empty string turns each price value into its text form.
            binding.p1Text.setText(event.getPrice_total() + "");
            binding.p2Text.setText(event.getPrice_rmb() + "");
            binding.p3Text.setText(event.getPrice_okyuan() + "");

            //状态文本可以为空
            if (TextUtils.isEmpty(event.getGoods_status_text())) {
                binding.statusText.setVisibility(View.GONE);
            } else {
                binding.statusText.setVisibility(View.VISIBLE);
                binding.statusText.setText(event.getGoods_status_text());
            }
            // With no callback set, no click handler is attached to the card.
            if (getListener(GroupPairAdapter.this) != null) {
                binding.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The callback is looked up again when the tap happens, so a tap reaches
                        // whichever callback is current at that moment.
                        getListener(GroupPairAdapter.this).onItemClick(event);
                    }
                });
            }
        }

        /**
         * A null list leaves the row's views as they were.
         */
        public void bind(ArrayList<SaleEvent> data) {
            if (data == null) {
                return;
            }

            if (data.size() > 0) {
                bindItem(data.get(0), firstItem);
            }

            // The right card is reset to invisible and unclickable before the size check. A
            // recycled row that showed two events therefore does not keep a stale right card when
            // the new row has only one. INVISIBLE, unlike GONE, keeps the card's space in the
            // layout.
            secondItem.container.setVisibility(View.INVISIBLE);
            secondItem.container.setClickable(false);
            if (data.size() > 1) {
                secondItem.container.setVisibility(View.VISIBLE);
                secondItem.container.setClickable(true);
                bindItem(data.get(1), secondItem);
            }
        }
    }

    public interface ItemClickListener {
        void onItemClick(SaleEvent event);
    }

    /**
     * Click callback shared by every card; null until setListener is called.
     */
    private ItemClickListener listener3;

    public void setListener(ItemClickListener listener) {
        this.listener3 = listener;
    }
}
