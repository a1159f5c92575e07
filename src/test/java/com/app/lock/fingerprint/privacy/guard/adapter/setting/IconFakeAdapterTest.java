/*
 * Binds row 1 of IconFakeAdapter, taps it, and captures what the click hands to the callback. It
 * then checks that the callback received the row's alias name and the full list of aliases.
 */
package com.app.lock.fingerprint.privacy.guard.adapter.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.lock.fingerprint.privacy.guard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IconFakeAdapterTest {

    @Test
    public void tappingARow_handsItsAliasAndAllAliasesToTheScreen() {
        Context context = RuntimeEnvironment.getApplication();
        List<Object> chosen = new ArrayList<>();
        // The callback appends both arguments in order, so index 0 holds the alias list and index
        // 1 holds the chosen icon.
        IconFakeAdapter adapter = new IconFakeAdapter(context, (listCom, iconApp) -> {
            chosen.add(listCom);
            chosen.add(iconApp);
        });
        IconFakeAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);

        // Position 1, the second row, is the calculator alias.
        adapter.onBindViewHolder(holder, 1);
        holder.itemView.performClick();

        assertEquals(5, adapter.getItemCount());
        String name = ((TextView) holder.itemView.findViewById(R.id.tvName)).getText().toString();
        assertEquals(context.getString(R.string.fake_icon_calculator), name);
        List<?> listCom = (List<?>) chosen.get(0);
        IconFakeAdapter.IconApp iconApp = (IconFakeAdapter.IconApp) chosen.get(1);
        assertEquals(name, iconApp.getName());
        // Aliases are identified by full component names under the app's package.
        assertEquals("com.app.lock.fingerprint.privacy.guard.IconCalculator", iconApp.getPkgName());
        // The alias list always has five entries, one per row, including the default alias and the
        // chosen one.
        assertEquals(5, listCom.size());
        assertTrue(listCom.contains("com.app.lock.fingerprint.privacy.guard.IconDefault"));
        assertTrue(listCom.contains(iconApp.getPkgName()));
    }
}
