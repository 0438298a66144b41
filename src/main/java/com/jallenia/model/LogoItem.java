/*
 * Holds one logo entry that Gson can fill from JSON, with icon and banner URLs taken from the keys
 * icon and banner_url. clipboard and webview_banner use their field names as keys under Gson's
 * default naming. The getters only return the stored values.
 */
package com.jallenia.model;

import com.google.gson.annotations.SerializedName;

public class LogoItem implements AdapterItem {

    @SerializedName("icon")
    String iconURL;
    @SerializedName("banner_url")
    String bannerURL;
    boolean clipboard;
    boolean webview_banner;

    public LogoItem(String iconURL, String bannerURL, boolean clipboard, boolean webview_banner) {
        this.iconURL = iconURL;
        this.bannerURL = bannerURL;
        this.clipboard = clipboard;
        this.webview_banner = webview_banner;
    }

    public String getIconURL() {
        return iconURL;
    }

    public String getBannerURL() {
        return bannerURL;
    }

    public boolean isClipboard() {
        return clipboard;
    }

    public boolean isWebviewBanner() {
        return webview_banner;
    }

}
