package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

import app.guitar.ads.AdCallback;
import app.guitar.nativeads.NativeAd;

import com.google.android.gms.ads.formats.NativeAdOptions;

/**
 * Stand-in for the Google ad SDK's native ad loader and its builder. A load delivers one plain
 * test ad on the main looper to the native ad listener, then reports loaded to the ad listener.
 */
public class AdLoader {

    public final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            builder.nativeListener.onNativeAdLoaded(new TestAd(builder.adUnitId));
            builder.adListener.onAdLoaded();
        });
    }

    public static class Builder {
        public final Context context;
        public final String adUnitId;
        public NativeAd.NativeAdListener2 nativeListener;
        public NativeAdOptions options;
        public AdCallback adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(NativeAd.NativeAdListener2 nativeListener) {
            this.nativeListener = nativeListener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            this.options = options;
            return this;
        }

        public Builder withAdListener(AdCallback adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }

    /** One plain test ad: a headline, a body, a call to action and one image; no video. */
    private static class TestAd extends NativeAd {
        private final String adUnitId;
        private final VideoController videoController = new VideoController();
        private final List<Image> images =
                Collections.singletonList(new Image(new ColorDrawable(0xFF1E88E5)));

        TestAd(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        @Override
        public String getHeadline() {
            return "Test ad";
        }

        @Override
        public String getBody() {
            return "Test ad for " + adUnitId;
        }

        @Override
        public String getCallToAction() {
            return "Open";
        }

        @Override
        public List<Image> getImages() {
            return images;
        }

        @Override
        public VideoController getVideoController() {
            return videoController;
        }
    }
}
