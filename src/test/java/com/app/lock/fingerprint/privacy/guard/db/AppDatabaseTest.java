/*
 * Stores two password entries through the DAO from AppDatabase.getInstance and checks the order in
 * which getAll returns them. It then round-trips one entry through an Intent extra, as the edit
 * screen receives it, and updates it. Only the edited fields of that row may change, and its id
 * and the other row must stay as they were.
 */
package com.app.lock.fingerprint.privacy.guard.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void passwordEntriesAreStoredListedAndUpdated() {
        PasswordSafeDao dao = AppDatabase.getInstance(context).passwordDao();
        // insert returns a row id, and a non-negative value means the row was written.
        assertTrue(dao.insert(new PasswordSafe("Mail", "me@example.org", "s3cret", "work")) >= 0);
        assertTrue(dao.insert(new PasswordSafe("Bank", "1234", "pin", "")) >= 0);

        List<PasswordSafe> all = dao.getAll();
        assertEquals(2, all.size());
        // The order checks assume getAll returns rows in insertion order, Mail before Bank.
        assertEquals("Mail", all.get(0).getTitle());
        assertEquals("s3cret", all.get(0).getPassword());
        assertEquals("Bank", all.get(1).getTitle());

        // The edit screen gets the entry as an intent extra, changes it and updates it.
        PasswordSafe edited = (PasswordSafe) new Intent().putExtra("KEY_PUT_PASSWORD_SAFE", all.get(0))
                .getSerializableExtra("KEY_PUT_PASSWORD_SAFE");
        edited.setPassword("n3w");
        edited.setNote("changed");
        // The update finds the row by the id carried over from the read entry.
        dao.update(edited);

        List<PasswordSafe> after = AppDatabase.getInstance(context).passwordDao().getAll();
        assertEquals(2, after.size());
        // The row keeps its id, so the update changed the existing row and did not add a new one.
        assertEquals(all.get(0).getId(), after.get(0).getId());
        assertEquals("n3w", after.get(0).getPassword());
        assertEquals("changed", after.get(0).getNote());
        // The account field was not touched, so it keeps its stored value.
        assertEquals("me@example.org", after.get(0).getAccount());
        assertEquals("pin", after.get(1).getPassword());
    }
}
