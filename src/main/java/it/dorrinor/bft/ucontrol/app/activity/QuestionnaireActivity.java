/*
 * Shows a questionnaire from the launching intent as one ViewPager page per question and sends the
 * chosen answers to the server. onCreate binds views, makes the toolbar follow the session's app
 * frame, reads the questionnaire and hands it to QuestionnairePageAdapter. Each submit click
 * stores the current page's answer in mAnswers and moves to the next page. On the last page it
 * turns the stored answers into numeric ids, posts them through the injected UControlInterface and
 * closes the screen on success. onClick relies on onCreate having set mCurrentQuestionnaire and
 * mQuestions.
 */
package it.dorrinor.bft.ucontrol.app.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.trello.navi.NaviComponent;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.navi.NaviLifecycle;

import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.adapter.QuestionnairePageAdapter;
import it.dorrinor.bft.ucontrol.app.holder.ToolbarHolder;
import it.dorrinor.bft.ucontrol.app.view.LoaderLayout;
import it.dorrinor.bft.ucontrol.di.component.ActivityComponent;
import it.dorrinor.bft.ucontrol.model.QuestionnaireAnswersRequest;
import it.dorrinor.bft.ucontrol.model.QuestionnaireResponse;
import it.dorrinor.bft.ucontrol.model.Session;
import it.dorrinor.bft.ucontrol.model.api.UControlInterface;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class QuestionnaireActivity extends BaseFullActivity {

	private static final String TAG = QuestionnaireActivity.class.getSimpleName();

	/**
	 * Intent extra key whose value must be a Serializable QuestionnaireResponse; if the extra is
	 * missing, the description label is left unset.
	 */
	public static final String PARAM_QUESTAIONNAIRE = "param_questaionnaire";

	@BindView(R.id.loader_questionnaire)
	LoaderLayout mLoader;
	@BindView(R.id.lbl_questionnaire_text)
	TextView mLblQuestaionnaireText;
	@BindView(R.id.submit)
	Button mButtonSubmit;
	@BindView(R.id.pager_questaionnaire)
	ViewPager mViewPager;

	@Inject
	NaviComponent mNaviComponent;
	@Inject
	Session mSession;
	@Inject
	UControlInterface mAdapter;

	private ToolbarHolder mToolbarHolder;
	private QuestionnaireResponse mCurrentQuestionnaire;

	private QuestionnairePageAdapter mQuestions;

	/**
	 * Answers indexed by page position; the padding leaves null at pages never confirmed.
	 */
	private List<String> mAnswers = new ArrayList<>();

	@Override
	protected void inject(ActivityComponent component) {
		component.inject(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_questionnaire);
		ButterKnife.bind(this);
		mToolbarView.setPaddingRelative(0, getStatusBarHeight(), 0, 0);

		mToolbarHolder = new ToolbarHolder(this, findViewById(R.id.toolbar_container));

		// The toolbar follows the session's app frame until the activity pauses; this subscription
		// is made only in onCreate.
		mSession.getAppFrame().asObservable().compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).bindUntilEvent(ActivityEvent.PAUSE)).subscribe
				(appFrame -> mToolbarHolder.bindAppFrame(appFrame), Throwable::printStackTrace);

		mLoader.showContent();

		mCurrentQuestionnaire = (QuestionnaireResponse) getIntent().getSerializableExtra(PARAM_QUESTAIONNAIRE);

		if (mCurrentQuestionnaire != null) {
			mLblQuestaionnaireText.setText(mCurrentQuestionnaire.description());
		}

		mQuestions = new QuestionnairePageAdapter(this, mCurrentQuestionnaire);

		mViewPager.setAdapter(mQuestions);

		mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs on every start, so the title and both icon ids are applied again to the shared app
		// frame each time the screen becomes visible.
		mSession.getAppFrame().setTitleResId(R.string.app_name).
				setLeftIconResId(0).
				setRightIconResId(0);

	}

	@OnClick(R.id.submit)
	void onClick(View view) {


		int currentItem = mViewPager.getCurrentItem();

		String answer = mQuestions.getAnswer(currentItem);

		// A page with no selection stops here, leaving mAnswers and the current page unchanged.
		if (answer == null) {
			Toast.makeText(this, R.string.toast_select_answer, Toast.LENGTH_LONG).show();
			return;
		}

		// One answer is stored per page, and confirming a page again replaces its earlier answer.
		while (mAnswers.size() <= currentItem)
			mAnswers.add(null);
		mAnswers.set(currentItem, answer);


		// Advance unless this is the last page. With three questions, page 0 moves to 1. Page 1
		// moves to 2, and since 2 equals size minus one the button is relabelled with the save
		// text. On page 2 the check 2 < 2 fails and the answers are sent.
		if (mViewPager.getCurrentItem() < mCurrentQuestionnaire.questions().size() - 1) {
			int index = 1 + mViewPager.getCurrentItem();
			mViewPager.setCurrentItem(index, true);

			if (index == mCurrentQuestionnaire.questions().size() - 1) {
				mButtonSubmit.setText(getText(R.string
						.fragment_profile_edit_save));
			}
		} else {
			mLoader.showLoading();

			List<QuestionnaireAnswersRequest.QuestionnaireAnswersDataRequest> data = new ArrayList<>();
			// An entry that is null or not a number makes parseLong throw; the catch drops it, so
			// answers stored as "7", null, "9" send only ids 7 and 9.
			for (String s : mAnswers) {
				try {
					Long id = Long.parseLong(s);
					data.add(QuestionnaireAnswersRequest.QuestionnaireAnswersDataRequest.builder().setAnswer_id
							(id).build());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			QuestionnaireAnswersRequest request = QuestionnaireAnswersRequest.builder()
					.setData(data)
					.build();
			// The request stays bound until the activity is destroyed, so the reply is still
			// handled if the activity pauses.
			mAdapter.saveQuestionnaireAnswers(String.valueOf(mCurrentQuestionnaire.id()), request)
					.compose(NaviLifecycle.createActivityLifecycleProvider(mNaviComponent).
							bindUntilEvent(ActivityEvent.DESTROY)).subscribe(
					response -> {
						finish();
					}, error -> {
						// On failure the content is shown again and mAnswers is kept, so another
						// tap on the last page sends the same answers again.
						Log.e(TAG, error.toString());
						mLoader.showContent();
						Toast.makeText(this, R.string
								.generic_error_text, Toast.LENGTH_LONG).show();
					});
		}


	}


}
