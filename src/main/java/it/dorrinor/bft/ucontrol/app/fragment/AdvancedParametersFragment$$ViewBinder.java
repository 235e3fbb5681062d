/*
 * Connects an AdvancedParametersFragment to its inflated views and string resources through
 * ButterKnife's ViewBinder contract. bind resolves the Context and Resources from the source once
 * and passes them to InnerUnbinder, whose constructor fills every bound field of the fragment. The
 * returned Unbinder later clears the view fields. The fragment's field names must match the
 * assignments here, because they are written directly through package-visible access.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.SwitchCompat;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;

/**
 * Generic over T so the same binder serves the fragment or any subclass of it; T is what bind
 * receives and what the unbinder keeps.
 */
public class AdvancedParametersFragment$$ViewBinder<T extends AdvancedParametersFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Resources come from the source's Context so the four error strings can be read in the same
    // pass as the view lookups.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    return new InnerUnbinder<>(target, finder, source, res);
  }

  protected static class InnerUnbinder<T extends AdvancedParametersFragment> implements Unbinder {
    protected T target;

    /**
     * All binding happens in the constructor, so a returned unbinder always refers to a fully
     * populated target; if a required view is missing, the lookup throws and no unbinder is
     * returned.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source, Resources res) {
      this.target = target;

      // The quoted description only names the field in the exception raised when the id is absent
      // from source; the AsType variants also check that the found view has the given class.
      target.mRootView = finder.findRequiredView(source, R.id.root, "field 'mRootView'");
      target.mScrollView = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
      target.mLoader = finder.findRequiredViewAsType(source, R.id.loader_advanced_parameters, "field 'mLoader'", LoaderLayout.class);
      target.mAesPasswordView = finder.findRequiredViewAsType(source, R.id.aes_password, "field 'mAesPasswordView'", EditText.class);
      target.mAutomatismPasswordView = finder.findRequiredViewAsType(source, R.id.automatism_password, "field 'mAutomatismPasswordView'", EditText.class);
      target.mPortView = finder.findRequiredViewAsType(source, R.id.port, "field 'mPortView'", EditText.class);
      target.mAesPasswordViewContainer = finder.findRequiredViewAsType(source, R.id.aes_password_container, "field 'mAesPasswordViewContainer'", TextInputLayout.class);
      target.mAutomatismPasswordViewContainer = finder.findRequiredViewAsType(source, R.id.automatism_password_container, "field 'mAutomatismPasswordViewContainer'", TextInputLayout.class);
      target.mPortViewContainer = finder.findRequiredViewAsType(source, R.id.port_container, "field 'mPortViewContainer'", TextInputLayout.class);
      target.mDhcpView = finder.findRequiredViewAsType(source, R.id.dhcp, "field 'mDhcpView'", SwitchCompat.class);
      target.mDhcpContainerView = finder.findRequiredView(source, R.id.dhcp_container, "field 'mDhcpContainerView'");
      target.mIpView = finder.findRequiredViewAsType(source, R.id.ip, "field 'mIpView'", EditText.class);
      target.mNetMaskView = finder.findRequiredViewAsType(source, R.id.net_mask, "field 'mNetMaskView'", EditText.class);
      target.mGatewayView = finder.findRequiredViewAsType(source, R.id.gateway, "field 'mGatewayView'", EditText.class);
      target.mDns1View = finder.findRequiredViewAsType(source, R.id.dns1, "field 'mDns1View'", EditText.class);
      target.mDns2View = finder.findRequiredViewAsType(source, R.id.dns2, "field 'mDns2View'", EditText.class);
      // Strings are read once at bind time, so they reflect the resources in effect when the
      // fragment was bound.
      target.mAESPasswordTooShortError = res.getString(R.string.error_aes_password_too_short);
      target.mAESPasswordTooLongError = res.getString(R.string.error_aes_password_too_long);
      target.mPortWrongError = res.getString(R.string.error_port_wrong);
      target.AutomatismPasswordTooLongError = res.getString(R.string.error_automatism_password_too_long);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is cleared at the end of this method, so a second unbind throws here instead of
      // silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRootView = null;
      target.mScrollView = null;
      target.mLoader = null;
      target.mAesPasswordView = null;
      target.mAutomatismPasswordView = null;
      target.mPortView = null;
      target.mAesPasswordViewContainer = null;
      target.mAutomatismPasswordViewContainer = null;
      target.mPortViewContainer = null;
      target.mDhcpView = null;
      target.mDhcpContainerView = null;
      target.mIpView = null;
      target.mNetMaskView = null;
      target.mGatewayView = null;
      target.mDns1View = null;
      target.mDns2View = null;

      // Dropping the reference lets the fragment be collected and arms the guard above.
      this.target = null;
    }
  }
}
