/*
 * Lets the user pick which launchable apps to lock during first setup, then moves on to password
 * setup. A background task lists the launcher apps. It stores the installed ones from a fixed set
 * of preselected package names as the locked list under "KEY_LIST_APP". It then builds
 * listAppClone, the full list, and listApp, the shown list that the adapter wraps. Search text
 * refills listApp from listAppClone, while the lock-all box and an incoming broadcast rewrite or
 * reread the stored list and refresh the Protect button. Each rebuild places locked apps ahead of
 * unlocked ones.
 */
package com.app.lock.fingerprint.privacy.guard.activity.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.lock.databinding.ActivityFirtsProtectedApplicationsBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.adapter.AppListAdapter;
import com.app.lock.fingerprint.privacy.guard.base.BaseActivity;
import com.app.lock.fingerprint.privacy.guard.firebase.EventChecking;
import com.app.lock.fingerprint.privacy.guard.model.MyApp;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;
import com.ntduc.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

public class FirtsProtectedApplicationsActivity extends BaseActivity implements View.OnClickListener {

    private ActivityFirtsProtectedApplicationsBinding binding;
    /**
     * listApp is the list the adapter holds, so once the adapter exists it is cleared and refilled
     * in place rather than reassigned; listAppClone keeps every loaded app and is the source for
     * each filter pass.
     */
    private List<MyApp> listApp, listAppClone;
    private AppListAdapter adapter;
    private Context context = this;
    TaskLoadApp asyncTask;
    private Handler handler;
    private KProgressHUD dialogLoading;
    private BroadcastReceiver receiver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFirtsProtectedApplicationsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                setTextButtonProtect();
            }
        };
        // The broadcast only triggers a recount of the stored list; the registration is undone in
        // onDestroy.
        registerReceiver(receiver, new IntentFilter("ACTION_RECEIVER_CHANGE_LIST_APP_LOCK"));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Bound to the main looper so the delayed search filter runs on the UI thread, where the
        // views and adapter may be touched.
        handler = new Handler(getMainLooper());
        // Filters the app list by the search text, locked apps first
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                listApp.clear();
                List<String> listLocked = SharedUtils.getInstance(context).getListString("KEY_LIST_APP");
                String text = binding.edtSearch.getText().toString();
                // The filter can fire before the loading task has built the clone, so an empty
                // list is used then.
                if (listAppClone == null) listAppClone = new ArrayList<>();
                // Matching is a case-insensitive substring test, and each locked match is inserted
                // at index 0, so locked apps come out in reverse order: for a clone [A locked, B,
                // C locked] with all labels matching, listApp becomes [C, A, B].
                for (int i = 0; i < listAppClone.size(); i++) {
                    if (listAppClone.get(i).getLabel().toLowerCase().contains(text.toLowerCase())) {
                        if (listLocked.contains(listAppClone.get(i).getPackageName())) {
                            listApp.add(0, listAppClone.get(i));
                        } else listApp.add(listAppClone.get(i));
                    }
                }
                if (adapter != null) adapter.notifyDataSetChanged();
            }
        };
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the text rebuilds the full list at once without waiting. A filter still
                // pending from earlier typing later reads the empty text, which every label
                // contains, so it yields the same list.
                if (editable.length() == 0) {
                    List<String> listLocked = SharedUtils.getInstance(context).getListString("KEY_LIST_APP");
                    if (listApp == null) listApp = new ArrayList<>();
                    listApp.clear();
                    if (listAppClone != null) {
                        for (MyApp app : listAppClone) {
                            if (listLocked.contains(app.getPackageName())) {
                                listApp.add(0, app);
                            } else listApp.add(app);
                        }
                    }
                    if (adapter != null) adapter.notifyDataSetChanged();
                } else {
                    // Each keystroke drops the pending filter and schedules a new one 150 ms out,
                    // so fast typing runs the filter once, after the last key.
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, 150);
                }
            }
        });

        // Checking the box replaces the stored list with every package now shown, which after a
        // search is only the matches. Unchecking stores an empty list, unlocking every app,
        // including ones hidden by the search.
        binding.ckbLockAll.setOnClickListener(v -> {
            ArrayList<String> list = new ArrayList<>();
            if (((CheckBox) v).isChecked()) {
                for (MyApp a :
                        listApp) {
                    list.add(a.getPackageName());
                }
            }
            SharedUtils.getInstance(context).putListString("KEY_LIST_APP", list);
            adapter.notifyDataSetChanged();
            setTextButtonProtect();
        });
        binding.btnClear.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        startTaskGetAllApp();
    }

    /**
     * The lock-all box shows checked only when the stored count equals the adapter's item count,
     * and before the adapter exists the count is compared with -1, which a list size never equals.
     * For 5 locked of 5 shown, the box is checked and the button reads the protect text followed
     * by " (5)".
     */
    private void setTextButtonProtect() {
        List<String> list = SharedUtils.getInstance(context).getListString("KEY_LIST_APP");
        int n = list.size();
        binding.ckbLockAll.setChecked(n == (adapter != null ? adapter.getItemCount() : -1));
        String text = getString(R.string.protect) + " (" + n + ")";
        binding.btnSave.setText(text);
    }


    /**
     * On API 11 and later the task runs on the shared thread pool rather than the default serial
     * executor.
     */
    private void startTaskGetAllApp() {

        asyncTask = new TaskLoadApp();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        else
            asyncTask.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A cancelled AsyncTask gets onCancelled instead of onPostExecute, so the list and adapter
        // are not built if the screen closes during loading.
        if (asyncTask != null) asyncTask.cancel(true);
        unregisterReceiver(receiver);
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnProtectAll:
                ArrayList<String> strings = new ArrayList<>();
                for (MyApp app : listApp) {
                    strings.add(app.getPackageName());
                }
                SharedUtils.getInstance(this).putListString("KEY_LIST_APP", strings);
                startActivity(new Intent(this, SetPasswordActivity.class));
                EventChecking.getInstance(this).logEvent("App protection", "Tick App", strings.size());
                finish();
                break;
            // The chosen apps are already stored as they change, so saving only opens password
            // setup and finishes this screen so that Back does not return here.
            case R.id.btnSave:
                startActivity(new Intent(this, SetPasswordActivity.class));
                EventChecking.getInstance(this).logEvent("App protection", "Tick App", adapter != null ? adapter.getNumberAppEnable() : 0);
                finish();
                break;
            // Setting empty text triggers afterTextChanged with length 0, which restores the full
            // list.
            case R.id.btnClear:
                binding.edtSearch.setText("");
                break;
        }
    }

    /**
     * Inner task that reads and writes the activity's fields. onPreExecute shows a non-cancellable
     * spinner on the UI thread, doInBackground builds listApp off that thread, and onPostExecute
     * orders the list and attaches the adapter.
     */
    class TaskLoadApp extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            dialogLoading = KProgressHUD.Companion.create(context)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel(getString(R.string.please_wait))
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            listApp = new ArrayList<>();
            // Apps that are preselected for locking
            List<String> listSocialApp = new ArrayList<>();
            listSocialApp.add("com.instagram.android");
            listSocialApp.add("com.facebook.katana");
            listSocialApp.add("com.facebook.orca");
            listSocialApp.add("com.facebook.mlite");
            listSocialApp.add("com.viber.voip");
            listSocialApp.add("com.skype.raider");
            listSocialApp.add("com.whatsapp.w4b");
            listSocialApp.add("com.whatsapp");
            listSocialApp.add("com.snapchat.android");
            listSocialApp.add("com.zing.zalo");
            listSocialApp.add("com.google.android.gm");
            listSocialApp.add("com.yahoo.mobile.client.android.mail");
            listSocialApp.add("com.microsoft.office.outlook");
            listSocialApp.add("org.telegram.messenger");
            // Collects only the preselected packages actually found, each inserted at the front,
            // as its app is in listApp.
            ArrayList<String> listLockSelected = new ArrayList<>();
            // From API 26 the apps come from LauncherApps for the first user profile; older
            // versions query activities that handle the main launcher intent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LauncherApps launcher = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
                List<LauncherActivityInfo> activities = launcher.getActivityList(null, launcher.getProfiles().get(0));
                for (LauncherActivityInfo info : activities) {
                    MyApp app = new MyApp(info.getApplicationInfo().packageName, info.getApplicationInfo().loadLabel(getPackageManager()).toString(), info.getApplicationInfo().loadIcon(getPackageManager()));
                    // The contains check uses MyApp's equality to skip any entry equal to one
                    // already added.
                    if (!listApp.contains(app)) {
                        if (listSocialApp.contains(app.getPackageName())) {
                            listApp.add(0, app);
                            listLockSelected.add(0, app.getPackageName());
                        } else listApp.add(app);
                    }
                }
            } else {
                Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
                mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                List<ResolveInfo> allApps = getPackageManager().queryIntentActivities(mainIntent, 0);
                for (ResolveInfo ri : allApps) {
                    MyApp app = new MyApp(ri.activityInfo.packageName, ri.activityInfo.loadLabel(getPackageManager()).toString(), ri.activityInfo.loadIcon(getPackageManager()));
                    if (!listApp.contains(app)) {
                        if (listSocialApp.contains(app.getPackageName())) {
                            listApp.add(0, app);
                            listLockSelected.add(0, app.getPackageName());
                        } else listApp.add(app);
                    }
                }
            }
            // Overwrites any stored list, so each load starts with just the installed preselected
            // apps locked.
            SharedUtils.getInstance(FirtsProtectedApplicationsActivity.this).putListString("KEY_LIST_APP", listLockSelected);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Drops the entry that MyApp's equality matches to a MyApp built from this app's own
            // package name.
            listApp.remove(new MyApp(getPackageName()));
            List<String> listLockSelected = SharedUtils.getInstance(context).getListString("KEY_LIST_APP");
            // The clone keeps the loaded order, and listApp is rebuilt from it with the stored
            // locked apps moved to the front.
            listAppClone = new ArrayList<>();
            listAppClone.addAll(listApp);
            listApp.clear();
            for (MyApp app : listAppClone
            ) {
                if (listLockSelected.contains(app.getPackageName())) {
                    listApp.add(0, app);
                } else {
                    listApp.add(app);
                }
            }
            // The adapter is given listApp itself, so later in-place changes followed by
            // notifyDataSetChanged update the rows.
            adapter = new AppListAdapter(listApp);
            binding.rcv.setAdapter(adapter);
            binding.rcv.setLayoutManager(new LinearLayoutManager(context));
            // Called after the adapter is set so that the lock-all comparison uses the real item
            // count.
            setTextButtonProtect();
            // If the activity is already destroyed, the loading dialog is left alone; any error
            // while dismissing it is logged rather than thrown.
            if (isDestroyed()) {
                return;
            }
            try {
                if (dialogLoading != null && dialogLoading.isShowing()) {
                    dialogLoading.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("AppLockLog", "TaskLoadApp | onPostExecute: ", e);
            }
        }
    }
}
