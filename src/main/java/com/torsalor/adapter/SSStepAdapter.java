/*
 * Edits an ordered list of at most nine steps, each held as a three-entry String array: entry 0 is
 * the step text (the placeholder when empty), and entries 1 and 2 are passed by StepActions to the
 * detail input. The list starts with one placeholder step, and the add and remove buttons on each
 * row insert a step after that row or delete it. Each bind builds the row text with
 * MindBinder.buildStepText and a fresh StepActions. StepActions sets selectedPosition to highlight
 * the step being edited and resets it once the text is confirmed.
 */
package com.torsalor.adapter;

import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torsalor.R;
import com.torsalor.view.MindView;

import app.im.team.MindBinder;
import app.ui.adapter.BaseListAdapter;

public class SSStepAdapter extends BaseListAdapter<String[]> {

    private MindView mindView;
    /**
     * The add button refuses once items.size() equals this value, and the row at index 8 hides its
     * add and remove buttons.
     */
    private static final int MAX_STEPS = 9;
    // Shown in place of a step that has no text yet
    private static final String PLACEHOLDER_STEP = "_______________________________";

    /**
     * Read by StepActions through isEditable and forwarded to the detail input.
     */
    private boolean editable;

    /**
     * Index of the step being edited, or -1 for none; each bind passes selectedPosition ==
     * position to buildStepText to mark that row.
     */
    public int selectedPosition = -1;

    /**
     * Supplies the context for the inflater and is used for toasts and navigation here and in
     * StepActions.
     */
    public MindView.ViewHost host;

    private LayoutInflater inflater;

    public SSStepAdapter(MindView.ViewHost host, MindView mindView, boolean editable) {
        this.host = host;
        inflater = LayoutInflater.from(host.getHostContext());
        // The list is seeded with one placeholder step, so there is always a first row to type
        // into.
        items.add(new String[]{PLACEHOLDER_STEP, "", ""});
        this.mindView = mindView;
        this.editable = editable;
    }

    MindView getMindView() {
        return mindView;
    }

    boolean isEditable() {
        return editable;
    }

    /**
     * Appends a step without notifying RecyclerView, so the caller must refresh the view
     * afterwards.
     */
    public void addEmptyStep() {
        items.add(new String[]{PLACEHOLDER_STEP, "", ""});
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_ss_step, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        // Rows are numbered from 1, so position 0 shows "    1.".
        holder.number.setText("    " + (position + 1) + ".");
        // The last possible step hides its add and remove buttons
        holder.addStep.setVisibility(position == MAX_STEPS - 1 ? View.INVISIBLE : View.VISIBLE);
        holder.reduceStep.setVisibility(position == MAX_STEPS - 1 ? View.INVISIBLE : View.VISIBLE);

        String[] stepData = items.get(position);
        // The label becomes the title of the text input that StepActions opens; position 2 gives
        // "步骤3".
        String stepLabel = "步骤" + (position + 1);

        // StepActions receives the same array object that is held in items, so the text it writes
        // on confirmation changes the adapter's data directly.
        StepActions clickListener = new StepActions(SSStepAdapter.this, position, stepLabel, stepData,
                holder);

        holder.stepContent.setText(MindBinder.buildStepText(position,
                stepData[0], clickListener, selectedPosition == position));

        holder.addStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Asking for a tenth step shows a toast instead.
                if (items.size() == MAX_STEPS) {
                    host.showToast(R.string.add_step_error);
                    return;
                }
                // Inserting at position + 1 places the new step right after the tapped row. A full
                // refresh follows because every later row's number and captured position shift;
                // with 3 steps, adding after step 1 makes the old step 2 become step 3.
                items.add(position + 1, new String[]{PLACEHOLDER_STEP, "", ""});
                notifyDataSetChanged();
            }
        });
        holder.reduceStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The only remaining step is reset in place rather than removed, so the list never
                // becomes empty.
                if (items.size() == 1) {
                    items.get(0)[0] = PLACEHOLDER_STEP;
                    items.get(0)[1] = "";
                    items.get(0)[2] = "";
                } else {
                    // The position captured at bind time is correct here only because every change
                    // to the list is followed by notifyDataSetChanged, which rebinds all rows.
                    items.remove(position);
                }
                notifyDataSetChanged();
            }
        });

        // LinkMovementMethod lets the clickable spans in the step text receive taps, and the
        // transparent highlight color hides the tint a tapped span would otherwise show.
        holder.stepContent.setHighlightColor(Color.TRANSPARENT);
        holder.stepContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.number)
        public TextView number;
        @BindView(R.id.step_content)
        public TextView stepContent;
        @BindView(R.id.add_step)
        public ImageView addStep;
        @BindView(R.id.reduce_step)
        public ImageView reduceStep;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
