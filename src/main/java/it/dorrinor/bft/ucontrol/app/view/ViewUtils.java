/*
 * Static helpers for the app's Android screens: view transitions, placing phone calls,
 * Italian-locale number text, email, image loading, and map marker bitmaps. The reactive helpers
 * bind their subscriptions to the activity lifecycle until PAUSE, so work still pending when the
 * screen pauses is dropped. The invite and transfer flows first call UControlInterface, then show
 * a confirmation dialog. Confirming that dialog opens a Branch share sheet built by buildShareUrl.
 * The last group of methods parses dotted IPv4 strings into numbers and byte-swaps them into the
 * integer form sent to the API.
 */
package it.dorrinor.bft.ucontrol.app.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.transition.TransitionManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.trello.navi.NaviComponent;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.navi.NaviLifecycle;

import de.cketti.mailto.EmailIntentBuilder;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.SharingHelper;
import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import io.branch.referral.util.LinkProperties;
import io.branch.referral.util.ShareSheetStyle;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.model.Profile;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import java.util.Locale;
import java.util.regex.Pattern;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ViewUtils {

    /**
     * Log tag used by loadAvatar when reporting the decoding thread.
     */
    public static String TAG ="ViewUtils";

    public static void startToolbarTransition(View toolbar) {
        ViewUtils.startTransition(toolbar);
    }

    /**
     * The view is cast to ViewGroup, so passing a plain View throws ClassCastException;
     * beginDelayedTransition animates the layout changes made to this group's subtree right after
     * the call.
     */
    public static void startTransition(View view) {
        TransitionManager.beginDelayedTransition((ViewGroup)  view);
    }

    /**
     * Climbs parents while each one is a ViewGroup, so the transition covers the topmost ViewGroup
     * ancestor; the view must already have a parent, otherwise root is null and the loop condition
     * throws.
     */
    public static void startTransitionAtRoot(View view) {
        ViewGroup root = (ViewGroup) view.getParent();
        while (root.getParent()!=null && root.getParent() instanceof ViewGroup)
            root = (ViewGroup) root.getParent();
        TransitionManager.beginDelayedTransition((ViewGroup)  root);
    }

    @SuppressLint("MissingPermission")
    public static void call(Activity activity, String number) {
        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
        // Without CALL_PHONE the call is not placed: the permission is requested with code 567 and
        // the method returns, so it has to be invoked again once the permission is granted.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            int MY_PERMISSIONS_REQUEST_CALL_PHONE=567;

            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
            return;
        }
        activity.startActivity(callIntent);
    }

    public static void setDrawableStart(TextView textView, @DrawableRes int res){
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), res);
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
        // intrinsic size first; without this it would have empty bounds and not appear.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * The Italian locale groups thousands with dots, so 1234567 becomes "1.234.567".
     */
    public static void setDottedText(TextView view, int number){
        view.setText(String.format(Locale.ITALIAN, "%,d", number));
    }

    /**
     * One decimal with a comma separator in the Italian locale, so 3.14f becomes "3,1".
     */
    public static void setDottedText(TextView view, float number){
        view.setText(String.format(Locale.ITALIAN, "%.1f", number));
    }

    public static void mail(Context context, String destinationMail, String messageBody){
        // The subject is always the app name; start() hands the built email intent to a mail app.
        EmailIntentBuilder.from(context)
                .to(destinationMail)
                .subject(context.getString(R.string.app_name))
                .body(messageBody)
                .start();
    }

    /**
     * Returns null only when the EditText has no text object; text made only of whitespace gives
     * an empty string.
     */
    public static String trim(EditText editText) {
        String text = null;
        if (editText.getText() != null)
            text = editText.getText().toString().trim();
        return text;
    }

    public static void loadCircularImage(Picasso picasso, ImageView view, String url){
        // A null URL clears the image with resource 0 instead of leaving an older picture in a
        // recycled view.
        if (url != null) {
            picasso
                    .load(url)
                    .transform(new CircleTransform())
                    .into(view);
        } else {
            view.setImageResource(0);
        }
    }

    public static Bitmap getMarkerBitmapFromView(Context context, @LayoutRes int layout, float signal) {
        int markerMinRadius = context.getResources().getDimensionPixelSize(R.dimen.marker_min_radius);
        int markerMaxRadius = context.getResources().getDimensionPixelSize(R.dimen.marker_max_radius);
        // Interpolates linearly between the two dimensions by signal, meant to lie between 0 and
        // 1: min 40px, max 100px, signal 0.5 gives 40 + 60 * 0.5 = 70. Values outside that range
        // extrapolate past the limits.
        int markerRadius = (int) (markerMinRadius+(markerMaxRadius-markerMinRadius) * signal);

        ViewGroup mapMarkerLayout = (ViewGroup) LayoutInflater.from(context).inflate(layout, null);
        // The layout's first child is taken as the container to resize, and it must already carry
        // layout params.
        View avatarContainerView = mapMarkerLayout.getChildAt(0);
        avatarContainerView.getLayoutParams().width = markerRadius;
        avatarContainerView.getLayoutParams().height = markerRadius;
        avatarContainerView.setLayoutParams(avatarContainerView.getLayoutParams());
        // The layout is inflated without a parent, so it is measured unconstrained and laid out at
        // its own measured size; the bitmap is then created at exactly that size.
        mapMarkerLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        mapMarkerLayout.layout(0, 0, mapMarkerLayout.getMeasuredWidth(), mapMarkerLayout.getMeasuredHeight());

        mapMarkerLayout.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(mapMarkerLayout.getMeasuredWidth(), mapMarkerLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN);
        Drawable bgDrawable = mapMarkerLayout.getBackground();
        if (bgDrawable!=null)
            bgDrawable.draw(canvas);
        mapMarkerLayout.draw(canvas);

        return bitmap;
    }

    public static void loadAvatar(String avatar, String avatarLetter, AvatarView avatarView, NaviComponent activity) {
        // Observable.just accepts a null avatar here; the map step turns null or empty input into
        // a null bitmap.
        Observable.just(avatar)
                .compose(NaviLifecycle.createActivityLifecycleProvider(activity).bindUntilEvent(ActivityEvent.PAUSE))
                .subscribeOn(Schedulers.io())
                .map(userAvatar -> {
                    Bitmap bitmap = null;
                    if (userAvatar != null && userAvatar.length() != 0) {
                        Log.i(TAG, "Now on: " + Thread.currentThread().getName());
                        byte[] rawAvatar = Base64.decode(userAvatar, Base64.DEFAULT);
                        // decodeByteArray returns null for bytes that are not a valid image, which
                        // leads to the initial-letter fallback below.
                        bitmap = BitmapFactory.decodeByteArray(rawAvatar, 0, rawAvatar.length);
                    }
                    return bitmap;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            // A decoded bitmap is passed through CircleTransform before display;
                            // no bitmap means the avatar shows avatarLetter.
                            if (result != null) {
                                avatarView.setImageBitmap(new CircleTransform().transform(result));
                            } else
                                avatarView.setInitial(avatarLetter);
                        },
                        error-> {
                            // Malformed Base64 throws in the map step and ends here, so the
                            // initial letter is shown in that case too.
                            avatarView.setInitial(avatarLetter);
                            error.printStackTrace();
                        });

    }

    public static void handleInvite(Context context, UControlInterface uControlClient, NaviComponent navi, String inviteId, String circleName, String circleId) {
        // The licenses result is not used afterwards; the call acts as a gate, because its failure
        // skips the profile request and shows the error dialog instead.
        uControlClient.circleLicenses(circleId)
                .compose(NaviLifecycle.createActivityLifecycleProvider(navi).bindUntilEvent(ActivityEvent.PAUSE))
                .flatMap(circleLicenses -> uControlClient.getProfile()
                        .compose(NaviLifecycle.createActivityLifecycleProvider(navi).bindUntilEvent(ActivityEvent.PAUSE))
                )
                .subscribe(
                        profile -> {
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder
                                    .setMessage(R.string.alert_invite_message)
                                    .setTitle(R.string.alert_invite_title)
                                    .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> buildShareUrl(context, profile, inviteId, circleName, ShareType.CIRCLE))
                                    .setNegativeButton(android.R.string.cancel, (dialogInterface, i) -> {
                                    })
                            ;

                            AlertDialog dialog = builder.create();

                            dialog.show();
                        },
                        error->{
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder
                                    .setMessage(R.string.alert_invite_error_message)
                                    .setTitle(R.string.alert_invite_title)
                                    .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                                    })
                            ;

                            AlertDialog dialog = builder.create();

                            dialog.show();
                        });

    }

    public static void handleTransfer(Context context, UControlInterface uControlClient, NaviComponent navi, String automatismId) {
        // The token and the profile are packed into an Object[] because flatMap can emit only one
        // value; index 0 holds the token and index 1 the profile.
        uControlClient.generateAutomatismTransferToken(automatismId)
                .compose(NaviLifecycle.createActivityLifecycleProvider(navi).bindUntilEvent(ActivityEvent.PAUSE))
                .flatMap(transferToken -> uControlClient.getProfile()
                        .compose(NaviLifecycle.createActivityLifecycleProvider(navi).bindUntilEvent(ActivityEvent.PAUSE))
                        .map(user -> new Object[]{transferToken, user})
                )
                .subscribe(
                        tuple -> {
                            // These casts depend on the array order built in the flatMap above.
                            String transferToken = (String) tuple[0];
                            Profile profile = (Profile) tuple[1];
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder
                                    .setMessage(R.string.alert_transfer_message)
                                    .setTitle(R.string.alert_transfer_title)
                                    .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> buildShareUrl(context, profile, transferToken, "automatism", ShareType.AUTOMATISM))
                                    .setNegativeButton(android.R.string.cancel, (dialogInterface, i) -> {
                                    })
                            ;

                            AlertDialog dialog = builder.create();

                            dialog.show();
                        },
                        error -> error.printStackTrace());
    }

    public static boolean isIpFormat(String ip) {
        final String IPADDRESS_PATTERN =
                "^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
                        "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
                        "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
                        "([01]?\\d\\d?|2[0-4]\\d|25[0-5])$";

        return Pattern.compile(IPADDRESS_PATTERN).matcher(ip).matches();
    }

    private enum ShareType{
        CIRCLE,
        AUTOMATISM
    }

    private static void buildShareUrl(Context context, Profile profile, String inviteId, String circleName, ShareType type){
        // The prefix joins the id in the canonical identifier, for example "circle/" + "abc" gives
        // "circle/abc".
        String shareType = type==ShareType.CIRCLE? "circle/" : "transfer/";
        int shareTextRes = type==ShareType.CIRCLE? R.string.invite_message_circle : R.string.invite_message_automatism;
        // The sender's full name and circleName are passed as format arguments to the chosen share
        // text.
        String senderName = profile.firstName() + " " + profile.lastName();

        // The SHARE event is reported to Branch before the sheet opens, whether or not the user
        // then shares.
        Branch.getInstance(context).userCompletedAction(BRANCH_STANDARD_EVENT.SHARE.getName());
        BranchUniversalObject branchUniversalObject = new BranchUniversalObject()
                .setCanonicalIdentifier(shareType+inviteId)
                .setTitle(context.getString(R.string.app_name).toUpperCase())
                .setContentDescription(context.getString(shareTextRes, senderName, circleName))
                .setContentImageUrl(profile.avatarUrl())
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);

        LinkProperties linkProperties = new LinkProperties()
                .setFeature("invites");

        ShareSheetStyle ss = new ShareSheetStyle(context, context.getString(R.string.app_name), context.getString(R.string.share_your_link))
                .setCopyUrlStyle(ContextCompat.getDrawable(context, android.R.drawable.ic_menu_send), context.getString(R.string.copy), context.getString(R.string.added_to_clipboard))
                .setMoreOptionStyle(ContextCompat.getDrawable(context, android.R.drawable.ic_menu_search), context.getString(R.string.show_more))
                .addPreferredSharingOption(SharingHelper.SHARE_WITH.FACEBOOK)
                .addPreferredSharingOption(SharingHelper.SHARE_WITH.EMAIL)
                .addPreferredSharingOption(SharingHelper.SHARE_WITH.MESSAGE)
                .addPreferredSharingOption(SharingHelper.SHARE_WITH.WHATS_APP)
                .setAsFullWidthStyle(true)
                .setSharingTitle("Share With");

        // The context must be an Activity, because this cast fails for any other Context.
        branchUniversalObject.showShareSheet((Activity) context,
                linkProperties,
                ss,
                new Branch.BranchLinkShareListener() {
                    @Override
                    public void onShareLinkDialogLaunched() {
                    }
                    @Override
                    public void onShareLinkDialogDismissed() {
                    }
                    @Override
                    public void onLinkShareResponse(String sharedLink, String sharedChannel, BranchError error) {
                        // A successful share only logs the generated link; errors are ignored.
                        if (error == null) {
                            Log.i("MyApp", "got my Branch link to share: " + sharedLink);
                        }
                    }
                    @Override
                    public void onChannelSelected(String channelName) {
                    }
                });
    }

    public static long dot2num(String dot) {
        String[] d = dot.split("\\.");
        return ((((((0 + (toLongOrZero(d[0]))) * 256) + (toLongOrZero(d[1]))) * 256) + (toLongOrZero(d[2]))) * 256 + (toLongOrZero(d[3])));
    }

    public static String fromDottedIpToApiInt(String dotAddress){
        return String.valueOf(swap32(dot2num(dotAddress)));
    }

    private static long toLongOrZero(String a) {
        // Any parse failure, a null string included, leaves the value at 0.
        long val = 0;
        try {
            val = Long.parseLong(a);
        }catch (Exception ex){
        }
        return val;
    }

    public static long swap32(long i) {
        // Moves the lowest byte to bits 24–31 and, in the next lines, the second byte up to bits
        // 16–23, the third down to bits 8–15 and the top byte down to bits 0–7; the masks drop any
        // bits above 32.
        long b1 = (i & 0x000000ff) << 24;
        long b2 = (i & 0x0000ff00) << 8;
        long b3 = (i >> 8) & 0x0000ff00;
        long b4 = (i >> 24) & 0x000000ff;
        return (((b1 | b2 | b3 | b4) >>> 0) );
    }
}
