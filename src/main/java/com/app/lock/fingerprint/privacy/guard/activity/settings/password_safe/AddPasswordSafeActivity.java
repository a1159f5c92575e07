/*
 * Creates or edits a PasswordSafe record from four text fields. When the launching intent carries
 * a PasswordSafe under KEY_PUT_PASSWORD_SAFE, the fields are prefilled and saving updates that
 * object. Otherwise saving inserts a new record. In both cases a save shows a toast, sets a result
 * and finishes the screen.
 */
package com.app.lock.fingerprint.privacy.guard.activity.settings.password_safe;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.app.lock.databinding.ActivityAddPasswordSafeBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.base.BaseActivity;
import com.app.lock.fingerprint.privacy.guard.db.AppDatabase;
import com.app.lock.fingerprint.privacy.guard.db.PasswordSafe;
import com.app.lock.fingerprint.privacy.guard.firebase.EventChecking;

public class AddPasswordSafeActivity extends BaseActivity implements View.OnClickListener {

  private ActivityAddPasswordSafeBinding binding;
  private AppDatabase database;
  private PasswordSafe passwordSafe;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityAddPasswordSafeBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    // Null when opened for a new entry; this value alone decides between update and insert in
    // onClick.
    passwordSafe = (PasswordSafe) getIntent().getSerializableExtra("KEY_PUT_PASSWORD_SAFE");
    database = AppDatabase.getInstance(this);

    if (passwordSafe != null) {
      binding.edtTitle.setText(passwordSafe.getTitle());
      binding.edtPassword.setText(passwordSafe.getPassword());
      binding.edtAccount.setText(passwordSafe.getAccount());
      binding.edtNote.setText(passwordSafe.getNote());
    }
    binding.btnBack.setOnClickListener(this);
    binding.btnSave.setOnClickListener(this);

  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btnSave:
        String title = binding.edtTitle.getText().toString();
        String account = binding.edtAccount.getText().toString();
        String pass = binding.edtPassword.getText().toString();
        String note = binding.edtNote.getText().toString();
        // Edit path: the same object, with its existing id, is changed and passed to update.
        if (passwordSafe != null) {
          passwordSafe.setAccount(account);
          passwordSafe.setTitle(title);
          passwordSafe.setNote(note);
          passwordSafe.setPassword(pass);
          database.passwordDao().update(passwordSafe);
          Toast.makeText(this, getString(R.string.success), Toast.LENGTH_SHORT).show();
          // The result is the launching intent itself with the updated id added, so the caller
          // also gets back the original record extra.
          getIntent().putExtra("KEY_PUT_ID_PASSWORD_SAFE_UPDATE", passwordSafe.getId());
          setResult(RESULT_OK, getIntent());
        } else {
          // An insert result of zero or more counts as success. A negative one sets
          // RESULT_CANCELED, which the list screen does not react to.
          if (database.passwordDao()
              .insert(new PasswordSafe(title, account, pass, note)) >= 0) {
            EventChecking.getInstance(this).logEvent("Password Safe", "create_Item");
            Toast.makeText(this, getString(R.string.success), Toast.LENGTH_SHORT).show();
            setResult(RESULT_OK);
          } else {
            Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
          }
        }
        // Runs after both update and insert, including a failed insert, so a save always closes
        // the screen.
        finish();
        break;
      case R.id.btnBack:
        onBackPressed();
        break;
      default:
        break;
    }
  }
}
