// Stand-in for com.andrognito.patternlockview (not served here): the listener the app gives to
// PatternLockView, with the four callbacks its implementations override.
package com.andrognito.patternlockview.listener;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

public interface PatternLockViewListener {

    /** A drag has reached its first dot. */
    void onStarted();

    /** A dot was added; the list holds every dot so far, in drawing order. */
    void onProgress(List<PatternLockView.Dot> progressPattern);

    /** The finger was lifted with at least one dot drawn. */
    void onComplete(List<PatternLockView.Dot> pattern);

    /** The pattern was cleared from the view. */
    void onCleared();
}
