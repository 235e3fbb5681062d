/*
 * Binds the views of a ConfigFlowFragment layout to the fragment's fields, and clears them again
 * later. bind creates an InnerUnbinder, whose constructor looks up each view by id in the source
 * and assigns it to the matching field. The returned Unbinder's unbind sets those same twelve
 * fields to null, and it can succeed only once. Views must be bound before the fragment touches
 * any of these fields, and the fields must not be used after unbind.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.airbnb.lottie.LottieAnimationView;

import it.dorrinor.bft.ucontrol.R;

public class ConfigFlowFragment$$ViewBinder<T extends ConfigFlowFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups happen eagerly in the InnerUnbinder constructor, so a required view that is
    // missing or has the wrong type fails at bind time rather than when the field is first used.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target so that unbind clears exactly the fields the constructor filled; a null
   * target marks a binding that has already been undone.
   */
  protected static class InnerUnbinder<T extends ConfigFlowFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.lottieConfigFlowStep0 = finder.findRequiredViewAsType(source, R.id.lottie_config_flow_step0, "field 'lottieConfigFlowStep0'", LottieAnimationView.class);
      target.lottieConfigFlowStep1 = finder.findRequiredViewAsType(source, R.id.lottie_config_flow_step1, "field 'lottieConfigFlowStep1'", LottieAnimationView.class);
      target.lottieConfigFlowStep2 = finder.findRequiredViewAsType(source, R.id.lottie_config_flow_step2, "field 'lottieConfigFlowStep2'", LottieAnimationView.class);
      target.lottieConfigFlowStep3 = finder.findRequiredViewAsType(source, R.id.lottie_config_flow_step3, "field 'lottieConfigFlowStep3'", LottieAnimationView.class);
      // The four step bars are bound as plain View with no type cast; the fragment only changes
      // their background and visibility.
      target.configFlowBar0 = finder.findRequiredView(source, R.id.view_config_flow_step0, "field 'configFlowBar0'");
      target.configFlowBar1 = finder.findRequiredView(source, R.id.view_config_flow_step1, "field 'configFlowBar1'");
      target.configFlowBar2 = finder.findRequiredView(source, R.id.view_config_flow_step2, "field 'configFlowBar2'");
      target.configFlowBar3 = finder.findRequiredView(source, R.id.view_config_flow_step3, "field 'configFlowBar3'");
      target.textConfigFlowStep = finder.findRequiredViewAsType(source, R.id.text_config_flow_step, "field 'textConfigFlowStep'", TextView.class);
      target.textConfigFlowTitle = finder.findRequiredViewAsType(source, R.id.text_config_flow_title, "field 'textConfigFlowTitle'", TextView.class);
      target.imageConfigFlow = finder.findRequiredViewAsType(source, R.id.image_config_flow, "field 'imageConfigFlow'", ImageView.class);
      target.textParams = finder.findRequiredViewAsType(source, R.id.text_params, "field 'textParams'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind call throws instead of quietly succeeding, because the first call already
      // dropped the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.lottieConfigFlowStep0 = null;
      target.lottieConfigFlowStep1 = null;
      target.lottieConfigFlowStep2 = null;
      target.lottieConfigFlowStep3 = null;
      target.configFlowBar0 = null;
      target.configFlowBar1 = null;
      target.configFlowBar2 = null;
      target.configFlowBar3 = null;
      target.textConfigFlowStep = null;
      target.textConfigFlowTitle = null;
      target.imageConfigFlow = null;
      target.textParams = null;

      // Dropping the reference means the binder no longer holds the fragment, and it arms the
      // repeat-call check above.
      this.target = null;
    }
  }
}
