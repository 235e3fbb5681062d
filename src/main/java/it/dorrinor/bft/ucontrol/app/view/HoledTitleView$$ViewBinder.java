/*
 * Supplies HoledTitleView's background color from a color resource when Butter Knife binds it.
 * Only a resource is read and no views are bound, so bind returns the empty Unbinder and nothing
 * needs clearing.
 */
package it.dorrinor.bft.ucontrol.app.view;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import it.dorrinor.bft.ucontrol.R;

public class HoledTitleView$$ViewBinder<T extends it.dorrinor.bft.ucontrol.app.view.HoledTitleView> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        Context context = finder.getContext(source);
        bindToTarget(target, context.getResources(), context.getTheme());
        return Unbinder.EMPTY;
    }

    protected static void bindToTarget(HoledTitleView target, Resources resources, Resources.Theme theme) {
        // The color is resolved against the context's theme.
        target.mBackgroundColor = Utils.getColor(resources, theme, R.color.marine_blue_85);
    }
}
