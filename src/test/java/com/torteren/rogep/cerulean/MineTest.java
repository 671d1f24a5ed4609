/*
 * Robolectric tests that click through the mine tab, the settings screen, feedback, privacy and
 * about. Each check reads which activity an entry would start and the int type extra it carries.
 * PrivacyActivity takes type 0 for the privacy text and 1 for the user agreement, and an absent
 * extra reads as -1.
 */
package com.torteren.rogep.cerulean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.torteren.rogep.cerulean.activity.AboutUsActivity;
import com.torteren.rogep.cerulean.activity.FeedbackActivity;
import com.torteren.rogep.cerulean.activity.MineActivity;
import com.torteren.rogep.cerulean.activity.PrivacyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The mine page, settings, feedback, about and the privacy screens. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Class names are compared because a recorded Intent holds a ComponentName; -1 stands for an
     * absent type extra.
     */
    private static void assertOpens(Intent intent, Class<?> screen, int type) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getIntExtra("type", -1));
    }

    @Test
    public void minePageOpensAboutFeedbackPrivacyAndRules() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches to the mine tab, whose entries the following taps reach.
        main.findViewById(R.id.mine).performClick();
        assertOpens(Jobs.tap(main, R.id.about), AboutUsActivity.class, -1);
        assertOpens(Jobs.tap(main, R.id.feedback), FeedbackActivity.class, -1);
        // privacy and userrule open the same screen, told apart only by type 0 and type 1.
        assertOpens(Jobs.tap(main, R.id.privacy), PrivacyActivity.class, 0);
        assertOpens(Jobs.tap(main, R.id.userrule), PrivacyActivity.class, 1);
    }

    @Test
    public void settingsOpenPolicyPrivacyFeedbackAndBackCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.settings).performClick();
        // The settings button starts MineActivity, which is then built from that recorded Intent.
        MineActivity settings = Jobs.next(main, MineActivity.class).get();
        assertOpens(Jobs.tap(settings, R.id.policy), PrivacyActivity.class, 1);
        assertOpens(Jobs.tap(settings, R.id.layoutPrivacy), PrivacyActivity.class, 0);
        assertOpens(Jobs.tap(settings, R.id.feedback), FeedbackActivity.class, -1);
        // back starts nothing, so only finishing the screen is checked.
        Jobs.tap(settings, R.id.back);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void feedbackSubmitThanksAndCloses() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        feedback.findViewById(R.id.submit).performClick();
        // One click, with no text entered, both shows the toast and finishes the screen.
        assertEquals("谢谢您的宝贵意见~", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void privacyAndAgreementEachShowTheirOwnText() {
        // A fresh MainActivity for each type keeps each started Intent apart.
        for (int type : new int[]{0, 1}) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            PrivacyActivity.start(main, type);
            PrivacyActivity screen = Jobs.next(main, PrivacyActivity.class).get();
            assertEquals(main.getString(type == 0 ? R.string.privacy_text : R.string.agreement_text),
                    ((TextView) screen.findViewById(R.id.text)).getText().toString());
        }
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The about screen's text is fixed, not read from anywhere.
        assertEquals("Cerulean\n版本 1.0", ((TextView) about.findViewById(R.id.text)).getText().toString());
    }
}
