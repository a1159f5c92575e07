/*
 * Lets the user choose which apps have their notifications locked, then turns notification lock
 * on. A background AsyncTask rebuilds listApp from the launcher apps and stores a default package
 * list under "KEY_NOTIFICATION_LOCK" if nothing is saved there yet. It then moves the default
 * packages to the top of the list. onPreExecute shows a blocking spinner and onPostExecute builds
 * the adapter from listApp and the saved list, then dismisses the spinner, so listApp is written
 * on the worker thread and only read afterwards on the main thread. The Lock button saves
 * "KEY_IS_LOCK_NOTIFICATION" as true and replaces this screen with LockNotificationActivity.
 */
package com.app.lock.fingerprint.privacy.guard.activity.messenger;

import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.lock.databinding.ActivityIntroNotificationLockBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.adapter.lock_notification.NotificationAppListAdapter;
import com.app.lock.fingerprint.privacy.guard.base.BaseActivity;
import com.app.lock.fingerprint.privacy.guard.model.MyApp;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;
import com.ntduc.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

public class IntroNotificationLockActivity extends BaseActivity implements View.OnClickListener {

    private ActivityIntroNotificationLockBinding binding ;
    private Context context = this;
    private List<MyApp> listApp;
    private NotificationAppListAdapter adapter;
    private KProgressHUD dialogLoading;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIntroNotificationLockBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnBack.setOnClickListener(this);
        binding.btnLock.setOnClickListener(this);
        startTaskGetAllApp();
    }
    private void startTaskGetAllApp() {
        TaskLoadApp taskLoadApp = new TaskLoadApp();
        // The thread-pool executor lets this task run alongside other AsyncTasks instead of
        // waiting on the default serial executor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            taskLoadApp.executeOnExecutor(
                    AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            taskLoadApp.execute();
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.btnBack:onBackPressed();break;
            case R.id.btnLock:
                // The flag is saved before LockNotificationActivity opens, so that screen's switch
                // reads it as on.
                SharedUtils.getInstance(this).putBoolean("KEY_IS_LOCK_NOTIFICATION",true);
                startActivity(new Intent(this,LockNotificationActivity.class));
                finish();
                break;
        }

    }

    /**
     * A non-static inner class, so it writes the activity's listApp, adapter and dialogLoading
     * fields directly.
     */
    class TaskLoadApp extends AsyncTask<Void , Void , Void>{

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The spinner cannot be cancelled, which keeps the user on this screen until
            // onPostExecute dismisses it.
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
            // A new list is created on each run rather than appending to an earlier one.
            listApp = new ArrayList<>();
            List<String> listDefault = new ArrayList<>();

            // This fixed list of packages is used twice: as the initial lock list and as the set
            // of apps moved to the top of the list.
            listDefault.add("com.instagram.android");
            listDefault.add("com.facebook.katana");
            listDefault.add("com.facebook.orca");
            listDefault.add("com.facebook.mlite");
            listDefault.add("com.viber.voip");
            listDefault.add("com.skype.raider");
            listDefault.add("com.whatsapp.w4b");
            listDefault.add("com.whatsapp");
            listDefault.add("com.snapchat.android");
            listDefault.add("com.zing.zalo");
            listDefault.add("com.google.android.gm");
            listDefault.add("com.yahoo.mobile.client.android.mail");
            listDefault.add("com.microsoft.office.outlook");
            listDefault.add("org.telegram.messenger");

            // set default list app lock notification
            List<String> listString = SharedUtils.getInstance(context).getListString("KEY_NOTIFICATION_LOCK");
            // Defaults are written only when the stored list is empty, so a saved selection is
            // never overwritten here.
            if (listString.size() == 0) {
                SharedUtils.getInstance(context).putListString("KEY_NOTIFICATION_LOCK", (ArrayList<String>) listDefault);
            }

            // get all app
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LauncherApps launcher = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
                // A null package name asks for the launcher activities of every package, but only
                // for the first profile returned by getProfiles.
                List<LauncherActivityInfo> apps = launcher.getActivityList(null, launcher.getProfiles().get(0));

                for (LauncherActivityInfo app : apps) {
                    MyApp myApp = new MyApp(app.getApplicationInfo().packageName, app.getApplicationInfo().loadLabel(getPackageManager()).toString(), app.getApplicationInfo().loadIcon(getPackageManager()));
                    // An app with several launcher activities would otherwise appear more than
                    // once; contains relies on MyApp equality.
                    if (!listApp.contains(myApp)) {
                        listApp.add(myApp);
                    }
                }
            } else {
                // Before API 26, launcher apps are found by querying activities that handle MAIN
                // with the LAUNCHER category.
                Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
                mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                List<ResolveInfo> pkgAppsList = getPackageManager().queryIntentActivities(mainIntent, 0);

                for (ResolveInfo resolveInfo : pkgAppsList) {
                    MyApp myApp = new MyApp(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.loadLabel(getPackageManager()).toString(), resolveInfo.activityInfo.loadIcon(getPackageManager()));
                    if (!listApp.contains(myApp)) {
                        listApp.add(myApp);
                    }
                }
            }

            // sort list app in list default position first
            for (String s : listDefault) {
                // A MyApp built only from the package name is used as the lookup key for indexOf;
                // a package that is not installed gives -1 and is skipped.
                int index = listApp.indexOf(new MyApp(s));
                if (index >= 0) {
                    MyApp app = listApp.get(index);
                    listApp.remove(index);
                    listApp.add(0, app);
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            // The list is read again on the main thread, after doInBackground may have just stored
            // the defaults; a null result becomes an empty list.
            ArrayList<String> list = SharedUtils.getInstance(context).getListString("KEY_NOTIFICATION_LOCK");
            if (list == null){
                list= new ArrayList<>();
            }
            adapter = new NotificationAppListAdapter(listApp,list);
            binding.rcv.setAdapter(adapter);
            binding.rcv.setLayoutManager(new LinearLayoutManager(context));
            // The null and isShowing checks skip dismissing when the spinner was never created or
            // is already gone.
            if (dialogLoading!=null && dialogLoading.isShowing()){
                dialogLoading.dismiss();
            }
        }
    }
}
