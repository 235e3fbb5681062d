/*
 * Finds the title, question and answer text views of a FaqHolder entry and stores them in the
 * holder's fields. The unbinder it returns later sets the three fields back to null, and it can do
 * so once only. The holder's fields are package-private, so this class has to stay in the same
 * package.
 */
package it.dorrinor.bft.ucontrol.app.holder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;

public class FaqHolder$$ViewBinder<T extends FaqHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FaqHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mTitleView = finder.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
      target.mQuestionView = finder.findRequiredViewAsType(source, R.id.question, "field 'mQuestionView'", TextView.class);
      // Each call throws if the id is not found in source or the view found is not a TextView.
      target.mAnswerView = finder.findRequiredViewAsType(source, R.id.answer, "field 'mAnswerView'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleView = null;
      target.mQuestionView = null;
      target.mAnswerView = null;

      // Dropping the reference is what makes the null check above reject a second unbind.
      this.target = null;
    }
  }
}
