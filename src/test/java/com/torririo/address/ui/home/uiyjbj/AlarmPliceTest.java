/*
 * Checks that agreeing on the alarm notice screen starts the one-tap alarm screen and finishes the
 * notice.
 */
package com.torririo.address.ui.home.uiyjbj;

import android.content.Intent;

import com.torririo.address.R;
import com.torririo.address.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AlarmPliceTest extends ServerTest {

    @Test
    public void agreeingToTheNoticeOpensTheAlarmScreenAndClosesTheNotice() {
        AlarmPliceNoticActivity notice = Robolectric.buildActivity(AlarmPliceNoticActivity.class).setup().get();
        assertTrue(shows(notice.findViewById(R.id.toolbar_title_view), "报警须知"));
        notice.findViewById(R.id.alarm_plice_notic_agree).performClick();

        Intent next = shadowOf(notice).getNextStartedActivity();
        assertEquals(AlarmPliceActivity.class.getName(), next.getComponent().getClassName());
        // The notice finishes as soon as it starts the alarm screen, so pressing back does not
        // return to it.
        assertTrue(notice.isFinishing());
        AlarmPliceActivity alarm = Robolectric.buildActivity(AlarmPliceActivity.class, next).setup().get();
        // Building from the started intent shows the alarm screen opens with its own toolbar
        // title.
        assertTrue(shows(alarm.findViewById(R.id.toolbar_title_view), "一键报警"));
    }
}
