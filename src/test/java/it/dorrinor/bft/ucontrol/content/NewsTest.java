/*
 * Drives the post and questionnaire screens the main screen opens after login. An unread post
 * opens first and is marked read on submit; the questionnaire then opens, needs a ticked answer on
 * each page, and is sent once with the last choice made on each page. Answers are found by their
 * visible text, and the stored result is checked on the fake server as an array of answer ids.
 */
package it.dorrinor.bft.ucontrol.content;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import it.dorrinor.bft.ucontrol.AppDriver;
import it.dorrinor.bft.ucontrol.R;
import it.dorrinor.bft.ucontrol.app.activity.MainActivity;
import it.dorrinor.bft.ucontrol.app.activity.PostActivity;
import it.dorrinor.bft.ucontrol.app.activity.QuestionnaireActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class NewsTest extends AppDriver {

    @Test
    public void anUnreadPostIsShownOnceAndMarkedRead() {
        register("ann@example.com");
        // logIn returns the main screen; the post screen it opens is followed so later clicks
        // reach it.
        MainActivity main = logIn("ann@example.com");
        awaitOpened();
        follow(PostActivity.class);
        assertTrue(screen().contains("Welcome\nYou can now share your gates with family and friends."));
        click(R.id.submit);
        await(() -> current() == main);
        // Submitting records post 1 as read on the server.
        assertTrue(server.user("ann@example.com").getAsJsonObject("posts").has("1"));
        // back on the main screen the app checks again: no post now, so the questionnaire comes
        assertEquals(QuestionnaireActivity.class.getName(), awaitOpened().getComponent().getClassName());
    }

    @Test
    public void aQuestionnaireNeedsAnAnswerPerQuestionThenIsSentOnce() {
        MainActivity main = openQuestionnaire();
        assertTrue(screen().contains("Help us improve the app\nHow many gates do you control?"));
        click(R.id.submit);
        // Submitting with no answer ticked only shows a toast and stays on the first page.
        assertTrue(toasted(R.string.toast_select_answer));
        answer("More than one");
        click(R.id.submit);
        // With an answer ticked the pager moves to page 1, the last, where the submit button reads
        // as save.
        assertEquals(1, ((ViewPager) current().findViewById(R.id.pager_questaionnaire)).getCurrentItem());
        assertEquals(current().getString(R.string.fragment_profile_edit_save), ((Button) current().findViewById(R.id.submit)).getText().toString());
        answer("Yes");
        // Clearing the log here makes the 404 count below see only the checks made after the final
        // submit.
        ShadowLog.clear();
        click(R.id.submit);
        await(() -> current() == main);
        // The two ticked answers are stored as ids 2 and 3, in question order.
        assertEquals(new JsonParser().parse("[{\"answer_id\":2},{\"answer_id\":3}]"),
                server.user("ann@example.com").getAsJsonObject("questionnaires").get("1"));
        // nothing new: both checks answer 404 and no screen opens
        await(() -> ShadowLog.getLogsForTag("MainActivity").stream().filter(l -> l.msg.contains("404")).count() >= 2);
        assertNull(opened());
    }

    @Test
    public void anAnswerChangedAfterGoingBackReplacesTheEarlierOne() {
        MainActivity main = openQuestionnaire();
        answer("More than one");
        click(R.id.submit);
        ((ViewPager) current().findViewById(R.id.pager_questaionnaire)).setCurrentItem(0); // swiped back
        answer("One");
        click(R.id.submit);
        answer("Yes");
        click(R.id.submit);
        await(() -> current() == main);
        // Choosing One after going back replaces id 2 with id 1, so only one answer per question
        // is sent.
        assertEquals(new JsonParser().parse("[{\"answer_id\":1},{\"answer_id\":3}]"),
                server.user("ann@example.com").getAsJsonObject("questionnaires").get("1"));
    }

    /** Logs in a user who has read the post, so the questionnaire opens; returns the main screen below it. */
    private MainActivity openQuestionnaire() {
        register("ann@example.com");
        // Posting post 1 first marks it read, so the check after login skips the post and opens
        // the questionnaire.
        call("POST", "api/v1/posts/1", token("ann@example.com"), null);
        MainActivity main = logIn("ann@example.com");
        awaitOpened();
        follow(QuestionnaireActivity.class);
        return main;
    }

    /** Ticks the box in the row of this answer. */
    private void answer(String text) {
        ((View) find(current().getWindow().getDecorView(), text).getParent()).findViewById(R.id.cb_answer).performClick();
    }

    /**
     * Depth-first search from view for the first TextView whose text equals the string;
     * contentEquals compares the CharSequence, including styled text. It returns null if none
     * matches, and answer then throws a NullPointerException.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
