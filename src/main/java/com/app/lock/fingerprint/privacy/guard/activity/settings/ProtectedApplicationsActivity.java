/*
 * Lists the device's launchable apps in a searchable list, with apps whose package names are saved
 * under KEY_LIST_APP moved to the top. On creation a background task collects the apps. Then, on
 * the main thread, it keeps the full result in listAppClone and fills listApp, the list the
 * adapter is built from. Typing in the search box rebuilds listApp from listAppClone by label: at
 * once when the box is empty, and after a 150 ms pause otherwise. A loading dialog covers the load
 * and is dismissed when the load ends or the activity pauses.
 */
package com.app.lock.fingerprint.privacy.guard.activity.settings;

import android.content.Context;
import android.content.Intent;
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

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.lock.databinding.ActivityProtectedApplicationsBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.adapter.AppListAdapter;
import com.app.lock.fingerprint.privacy.guard.base.BaseActivity;
import com.app.lock.fingerprint.privacy.guard.firebase.EventChecking;
import com.app.lock.fingerprint.privacy.guard.model.MyApp;
import com.app.lock.fingerprint.privacy.guard.utils.SharedUtils;
import com.ntduc.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

public class ProtectedApplicationsActivity extends BaseActivity implements View.OnClickListener {

  private ActivityProtectedApplicationsBinding binding;
  private KProgressHUD dialogLoading;
  private Context context = this;
  /**
   * listAppClone holds every loaded app and is never filtered. listApp is the filtered, reordered
   * list given to the adapter, and it is refilled in place rather than replaced.
   */
  private List<MyApp> listApp, listAppClone;
  private AppListAdapter adapter;
  /**
   * Bound to the main looper so the delayed search runnable can touch views and the adapter.
   */
  private Handler handler;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityProtectedApplicationsBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    // Keeps the keyboard closed when the screen opens even though the search box is present.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    handler = new Handler(getMainLooper());
    // Rebuilds listApp from apps whose label contains the search text, ignoring case, and inserts
    // saved packages at index 0. Example: clone A,B,C,D with B and D saved and all matching gives
    // D,B,A,C, because each saved app is pushed in front of the earlier ones.
    Runnable runnable = new Runnable() {
      @Override
      public void run() {
        listApp.clear();
        ArrayList<String> listString = SharedUtils.getInstance(context).getListString("KEY_LIST_APP");
        String keySearch = binding.edtSearch.getText().toString();
        // Before the load finishes listAppClone is null, so an empty list is used and the filter
        // yields nothing.
        if (listAppClone == null) {
          listAppClone = new ArrayList<>();
        }
        for (int i = 0; i < listAppClone.size(); i++) {
          if (listAppClone.get(i)
              .getLabel().toLowerCase().contains(keySearch.toLowerCase())) {
            if (listString.contains(listAppClone.get(i).getPackageName())) {
              listApp.add(0, listAppClone.get(i));
            } else {
              listApp.add(listAppClone.get(i));
            }
          }
        }
        if (adapter != null) {
          adapter.notifyDataSetChanged();
        }
      }
    };

    binding.edtSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Empty text skips the delay and restores the full list at once, with the same saved-first
        // ordering as the runnable.
        if (s.length() == 0) {
          ArrayList<String> listString = SharedUtils.getInstance(context).getListString("KEY_LIST_APP");
          if (listApp == null) {
            listApp = new ArrayList<>();
          }
          listApp.clear();
          if (listAppClone != null) {
            for (MyApp app : listAppClone) {
              if (listString.contains(app.getPackageName())) {
                listApp.add(0, app);
              } else {
                listApp.add(app);
              }
            }
          }
          if (adapter != null) {
            adapter.notifyDataSetChanged();
          }
        } else {
          // Dropping the pending run before posting a new one means several characters typed
          // within 150 ms trigger a single filter pass, using the final text.
          handler.removeCallbacks(runnable);
          handler.postDelayed(runnable, 150);
        }
      }
    });
    binding.btnClear.setOnClickListener(this);
    binding.btnBack.setOnClickListener(this);

    startTaskGetAllApp();
  }

  private void startTaskGetAllApp() {
    TaskLoadApp task = new TaskLoadApp();
    // The thread pool executor lets this load run without waiting behind other AsyncTasks queued
    // on the default serial executor.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    } else {
      task.execute();
    }
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btnBack:
        onBackPressed();
        break;
      case R.id.btnClear:
        // Setting empty text fires afterTextChanged with length 0, which restores the unfiltered
        // list.
        binding.edtSearch.setText("");
        break;
      default:
        break;
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // While the load is still running the adapter is null, so 0 is logged as the ticked-app count.
    if (adapter != null) {
      EventChecking.getInstance(this).logEvent("App protection", "Tick App", adapter.getNumberAppEnable());
    } else {
      EventChecking.getInstance(this).logEvent("App protection", "Tick App", 0);
    }
  }

  class TaskLoadApp extends AsyncTask<Void, Void, Void> {
    @Override
    protected void onPreExecute() {
      super.onPreExecute();
      // Not cancellable, so the user cannot dismiss the spinner before the app list exists.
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
      ArrayList<String> listString =
          SharedUtils.getInstance(context).getListString("KEY_LIST_APP");
      // From Android O on, apps come from LauncherApps for the first user profile only. Earlier
      // versions query activities that handle MAIN with the LAUNCHER category.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        LauncherApps mLauncherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
        for (LauncherActivityInfo app : mLauncherApps.getActivityList(null, mLauncherApps.getProfiles().get(0))) {
          MyApp myApp =
              new MyApp(app.getApplicationInfo().packageName, app.getApplicationInfo().loadLabel(getPackageManager()).toString(), app.getApplicationInfo().loadIcon(getPackageManager()));
          // A package with several launcher activities yields several candidates. This check drops
          // any candidate equal, by MyApp's own equality, to one already added.
          if (!listApp.contains(myApp)) {
            if (listString.contains(myApp.getPackageName())) {
              listApp.add(0, myApp);
            } else {
              listApp.add(myApp);
            }
          }
        }
      } else {
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> pkgAppsList = getPackageManager().queryIntentActivities(mainIntent, 0);
        for (ResolveInfo resolveInfo : pkgAppsList) {
          MyApp myApp =
              new MyApp(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.loadLabel(getPackageManager()).toString(), resolveInfo.activityInfo.loadIcon(getPackageManager()));
          if (!listApp.contains(myApp)) {
            if (listString.contains(myApp.getPackageName())) {
              listApp.add(0, myApp);
            } else {
              listApp.add(myApp);
            }
          }
        }
      }
      return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
      super.onPostExecute(aVoid);
      // Removes an entry equal to a MyApp built from only this app's package name.
      listApp.remove(new MyApp(getPackageName()));
      ArrayList<String> listString =
          SharedUtils.getInstance(context).getListString("KEY_LIST_APP");
      // Copies the loaded apps into listAppClone as the unfiltered source for searching, then
      // rebuilds listApp from it with saved packages first.
      listAppClone = new ArrayList<>();
      listAppClone.addAll(listApp);
      listApp.clear();
      for (MyApp app : listAppClone) {
        if (listString.contains(app.getPackageName())) {
          listApp.add(0, app);
        } else {
          listApp.add(app);
        }
      }
      // The adapter exists only from here on, so search edits made during the load only changed
      // the lists.
      adapter = new AppListAdapter(listApp);
      binding.rcv.setAdapter(adapter);
      binding.rcv.setLayoutManager(new LinearLayoutManager(context));
      try {
        // onPause sets dialogLoading to null, so if the activity paused during the load there is
        // nothing left to dismiss here.
        if (dialogLoading != null
            && dialogLoading.isShowing()) {
          dialogLoading.dismiss();
        }
      } catch (Exception e) {
        e.printStackTrace();
        Log.e("devlog", "TaskLoadApp | onPostExecute: ", e);
      }
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Dismissing here and nulling the field keeps onPostExecute from acting on a dialog of a
    // paused screen.
    if (dialogLoading != null && dialogLoading.isShowing()) {
      dialogLoading.dismiss();
    }
    dialogLoading = null;
  }
}
