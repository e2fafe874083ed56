/*
 * Binds an overlay layout: a FrameLayout root with a close image, a content FrameLayout, and
 * images for no-more-play and for pause or resume. bind looks up four children in order. Unlike
 * the other fields, voiceGuideRoot is taken from the root view itself without a lookup, so that
 * field and getRoot return the same object. A missing child stops binding with a
 * NullPointerException naming its ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * 引导语音界面
 */
public final class VoiceGuideBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView voiceGuideClose;

    @NonNull
    public final FrameLayout voiceGuideContent;

    /**
     * The same object as rootView; it is never searched for by ID.
     */
    @NonNull
    public final FrameLayout voiceGuideRoot;

    /**
     * Looked up by R.id.voice_guide_nomorepaly.
     */
    @NonNull
    public final ImageView voiceGuideNoMorePlay;

    @NonNull
    public final ImageView voiceGuidePauseOrResume;

    private VoiceGuideBinding(@NonNull FrameLayout rootView, @NonNull ImageView voiceGuideClose,
            @NonNull FrameLayout voiceGuideContent,@NonNull FrameLayout voiceGuideRoot,@NonNull ImageView voiceGuideNoMorePlay,@NonNull ImageView voiceGuidePauseOrResume) {
        this.rootView = rootView;
        this.voiceGuideClose = voiceGuideClose;
        this.voiceGuideContent = voiceGuideContent;
        this.voiceGuideRoot = voiceGuideRoot;
        this.voiceGuideNoMorePlay = voiceGuideNoMorePlay;
        this.voiceGuidePauseOrResume = voiceGuidePauseOrResume;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VoiceGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoiceGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. attachToParent true needs a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.view_voice_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoiceGuideBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        missingId: {
            // Checked first, so an absent close image is reported before any other missing child.
            id = R.id.voice_guide_close;
            ImageView voiceGuideClose = (ImageView) rootView.findViewById(id);
            if (voiceGuideClose == null) {
                break missingId;
            }

            id = R.id.voice_guide_content;
            FrameLayout voiceGuideContent = (FrameLayout) rootView.findViewById(id);
            if (voiceGuideContent == null) {
                break missingId;
            }
            // This casts the root itself, so a root that is not a FrameLayout throws
            // ClassCastException here, before the last two lookups run.
            FrameLayout voiceGuideRoot=(FrameLayout)rootView;
            id=R.id.voice_guide_nomorepaly;
            ImageView voiceGuideNOMoPlay=(ImageView)rootView.findViewById(id);
            if(voiceGuideNOMoPlay==null){
                break missingId;
            }
            // This is the last lookup. If voice_guide_pauseorresume is absent, id holds it when
            // the block is left, and the message names it.
            id=R.id.voice_guide_pauseorresume;
            ImageView voiceGuidePauseOrResume=(ImageView)rootView.findViewById(id);
            if(voiceGuidePauseOrResume==null){
                break missingId;
            }
            // rootView and voiceGuideRoot both receive the root cast to FrameLayout.
            return new VoiceGuideBinding((FrameLayout) rootView, voiceGuideClose, voiceGuideContent,voiceGuideRoot,voiceGuideNOMoPlay,voiceGuidePauseOrResume);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
