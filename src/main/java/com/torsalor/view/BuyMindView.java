/*
 * Shows a stack of overlapping circular avatars, one per user, which the user can rotate with a
 * horizontal swipe and tap to open a profile. setData builds the image views, and offset picks
 * which user each view shows. Both the swipe handler and the tap target use that offset with
 * wraparound, so the list behaves as a ring.
 */
package com.torsalor.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.torsalor.R;
import com.torsalor.bean.User;

import com.bumptech.glide.Glide;
import app.im.team.CircleTransformation;
import app.im.team.Navigator;
import app.im.team.ScreenUtil2;

import java.util.List;

public class BuyMindView extends FrameLayout implements View.OnClickListener{
    private List<User> users;
    /**
     * Rotation of the ring, kept in [0, users.size()) so that a single wrap in loadAvatars and
     * onClick is enough.
     */
    private int offset = 0;
    private float downX;
    private float downY;
    /**
     * Set once the current gesture has rotated, so one swipe moves the ring by one step and does
     * not also end as a tap.
     */
    private boolean scrolled = false;

    public BuyMindView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    private void loadAvatars(){
        // Child i shows user (offset + i) mod size; with 3 users and offset 2, children 0, 1 and 2
        // show users 2, 0 and 1. Every child must be an ImageView added by setData.
        for(int i=0;i<getChildCount();i++){
            ImageView imageView = (ImageView) getChildAt(i);
            int index = offset+i;
            if(index>=users.size()){
                index = index - users.size();
            }
            User user = users.get(index);
            Glide.with(getContext()).load(user.getAvatar())
                    .transform(new CircleTransformation(getContext(), 0, getContext().getResources().getColor(R.color.white))).into(imageView);
        }
    }

    @Override
    public void onClick(View v) {
        if(users==null||users.isEmpty())return;
        // Opens the user shown by the last child, which is drawn on top: with 3 users and offset
        // 2, target 4 wraps to 1, the same user child 2 shows.
        int targetIndex = offset+users.size()-1;
        if(targetIndex>=users.size()){
            targetIndex = targetIndex - users.size();
        }
        User user = users.get(targetIndex);
        Navigator.openUserSpaceById(getContext(), user.getId());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()){
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                scrolled = false;
                break;

            case MotionEvent.ACTION_MOVE:
                float deltaX = event.getX()-downX;
                // Rotation fires once the finger is half the view's width from the down point.
                // Moving left decrements offset and moving right increments it; with 3 users at
                // offset 0, going left wraps -1 to 2. Needs a non-null users list.
                if(!scrolled && Math.abs(deltaX)>=getWidth()/2){
                    scrolled = true;
                    offset = event.getX()<downX?offset-1:offset+1;
                    if(offset<0){
                        offset = offset + users.size();
                    }else if(offset>=users.size()){
                        offset = offset - users.size();
                    }
                    loadAvatars();
                }
                break;

            case MotionEvent.ACTION_UP:
                // Taps are handled here because this override consumes every event.
                if(!scrolled){
                    onClick(this);
                }
                break;
        }
        return true;
    }

    public void setData(List<User> users){
        this.users = users;
        removeAllViews();
        offset = 0;
        if(users==null)return;
        int size = ScreenUtil2.dpToPx(40);
        for(int i=0;i<this.users.size();i++){
            ImageView imageView = new ImageView(getContext());
            LayoutParams params = new LayoutParams(size,size);
            // Each avatar is 40dp square and sits 10dp right of the previous one, so they overlap.
            params.leftMargin = i*ScreenUtil2.dpToPx(10);
            addView(imageView,params);
        }
        loadAvatars();
    }
}
