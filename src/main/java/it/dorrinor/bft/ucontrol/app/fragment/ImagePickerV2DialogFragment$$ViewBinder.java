/*
 * Looks up the four views of an ImagePickerV2DialogFragment, or of a subclass, by id when
 * ButterKnife binds a layout. Unbinding clears them again. The Unbinder holds the target until
 * unbind, which nulls the view fields and then drops the target, so a second unbind throws.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;

/**
 * Also binds ImagePickerDialogFragment, which has no binder of its own.
 */
public class ImagePickerV2DialogFragment$$ViewBinder<T extends ImagePickerV2DialogFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ImagePickerV2DialogFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;
      // Each lookup throws if the id is missing or the view has another type, and the quoted field
      // name goes into that message. Any layout a subclass returns from getLayoutResId must
      // therefore hold all four ids.
      target.mLoader = finder.findRequiredViewAsType(source, R.id.loader_image_picker, "field 'mLoader'", LoaderLayout.class);
      target.mCameraButton = finder.findRequiredViewAsType(source, R.id.camera, "field 'mCameraButton'", Button.class);
      target.mGalleryButton = finder.findRequiredViewAsType(source, R.id.gallery, "field 'mGalleryButton'", Button.class);
      target.mBackButton = finder.findRequiredViewAsType(source, R.id.back, "field 'mBackButton'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLoader = null;
      target.mCameraButton = null;
      target.mGalleryButton = null;
      target.mBackButton = null;

      this.target = null;
    }
  }
}
