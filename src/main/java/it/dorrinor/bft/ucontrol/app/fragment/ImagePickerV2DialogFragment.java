/*
 * Lets the user take a photo or pick one, then passes it to the adapter's editProfileAvatar. Each
 * onResume wires the back, camera and gallery buttons. A chosen image returns through
 * onActivityResult and waits in mResult; the next onResume hands it to upload, which writes a JPEG
 * on an io thread and flatMaps its path into the adapter. The dialog dismisses on success and
 * shows the loader's error on failure.
 */
package it.dorrinor.bft.ucontrol.app.fragment;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.trello.navi.NaviComponent;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.navi.NaviLifecycle;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.NavigationManager;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;
import it.dorrinor.bft.ucontrol.di.component.FragmentComponent;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Dialog that takes a photo or picks one from the gallery, saves it as a JPEG in the cache dir and
 * uploads it as the profile avatar. The edit screen polls the avatar, so nothing is returned.
 */
public class ImagePickerV2DialogFragment extends BaseFragment {

    public static final String TAG = "ImagePickerV2DialogFrag";

    /**
     * A single code serves both camera and gallery; upload later tells them apart by whether the
     * Intent carries a uri.
     */
    private static final int REQUEST_IMAGE = 1;

    @Inject NaviComponent mNaviComponent;
    @Inject NavigationManager mNavigationManager;
    @Inject UControlInterface mAdapter;

    @BindView(R.id.loader_image_picker) LoaderLayout mLoader;
    @BindView(R.id.camera) Button mCameraButton;
    @BindView(R.id.gallery) Button mGalleryButton;
    @BindView(R.id.back) Button mBackButton;

    /**
     * Kept until onResume, where it is uploaded under the resumed lifecycle.
     */
    private Intent mResult;

    @Override protected void inject(FragmentComponent component) {
        component.inject(this);
    }

    /**
     * Hook for the layout; the layout returned must contain the four bound ids, or
     * ButterKnife.bind throws in onCreateView.
     */
    protected int getLayoutResId() {
        return R.layout.fragment_image_picker_v2;
    }

    @Override @Nullable public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a null Intent leaves mResult untouched. Nothing is uploaded here,
        // because onResume runs after this callback and does the upload.
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            mResult = data;
        }
    }

    @Override public void onResume() {
        super.onResume();
        // Resets the loader on every resume, so an error or loading state left from an earlier
        // attempt is cleared before a new upload starts.
        mLoader.showContent();

        // The click subscriptions are made anew on each resume and end at the activity's PAUSE, so
        // they never stack up across pause and resume cycles.
        RxView.clicks(mBackButton)
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(v -> dismissAllowingStateLoss(), Throwable::printStackTrace);

        // The camera returns a small bitmap in the "data" extra, the gallery a content uri.
        RxView.clicks(mCameraButton)
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(v -> startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_IMAGE), Throwable::printStackTrace);

        RxView.clicks(mGalleryButton)
                .compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(v -> startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_IMAGE), Throwable::printStackTrace);

        // Cleared as soon as the upload starts, so a later resume does not send the same image
        // again.
        if (mResult != null) {
            upload(mResult);
            mResult = null;
        }
    }

    private void upload(Intent data) {
        mLoader.showLoading();
        // The context is read here on the main thread and captured, because the callable below
        // runs on an io thread.
        ContentResolver resolver = getContext().getContentResolver();
        File file = new File(getContext().getCacheDir(), "avatar.jpg");

        // subscribeOn puts the decode and file write on an io thread, and observeOn brings the
        // result back to the main thread for the loader and dismiss. The binding ends at the
        // fragment's PAUSE; after that, neither dismiss nor showError runs, even if the upload
        // finishes.
        Observable.fromCallable(() -> {
                    // A null bitmap, from a failed decode or an Intent with no extras, throws in
                    // compress and reaches the error handler. So does an IOException from the
                    // streams.
                    Bitmap bitmap = data.getData() != null ? decode(resolver, data.getData()) : (Bitmap) data.getExtras().get("data");
                    try (OutputStream out = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    }
                    return file.getAbsolutePath();
                })
                .subscribeOn(Schedulers.io())
                .flatMap(mAdapter::editProfileAvatar)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(NaviLifecycle.createFragmentLifecycleProvider(this).bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(s -> dismissAllowingStateLoss(), error -> {
                    mLoader.showError();
                    error.printStackTrace();
                });
    }

    /**
     * Decodes the image sampled down to about 1024 px, so large photos fit in memory and upload
     * quickly.
     */
    private static Bitmap decode(ContentResolver resolver, Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The first pass only reads the size and uses up the stream, so a second stream is opened
        // for the real decode.
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        // This is integer division on the longest side. A 4000 x 3000 photo gives 4000 / 1024 = 3,
        // and a 1500 px image gives 1, so it decodes at full size. Unreadable bounds give 0, which
        // max raises to 1.
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 1024);
        options.inJustDecodeBounds = false;
        try (InputStream in = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
