/*
 * Lists SSFile items as file rows whose behavior depends on the FileMode given at construction:
 * normal, selected, fromMindView or fromMindSel. The constructor turns the mode into two flags,
 * which the ViewHolder constructor reads to show and enable the checkbox. onBindViewHolder then
 * picks the click, long-press and check listeners from the mode. Every listener reaches the
 * constructor's context through getContext and casts it to an activity class, so that context must
 * be the matching activity.
 */
package com.torsalor.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quamelia.core.BaseActivity;
import com.torsalor.MyFileActivity;
import com.torsalor.MyFileActivity.FileMode;
import com.torsalor.R;
import com.torsalor.RelMindsActivity;
import com.torsalor.ShareActivity;
import com.torsalor.bean.Mind;
import com.torsalor.bean.SSFile;

import app.im.team.DateFormatter;
import app.im.team.Navigator;
import app.im.team.WeChatShare;
import app.ui.adapter.BaseListAdapter;

import java.util.ArrayList;

public class FileAdapter extends BaseListAdapter<SSFile> {
    private LayoutInflater inflater;
    /**
     * Context given to the constructor; all listeners reach it through getContext rather than the
     * context field of BaseListAdapter.
     */
    private Context context3;

    /**
     * True in fromMindView and fromMindSel, where the checkbox is shown.
     */
    private boolean inMindMode;
    /**
     * True only in fromMindSel, where the checkbox can be toggled.
     */
    private boolean mindSelectMode;
    private FileMode mode;

    /**
     * Static accessors let the inner ViewHolder and the anonymous listeners read private adapter
     * state through FileAdapter.this.
     */
    public static Context getContext(FileAdapter adapter) {
        return adapter.context3;
    }

    public static boolean isInMindMode(FileAdapter adapter) {
        return adapter.inMindMode;
    }

    public static boolean isMindSelectMode(FileAdapter adapter) {
        return adapter.mindSelectMode;
    }

    public FileAdapter(Context context, FileMode fileMode) {
        this.context3 = context;
        this.inflater = LayoutInflater.from(context3);
        this.mode = fileMode;

        // Maps each mode to a flag pair: normal and selected give (false, false), fromMindView
        // gives (true, false) and fromMindSel gives (true, true). The flags are set here, before
        // any ViewHolder exists, because each ViewHolder constructor reads them once.
        switch (fileMode)
        {
            case normal:
            case selected:
                inMindMode = false;
                mindSelectMode = false;
                break;

            case fromMindView:
                inMindMode = true;
                mindSelectMode = false;
                break;
            case fromMindSel:
                inMindMode = true;
                mindSelectMode = true;
                break;

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i){
        final ViewHolder holder = (ViewHolder)viewHolder;

        final SSFile file = getItems().get(i);

        // Clearing the listener first stops setChecked on a recycled row from firing the previous
        // row's listener and writing this row's state into another file.
        holder.cb.setOnCheckedChangeListener(null);
        // An is_checked of 1 shows checked; any other value shows unchecked.
        holder.cb.setChecked(file.getIs_checked() == 1);
        holder.filename.setText(file.getName());
        // INVISIBLE rather than GONE keeps the link icon's space when the file has no related
        // minds.
        holder.link.setVisibility(file.getIs_related() == 1 ? View.VISIBLE : View.INVISIBLE);
        holder.time.setText(DateFormatter.formatFull(file.getCreate_time()));

        // The default click opens the file URL through Navigator with .pdf as the extension
        // argument and needs the context to be a BaseActivity; in selected mode a later listener
        // replaces it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Navigator.openFile((BaseActivity)getContext(FileAdapter.this), file.getFile_url(), ".pdf");
            }
        });

        // Only fromMindSel writes check changes back to the SSFile, as 1 or 0; in other modes the
        // listener stays cleared.
        if (this.mode == FileMode.fromMindSel) {
            holder.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    file.setIs_checked(b ? 1 : 0);
                }
            });
        }

        // Does nothing unless the file is related and has at least one related mind; in that case
        // RelMindsActivity receives the list under the data extra.
        holder.link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (file.getIs_related() == 1) {

                    ArrayList<Mind> data = file.getRela_minds();
                    if (data == null || data.size() <= 0) return;

                    Intent intent = new Intent(getContext(FileAdapter.this), RelMindsActivity.class);
                    intent.putExtra("data", data);
                    getContext(FileAdapter.this).startActivity(intent);

                }
            }
        });

        // Long press shares only in normal mode; returning true consumes the long press.
        if (this.mode == FileMode.normal) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    WeChatShare.shareFile((ShareActivity)getContext(FileAdapter.this), file);
                    return true;
                }
            });
        }

        // This is set after the default click listener and replaces it, so in selected mode a
        // click returns the file under the data extra with RESULT_OK and finishes the activity
        // instead of opening the file.
        if (this.mode == MyFileActivity.FileMode.selected) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.putExtra("data", file);
                    ((BaseActivity) getContext(FileAdapter.this)).setResult(Activity.RESULT_OK, intent);
                    ((BaseActivity) getContext(FileAdapter.this)).finish();
                }
            });
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = this.inflater.inflate(R.layout.item_file, viewGroup, false);


        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.link)
        public ImageView link;
        @BindView(R.id.time)
        public TextView time;
        @BindView(R.id.cb)
        public CheckBox cb;
        @BindView(R.id.filename)
        public TextView filename;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Runs once per holder with the flags fixed by the constructor: the checkbox is
            // visible only in the two mind modes and enabled only in fromMindSel.
            cb.setVisibility(isInMindMode(FileAdapter.this) ? View.VISIBLE : View.GONE);
            cb.setEnabled(isMindSelectMode(FileAdapter.this));
        }
    }
}
