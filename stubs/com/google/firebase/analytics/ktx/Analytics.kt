// Stand-in for the Firebase Analytics KTX entry point (com.google.firebase:firebase-analytics-ktx):
// Firebase.analytics is the process' FirebaseAnalytics stand-in.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance
