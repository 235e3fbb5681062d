/*
 * Plays a bundled video file from the app's assets full screen, starting at once and repeating
 * with no playback controls, until the close button finishes the activity. onCreate builds the
 * ExoPlayer, attaches it to the bound view and prepares an asset-backed media source. onDestroy
 * detaches and releases the player so its resources are not held after the screen goes away.
 */
package it.dorrinor.bft.ucontrol.app.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.AssetDataSource;
import com.google.android.exoplayer2.upstream.DataSource;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.di.component.ActivityComponent;

public class VideoActivity extends BaseFullActivity {

	private static final String TAG = VideoActivity.class.getSimpleName();

	@BindView(R.id.videoView)
	SimpleExoPlayerView exoView;

	@BindView(R.id.button_video_close)
	View buttonClose;

	private SimpleExoPlayer player;

	@Override
	protected void inject(ActivityComponent component) {
		component.inject(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video);
		ButterKnife.bind(this);

		TrackSelection.Factory videoTrackSelectionFactory =
				new AdaptiveTrackSelection.Factory(null);
		TrackSelector trackSelector =
				new DefaultTrackSelector(videoTrackSelectionFactory);

		player = ExoPlayerFactory.newSimpleInstance(
				this, trackSelector);

		exoView.requestFocus();
		// Hides the player view's transport controls; playback runs as set up below.
		exoView.setUseController(false);
		exoView.setPlayer(player);

		DataSource.Factory dataSourceFactory = new DataSource.Factory() {
			@Override
			public DataSource createDataSource() {
				return new AssetDataSource(VideoActivity.this);
			}
		};
		// The null handler and listener mean no load events are reported.
		MediaSource mediaSource = new ExtractorMediaSource(
				Uri.parse("assets:///ucontrol_demo_1_compresso.mp4"),
				dataSourceFactory, new DefaultExtractorsFactory(), null, null);

		player.prepare(mediaSource);
		// Playback starts as soon as preparation completes.
		player.setPlayWhenReady(true);
		// repeat the whole playlist
		player.setRepeatMode(2);

		buttonClose.setOnClickListener(view -> {
			finish();
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// The view is detached before release so it never holds a released player; nulling player
		// keeps a second call from releasing it twice.
		if (player != null) {
			exoView.setPlayer(null);
			player.release();
			player = null;
		}
		super.onDestroy();
	}
}
