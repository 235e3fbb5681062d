/*
 * Shows one questionnaire question per pager page, with a checkbox row per answer, and records the
 * chosen answer for each question. getView inflates a page and bindView fills it, tagging the
 * answer container with the question position and each checkbox with its answer id, and
 * registering this adapter as every checkbox's listener. onCheckedChanged reads those tags back,
 * stores or removes the answer keyed by position, and unchecks the sibling boxes, so getAnswer
 * reports at most one answer per question.
 */
package it.dorrinor.bft.ucontrol.app.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.model.QuestionnaireResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Questionnaire ViewPager Adapter
 */
public class QuestionnairePageAdapter extends ViewPagerAdapter implements CompoundButton.OnCheckedChangeListener {

    private Context ctx;
    private QuestionnaireResponse mQuestionnaire;

    /**
     * Maps a question position, as a decimal string, to the id string of its checked answer; put
     * replaces any earlier answer, so each question holds at most one entry.
     */
    private Map<String, String> answers = new HashMap<>();
    private LinearLayout mLlContainer;

    public QuestionnairePageAdapter(Context ctx, QuestionnaireResponse response) {
        this.ctx = ctx;
        this.mQuestionnaire = response;
    }

    @Override
    public View getView(int position, ViewPager pager) {
        View itemView = View.inflate(pager.getContext(), R.layout.layout_page_questionnaire, null);
        bindView(itemView, position);
        return itemView;
    }

    private void bindView(View view, int position) {

        TextView textTutorialMessage = ButterKnife.findById(view, R.id.text_question);
        textTutorialMessage.setText(mQuestionnaire.questions().get(position).description());

        LinearLayout layoutContainer = ButterKnife.findById(view, R.id.answers_container);
        // This tag becomes the map key in onCheckedChanged, and getAnswer builds the same
        // String.valueOf form, so page 3 is stored and read under "3".
        layoutContainer.setTag(String.valueOf(position));

        for (QuestionnaireResponse.QuestionsResponse.AnswerResponse r : mQuestionnaire.questions().get(position).answers()) {
            View v = LayoutInflater.from(ctx).inflate(R.layout.layout_question_item, null);
            CheckBox checkBox = (CheckBox) v.findViewById(R.id.cb_answer);
            TextView textView = (TextView) v.findViewById(R.id.lbl_answer);
            // The answer id tag is both the value stored for the question and what
            // onCheckedChanged compares to decide which boxes to clear.
            checkBox.setTag(String.valueOf(r.id()));
            checkBox.setOnCheckedChangeListener(this);
            textView.setText(r.description());
            layoutContainer.addView(v);
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        //Container holding the answer rows of this question
        LinearLayout vgContainer = (LinearLayout) buttonView.getParent().getParent();
        String answer = (String) buttonView.getTag();
        String question = (String) vgContainer.getTag();

        // Unchecking a box removes the stored answer, so getAnswer returns null for that question.
        if (isChecked) {
            answers.put(question, answer);
        } else {
            answers.remove(question);
        }

        int children = vgContainer.getChildCount();
        for (int i = 0; i < children; i++) {
            //Unselect other answers for that question
            CheckBox cb = (CheckBox)vgContainer.getChildAt(i).findViewById(R.id.cb_answer);
            // Boxes are matched by tag, ignoring case, and the toggled box is left as it is, so
            // unchecking it leaves the whole question with no box checked.
            if (((String)cb.getTag()).compareToIgnoreCase(answer) != 0) {
                // The listener is detached while unchecking so that setChecked(false) on the
                // previously checked box does not re-enter onCheckedChanged and remove the answer
                // just stored.
                cb.setOnCheckedChangeListener(null);
                cb.setChecked(false);
                cb.setOnCheckedChangeListener(this);
            }
        }
    }

    @Override
    public int getCount() {
        return mQuestionnaire.questions().size();
    }

    /**
     * Returns null when the question at that position has no checked answer or its page was never
     * shown.
     */
    public String getAnswer(int question) {
        return answers.get(String.valueOf(question));
    }
}
