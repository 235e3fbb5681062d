/*
 * Binds PairingFailFragment's scroll view and submit button for ButterKnife, and clears them
 * again. bind returns an InnerUnbinder whose constructor looks up both views by id in source. Its
 * unbind sets both fields and its own target to null, and it throws if called again.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.support.v4.widget.NestedScrollView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;

public class PairingFailFragment$$ViewBinder<T extends PairingFailFragment> implements ViewBinder<T>
{
	@Override public Unbinder bind(final Finder finder, final T target, Object source)
	{
		return new InnerUnbinder<>(target, finder, source);
	}

	protected static class InnerUnbinder<T extends PairingFailFragment> implements Unbinder
	{
		protected T target;

		protected InnerUnbinder(T target, Finder finder, Object source)
		{
			this.target = target;

			target.mScrollView = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
			target.mSubmitButton = finder.findRequiredViewAsType(source, R.id.submit, "field 'mSubmitButton'", Button.class);
		}

		@Override public void unbind()
		{
			T target = this.target;
			// Guards against a second unbind after the target has already been released.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");

			target.mScrollView = null;
			target.mSubmitButton = null;
			
			this.target = null;
		}
	}
}
