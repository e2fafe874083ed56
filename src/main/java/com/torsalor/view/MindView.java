/*
 * Shows and edits a Mind made of seven head phrases, a list of steps and two foot phrases. load
 * stores the host and picks the data source: a given Mind, or a per-user draft read from
 * AppPreferences. refresh resets the word arrays to placeholders, copies the source contents into
 * them and into a new SSStepAdapter, and draws the head and foot as clickable spans through
 * MindBinder. Tapping a phrase calls editHead or editFoot, which open the shared input bar.
 * Confirming writes the text back into the array, redraws the spans and calls saveMind, which
 * stores the draft only when no Mind was given.
 */
package com.torsalor.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torsalor.R;
import com.torsalor.adapter.SSStepAdapter;
import com.torsalor.bean.Mind;
import com.torsalor.bean.MindContent;

import app.binding.AppSession;
import app.preference.AppPreferences;
import app.im.team.MindBinder;
import app.im.team.Navigator;

import java.util.ArrayList;
import java.util.List;

public class MindView extends FrameLayout {
    /**
     * Receives the raw text typed into the input bar when showTextInput is confirmed, either by
     * the button or by the Enter key.
     */
    public interface TextCallback {
        void onConfirm(String text);
    }

    /**
     * Seven head phrases. The underscore string is the placeholder for an unfilled slot and is
     * treated as empty when editing. Indices 0 to 6 match type-0 content numbers below seven.
     */
    private String[] headWords = new String[]{
            "_______________________________", "_______________________________",
            "_______________________________", "_______________________________",
            "_______________________________", "_______________________________",
            "_______________________________"
    };

    /**
     * Supplied by load and used by the step adapter, the toasts and Navigator. refresh needs it,
     * so load must run before anything is drawn.
     */
    private ViewHost host;
    /**
     * Hint shown in the input box when editing the head slot with the same index.
     */
    private String[] headHintWords = new String[]{
            "做...事", "关键在于...", "要针对...",
            "鉴于...的形势", "要发挥...的优势",
            "本着...的原则", "运用...的方法"
    };
    /**
     * Description per head slot, passed to the detail input. An empty string means none.
     */
    private String[] headMore = new String[]{
            "", "", "", "", "", "", ""
    };
    /**
     * Image value per head slot, indexed like headMore and passed to the detail input.
     */
    private String[] headMoreImage = new String[]{
            "", "", "", "", "", "", ""
    };
    /**
     * Two foot phrases. Type-0 content numbers 7 and 8 land here at index no minus
     * headWords.length.
     */
    private String[] footWords = new String[]{
            "_______________________________", "_______________________________"
    };
    private String[] footHintWords = new String[]{
            "经过...时间(机遇期)", "实现...的目标"
    };
    private String[] footMore = new String[]{
            "", ""
    };
    private String[] footMoreImage = new String[]{
            "", ""
    };

    /**
     * Recreated on every refresh. It holds each step as a three-element array of name, description
     * and image.
     */
    private SSStepAdapter stepAdapter;
    /**
     * Draft kept in AppPreferences per user and edit mode. It is non-null only when load received
     * no Mind, which is what lets saveMind and clearCache act.
     */
    private Mind cache;
    /**
     * Selects which of the two stored drafts is read and written, and is passed on to the adapter
     * and the detail input.
     */
    private boolean editMode;
    /**
     * Mind given to load. When it is set, refresh reads from it instead of the cache, and it is
     * edited in place.
     */
    private Mind mind;

    @BindView(R.id.mind_input)
    public EditText mindInput;
    @BindView(R.id.input_group)
    public LinearLayout inputGroup;
    @BindView(R.id.confirm)
    public TextView confirm;
    @BindView(R.id.ss_head)
    public TextView ssHead;
    @BindView(R.id.ss_step)
    public RecyclerView ssStep;
    @BindView(R.id.ss_foot)
    public TextView ssFoot;

    /**
     * Rebuilt on each refresh. clearSelection reuses them to redraw head and foot with nothing
     * selected.
     */
    private MindBinder.ClickListener headListener;
    private MindBinder.ClickListener footListener;
    /**
     * Told true when the input bar opens and false when it is confirmed.
     */
    private InputVisibleListener inputListener;

    /**
     * Returns the field itself, so edits made through it are seen here. refresh replaces these
     * arrays, so references taken earlier stop matching what is shown.
     */
    public String[] getHeadWords() {
        return headWords;
    }

    public String[] getHeadHintWords() {
        return headHintWords;
    }

    public String[] getHeadMore() {
        return headMore;
    }

    public String[] getHeadMoreImage() {
        return headMoreImage;
    }

    public String[] getFootWords() {
        return footWords;
    }

    public String[] getFootHintWords() {
        return footHintWords;
    }

    public String[] getFootMore() {
        return footMore;
    }

    public String[] getFootMoreImage() {
        return footMoreImage;
    }

    public Mind getCache() {
        return cache;
    }

    /**
     * Returns the adapter's own list. stepAdapter is only created in refresh, so this needs load
     * to have run.
     */
    public List<String[]> getSteps() {
        return stepAdapter.getItems();
    }

    /**
     * Saves null in place of the stored draft for this user and mode. It does nothing while a
     * given Mind is being edited, and the in-memory cache is left as it is.
     */
    public void clearCache() {
        if (cache == null) {
            return;
        }
        AppPreferences.getInstance().saveMind(AppSession.currentUser.getId(), editMode, null);
    }

    /**
     * With a Mind, that object is displayed. Without one, the saved draft is loaded, or an empty
     * Mind if none exists. Outside edit mode, a template first overwrites the stored draft and is
     * read back, so the cache holds the template as it was stored.
     */
    public void load(final ViewHost host, Mind mind, boolean editMode, Mind mindTemplate) {
        this.host = host;
        this.mind = mind;
        // Cleared first so a cache from an earlier load does not remain after switching to a given
        // Mind.
        cache = null;
        if (mind == null) {
            cache = AppPreferences.getInstance().getMind(AppSession.currentUser.getId(), editMode);
            if (cache == null) {
                cache = new Mind();
            }
            if (!editMode && mindTemplate != null) {
                AppPreferences.getInstance().saveMind(AppSession.currentUser.getId(), editMode, mindTemplate);
                cache = AppPreferences.getInstance().getMind(AppSession.currentUser.getId(), editMode);
                if (cache == null) {
                    cache = new Mind();
                }
            }
        }
        // Set before refresh, because the adapter and the detail listeners built there read
        // editMode.
        this.editMode = editMode;
        refresh();
    }

    /**
     * Lets this view show toasts and start the detail input for a result without knowing the
     * screen that hosts it.
     */
    public interface ViewHost {
        Context getHostContext();
        void showToast(int resid);
        void startActivityForResult(Intent intent, int requestCode);
    }

    public MindView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated into this view before ButterKnife.bind, because binding looks up
        // these child views.
        LayoutInflater.from(getContext()).inflate(R.layout.view_mind, this);
        ButterKnife.bind(this);
    }

    /**
     * Removes the stored draft, then empties the given Mind's title and contents or replaces the
     * cache with a blank Mind. After the redraw, every slot shows its placeholder and the step
     * list is empty.
     */
    public void reset() {
        clearCache();
        if (mind != null) {
            mind.setTitle(null);
            mind.getContents().clear();
        } else {
            cache = new Mind();
        }
        refresh();
    }

    /**
     * Every array is rebuilt from its defaults before copying, so values from an earlier source
     * never linger.
     */
    private void refresh() {
        headWords = new String[]{
                "_______________________________", "_______________________________",
                "_______________________________", "_______________________________",
                "_______________________________", "_______________________________",
                "_______________________________"
        };
        headHintWords = new String[]{
                "做...事", "关键在于...", "要针对...",
                "鉴于...的形势", "要发挥...的优势",
                "本着...的原则", "运用...的方法"
        };
        headMore = new String[]{
                "", "", "", "", "", "", ""
        };
        headMoreImage = new String[]{
                "", "", "", "", "", "", ""
        };
        footWords = new String[]{
                "_______________________________", "_______________________________"
        };
        footHintWords = new String[]{
                "经过...时间(机遇期)", "实现...的目标"
        };
        footMore = new String[]{
                "", ""
        };
        footMoreImage = new String[]{
                "", ""
        };
        // A new adapter on each refresh, so any selection held by the old one is dropped.
        stepAdapter = new SSStepAdapter(host, this, editMode);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        ssStep.setLayoutManager(manager);
        ssStep.setAdapter(stepAdapter);
        this.stepAdapter.notifyDataSetChanged();
        //set as default view content
        Mind source = mind == null ? cache : mind;
        if (source != null) {
            ArrayList<MindContent> contents = source.getContents();
            if (contents != null) {
                // Type 0 entries fill head or foot slots by content number, and every other type
                // is a step. Blank or whitespace-only names, descriptions and images are skipped,
                // leaving the default; kept values are trimmed. Example: type 0 with number 8 is
                // stored in footWords[1].
                for (MindContent mc : contents) {
                    int no = mc.getContent_no();
                    String name = mc.getContent_name();
                    String desc = mc.getContent_desc();
                    String image = mc.getContent_image();
                    if (mc.getContent_type() == 0) {
                        if (no < headWords.length) {
                            if (!TextUtils.isEmpty(name) && name.trim().length() > 0) {
                                headWords[no] = name.trim();
                            }
                            if (!TextUtils.isEmpty(desc) && desc.trim().length() > 0) {
                                headMore[no] = desc.trim();
                            }
                            if (!TextUtils.isEmpty(image) && image.trim().length() > 0) {
                                headMoreImage[no] = image.trim();
                            }
                        } else {
                            // numbers past the head entries index the foot entries
                            if (!TextUtils.isEmpty(name) && name.trim().length() > 0) {
                                footWords[no - headWords.length] = name.trim();
                            }
                            if (!TextUtils.isEmpty(desc) && desc.trim().length() > 0) {
                                footMore[no - headWords.length] = desc.trim();
                            }
                            if (!TextUtils.isEmpty(image) && image.trim().length() > 0) {
                                footMoreImage[no - headWords.length] = image.trim();
                            }
                        }
                    } else {
                        // Steps with a blank name are ignored. For step number 3 on an empty list,
                        // empty steps are appended until the size is 4, then index 3 is replaced,
                        // so any gaps stay as empty steps.
                        if (!TextUtils.isEmpty(name) && name.trim().length() > 0) {
                            while (no >= stepAdapter.getItems().size()) {
                                stepAdapter.addEmptyStep();
                            }
                            // Step description and image are kept untrimmed but never null, so the
                            // adapter always gets a full three-element array.
                            if (desc == null) {
                                desc = "";
                            }
                            if (image == null) {
                                image = "";
                            }
                            stepAdapter.getItems().set(no,
                                    new String[]{name.trim(), desc, image});
                        }
                    }
                }
            }
        }
        // Tapping a phrase edits it inline. Tapping its detail opens the description input, which
        // is refused with a toast while the slot still holds no phrase. The tag "head:" plus the
        // position carries the slot index to the detail input.
        headListener = new MindBinder.ClickListener() {
            @Override
            public void onItemClick(int position, String title, MindBinder.ClickListener click) {
                editHead(position, click);
            }

            @Override
            public void onDetailClick(int position, String title, MindBinder.ClickListener click) {
                if (TextUtils.isEmpty(headWords[position])
                        || headWords[position].trim().length() == 0
                        || "_______________________________".equals(headWords[position])) {
                    host.showToast(R.string.addmind_toast);
                    return;
                }
                Navigator.openDetailInput(host, R.string.desc, title, "",
                        headMore[position].trim(), 500, "head:" + position, editMode,
                        headMoreImage[position].trim());
            }
        };
        // Position -1 draws no slot as selected. editHead passes the slot being edited instead.
        SpannableString stepsText = MindBinder.buildStepsText(headWords, headListener, -1);
        ssHead.setText(stepsText);
        // The transparent highlight hides the tap flash on the clickable spans, and
        // LinkMovementMethod is what makes those spans respond to taps.
        ssHead.setHighlightColor(Color.TRANSPARENT);
        ssHead.setMovementMethod(LinkMovementMethod.getInstance());

        // Same behaviour as the head listener, using the foot arrays and a "foot:" tag.
        footListener = new MindBinder.ClickListener() {
            @Override
            public void onItemClick(int position, String title, MindBinder.ClickListener click) {
                editFoot(position, click);
            }

            @Override
            public void onDetailClick(int position, String title, MindBinder.ClickListener click) {
                if (TextUtils.isEmpty(footWords[position])
                        || footWords[position].trim().length() == 0
                        || "_______________________________".equals(footWords[position])) {
                    host.showToast(R.string.addmind_toast);
                    return;
                }

                Navigator.openDetailInput(host, R.string.desc, title, "",
                        footMore[position].trim(), 500, "foot:" + position, editMode,
                        footMoreImage[position].trim());
            }
        };
        SpannableString goalsText = MindBinder.buildGoalsText(footWords, footListener, -1);
        ssFoot.setText(goalsText);
        ssFoot.setHighlightColor(Color.TRANSPARENT);
        ssFoot.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Acts only while the input method is active, and uses the input box's application window
        // token.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(this.mindInput.getApplicationWindowToken(), 0);
        }
    }

    private void showSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.showSoftInput(this.mindInput, 0);
        }
    }


    /**
     * Unselects the step list and redraws head and foot with nothing selected, so at most one item
     * across all three parts looks selected. It uses the adapter and listeners from refresh.
     */
    public void clearSelection() {
        SSStepAdapter adapter = this.stepAdapter;
        adapter.selectedPosition = -1;
        adapter.notifyDataSetChanged();
        SpannableString stepsText = MindBinder.buildStepsText(headWords, headListener, -1);
        ssHead.setText(stepsText);
        SpannableString goalsText = MindBinder.buildGoalsText(footWords, footListener, -1);
        ssFoot.setText(goalsText);
    }

    /**
     * Only the draft is persisted; with a given Mind the cache is null and nothing happens.
     * fillContents copies the current arrays and steps into the cache before it is stored under
     * the user id and edit mode.
     */
    public void saveMind() {
        if (this.cache == null) {
            return;
        }
        MindBinder.fillContents(cache, this);
        AppPreferences.getInstance().saveMind(AppSession.currentUser.getId(), editMode, cache);
    }

    /**
     * Clears other selections, draws this foot slot as selected and opens the input bar prefilled
     * with the current phrase; the placeholder or a blank phrase becomes an empty box. Each call
     * replaces the button and key listeners, so only the slot opened last receives the text.
     */
    public void editFoot(final int position, final MindBinder.ClickListener listener) {
        clearSelection();
        SpannableString goalsText = MindBinder.buildGoalsText(footWords, listener, position);
        ssFoot.setText(goalsText);

        inputGroup.setVisibility(VISIBLE);
        mindInput.setHint(footHintWords[position]);
        String oldValue = footWords[position];
        if (oldValue == null || oldValue.trim().length() == 0) {
            oldValue = "";
        }
        if (oldValue.equals("_______________________________")) {
            oldValue = "";
        }
        mindInput.setText(oldValue);
        mindInput.requestFocus();
        showSoftInput();
        if (inputListener != null) {
            inputListener.onVisibilityChanged(true);
        }
        confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = mindInput.getText().toString();
                // Blank input puts the placeholder back so the slot shows as unfilled. Any other
                // text is stored untrimmed.
                if (text.trim().length() == 0) {
                    footWords[position] = "_______________________________";
                } else {
                    footWords[position] = text;
                }
                inputGroup.setVisibility(GONE);
                hideSoftInput();
                SpannableString ms = MindBinder.buildGoalsText(footWords, listener, -1);
                ssFoot.setText(ms);
                // Saved on each confirm, not only when leaving the screen.
                saveMind();
                if (inputListener != null) {
                    inputListener.onVisibilityChanged(false);
                }
            }
        });
        mindInput.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts only to the key-down half of Enter and returns true to consume it, so the
                // box does not handle that event itself. The Enter path does the same work as the
                // confirm button.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    String text = mindInput.getText().toString();
                    if (text.trim().length() == 0) {
                        footWords[position] = "_______________________________";
                    } else {
                        footWords[position] = text;
                    }
                    inputGroup.setVisibility(GONE);
                    hideSoftInput();
                    SpannableString ms = MindBinder.buildGoalsText(footWords, listener, -1);
                    ssFoot.setText(ms);
                    saveMind();
                    if (inputListener != null) {
                        inputListener.onVisibilityChanged(false);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    public interface InputVisibleListener {
        void onVisibilityChanged(boolean visible);
    }

    public void setInputVisibleListener(InputVisibleListener listener) {
        inputListener = listener;
    }

    /**
     * Mirror of editFoot for the seven head slots, taking its prompt from headHintWords and
     * drawing with buildStepsText.
     */
    public void editHead(final int position, final MindBinder.ClickListener listener) {
        clearSelection();
        SpannableString stepsText = MindBinder.buildStepsText(headWords, listener, position);
        ssHead.setText(stepsText);
        inputGroup.setVisibility(VISIBLE);
        mindInput.setHint(headHintWords[position]);
        String oldValue = headWords[position];
        if (oldValue == null || oldValue.trim().length() == 0) {
            oldValue = "";
        }
        if (oldValue.equals("_______________________________")) {
            oldValue = "";
        }
        mindInput.setText(oldValue);
        mindInput.requestFocus();
        showSoftInput();
        if (inputListener != null) {
            inputListener.onVisibilityChanged(true);
        }
        confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = mindInput.getText().toString();
                // As in editFoot, blank input restores the placeholder and other text is kept
                // untrimmed.
                if (text.trim().length() == 0) {
                    headWords[position] = "_______________________________";
                } else {
                    headWords[position] = text;
                }
                inputGroup.setVisibility(GONE);
                hideSoftInput();
                SpannableString ms = MindBinder.buildStepsText(headWords, listener, -1);
                ssHead.setText(ms);
                saveMind();
                if (inputListener != null) {
                    inputListener.onVisibilityChanged(false);
                }
            }
        });
        mindInput.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    String text = mindInput.getText().toString();
                    if (text.trim().length() == 0) {
                        headWords[position] = "_______________________________";
                    } else {
                        headWords[position] = text;
                    }
                    inputGroup.setVisibility(GONE);
                    hideSoftInput();
                    SpannableString ms = MindBinder.buildStepsText(headWords, listener, -1);
                    ssHead.setText(ms);
                    saveMind();
                    if (inputListener != null) {
                        inputListener.onVisibilityChanged(false);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Opens the same input bar for any value and hands the raw text, blank or not, to the callback
     * without storing or saving anything here. It replaces any listeners left by editHead or
     * editFoot.
     */
    public void showTextInput(String hint, String oldValue, final TextCallback callback) {
        inputGroup.setVisibility(VISIBLE);
        mindInput.setHint(hint);
        if (oldValue == null || oldValue.trim().length() == 0) {
            oldValue = "";
        }
        if (oldValue.equals("_______________________________")) {
            oldValue = "";
        }
        mindInput.setText(oldValue);
        mindInput.requestFocus();
        showSoftInput();
        if (inputListener != null) {
            inputListener.onVisibilityChanged(true);
        }
        confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = mindInput.getText().toString();
                callback.onConfirm(text);
                inputGroup.setVisibility(GONE);
                hideSoftInput();
                if (inputListener != null) {
                    inputListener.onVisibilityChanged(false);
                }
            }
        });
        mindInput.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    // On this path the keyboard is hidden before the callback runs, whereas the
                    // button path hides it after.
                    hideSoftInput();
                    String text = mindInput.getText().toString();
                    callback.onConfirm(text);
                    inputGroup.setVisibility(GONE);
                    if (inputListener != null) {
                        inputListener.onVisibilityChanged(false);
                    }
                    return true;
                }
                return false;
            }
        });
    }
}
