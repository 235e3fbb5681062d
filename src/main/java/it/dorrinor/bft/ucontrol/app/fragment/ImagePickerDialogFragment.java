package it.dorrinor.bft.ucontrol.app.fragment;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.di.component.FragmentComponent;

/**
 * Older picker, no longer opened: the V2 dialog with its own layout.
 */
public class ImagePickerDialogFragment extends ImagePickerV2DialogFragment {

    @Override protected void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override protected int getLayoutResId() {
        return R.layout.fragment_image_picker;
    }
}
