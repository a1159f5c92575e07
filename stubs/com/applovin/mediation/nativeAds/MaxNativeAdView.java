// Stand-in for AppLovin MAX (com.applovin:applovin-sdk): the view a native ad is rendered into: the binder's layout with its
// asset views found by the binder's ids.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Moves the binder's layout out of any parent, adopts it and looks up its asset views by id;
 * rendering fills only the title, body, advertiser and button texts and leaves the icon, media and
 * options containers untouched, unlike the real SDK, which fills those too.
 */
public class MaxNativeAdView extends FrameLayout {
    private final TextView titleTextView;
    private final TextView bodyTextView;
    private final TextView advertiserTextView;
    private final ImageView iconImageView;
    private final ViewGroup mediaContentViewGroup;
    private final ViewGroup optionsContentViewGroup;
    private final Button callToActionButton;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        View main = binder.mainView;
        if (main.getParent() instanceof ViewGroup) ((ViewGroup) main.getParent()).removeView(main);
        addView(main);
        titleTextView = main.findViewById(binder.titleTextViewId);
        bodyTextView = main.findViewById(binder.bodyTextViewId);
        advertiserTextView = main.findViewById(binder.advertiserTextViewId);
        iconImageView = main.findViewById(binder.iconImageViewId);
        mediaContentViewGroup = main.findViewById(binder.mediaContentViewGroupId);
        optionsContentViewGroup = main.findViewById(binder.optionsContentViewGroupId);
        callToActionButton = main.findViewById(binder.callToActionButtonId);
    }

    /** Renders the ad's texts into the bound views (what the SDK does before it reports the load). */
    void render(MaxNativeAd ad) {
        if (titleTextView != null) titleTextView.setText(ad.getTitle());
        if (bodyTextView != null) bodyTextView.setText(ad.getBody());
        if (advertiserTextView != null) advertiserTextView.setText(ad.getAdvertiser());
        if (callToActionButton != null) callToActionButton.setText(ad.getCallToAction());
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public TextView getBodyTextView() {
        return bodyTextView;
    }

    public TextView getAdvertiserTextView() {
        return advertiserTextView;
    }

    public ImageView getIconImageView() {
        return iconImageView;
    }

    public ViewGroup getMediaContentViewGroup() {
        return mediaContentViewGroup;
    }

    public ViewGroup getOptionsContentViewGroup() {
        return optionsContentViewGroup;
    }

    public Button getCallToActionButton() {
        return callToActionButton;
    }
}
