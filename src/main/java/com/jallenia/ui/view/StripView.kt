/*
 * A WebView that renders an HTML payload from StripCodePresenter and hides itself when the payload
 * is null. It hosts its own MvpDelegate nested under a parent delegate: the owner calls
 * init(parentDelegate) to create and attach it, and detaching from the window saves state and
 * detaches it. Page navigation is sent to an external browser.
 */
package com.jallenia.ui.view

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.arellomobile.mvp.MvpDelegate
import com.arellomobile.mvp.presenter.InjectPresenter
import com.jallenia.presentation.presenter.StripCodePresenter
import com.jallenia.presentation.view.StripCodeView
import com.jallenia.utils.SizeUtility
import com.jallenia.utils.Utils

class StripView : WebView, StripCodeView {
    private var mMvpDelegate: MvpDelegate<StripView>? = null
    private var mParentDelegate: MvpDelegate<*>? = null

    @InjectPresenter
    lateinit var stripCodePresenter: StripCodePresenter

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    fun init(parentDelegate: MvpDelegate<*>) {
        mParentDelegate = parentDelegate
        getMvpDelegate().onCreate()
        getMvpDelegate().onAttach()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // State is saved before detaching so the presenter's stored commands can be replayed when
        // the view is attached again.
        getMvpDelegate().onSaveInstanceState()
        getMvpDelegate().onDetach()
    }

    /**
     * Builds the delegate lazily, and the parent and the view's id used as its key are fixed at
     * first creation, so init(parentDelegate) has to run before anything else calls this method.
     */
    private fun getMvpDelegate(): MvpDelegate<StripView> {
        if (mMvpDelegate != null) {
            return mMvpDelegate!!
        }
        mMvpDelegate = MvpDelegate(this)
        mMvpDelegate!!.setParentDelegate(mParentDelegate, id.toString())
        return mMvpDelegate!!
    }

    override fun showStripCode(payload: String?) {
        // A null payload hides the view with GONE, so it takes no layout space; any other string,
        // even an empty one, is loaded and shown.
        visibility = if (payload != null) {
            showPayload(payload)
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun showPayload(code: String) {
        val html = "<html><body border=\"0\" padding=\"0\" margin=\"0\"><head><meta name=\"viewport\" content=\"initial-scale=1.0,user-scalable=no,width=device-width,height=device-height,padding=\"0\",margin=\"0\"\"></head>$code</body></html>"
        loadData(html, "text/html", "utf-8")
        try {
            // Pulls the view 8dp up and left, converted to pixels for this screen; if the layout
            // params aren't LinearLayout ones, the cast throws, the trace is printed and the
            // margins stay as they were.
            val margin = SizeUtility.dip2Pix(context, -8f)
            (layoutParams as LinearLayout.LayoutParams).topMargin = margin
            (layoutParams as LinearLayout.LayoutParams).leftMargin = margin
        } catch (exp: ClassCastException) {
            exp.printStackTrace()
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun init() {
        setBackgroundColor(Color.TRANSPARENT)
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.loadsImagesAutomatically = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        // Cached resources are used even when stale, and the network only when nothing is cached.
        settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

        // Links are opened in the external browser instead of inside this view
        webViewClient = object : WebViewClient() {
            // Returning true stops the WebView from loading the link itself.
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                Utils.startBrowser(view.context, request.url.toString())
                return true
            }

            @SuppressLint("Deprecation")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                Utils.startBrowser(view.context, url)
                return true
            }
        }

        webChromeClient = object : WebChromeClient() {
        }
    }
}
