/*
 * Wires an AvatarView's three child views by resource id when Butter Knife binds it, and clears
 * those fields again on unbind. bind hands all the work to InnerUnbinder. Its constructor does the
 * lookups against source, and its unbind nulls the same three fields. Each binding can be unbound
 * only once.
 */
package it.dorrinor.bft.ucontrol.app.view;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;

public class AvatarView$$ViewBinder<T extends it.dorrinor.bft.ucontrol.app.view.AvatarView> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends it.dorrinor.bft.ucontrol.app.view.AvatarView> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            target.mImageView = finder.findRequiredViewAsType(source, R.id.avatar_view_image, "field 'mImageView'", ImageView.class);
            target.mNameView = finder.findRequiredViewAsType(source, R.id.avatar_view_name, "field 'mNameView'", TextView.class);
            // The initials view is looked up without a type check because its field is a plain
            // View. Like the two lookups above, it requires the id to be present in source.
            target.mInitialsView = finder.findRequiredView(source, R.id.avatar_view_initials, "field 'mInitialsView'");
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind lands here, because the first one set target to null.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            target.mImageView = null;
            target.mNameView = null;
            target.mInitialsView = null;
            this.target = null;
        }
    }
}
