/*
 * Finds the root, trash, name, avatar and shadow views of a CircleSubjectHolder row and writes
 * them into the holder's fields. The unbinder it returns nulls all five fields and then forgets
 * the holder. All lookups run in the constructor, and one missing id stops the whole bind with an
 * error.
 */
package it.dorrinor.bft.ucontrol.app.holder;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.view.AvatarView;

public class CircleSubjectHolder$$ViewBinder<T extends CircleSubjectHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CircleSubjectHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mRootView = finder.findRequiredViewAsType(source, R.id.root, "field 'mRootView'", FrameLayout.class);
      // The trash view is fetched as a plain View with no type check, matching the holder field's
      // declared type, so any view class may carry this id.
      target.mTrashView = finder.findRequiredView(source, R.id.trash, "field 'mTrashView'");
      target.mNameView = finder.findRequiredViewAsType(source, R.id.name, "field 'mNameView'", TextView.class);
      // The image id must be an AvatarView, not just any ImageView, because the holder loads
      // avatars through it.
      target.mImage = finder.findRequiredViewAsType(source, R.id.image, "field 'mImage'", AvatarView.class);
      target.mShadow = finder.findRequiredViewAsType(source, R.id.shadow, "field 'mShadow'", ImageView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds the reference already cleared and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRootView = null;
      target.mTrashView = null;
      target.mNameView = null;
      target.mImage = null;
      target.mShadow = null;

      this.target = null;
    }
  }
}
