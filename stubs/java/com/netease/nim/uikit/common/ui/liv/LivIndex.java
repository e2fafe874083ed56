/* Stand-in for the NetEase UIKit's LivIndex (not served): joins a LetterIndexView to a list; touching a letter
 * shows it in the hint views and scrolls the list to the first row of that letter's group. */
package com.netease.nim.uikit.common.ui.liv;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Map;

public class LivIndex {
    private final LetterIndexView letterIndexView;
    private final TextView hitText;
    private final ImageView hitImage;
    private Map<String, Integer> indexes;

    public LivIndex(final ListView list, LetterIndexView letterIndexView, TextView hitText, ImageView hitImage,
                    Map<String, Integer> indexes) {
        this.letterIndexView = letterIndexView;
        this.hitText = hitText;
        this.hitImage = hitImage;
        this.indexes = indexes;
        letterIndexView.setOnTouchingLetterChangedListener(new LetterIndexView.OnTouchingLetterChangedListener() {
            @Override
            public void onHit(String letter) {
                setHintVisible(View.VISIBLE);
                hitText.setText(letter);
                Integer pos = LivIndex.this.indexes.get(letter);
                if (pos != null) {
                    list.setSelection(pos + list.getHeaderViewsCount());
                }
            }

            @Override
            public void onCancel() {
                setHintVisible(View.GONE);
            }
        });
    }

    public void updateIndexes(Map<String, Integer> indexes) {
        this.indexes = indexes;
    }

    public void show() {
        letterIndexView.setVisibility(View.VISIBLE);
    }

    private void setHintVisible(int visibility) {
        if (hitText != null) {
            hitText.setVisibility(visibility);
        }
        if (hitImage != null) {
            hitImage.setVisibility(visibility);
        }
    }
}
