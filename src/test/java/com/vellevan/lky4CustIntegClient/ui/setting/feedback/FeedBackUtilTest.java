/*
 * Checks FeedBackUtil on types parsed with fastjson from app_feedback_settings JSON: with nothing
 * ticked, or with a null list, getCheckedType returns null, and ticking index 0 then 1 leaves only
 * the second ticked and returns that same object.
 */
package com.vellevan.lky4CustIntegClient.ui.setting.feedback;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;

import java.util.List;

import org.junit.Test;

/**
 * The feedback form sends the one type the user ticked; the types come from the
 * app_feedback_settings config.
 */
public class FeedBackUtilTest {

    @Test
    public void onlyTheLastTickedTypeIsSentAndNoneBeforeATick() {
        List<FeedBackTypeBean.Type> types = JSON.parseObject(
                "{\"items\":[{\"id\":1,\"name\":\"Bug\"},{\"id\":2,\"name\":\"Idea\"},{\"id\":3,\"name\":\"Appeal\"}]}",
                FeedBackTypeBean.class).getItems();
        assertNull(FeedBackUtil.getCheckedType(types));
        assertNull(FeedBackUtil.getCheckedType(null));

        FeedBackUtil.checkType(types, 0);
        // Ticking a second type unticks the first.
        FeedBackUtil.checkType(types, 1);
        assertSame(types.get(1), FeedBackUtil.getCheckedType(types));
        assertFalse(types.get(0).isChecked());
        assertTrue(types.get(1).isChecked());
    }
}
