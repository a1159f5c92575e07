// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk): the data
// processing options, kept for the process.
package com.facebook.ads;

public class AdSettings {
    private static String[] dataProcessingOptions = new String[0];

    private AdSettings() {
    }

    public static void setDataProcessingOptions(String[] options) {
        dataProcessingOptions = options.clone();
    }
}
