/*
 * Fills the views of one Mind card and turns its words into tappable rich text. bindMind sets
 * title, body, badges, score and time, then hands the author to bindUser and the counters to
 * bindActions; both also work alone for other layouts. fillContents goes the other way and
 * flattens the arrays held by a MindView back into the Mind's content list. The three build*Text
 * methods lay fixed phrase fragments around user-entered words, attach two ClickableSpans per
 * word, and report taps through ClickListener. A word equal to BLANK_MARK stands for an empty
 * slot.
 */
package app.im.team;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.ScreenUtils;

import com.torsalor.R;
import com.torsalor.bean.Mind;
import com.torsalor.bean.MindContent;
import com.torsalor.bean.User;
import com.torsalor.view.MindView;

import java.util.List;

public class MindBinder {
    /**
     * Exactly seven characters long; the build*Text methods hard-code 7 when they place the detail
     * span over the separator that follows each word.
     */
    public static final String SEPARATOR="  ...  ";
    /**
     * Placeholder for a slot with no word yet: fillContents skips entries equal to this underscore
     * run, and the span builders draw it at 5dp and put ten spaces in its place in detail texts.
     */
    public static final String BLANK_MARK="_______________________________";

    /**
     * All views passed here must be non-null; when getUser() is null the author views are not
     * touched at all.
     */
    public static void bindMind(Mind mind, Context context,long user_id, TextView tv_mind_title, TextView tv_mind_content, ImageView iv_mind_audio,ImageView iv_mind_top, TextView tv_mind_score,
                                TextView tv_mind_time,
                                ImageView iv_mind_user_avatar,TextView tv_mind_user_name,TextView tv_mind_user_desc,
                                TextView tv_mind_like,TextView tv_mind_unlike,
                                TextView tv_mind_collect,TextView tv_mind_comment,ImageView iv_mind_user_group,ImageView iv_user_level){
        //绑定方案内容
        tv_mind_title.setText(mind.getTitle());
        tv_mind_content.setText(Mind.getText(context,mind,false));
        iv_mind_top.setVisibility(mind.isTop()?View.VISIBLE:View.GONE);
        // The audio badge shows only when an audio URL is present; null and empty both hide it.
        iv_mind_audio.setVisibility(TextUtils.isEmpty(mind.getAudio_url())?View.GONE:View.VISIBLE);
        tv_mind_score.setText(mind.getScore()+"");
        tv_mind_time.setText(DateFormatter.formatFull(mind.getTime()));
        //绑定方案发布用户
        if(mind.getUser()!=null){
            bindUser(mind.getUser(),context,iv_mind_user_avatar,tv_mind_user_name,tv_mind_user_desc,iv_mind_user_group,iv_user_level);
        }
        //绑定用户操作
        bindActions(mind,context,user_id,tv_mind_like,tv_mind_unlike,tv_mind_collect,tv_mind_comment);
    }
    /***
     * 转化MindView为MindContent
     */
    public static void fillContents(Mind mind,MindView mindView){
        // Clearing first makes each call rebuild the list from scratch, so calling it twice does
        // not duplicate entries.
        mind.getContents().clear();
        // The bound comes from getHeadHintWords while the body indexes getHeadWords, getHeadMore
        // and getHeadMoreImage, so those arrays must be at least as long as the hint array.
        for(int i=0;i<mindView.getHeadHintWords().length;i++){
            //顶部描述
            String headWord = mindView.getHeadWords()[i].trim();
            // Skipped rows still advance i, so content_no keeps the row's position in the view:
            // rows 0 and 2 filled give content_no 0 and 2, not 0 and 1.
            if(TextUtils.isEmpty(headWord)||"_______________________________".equals(headWord)) continue;
            MindContent headContent=new MindContent();
            headContent.setContent_no(i);
            headContent.setContent_name(mindView.getHeadWords()[i].trim());
            // Type 0 marks description rows, head and foot alike; type 1 marks steps.
            headContent.setContent_type(0);
            headContent.setContent_desc(mindView.getHeadMore()[i].trim());
            headContent.setContent_image(mindView.getHeadMoreImage()[i].trim());
            mind.getContents().add(headContent);
        }
        // Each step array is read as [name, description, image], so it needs at least three
        // elements.
        List<String[]> steps = mindView.getSteps();
        for(int i=0;i<steps.size();i++){
            String firstContent = steps.get(i)[0].trim();
            if(TextUtils.isEmpty(firstContent)||"_______________________________".equals(firstContent)) continue;
            String[] step =  steps.get(i);
            MindContent stepContent=new MindContent();
            // Step numbers restart at 0 and overlap head numbers; content_type 1 is what tells
            // them apart.
            stepContent.setContent_no(i);
            stepContent.setContent_name(step[0].trim());
            stepContent.setContent_type(1);
            stepContent.setContent_desc(step[1].trim());
            stepContent.setContent_image(step[2].trim());
            mind.getContents().add(stepContent);
        }
        //底部描述
        for(int i=0;i<mindView.getFootWords().length;i++){
            String footWord = mindView.getFootWords()[i].trim();
            if(TextUtils.isEmpty(footWord)||"_______________________________".equals(footWord)) continue;
            MindContent footContent=new MindContent();
            // Foot rows are numbered after the head range: with 3 head hint words, foot row 1 gets
            // content_no 4.
            footContent.setContent_no(mindView.getHeadHintWords().length+i);
            footContent.setContent_name(mindView.getFootWords()[i].trim());
            footContent.setContent_type(0);
            footContent.setContent_desc(mindView.getFootMore()[i].trim());
            footContent.setContent_image(mindView.getFootMoreImage()[i].trim());
            mind.getContents().add(footContent);
        }
    }

    /**
     * Each of the four counters gets a 22dp left icon and a text colour, both in the highlighted
     * variant when user_id appears in the matching list.
     */
    public static void bindActions(Mind mind,Context context,long user_id,TextView tv_mind_like,TextView tv_mind_unlike,
                                   TextView tv_mind_collect,TextView tv_mind_comment){
        //1.配置指拇操作
        //点赞率
        int likeRate=0;
        //踩一下率
        int unlikeRate=0;
        // Guarding the sum avoids a division by zero; with no votes both rates stay 0 and display
        // as 0%.
        if(mind.getLikeCount()+mind.getUnLikeCount()>0){
            // Integer division truncates: 2 likes and 1 unlike give 200/3 = 66, so unlike shows 34
            // and the pair always adds to 100.
            likeRate=mind.getLikeCount()*100/(mind.getLikeCount()+mind.getUnLikeCount());
            unlikeRate=100-likeRate;
        }
        //当前用户是否赞过
        boolean hasLike = Mind.has(mind.getLikes(), user_id);
        // Published minds show the stored positive rate instead, multiplied by 100 and truncated,
        // so 0.875 shows as 87%.
        tv_mind_like.setText(mind.is_publish()?(int)(mind.getPositive_rate()*100)+"%":likeRate+"%");
        // Converts 22dp to pixels; setCompoundDrawables uses the drawable's own bounds, so they
        // must be set before the call.
        int dimensionPixelSize = (int) (ScreenUtils.getDensity() * 22);
        Drawable drawableThumb = context.getResources().getDrawable(hasLike ? R.mipmap.btn_thumbs_up_h : R.mipmap.btn_thumbs_up_n);
        drawableThumb.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
        tv_mind_like.setCompoundDrawables(drawableThumb, null, null, null);
        tv_mind_like.setTextColor(context.getResources().getColor(hasLike? R.color.color_4390ef:R.color.color_a4b7d1));
        tv_mind_unlike.setText((mind.is_publish()?(int)(mind.getNegative_rate()*100):unlikeRate)+"%");
        //当前用户是否踩过
        boolean hasUnLike = Mind.has(mind.getUnlikes(), user_id);
        dimensionPixelSize = (int) (ScreenUtils.getDensity() * 22);
        drawableThumb = context.getResources().getDrawable(hasUnLike? R.mipmap.btn_thumbs_down_h:R.mipmap.btn_thumbs_down_n);
        drawableThumb.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
        tv_mind_unlike.setCompoundDrawables(drawableThumb, null, null, null);
        tv_mind_unlike.setTextColor(context.getResources().getColor(hasUnLike?R.color.color_4390ef:R.color.color_a4b7d1));
        //2.收藏操作
        //收藏数
        tv_mind_collect.setText(mind.getCollectCount() + "");
        //收藏状态
        boolean hasCollect = Mind.has(mind.getCollections(), user_id);
        dimensionPixelSize = (int) (ScreenUtils.getDensity() * 22);
        Drawable drawableCollect = context.getResources().getDrawable((hasCollect? R.mipmap.btn_collection_h:R.mipmap.btn_collection_n));
        drawableCollect.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
        tv_mind_collect.setCompoundDrawables(drawableCollect, null, null, null);
        tv_mind_collect.setTextColor(context.getResources().getColor(hasCollect? R.color.color_4390ef:R.color.color_a4b7d1));
        //3.评论操作
        //评论数
        tv_mind_comment.setText(mind.getCommentCount() + "");
        //已评论状态
        boolean hasComment = Mind.hasComment(mind.getComments(), user_id);
        dimensionPixelSize = (int) (ScreenUtils.getDensity() * 22);
        Drawable drawableComment = context.getResources().getDrawable(hasComment? R.mipmap.btn_pencil_h:R.mipmap.btn_pencil_n);
        drawableComment.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
        tv_mind_comment.setCompoundDrawables(drawableComment, null, null, null);
        tv_mind_comment.setTextColor(context.getResources().getColor(hasComment? R.color.color_4390ef:R.color.color_a4b7d1));
    }
    /**绑定用户信息*/
    public static void bindUser(User user,Context context,ImageView iv_avatar,TextView tv_nickname,TextView tv_industry,ImageView iv_mind_user_group,ImageView iv_user_level){
        if(user==null) return;
        //头像加载
        String user_avatar = user.getAvatar();
        if(!TextUtils.isEmpty(user_avatar)){
            com.bumptech.glide.Glide.with(context).load(user_avatar)
                        .transform(new CircleTransformation(context,0, context.getResources().getColor(R.color.white)))
                        .into(iv_avatar);
        }else{
            // An empty URL still goes through Glide with a null model, which replaces any earlier
            // request on this view instead of leaving an old avatar in place.
            com.bumptech.glide.Glide.with(context).load((String) null).into(iv_avatar);
        }
        //昵称
        tv_nickname.setText(user.getNickname());
        //行业和职位
        if(tv_industry!=null){
            // Shown as industry|job; an empty or null job leaves the text ending with the bar.
            tv_industry.setText(user.getIndustry_name()+"|"+(TextUtils.isEmpty(user.getJob())?"":user.getJob()));
        }
        if(iv_mind_user_group!=null) {
            // Only the value 1 shows the group badge; any other value hides it.
            if (user.getIs_public_group_user() == 1) {
                iv_mind_user_group.setVisibility(View.VISIBLE);
            } else {
                iv_mind_user_group.setVisibility(View.GONE);
            }
        }
        if(iv_user_level!=null){
            // Levels 5, 4 and 3 each map to their own badge; every other level hides the view.
            if (user.getLevel() == 5) {
                iv_user_level.setVisibility(View.VISIBLE);
                iv_user_level.setImageResource(R.mipmap.icon_business);
            } else if (user.getLevel() == 4) {
                iv_user_level.setVisibility(View.VISIBLE);
                iv_user_level.setImageResource(R.mipmap.icon_assistant);
            } else if (user.getLevel() == 3) {
                iv_user_level.setVisibility(View.VISIBLE);
                iv_user_level.setImageResource(R.mipmap.icon_planning);
            } else {
                iv_user_level.setVisibility(View.GONE);
            }
        }
    }

    /**
     * howSteps must hold exactly seven words, one between each pair of the eight fragments: the
     * builder reads seven, and the span loop walks howSteps.length while indexing the fragments.
     * selectedIndex picks the word drawn in orange, so an index outside 0..6 highlights none.
     */
    public static SpannableString buildStepsText(String[] howSteps,ClickListener listener, int selectedIndex){
        //方案过程关联项
        String[] howStepSplits=new String[]{"    做","事,关键在于",",要针对",",鉴于","的形势,要发挥","的优势,本着","的原则,运用","的方法,通过如下步骤："};
        // The text becomes fragment0 word0 SEPARATOR fragment1 word1 SEPARATOR … fragment6 word6
        // SEPARATOR fragment7, and the offset walk below must mirror this order exactly.
        StringBuilder wordBuilder=new StringBuilder();
        for(int i=0;i<howStepSplits.length-1;i++){
            wordBuilder.append(howStepSplits[i]+howSteps[i]+SEPARATOR);
        }
        //结尾句
        wordBuilder.append(howStepSplits[howStepSplits.length-1]);
        SpannableString content = new SpannableString(wordBuilder.toString());
        // start is the offset into the built text; for each word it skips the fragment, covers the
        // word, then covers the seven-character separator.
        int start=0;
        for(int i = 0; i < howSteps.length; i++) {
            // Fragment 0 is five characters, so with a one-character word the word span is [5,6),
            // the detail span is [6,13), and the next word starts at 13 plus fragment 1's length.
            start+=howStepSplits[i].length();
            final int index = i;
            boolean showWordMark=BLANK_MARK.equals(howSteps[i]);
            ClickableSpan span = new ClickableSpan(){
                @Override
                public void onClick(View view) {
                    // The tap reports the word's position and its text, with the listener itself
                    // passed along.
                    listener.onItemClick(index, howSteps[index],listener);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Colour is chosen at draw time: the word at selectedIndex is orange and the
                    // rest are blue.
                    ds.setColor(selectedIndex==index?0xFFFF6F55:0xFF4390EF);
                    if(!showWordMark) {
                        ds.setUnderlineText(true);
                    }
                }
            };
            content.setSpan(span, start, start + howSteps[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if(showWordMark){
                // The placeholder underscores are shrunk to 5 (true means the size is in dip), so
                // an empty slot takes little room.
                content.setSpan(new AbsoluteSizeSpan(5,true),start,start+howSteps[i].length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            start+=howSteps[i].length();
            //2.添加点击事件
            String keyword=showWordMark?"          ":howSteps[i];
            String moreTxt="";
            // Each case rebuilds the phrase around word i from the same fragments, so the cases
            // must stay in step with howStepSplits.
            switch (i){
                case 0:moreTxt="做"+keyword+"事";break;
                case 1:moreTxt="关键在于"+keyword+"";break;
                case 2:moreTxt="要针对"+keyword+"";break;
                case 3:moreTxt="鉴于"+keyword+"的形势";break;
                case 4:moreTxt="要发挥"+keyword+"的优势";break;
                case 5:moreTxt="本着"+keyword+"的原则";break;
                case 6:moreTxt="运用"+keyword+"的方法";break;
            }
            final String finalText = moreTxt+"的详细解释";
            span = new ClickableSpan(){
                @Override
                public void onClick(View view) {
                    listener.onDetailClick(index, finalText,listener);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(0xFF4390EF);
                    // Set after super, which underlines every ClickableSpan by default; the dots
                    // never change colour with selection.
                    ds.setUnderlineText(false);
                }
            };
            // Seven equals SEPARATOR.length(), so this span lies exactly on the dots after the
            // word and makes them the tap target for the detail text.
            content.setSpan(span, start, start + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start+=7;
        }
        return content;
    }
    /**
     * Same layout as buildStepsText, with three fragments around two words, so howGoals must hold
     * exactly two entries.
     */
    public static SpannableString buildGoalsText(String[] howGoals,ClickListener listener, int selectedIndex){
        //方案目标关联项
        String[] howGoalSplits={"    经过","时间(机遇期),实现","的目标"};
        StringBuilder wordBuilder=new StringBuilder();
        for(int i=0;i<howGoalSplits.length-1;i++){
            wordBuilder.append(howGoalSplits[i]+howGoals[i]+SEPARATOR);
        }
        //结尾句
        wordBuilder.append(howGoalSplits[howGoalSplits.length-1]);
        SpannableString content = new SpannableString(wordBuilder.toString());
        int start=0;
        for(int i = 0; i < howGoals.length; i++) {
            start+=howGoalSplits[i].length();
            final int index = i;
            boolean showWordMark=BLANK_MARK.equals(howGoals[i]);
            ClickableSpan span = new ClickableSpan(){
                @Override
                public void onClick(View view) {
                    listener.onItemClick(index, howGoals[index],listener);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(selectedIndex==index?0xFFFF6F55:0xFF4390EF);
                    if(!showWordMark) {
                        ds.setUnderlineText(true);
                    }
                }
            };
            content.setSpan(span, start, start + howGoals[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if(showWordMark){
                content.setSpan(new AbsoluteSizeSpan(5,true),start,start+howGoals[i].length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            start+=howGoals[i].length();
            //2.添加点击事件
            String keyword=showWordMark?"          ":howGoals[i];
            String moreTxt="";
            // Only cases 0 and 1 exist, matching the two words.
            switch (i){
                case 0:moreTxt="经过"+keyword+"时间(机遇期)";break;
                case 1:moreTxt="实现"+keyword+"的目标";break;
            }
            final String finalText = moreTxt+"的详细解释";
            span = new ClickableSpan(){
                @Override
                public void onClick(View view) {
                    listener.onDetailClick(index, finalText,listener);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(0xFF4390EF);
                    ds.setUnderlineText(false);
                }
            };
            content.setSpan(span, start, start + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start+=7;
        }
        return content;
    }
    /**
     * Builds the word-plus-separator piece for a single step; index only numbers the detail text,
     * and selected takes the place of the index comparison.
     */
    public static SpannableString buildStepText(int index, String step,ClickListener listener, boolean selected){
        String text = step + SEPARATOR;
        SpannableString content = new SpannableString(text);
        boolean showWordMark=BLANK_MARK.equals(step);
        ClickableSpan span = new ClickableSpan(){
            @Override
            public void onClick(View view) {
                // Both callbacks report index 0 whatever step this is; the step's position appears
                // only inside the detail text.
                listener.onItemClick(0, step,listener);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(selected?0xFFFF6F55:0xFF4390EF);
                if(!showWordMark) {
                    ds.setUnderlineText(true);
                }
            }
        };
        content.setSpan(span, 0, step.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if(showWordMark){
            content.setSpan(new AbsoluteSizeSpan(5,true),0,step.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        //2.添加点击事件
        String keyword=showWordMark?"          ":step;
        // index is zero-based, so index 2 produces step number 3 in the text.
        String moreTxt ="步骤"+(index+1)+keyword+"的详细解释";
        final String finalText = moreTxt;
        span = new ClickableSpan(){
            @Override
            public void onClick(View view) {
                listener.onDetailClick(0, finalText,listener);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(0xFF4390EF);
                ds.setUnderlineText(false);
            }
        };
        // The detail span starts right after the word and covers the seven separator characters
        // that end the text.
        content.setSpan(span, step.length(), step.length() + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return content;
    }

	 /**
	  * Each callback receives the listener itself as its last argument.
	  */
	 public interface ClickListener{
	        void onItemClick(int index, String text,ClickListener listener);
	        void onDetailClick(int index, String text,ClickListener listener);
	    }
}
