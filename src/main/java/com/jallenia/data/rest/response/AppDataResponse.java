/*
 * Gson-mapped model of the app data the server returns: splash links, a layout tree, login
 * options, notifications and two boolean flags. The layout holds a list of menu items, each with
 * its own list of page items, plus a strip code object; notifications carry a latency and a list
 * of items. Gson fills fields through @SerializedName, so Java names differ from JSON keys in
 * several places. Keys absent from the JSON leave objects and lists null and primitives at false
 * or zero.
 */
package com.jallenia.data.rest.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppDataResponse {

    /**
     * JSON key splash_url fills splashURL while splash fills splashImageURL.
     */
    @SerializedName("splash_url")
    private String splashURL;

    @SerializedName("splash")
    private String splashImageURL;

    @SerializedName("layout")
    private Layout layout;
    /**
     * Public, unlike its siblings, yet also reachable through getLogin.
     */
    @SerializedName("app_login")
    public Login login;
    @SerializedName("notifications")
    private Notifications notifications;
    /**
     * Both flags read false when the JSON omits them.
     */
    @SerializedName("clipboard")
    private boolean clipboard;
    @SerializedName("webview_banner")
    private boolean webview_banner;

    public String getSplashURL() {
        return splashURL;
    }

    public String getSplashImageURL() {
        return splashImageURL;
    }

    public Layout getLayout() {
        return layout;
    }

    public Login getLogin() {
        return login;
    }

    public Notifications getNotifications() {
        return notifications;
    }

    public boolean getClipboard() {
        return clipboard;
    }

    public boolean getWebviewBanner() {
        return webview_banner;
    }

    public static class Layout {
        @SerializedName("icon")
        String icon;
        @SerializedName("banner")
        String banner;
        @SerializedName("banner_url")
        String bannerURL;
        @SerializedName("title")
        String title;
        @SerializedName("menu_items")
        List<MenuItem> menuItems;
        @SerializedName("strip_code")
        StripCode stripCode;

        public String getIcon() {
            return icon;
        }

        public String getBanner() {
            return banner;
        }

        public String getBannerURL() {
            return bannerURL;
        }

        public String getTitle() {
            return title;
        }

        public StripCode getStripCode() {
            return stripCode;
        }

        /**
         * Lets callers swap the strip code after parsing, since the rest of the layout is
         * read-only from outside the package.
         */
        public void setStripCode(StripCode stripCode) {
            this.stripCode = stripCode;
        }

        public List<MenuItem> getMenuItems() {
            return menuItems;
        }
    }

    /**
     * A payload and type pair; nothing here limits which type strings are accepted.
     */
    public static class StripCode {
        @SerializedName("payload")
        String payload;
        @SerializedName("type")
        String type;

        public String getPayload() {
            return payload;
        }

        public void setPayload(String payload) {
            this.payload = payload;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public static class MenuItem {
        /**
         * Primitive long, so a missing id reads as 0 and can collide with a real item whose id is
         * 0.
         */
        @SerializedName("id")
        long id;
        @SerializedName("title")
        String title;
        /**
         * JSON icon and banner keys fill the URL-named fields.
         */
        @SerializedName("icon")
        String iconURL;
        @SerializedName("banner")
        String bannerURL;
        @SerializedName("pages_type")
        String pagesType;
        @SerializedName("page_items")
        List<PageItem> pageItems;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIconURL() {
            return iconURL;
        }

        public String getBannerURL() {
            return bannerURL;
        }

        public String getPagesType() {
            return pagesType;
        }

        /**
         * The only setter on a menu item; the other fields are fixed once Gson fills them.
         */
        public void setPagesType(String pagesType) {
            this.pagesType = pagesType;
        }

        public List<PageItem> getPageItems() {
            return pageItems;
        }
    }

    public static class PageItem {
        @SerializedName("title")
        String title;
        @SerializedName("description")
        String description;
        /**
         * banner_url fills bannerURL and banner fills bannerImageURL, the same pairing as the
         * top-level splash keys.
         */
        @SerializedName("banner_url")
        String bannerURL;
        @SerializedName("banner")
        String bannerImageURL;
        @SerializedName("cfa_banner")
        String bannerCFAImageUrl;
        @SerializedName("cfa_text")
        String cfaText;
        /**
         * Float, reading 0 when the key is absent.
         */
        @SerializedName("rating")
        float rating;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getBannerURL() {
            return bannerURL;
        }

        public String getBannerImageURL() {
            return bannerImageURL;
        }

        public String getBannerCFAImageUrl() {
            return bannerCFAImageUrl;
        }

        public String getCfaText() {
            return cfaText;
        }

        public float getRating() {
            return rating;
        }
    }

    /**
     * All four fields are public and also have getters; the three booleans read false when absent.
     */
    public static class Login {
        @SerializedName("message")
        public String message;
        @SerializedName("google")
        public boolean google;
        @SerializedName("facebook")
        public boolean facebook;
        @SerializedName("email")
        public boolean email;

        public String getMessage() {
            return message;
        }

        public boolean isGoogle() {
            return google;
        }

        public boolean isFacebook() {
            return facebook;
        }

        public boolean isEmail() {
            return email;
        }
    }

    public static class Notifications {
        /**
         * No unit is stated here; a missing key reads as 0.
         */
        @SerializedName("latency")
        int latency;
        @SerializedName("items")
        List<NotificationItem> items;

        public int getLatency() {
            return latency;
        }

        public List<NotificationItem> getItems() {
            return items;
        }
    }

    public static class NotificationItem {
        @SerializedName("url")
        String url;
        @SerializedName("text")
        String text;

        public String getUrl() {
            return url;
        }

        public String getText() {
            return text;
        }
    }
}
