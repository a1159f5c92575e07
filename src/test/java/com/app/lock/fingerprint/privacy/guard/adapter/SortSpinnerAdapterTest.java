/*
 * Checks that SortSpinnerAdapter holds two rows, newest then oldest, through both the
 * closed-spinner view and the drop-down view. It also checks that a row passed back as convertView
 * is reused and rebound rather than inflated again.
 */
package com.app.lock.fingerprint.privacy.guard.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.lock.fingerprint.privacy.guard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SortSpinnerAdapterTest {

    @Test
    public void rowsShowTheSortsInFileHelperOrder() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        SortSpinnerAdapter adapter = new SortSpinnerAdapter();

        // Position 0 goes through getView and position 1 through getDropDownView, so both binding
        // paths are covered.
        View selected = adapter.getView(0, null, parent);
        View drop = adapter.getDropDownView(1, null, parent);

        assertEquals(2, adapter.getCount());
        assertEquals(context.getString(R.string.sort_newest), text(selected));
        assertEquals(context.getString(R.string.sort_oldest), text(drop));

        // A recycled row is rebound, not inflated again.
        View reused = adapter.getView(1, selected, parent);

        // The same view instance must come back, now showing the text for position 1.
        assertEquals(selected, reused);
        assertEquals(context.getString(R.string.sort_oldest), text(reused));
    }

    private static String text(View row) {
        return ((TextView) row.findViewById(R.id.tvItem)).getText().toString();
    }
}
