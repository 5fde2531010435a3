/*
 * Robolectric tests of TimeChecksActivity and TimeChecks. The activity's first content child must
 * be exactly a LinearLayout. currentDateA must return a new object on each call.
 * throwWrappedFailureA must throw a RuntimeException whose message is the text of an
 * Exception("Failed"), as when the one wraps the other.
 */
package com.zx.supertwy.timechecks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeChecksActivityTest {
    @Test
    public void startsWithItsLayout() {
        TimeChecksActivity a = Robolectric.buildActivity(TimeChecksActivity.class).setup().get();
        ViewGroup content = a.findViewById(android.R.id.content);
        // The check compares classes exactly, so a subclass of LinearLayout would fail it.
        assertEquals(LinearLayout.class, content.getChildAt(0).getClass());
    }

    @Test
    public void helpers() {
        TimeChecks t = new TimeChecks();
        assertNotSame(t.currentDateA(), t.currentDateA());
        RuntimeException e = assertThrows(RuntimeException.class, t::throwWrappedFailureA);
        assertEquals("java.lang.Exception: Failed", e.getMessage());
    }
}
