/*
 * Static helpers for platform actions: they resolve the advertising id through a SharedPrefFacade
 * cache, route a PageItem click by page type to a video player, the in-app web view, a browser or
 * the clipboard, check for the main thread, and log the signing key hashes. The launch helpers
 * catch ActivityNotFoundException and show a toast instead.
 */
package com.jallenia.utils;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.jallenia.R;
import com.jallenia.model.PageItem;
import com.jallenia.ui.webview.WebViewActivity;

import io.reactivex.Observable;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import timber.log.Timber;

public class Utils {

    /**
     * The fully qualified name keeps tags apart for same-named classes in different packages.
     */
    public static String generateTag(Class clazz) {
        return clazz.getName();
    }

    @NonNull
    public static Observable<String> getAdvertisingId(Context context, SharedPrefFacade sharedPrefFacade) {
        // The callable runs on subscription, on the caller's chosen scheduler; AdvertisingIdClient
        // blocks and refuses to run on the main thread.
        return Observable.fromCallable(() -> {
            String id = sharedPrefFacade.getAdvertisingId();

            if(TextUtils.isEmpty(id)) {
                AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                id = adInfo != null ? adInfo.getId() : null;

                // An id that could not be read becomes an empty string and is not cached, so the
                // next subscription queries again.
                if(id == null) {
                    id = "";
                } else {
                    sharedPrefFacade.saveAdvertisingId(id);
                }
            }

            return id;
        });
    }

    public static void onPageItemClick(Context context, PageItem pageItem, DialogApi dialogApi) {
        // The type is lowercased first, so only lowercase constants can match; a null page type
        // throws NullPointerException here.
        switch (pageItem.getPageType().toLowerCase()) {
            case PageItem.VIDEO_TYPE:
                startPlayer(context, pageItem.getBannerURL());
                break;

            case PageItem.WEBVIEW_TYPE:
                context.startActivity(WebViewActivity.newIntent(
                        context,
                        pageItem.getTitle(),
                        pageItem.getBannerURL()
                ));
                break;

            case PageItem.BROWSER_TYPE:
                startBrowser(context, pageItem.getBannerURL());
                break;

            case PageItem.CLIPBOARD_LOCAL_TYPE:
                copyToClipboard(context, pageItem.getBannerURL());
                break;

            // An unrecognized type shows a generic error dialog instead of doing nothing.
            default:
                dialogApi.showErrorDialog(context.getString(R.string.error_something_went_wrong));
                break;
        }
    }

    private static void startPlayer(Context context, String url) {
        Timber.d("startPlayer: %s", url);

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // setDataAndType sets the type alongside the data, so only apps that declare video
            // handling resolve this intent.
            intent.setDataAndType(Uri.parse(url), "video/*");
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showActivityNotFoundError(context);
        }
    }

    public static void startBrowser(Context context, String url) {
        Timber.d("startBrowser: %s", url);

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showActivityNotFoundError(context);
        }
    }

    /**
     * The parameter order differs: url comes before title here, while newIntent takes title first.
     */
    public static void startWebview(Context context, String url, String title) {
        context.startActivity(WebViewActivity.newIntent(
                context,
                title,
                url
        ));
    }

    public static void copyToClipboard(Context context, String str) {
        Timber.d("copyToClipboard: %s", str);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        // getSystemService may return null; that case reuses the no-application toast.
        if(clipboard != null) {
            ClipData clip = ClipData.newPlainText("Url", str);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(context, context.getString(R.string.url_has_been_copied_to_your_clipboard), Toast.LENGTH_LONG).show();
        } else {
            showActivityNotFoundError(context);
        }
    }

    public static boolean isMainThread() {
        // myLooper is null on threads without a Looper, which then count as not main.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void facebookKeyHash(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);

            // Each signing certificate is hashed with SHA-1 and its Base64 digest is logged, the
            // key-hash form that Facebook login setup uses.
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Timber.e("KeyHash: %s", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }

        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    private static void showActivityNotFoundError(Context context) {
        // A fixed English string, not a string resource, so it is never translated.
        Toast.makeText(context, "No application can handle this request!", Toast.LENGTH_LONG).show();
    }

}
