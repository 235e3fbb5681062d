/*
 * Binds and clears the six view fields of NewAutomatismTutorialFragment for ButterKnife. bind
 * returns an InnerUnbinder; its constructor looks up each view by resource id in source and writes
 * it into the fragment's field, and its unbind sets those same fields back to null. The unbinder's
 * only state is its target, so each unbinder can be unbound just once.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;

public class NewAutomatismTutorialFragment$$ViewBinder<T extends NewAutomatismTutorialFragment> implements ViewBinder<T>
{
	@Override public Unbinder bind(final Finder finder, final T target, Object source)
	{
		return new InnerUnbinder<>(target, finder, source);
	}

	protected static class InnerUnbinder<T extends NewAutomatismTutorialFragment> implements Unbinder
	{
		protected T target;

		protected InnerUnbinder(T target, Finder finder, Object source)
		{
			this.target = target;

			// Each lookup is required. The quoted field name is the description the finder reports
			// when it cannot supply a view of that id and type.
			target.mNextButton = finder.findRequiredViewAsType(source, R.id.button_tutorial_next, "field 'mNextButton'", Button.class);
			target.mTextTutorial0 = finder.findRequiredViewAsType(source, R.id.text_tutorial_0, "field 'mTextTutorial0'", TextView.class);
			target.mTextTutorial1 = finder.findRequiredViewAsType(source, R.id.text_tutorial_1, "field 'mTextTutorial1'", TextView.class);
			target.mImageTutorial0 = finder.findRequiredViewAsType(source, R.id.image_tutorial_0, "field 'mImageTutorial0'", ImageView.class);
			target.mImageTutorial1 = finder.findRequiredViewAsType(source, R.id.image_tutorial_1, "field 'mImageTutorial1'", ImageView.class);
			target.mTextTutorialTitle = finder.findRequiredViewAsType(source, R.id.text_tutorial_step_title, "field 'mTextTutorialTitle'", TextView.class);
		}

		@Override public void unbind()
		{
			T target = this.target;
			// A second unbind finds the target already null and throws, so callers must unbind
			// once per bind.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");

			target.mNextButton = null;
			target.mTextTutorial0 = null;
			target.mTextTutorial1 = null;
			target.mImageTutorial0 = null;
			target.mImageTutorial1 = null;
			target.mTextTutorialTitle = null;
			
			// Dropping the reference releases the fragment and marks this unbinder as used.
			this.target = null;
		}
	}
}
