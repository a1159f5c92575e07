/*
 * The vault hub screen shows how many files sit in each of four vault folders (audio, video,
 * document, photo). A tap opens that folder's list screen, or its add screen when the folder is
 * empty. The counts are read from disk in onResume and kept in fields, so onClick can choose
 * between the two screens without reading the folders again. A native ad is loaded into
 * frameLayout at creation, and an interstitial is preloaded under the same key that onBackPressed
 * later shows. The screen finishes only after that interstitial closes or fails to show, and
 * onDestroy releases the native ad.
 */
package com.app.lock.fingerprint.privacy.guard.activity.media;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.app.lock.databinding.ActivityMediaVaultBinding;
import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.activity.media.audio.AddAudioActivity;
import com.app.lock.fingerprint.privacy.guard.activity.media.audio.AudiosActivity;
import com.app.lock.fingerprint.privacy.guard.activity.media.document.AddDocumentActivity;
import com.app.lock.fingerprint.privacy.guard.activity.media.document.DocumetntsActivity;
import com.app.lock.fingerprint.privacy.guard.activity.media.photos.AddPhotosActivity;
import com.app.lock.fingerprint.privacy.guard.activity.media.photos.PhotosActivity;
import com.app.lock.fingerprint.privacy.guard.activity.media.videos.AddVideosActivity;
import com.app.lock.fingerprint.privacy.guard.activity.media.videos.VideosActivity;
import com.app.lock.fingerprint.privacy.guard.base.BaseActivity;
import com.app.lock.fingerprint.privacy.guard.helper.FileHelper;
import com.app.lock.fingerprint.privacy.guard.utils.Common;
import com.google.ads.pro.base.NativeAds;
import com.google.ads.pro.callback.LoadAdsCallback;
import com.google.ads.pro.callback.ShowAdsCallback;
import com.brinedor.ads.AdsUtils;

public class MediaVaultActivity extends BaseActivity implements View.OnClickListener {
    private ActivityMediaVaultBinding binding;
    private NativeAds nativeAds;
    /**
     * Set on every onResume and read by onClick, so a tap always acts on the counts from the most
     * recent return to this screen.
     */
    private int numberFileMusic, numberFileVideos, numberFileDocuments, numberFilePhotos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMediaVaultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadAds();
        binding.btnAudios.setOnClickListener(this);
        binding.btnBack.setOnClickListener(this);
        binding.btnDocuments.setOnClickListener(this);
        binding.btnPhotos.setOnClickListener(this);
        binding.btnVideos.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // Guarded because the field holds whatever loadNativeAds returned, and the success
        // callback below also treats it as possibly null.
        if (nativeAds != null) nativeAds.destroyAds();
        super.onDestroy();
    }

    private void loadAds() {
        nativeAds = AdsUtils.loadNativeAds(this, binding.frameLayout, "id_native_media_vault", new LoadAdsCallback() {
            @Override
            public void onLoadFailed(String message) {
                super.onLoadFailed(message);
                // With no ad, the frame is collapsed so an empty slot takes no space in the
                // layout.
                binding.frameLayout.setVisibility(View.GONE);
            }

            @Override
            public void onLoadSuccess() {
                super.onLoadSuccess();
                // The callback can run before loadNativeAds has returned and assigned the field;
                // in that case the ad is not shown here.
                if (nativeAds != null) {
                    binding.frameLayout.setVisibility(View.VISIBLE);
                    nativeAds.showAds(binding.frameLayout);
                }
            }
        });
        // Preloads the interstitial that onBackPressed shows, and the key string must match the
        // one used there. These callbacks only log and never block navigation.
        AdsUtils.loadInterstitialAds(this, "id_inter_back_media_vault", new LoadAdsCallback() {
            @Override
            public void onLoadFailed(String message) {
                super.onLoadFailed(message);
                Log.d("app_debug", "id_inter_back_media_vault onLoadFailed: ");
            }

            @Override
            public void onLoadSuccess() {
                super.onLoadSuccess();
                Log.d("app_debug", "id_inter_back_media_vault onLoadSuccess: ");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recounting here, rather than in onCreate, refreshes the labels after the user comes back
        // from an add or list screen. For example, adding 3 audio files to an empty folder makes
        // tvNumberAudios read "3 " followed by the file string.
        numberFileMusic = FileHelper.getNumberFile(Common.PATH_MUSIC);
        numberFileVideos = FileHelper.getNumberFile(Common.PATH_VIDEOS);
        numberFileDocuments = FileHelper.getNumberFile(Common.PATH_DOCUMENTS);
        numberFilePhotos = FileHelper.getNumberFile(Common.PATH_IMAGES);
        binding.tvNumberAudios.setText(numberFileMusic + " " + getString(R.string.file));
        binding.tvNumberVideos.setText(numberFileVideos + " " + getString(R.string.file));
        binding.tvNumberDocuments.setText(numberFileDocuments + " " + getString(R.string.file));
        binding.tvNumberPhotos.setText(numberFilePhotos + " " + getString(R.string.file));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAudios:
                // An empty folder sends the user straight to the add screen with action
                // "ACTION_ADD_FILE". AddAudioActivity sees that non-null action and opens
                // AudiosActivity when it finishes, so the user still lands on the list. Each of
                // the other three buttons follows the same pattern.
                if (numberFileMusic == 0) {
                    startActivity(new Intent(this, AddAudioActivity.class).setAction("ACTION_ADD_FILE"));
                    break;
                }
                startActivity(new Intent(this, AudiosActivity.class));
                break;
            case R.id.btnBack:
                onBackPressed();
                break;
            case R.id.btnDocuments:
                if (numberFileDocuments == 0) {
                    startActivity(new Intent(this, AddDocumentActivity.class).setAction("ACTION_ADD_FILE"));
                    break;
                }
                startActivity(new Intent(this, DocumetntsActivity.class));
                break;
            case R.id.btnPhotos:
                if (numberFilePhotos == 0) {
                    startActivity(new Intent(this, AddPhotosActivity.class).setAction("ACTION_ADD_FILE"));
                    break;
                }
                startActivity(new Intent(this, PhotosActivity.class));
                break;
            case R.id.btnVideos:
                if (numberFileVideos == 0) {
                    startActivity(new Intent(this, AddVideosActivity.class).setAction("ACTION_ADD_FILE"));
                    break;
                }
                startActivity(new Intent(this, VideosActivity.class));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back never finishes directly: it always goes through the interstitial. Both outcomes, ad
        // closed and show failed, call goToScreen, so the screen finishes either way.
        AdsUtils.showInterstitialAds(this, "id_inter_back_media_vault", new ShowAdsCallback() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Log.d("app_debug", "id_inter_back_media_vault onAdClosed: ");
                goToScreen();
            }

            @Override
            public void onShowFailed(String message) {
                super.onShowFailed(message);
                Log.d("app_debug", "id_inter_back_media_vault onShowFailed: " + message);
                goToScreen();
            }

            private void goToScreen() {
                finish();
            }
        });
    }
}
