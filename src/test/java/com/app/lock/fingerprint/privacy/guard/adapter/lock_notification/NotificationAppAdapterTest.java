/*
 * Builds NotificationAppAdapter over two apps and binds the second row into a holder created with
 * a bare FrameLayout parent. It then checks the row's name, its icon by identity, and that the
 * nested list shows that app's own adapter.
 */
package com.app.lock.fingerprint.privacy.guard.adapter.lock_notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.model.notification_lock.AppLockNotification;
import com.app.lock.fingerprint.privacy.guard.model.notification_lock.NotificationLock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationAppAdapterTest {

    @Test
    public void eachRowShowsItsAppAndNestsThatAppsNotifications() {
        Context context = RuntimeEnvironment.getApplication();
        // The icon is kept so the check can be by identity, not by equal colour.
        ColorDrawable icon = new ColorDrawable(0xFF00AA00);
        List<AppLockNotification> list = new ArrayList<>();
        // The first app gets a different icon and name, so binding the wrong position would fail
        // the checks.
        list.add(new AppLockNotification("a.first", new ColorDrawable(0xFFAA0000),
                new NotificationLock("t1", "c1", 1L, null), "First"));
        list.add(new AppLockNotification("a.second", icon,
                new NotificationLock("t2", "c2", 2L, null), "Second"));
        NotificationAppAdapter adapter = new NotificationAppAdapter(list);
        NotificationAppAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);

        // Only position 1 is bound, which makes the "Second" entry the only source of the expected
        // values.
        adapter.onBindViewHolder(holder, 1);

        assertEquals(2, adapter.getItemCount());
        assertEquals("Second", ((TextView) holder.itemView.findViewById(R.id.tvName)).getText().toString());
        assertSame(icon, ((ImageView) holder.itemView.findViewById(R.id.imgApp)).getDrawable());
        RecyclerView rcv = holder.itemView.findViewById(R.id.rcv);
        // assertSame requires getAdapter to return the same object the row installed into its
        // nested RecyclerView.
        assertSame(list.get(1).getAdapter(), rcv.getAdapter());
    }
}
