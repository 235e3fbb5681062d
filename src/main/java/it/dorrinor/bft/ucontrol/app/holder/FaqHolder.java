/*
 * View holder for one FAQ entry: an optional section title, a plain question and an answer given
 * as HTML.
 */
package it.dorrinor.bft.ucontrol.app.holder;

import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import it.dorrinor.bft.ucontrol.R;

public class FaqHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.title)
  TextView mTitleView;

  @BindView(R.id.question)
  TextView mQuestionView;

  @BindView(R.id.answer)
  TextView mAnswerView;

  public FaqHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public void setTitle(@StringRes int text) {
    // 0 means the entry has no title. Any other value is treated as a string resource id, so
    // setTitle(0) hides the title and a real id shows it.
    if (text != 0) {
      mTitleView.setVisibility(View.VISIBLE);
      mTitleView.setText(text);
    } else {
      mTitleView.setVisibility(View.GONE);
      // The text is also cleared so a recycled holder does not keep an earlier entry's title
      // behind the hidden view.
      mTitleView.setText("");
    }
  }

  public void setQuestion(String text) {
    mQuestionView.setText(text);
  }

  public void setAnswer(String html) {
    // The string is parsed as HTML and the formatted text is set.
    mAnswerView.setText(Html.fromHtml(html));
  }

}
