// Helper of the ad SDK stand-ins (Google Mobile Ads, AppLovin MAX): the "network" they share. It
// serves a plain test ad for any non-empty unit id, answers later on the main thread, and shows a
// full-screen ad as a full-screen dialog with a Close button. No network.
package standin;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TestAdNetwork {
    /** How long a load takes. */
    public static final long LOAD_DELAY_MS = 200;

    public interface FullScreenListener {
        void onShown();

        void onFailedToShow(String message);

        void onClosed();
    }

    private TestAdNetwork() {
    }

    public static boolean isValidUnitId(String adUnitId) {
        return adUnitId != null && !adUnitId.trim().isEmpty();
    }

    /** Runs the answer of a request later on the main thread. */
    public static void answerLater(Runnable answer) {
        new Handler(Looper.getMainLooper()).postDelayed(answer, LOAD_DELAY_MS);
    }

    /**
     * Shows a full-screen test ad over the activity. onShown comes first, then the ad's window is
     * added on top; Close (or Back) dismisses it and reports onClosed.
     */
    public static void showFullScreen(Activity activity, String title, FullScreenListener listener) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            listener.onFailedToShow("The ad can not be shown: the activity is not running.");
            return;
        }
        listener.onShown();
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.rgb(32, 48, 80));
        TextView text = new TextView(activity);
        text.setText(title);
        text.setTextColor(Color.WHITE);
        text.setTextSize(22);
        text.setGravity(Gravity.CENTER);
        root.addView(text);
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        root.addView(close);
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> listener.onClosed());
        dialog.show();
    }
}
