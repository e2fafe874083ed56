/*
 * Handles the taps on one step row of SSStepAdapter; a new instance is made on each bind.
 * onItemClick marks the step as selected and opens a text input, whose confirmation reaches
 * onTextConfirmed. That method writes the text into the step array it shares with the adapter,
 * rebuilds the row text, saves the mind and clears the selection. onDetailClick opens the detail
 * input with the step's entries 1 and 2, but only after the step has real text.
 */
package com.torsalor.adapter;

import android.text.TextUtils;

import com.torsalor.R;

import app.im.team.MindBinder;
import app.im.team.Navigator;

class StepActions implements MindBinder.ClickListener {

    private final SSStepAdapter owner;
    private final int position;
    private final String stepLabel;
    /**
     * This is the same array object as in the adapter's items, so writing entry 0 here changes the
     * adapter data.
     */
    private final String[] stepData;
    private final SSStepAdapter.ViewHolder holder;

    StepActions(SSStepAdapter owner, int position, String stepLabel, String[] stepData, SSStepAdapter.ViewHolder holder) {
        this.owner = owner;
        this.position = position;
        this.stepLabel = stepLabel;
        this.stepData = stepData;
        this.holder = holder;
    }

    @Override
    public void onItemClick(int line, String text, MindBinder.ClickListener clickListener) {
        owner.getMindView().clearSelection();
        owner.selectedPosition = position;
        // Rebinding every row moves the highlight from the old selection to this step before the
        // input opens.
        owner.notifyDataSetChanged();
        owner.getMindView().showTextInput(stepLabel, stepData[0],
                (t) -> onTextConfirmed(clickListener, t));
    }

    @Override
    public void onDetailClick(int line, String text, MindBinder.ClickListener clickListener) {
        // The detail is refused when the step text is empty, whitespace only, or still the
        // placeholder.
        if (TextUtils.isEmpty(stepData[0]) || stepData[0].trim().length() == 0 || "_______________________________".equals(stepData[0])) {
            owner.host.showToast(R.string.addmind_toast);
        } else {
            // The request key includes the position, so step index 2 gives "step:2". The
            // description is limited to 500, and the edit permission comes from the adapter.
            Navigator.openDetailInput(owner.host, R.string.desc, text, "",
                    stepData[1].trim(), 500, "step:" + position, owner.isEditable(), stepData[2].trim());
        }
    }

    private void onTextConfirmed(MindBinder.ClickListener clickListener, String text) {
        // Input that is blank after trimming resets the step to the placeholder, while any other
        // input is stored untrimmed.
        if (text.trim().length() == 0) {
            stepData[0] = "_______________________________";
        } else {
            stepData[0] = text;
        }

        holder.stepContent.setText(MindBinder.buildStepText(position,
                stepData[0], clickListener, false));

        // The mind is saved only after entry 0 has been updated, so the save sees the new text.
        owner.getMindView().saveMind();
        owner.selectedPosition = -1;
        owner.notifyDataSetChanged();
    }
}
