package com.vellevan.laikeyi.appendplug.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;

import com.vellevan.backend.StandInServer;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.community.ServerSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The evaluation impressions of a company, as its page opens them: the company's tags are shown,
 * the user picks some and submits them.
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluativeFeedbackActivityTest {

    @Test
    public void tagsOfTheCompanyCanBePickedBeforeSubmitting() throws Exception {
        StandInServer.start();
        StandInServer.reset();
        EvaluativeFeedbackActivity screen = Robolectric.buildActivity(EvaluativeFeedbackActivity.class,
                new Intent().putExtra("compid", "101")).setup().visible().get();

        TagListView tags = screen.findViewById(R.id.tagview);
        ServerSession.await("the company's tags", () -> tags.getChildCount() == 4);
        assertEquals("发货快", ((TagView) tags.getChildAt(1)).getText().toString());
        assertTrue(screen.findViewById(R.id.submit_companyset).isEnabled());

        // nothing picked: the user is asked to pick
        screen.findViewById(R.id.submit_companyset).performClick();
        assertEquals("请选择评价", ShadowToast.getTextOfLatestToast());

        // a picked tag turns white on blue and goes out with the submit
        tags.getChildAt(1).performClick();
        assertEquals(Color.WHITE, ((TagView) tags.getChildAt(1)).getCurrentTextColor());
        assertFalse(Color.WHITE == ((TagView) tags.getChildAt(0)).getCurrentTextColor());
        ShadowToast.reset();
        screen.findViewById(R.id.submit_companyset).performClick();
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
