package com.app.lock.fingerprint.privacy.guard.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the app's activities. Callers rely only on it being an AppCompatActivity
 * (getSupportFragmentManager, and being passed where an AppCompatActivity is expected).
 */
public class BaseActivity extends AppCompatActivity {
}
