/*
 * Runs a questionnaire one question at a time for the sub-group id passed in the intent, then
 * shows a result panel. onCreate loads the first question with id 0 and the user profile. Each
 * loaded question is stored in currentQuestion, and showQuestion rebuilds the option rows, whose
 * click listeners set selectedAnswer. Next sends the chosen answer and shows the question in the
 * reply, previous reloads a question by id, and submit on the last question finishes the exam,
 * shows the result and reloads the profile. Every network callback returns early once destroyed is
 * set and otherwise dismisses the loading dialog.
 */
package com.torsalor;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.torsalor.bean.AnswerResult;
import com.torsalor.bean.ExamGroup;
import com.torsalor.bean.Question;
import com.torsalor.bean.Sixing;
import com.torsalor.bean.User;
import app.game.seat.MindType;
import app.binding.AppSession;
import app.data.NetworkManager;
import app.im.team.CircleTransformation;
import app.im.team.Navigator;

import java.util.List;

public class SXCSExamActivity extends SXCSBaseActivity {

    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.guan)
    public ImageView guan;
    @BindView(R.id.user_avatar)
    public ImageView userAvatar;
    /**
     * The zhiwu_* views are never referenced by field. loadUserProfile finds them by the resource
     * name "zhiwu_" plus a MindType constant name, so each id must match a constant name.
     */
    @BindView(R.id.zhiwu_zls)
    public ImageView zhiwuZls;
    @BindView(R.id.zhiwu_flc)
    public ImageView zhiwuFlc;
    @BindView(R.id.zhiwu_zz)
    public ImageView zhiwuZz;
    @BindView(R.id.zhiwu_sl)
    public ImageView zhiwuSl;
    @BindView(R.id.zhiwu_mh)
    public ImageView zhiwuMh;
    @BindView(R.id.zhiwu_xrk)
    public ImageView zhiwuXrk;
    @BindView(R.id.zhiwu_qsj)
    public ImageView zhiwuQsj;
    @BindView(R.id.zhiwu_ys)
    public ImageView zhiwuYs;
    @BindView(R.id.zhiwu_lxh)
    public ImageView zhiwuLxh;
    @BindView(R.id.zhiwu_pgy)
    public ImageView zhiwuPgy;
    @BindView(R.id.zhiwu_qrc)
    public ImageView zhiwuQrc;
    @BindView(R.id.zhiwu_fyh)
    public ImageView zhiwuFyh;
    /**
     * Set by showResult to the mipmap named "ce_resultbg_" plus the name of the result's MindType.
     */
    @BindView(R.id.result_bg)
    public ImageView resultBg;
    /**
     * The four ce_result_* buttons only get click listeners inside showResult, so before a result
     * arrives they do nothing.
     */
    @BindView(R.id.ce_result_sxxq)
    public ImageView ceResultSxxq;
    @BindView(R.id.ce_result_jxce)
    public ImageView ceResultJxce;
    @BindView(R.id.ce_result_qwsx)
    public ImageView ceResultQwsx;
    @BindView(R.id.ce_result_qssx)
    public ImageView ceResultQssx;
    @BindView(R.id.submit)
    public ImageView submit;
    /**
     * Made visible by showResult when finishExam returns a non-null result.
     */
    @BindView(R.id.result_group)
    public FrameLayout resultGroup;
    @BindView(R.id.number)
    public TextView number;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.options_group)
    public LinearLayout optionsGroup;
    @BindView(R.id.pre_q)
    public ImageView preQ;
    @BindView(R.id.next_q)
    public ImageView nextQ;
    /**
     * 标题可滚动 scroll view
     */
    @BindView(R.id.title_sv)
    public ScrollView titleSv;
    /**
     * 答案滚动 scroll view
     */
    @BindView(R.id.options_group_sv)
    public ScrollView optionsGroupSv;

    private List<ExamGroup> examGroups;
    /**
     * Read from the intent, with 0 when the extra is missing. It is sent with every getQuestion
     * request and with finishExam.
     */
    private long subGroupId;
    /**
     * Null until the first getQuestion reply arrives. It is replaced by each successful load or
     * answer submit, and the pre_q, next_q and submit handlers read it.
     */
    private Question currentQuestion;
    /**
     * Reset to null each time showQuestion rebuilds the options and set only by
     * AnswerClickListener. Next and submit refuse to go on while it is null.
     */
    private Question.Answer selectedAnswer;

    /**
     * These three overrides give SXCSBaseActivity two mipmap icons and the guan image view; the
     * base class decides how they are used.
     */
    @Override
    public int getOnIconRes() {
        return R.mipmap.icon_guan;
    }

    @Override
    public int getOffIconRes() {
        return R.mipmap.icon_guan1;
    }

    @Override
    public ImageView getBlinkView() {
        return guan;
    }

    @BindView(R.id.title1)
    public TextView title1;
    @BindView(R.id.title2)
    public TextView title2;

    /**
     * index picks one of three group labels, so it must be 0, 1 or 2. subIndex is the zero-based
     * set number, shown plus one.
     */
    private int index;
    private int subIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sxcs_exam);
        ButterKnife.bind(this);

        // The keys "SUBGROUPID", "index" and "subindex" must match what the launching code puts in
        // the intent.
        subGroupId = getIntent().getLongExtra("SUBGROUPID", 0);
        index = getIntent().getIntExtra("index", 0);
        subIndex = getIntent().getIntExtra("subindex", 0);

        // The first request sends question id 0, and whichever question the server returns becomes
        // currentQuestion. Both requests show the loading dialog, and each callback dismisses it.
        loadQuestion(0);
        loadUserProfile();

        // For example, index 1 and subIndex 2 put the second label followed by "第3套" in title1,
        // and the second age range in title2.
        String[] time = new String[]{"学生组", "青年组", "成年组"};
        String[] desc = new String[]{"(22岁以下)", "(23-39)", "(40岁以上)"};
        title1.setText(time[index] + "第" + (subIndex + 1) + "套");
        title2.setText(desc[index]);
    }

    /**
     * Sends the selected answer for the current question; the server's reply carries the next
     * question. If the reply has no next question, the dialog closes and the current question
     * stays on screen.
     */
    private void goToNextQuestion() {
        if (selectedAnswer == null) {
            showShortToastMsg("请选择答案");
            return;
        }
        showLoadingDialog();
        // The answer id is turned into a string by concatenation for this call, while finishExam
        // takes it as a number.
        NetworkManager.getInstance().submitAnswer(currentQuestion.getId(), selectedAnswer.getId() + "",
                0, new NetworkManager.Callback<AnswerResult>() {
                    @Override
                    public void onSucc(AnswerResult data) {
                        if (destroyed) return;
                        dismissDialog();
                        if (data != null && data.getNext_question() != null) {
                            currentQuestion = data.getNext_question();
                            showQuestion();
                        }
                    }

                    @Override
                    public void onError(int code, String errMsg, String err) {
                        if (destroyed) return;
                        dismissDialog();
                        showShortToastMsg(errMsg);
                    }
                });
    }

    /**
     * Fills the number and text, loads the background, toggles the navigation buttons and rebuilds
     * the option rows from currentQuestion.
     */
    private void showQuestion() {
        number.setText(currentQuestion.getQuestion_no() + "");
        title.setText(currentQuestion.getQuestion());

        // The background is loaded asynchronously into a SimpleTarget, so the title scroll view
        // gets it only when onResourceReady fires, after the rest of the screen is built.
        Glide.with(this)
                .load(currentQuestion.getBg_img())
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                        titleSv.setBackgroundDrawable(resource);
                    }
                });

        // The first question hides "previous". The last hides "next" and shows submit instead, so
        // next and submit are never both visible.
        if (currentQuestion.isIs_first()) {
            preQ.setVisibility(View.GONE);
        } else {
            preQ.setVisibility(View.VISIBLE);
        }

        if (currentQuestion.isIs_last()) {
            nextQ.setVisibility(View.GONE);
            submit.setVisibility(View.VISIBLE);
        } else {
            nextQ.setVisibility(View.VISIBLE);
            submit.setVisibility(View.GONE);
        }

        /**
         * 初始化 option 状态
         */
        optionsGroup.removeAllViews();
        // Scroll the options back to the top so a new question does not open partway down the
        // previous list.
        optionsGroupSv.setScrollY(0);
        // Cleared before the rows are rebuilt so that a stale answer from the previous question
        // can't be submitted; the saved-answer check below can set it again.
        selectedAnswer = null;

        // Letters are taken by the answer's position, so only the first six answers have a label.
        String[] characters = new String[]{"A", "B", "C", "D", "E", "F"};
        if (currentQuestion.getAnswers() != null) {
            for (int i = 0; i < currentQuestion.getAnswers().size(); i++) {
                Question.Answer answer = currentQuestion.getAnswers().get(i);

                LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.include_answer, optionsGroup, false);
                optionsGroup.addView(view);
                TextView number = view.findViewById(R.id.number);
                number.setText(characters[i]);
                TextView title = view.findViewById(R.id.title);
                // The answer text is parsed as HTML, so markup in it is rendered instead of shown
                // literally.
                title.setText(Html.fromHtml(answer.getAnswer()));

                // The tag holds the same Answer instance that the listener keeps, which lets the
                // listener find its own row by identity.
                view.setTag(answer);
                AnswerClickListener listener = new AnswerClickListener(answer);
                view.setOnClickListener(listener);

                /**
                 * 显示默认选中的答案
                 */
                if (currentQuestion.getUser_answer() != null) {
                    // The saved answer_id is a string, so the numeric id is concatenated before
                    // comparing; id 17 becomes "17". performClick runs the listener, which
                    // highlights the row and sets selectedAnswer, so a revisited question shows
                    // its earlier choice. At that moment only the rows added so far exist.
                    if (("" + answer.getId()).equals(currentQuestion.getUser_answer().getAnswer_id())) {
                        view.performClick();
                    }
                }
            }
        }
    }

    /**
     * Keeps a single choice: each click resets every row's letter background, then marks only the
     * row tagged with this listener's answer.
     */
    public class AnswerClickListener implements View.OnClickListener {

        private Question.Answer answer;

        public AnswerClickListener(Question.Answer answer) {
            this.answer = answer;
        }

        @Override
        public void onClick(View v) {
            for (int i = 0; i < optionsGroup.getChildCount(); i++) {
                LinearLayout view = (LinearLayout) optionsGroup.getChildAt(i);
                TextView number = view.findViewById(R.id.number);

                // 取消全选中的样式
                number.setBackgroundResource(R.mipmap.ce_abc_bg);

                Object tag = view.getTag();
                // A reference comparison, which works because each row's tag and its listener
                // share one Answer object.
                if (tag == answer) {
                    number.setBackgroundResource(R.mipmap.ce_abc_bg_sel);
                    selectedAnswer = answer;
                }
            }
        }
    }

    /**
     * Requests a question by id within subGroupId and shows whatever the reply holds as the new
     * currentQuestion.
     */
    private void loadQuestion(long id) {
        showLoadingDialog();
        NetworkManager.getInstance().getQuestion(subGroupId, id, 0,
                new NetworkManager.Callback<Question>() {
                    @Override
                    public void onSucc(Question data) {
                        if (destroyed) return;
                        dismissDialog();
                        currentQuestion = data;
                        showQuestion();
                    }

                    @Override
                    public void onError(int code, String errMsg, String err) {
                        if (destroyed) return;
                        dismissDialog();
                        showShortToastMsg(errMsg);
                    }
                });
    }

    /**
     * Fetches the signed-in user's profile, stores it and recolours the type icons so only the
     * user's thinking type is in colour.
     */
    private void loadUserProfile() {
        showLoadingDialog();
        NetworkManager.getInstance().getUserView(AppSession.currentUser.getId(),
                new NetworkManager.Callback<User>() {
                    @Override
                    public void onSucc(User data) {
                        if (destroyed) return;
                        dismissDialog();
                        // Applies the reply only if it belongs to the user still signed in, so a
                        // profile that comes back after the user changed is dropped.
                        if (AppSession.currentUser != null && AppSession.currentUser.getId() == data.getId()) {
                            AppSession.saveUser(data);

                            // For each MindType, the view "zhiwu_X" gets "zhiwucai_X" when that
                            // type's code equals the user's think_type_id and "zhiwugrey_X"
                            // otherwise; types with no matching view are skipped.
                            for (MindType type : MindType.values()) {
                                String resName = "zhiwu_" + type.name();
                                int id = getResources().getIdentifier(resName, "id", getPackageName());
                                ImageView imageView = findViewById(id);
                                if (imageView != null) {
                                    String drawableResName = type.getCode().equals(AppSession.currentUser.getThink_type_id()) ?
                                            "zhiwucai_" + type.name() :
                                            "zhiwugrey_" + type.name();
                                    int resId = getResources().getIdentifier(drawableResName, "mipmap", getPackageName());
                                    imageView.setImageResource(resId);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String errMsg, String err) {
                        if (destroyed) return;
                        dismissDialog();
                        showShortToastMsg(errMsg);
                    }
                });
    }

    /**
     * Does nothing when the result is null. Otherwise it shows the panel, draws the avatar through
     * CircleTransformation with the white colour passed in, and sets the background and the four
     * buttons for the returned type.
     */
    private void showResult(Sixing sixing) {
        if (sixing != null) {
            resultGroup.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(AppSession.currentUser.getAvatar())
                    .bitmapTransform(new CircleTransformation(this, 0, getResources().getColor(R.color.white)))
                    .into(userAvatar);

            // MindType.fromCode maps the result's type_id to a constant whose name completes the
            // mipmap name.
            String resIdName = "ce_resultbg_" + MindType.fromCode(sixing.getType_id()).name();
            int id = getResources().getIdentifier(resIdName, "mipmap", getPackageName());
            resultBg.setImageResource(id);

            ceResultSxxq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the guide page for the returned type id, so that page loads the
                    // description of this type.
                    Navigator.openSxcsGuan(SXCSExamActivity.this, sixing.getType_id());
                }
            });

            ceResultJxce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            ceResultQwsx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes false to openGameFirstJoin; the flag's meaning lies inside Navigator.
                    Navigator.openGameFirstJoin(SXCSExamActivity.this, false);
                }
            });

            ceResultQssx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showShortToastMsg("稍后开通");
                }
            });
        }
    }

    /**
     * Ends the exam with the last question's chosen answer. On success it shows the result first
     * and then reloads the profile so the icons match the type.
     */
    private void submitExam() {
        if (selectedAnswer == null) {
            showShortToastMsg("请选择答案");
            return;
        }
        showLoadingDialog();
        NetworkManager.getInstance().finishExam(subGroupId, currentQuestion.getId(),
                selectedAnswer.getId(), new NetworkManager.Callback<Sixing>() {
                    @Override
                    public void onSucc(Sixing data) {
                        if (destroyed) return;
                        dismissDialog();
                        // 将测评结果显示
                        showResult(data);
                        // The reload fetches the profile again, so the icon colours follow the
                        // type stored after the exam.
                        loadUserProfile();
                    }

                    @Override
                    public void onError(int code, String errMsg, String err) {
                        if (destroyed) return;
                        dismissDialog();
                        showShortToastMsg(errMsg);
                    }
                });
    }

    @OnClick({R.id.back, R.id.guan, R.id.submit, R.id.pre_q, R.id.next_q})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.guan:
                // guan guide
                Navigator.openSxcsGuan(this, null);
                break;
            case R.id.pre_q:
                // Going back reloads the previous question by id without sending the current
                // selection, so an unsent choice is lost.
                loadQuestion(currentQuestion.getPrev_question_id());
                break;
            case R.id.next_q:
                goToNextQuestion();
                break;
            case R.id.submit:
                submitExam();
                break;
        }
    }
}
