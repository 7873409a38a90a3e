/*
 * newInstance puts the url and title into the fragment's arguments, and onViewCreated reads them
 * back. It then sets the title, enables JavaScript, hides the progress bar once a page finishes
 * and loads the url. A null title becomes an empty one.
 */
package com.welnotix.presenze.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.welnotix.presenze.BaseFragment
import com.welnotix.presenze.R

/**
 * Shows a home menu page: its url in a WebView, its name as the title.
 */
class WebViewFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_webview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(requireArguments().getString(ARG_TITLE) ?: "")

        val progressBar = view.findViewById<View>(R.id.progressBar)
        val webView = view.findViewById<WebView>(R.id.webView)
        webView.settings.javaScriptEnabled = true
        // A WebView with its own client keeps the links it opens inside this view instead of
        // passing them to another app, and the client's callback hides the progress bar.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                progressBar.visibility = View.GONE
            }
        }
        // Throws if the fragment was created without newInstance's url argument.
        webView.loadUrl(requireArguments().getString(ARG_URL)!!)
    }

    companion object {
        private const val ARG_URL = "url"
        private const val ARG_TITLE = "title"

        @JvmStatic
        fun newInstance(url: String, title: String?) =
            WebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_URL, url)
                    putString(ARG_TITLE, title)
                }
            }
    }
}
