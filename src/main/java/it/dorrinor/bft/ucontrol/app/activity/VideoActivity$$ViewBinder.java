/*
 * Binds VideoActivity's player view and close button through ButterKnife on top of the base
 * activity's views, and clears both fields on unbind. The close button is bound only as a plain
 * View with no click handler here; VideoActivity sets its listener itself.
 */
package it.dorrinor.bft.ucontrol.app.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import it.dorrinor.bft.ucontrol.R;

public class VideoActivity$$ViewBinder<T extends VideoActivity> extends BaseFullActivity$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends VideoActivity> extends BaseFullActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      target.exoView = finder.findRequiredViewAsType(source, R.id.videoView, "field 'exoView'", SimpleExoPlayerView.class);
      view = finder.findRequiredView(source, R.id.button_video_close, "field 'buttonClose'");
      target.buttonClose = view;
    }

    @Override public void unbind() {
      // target is captured before super.unbind() so both fields are cleared through this local.
      T target = this.target;
      super.unbind();
      target.exoView = null;
      target.buttonClose = null;
    }
  }
}
