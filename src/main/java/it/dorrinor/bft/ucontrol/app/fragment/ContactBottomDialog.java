/*
 * Shows a bottom sheet that offers call, email and email-with-log actions, hiding buttons
 * according to two boolean arguments. onCreate reads the flags, and setupDialog inflates the
 * sheet, wires each button to the optional listener and then dismisses. setupDialog also hooks the
 * sheet's behaviour so that dragging the sheet fully away dismisses the fragment too. The listener
 * sits in a field and is read at click time, so it can be set before or after the sheet is shown.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.Button;

import it.dorrinor.bft.ucontrol.R;

public class ContactBottomDialog extends BottomSheetDialogFragment {
    /**
     * Argument keys. A missing key reads as false, which hides the matching buttons.
     */
    public static final String PARAM_HAS_PHONE = "has_phone";
    public static final String PARAM_HAS_EMAIL = "has_email";
    public interface ContactBottomDialogListener {
        void onCallClick();
        void onEmailClick();
        void onEmailWithLogClick();
    }

    private Button mButtonCall;
    private Button mButtonEmail;
    private Button mButtonEmailWithLog;
    private boolean mHasPhone;
    private boolean mHasEmail;
    /**
     * May stay null. Every click checks it, so the sheet still closes when no listener was set.
     */
    private ContactBottomDialogListener mListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires an arguments Bundle: getArguments() returns null if none was set, and the
        // getBoolean calls would then throw.
        mHasEmail = getArguments().getBoolean(PARAM_HAS_EMAIL);
        mHasPhone = getArguments().getBoolean(PARAM_HAS_PHONE);
    }

    /**
     * Dismisses the fragment once the sheet reaches STATE_HIDDEN, so dragging it off screen closes
     * the dialog as well. Slide progress is ignored.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {}
    };

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        View contentView = View.inflate(getContext(), R.layout.fragment_contact_bottom_sheet, null);
        dialog.setContentView(contentView);

        mButtonCall = (Button) contentView.findViewById(R.id.btnCall);
        mButtonEmail = (Button) contentView.findViewById(R.id.btnEmail);
        mButtonEmailWithLog = (Button) contentView.findViewById(R.id.btnEmailLog);

        // Each button notifies the listener first and dismisses afterwards, so the listener runs
        // while the fragment is still attached.
        mButtonCall.setOnClickListener((v) -> {
            if (mListener != null) {
                mListener.onCallClick();
            }
            dismiss();
        });
        mButtonEmail.setOnClickListener((v) -> {
            if (mListener != null) {
                mListener.onEmailClick();
            }
            dismiss();
        });

        mButtonEmailWithLog.setOnClickListener((v) -> {
            if (mListener != null) {
                mListener.onEmailWithLogClick();
            }
            dismiss();
        });

        // The email flag controls both email buttons. With mHasEmail false and mHasPhone true,
        // only the call button stays visible.
        if (!mHasEmail) {
            mButtonEmail.setVisibility(View.GONE);
            mButtonEmailWithLog.setVisibility(View.GONE);
        }
        if (!mHasPhone) {
            mButtonCall.setVisibility(View.GONE);
        }

        // Must run after setContentView, since before that the content view has no parent. The
        // cast assumes the parent is laid out by a CoordinatorLayout, whose behaviour is where the
        // BottomSheetBehavior is found.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();

        if( behavior != null && behavior instanceof BottomSheetBehavior ) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
        }
    }

    public void setListener(ContactBottomDialogListener listener) {
        mListener = listener;
    }
}
