/*
 * Runs audio, document, video and photo adapters through one sequence: bind, turn on edit mode,
 * bind, tap the row, bind again. Each adapter's getPathListUn must then hold exactly the one path.
 * The audio, document and video rows must show a white background with black name text, while the
 * photo row only needs an imgEdit drawable.
 */
package com.app.lock.fingerprint.privacy.guard.adapter.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.model.MyVideo;
import com.brinedor.ads.AdsTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

/** In edit mode a picked row keeps its picked look when it is bound again (scrolled away and back). */
@RunWith(RobolectricTestRunner.class)
public class MediaAdapterSelectionTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Only the path string is used, and the file itself is never written.
     */
    private final String path = new File(context.getFilesDir(), "song.mp3.LOL").getPath();

    @After
    public void tearDown() throws Exception {
        AdsTestSupport.resetLibrary();
    }

    @Test
    public void audioRowStaysPicked() {
        // The callbacks do nothing, because the tests read the adapter's state, not its callbacks.
        AudioAdapter adapter = new AudioAdapter(Arrays.asList(path), (edit, file) -> { });
        View row = pickAndRebind(adapter, () -> adapter.setEdit(true));
        assertEquals(Collections.singletonList(path), adapter.getPathListUn());
        assertPickedRow(row);
    }

    @Test
    public void documentRowStaysPicked() {
        DocumentAdapter adapter = new DocumentAdapter(Arrays.asList(path), () -> { });
        View row = pickAndRebind(adapter, () -> adapter.setEdit(true));
        assertEquals(Collections.singletonList(path), adapter.getPathListUn());
        assertPickedRow(row);
    }

    @Test
    public void videoRowStaysPicked() {
        // The video adapter takes a MyVideo wrapping the file, yet its picked list is still
        // compared with the plain path string.
        VideoAdapter adapter = new VideoAdapter(Arrays.asList(new MyVideo(new File(path))), (edit, p) -> { });
        View row = pickAndRebind(adapter, () -> adapter.setEdit(true));
        assertEquals(Collections.singletonList(path), adapter.getPathListUn());
        assertPickedRow(row);
    }

    @Test
    public void photoStaysChecked() {
        PhotosAdapter adapter = new PhotosAdapter(Arrays.asList(path), (edit, p) -> { });
        View row = pickAndRebind(adapter, () -> adapter.setEdit(true));
        assertEquals(Collections.singletonList(path), adapter.getPathListUn());
        assertNotNull(((ImageView) row.findViewById(R.id.imgEdit)).getDrawable());
    }

    /** Edit mode on, a tap on the first row, then that row bound again. */
    private static <H extends RecyclerView.ViewHolder> View pickAndRebind(RecyclerView.Adapter<H> adapter, Runnable editOn) {
        H holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        // The first bind happens before edit mode, so later binds must reflect the mode change.
        adapter.onBindViewHolder(holder, 0);
        editOn.run();
        // Rebinding after edit mode and before the tap means the click handler runs on a row bound
        // in edit mode.
        adapter.onBindViewHolder(holder, 0);
        holder.itemView.performClick();
        // The last rebind checks that the picked look comes from adapter state, not only from view
        // changes the click made.
        adapter.onBindViewHolder(holder, 0);
        return holder.itemView;
    }

    private void assertPickedRow(View row) {
        // The picked background must be a plain ColorDrawable, or this cast throws.
        assertEquals(ContextCompat.getColor(context, R.color.white), ((ColorDrawable) row.getBackground()).getColor());
        assertEquals(ContextCompat.getColor(context, R.color.black), ((TextView) row.findViewById(R.id.tvName)).getCurrentTextColor());
    }
}
