/*
 * Shows a campaign URL in a WebView beneath an action bar styled from intent extras. All work
 * happens in onResume, which reads getIntent, so onNewIntent must replace the stored intent for a
 * reused activity to load the new URL. The parsed background color decides both the title color,
 * when none is given, and which icon variant is looked up. Load progress and errors are surfaced
 * through a WebViewClient.
 */
package com.valtatec.sdk.Campaigns.Views;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Inject.Injector;
import com.valtatec.sdk.R;

import javax.inject.Inject;

public class ViewUrlActivity extends Activity {
    private static final String logTag = ViewUrlActivity.class.getName();

    @Inject
    Logger logger;
    @Inject
    Cos cos;


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.getInstance().apiComponent.inject(this);
        logger.info(logTag, "Created viewUrlActivity! ");
        // The theme is set before setContentView so the layout is inflated with Holo, which
        // supplies the action bar used in onResume.
        setTheme(android.R.style.Theme_Holo);
        setContentView(com.valtatec.sdk.R.layout.activity_notify);




    }

    public void onNewIntent(Intent intent) {
        logger.info(logTag, "Got NewIntent url=" + intent.getStringExtra("url"));
        // Without setIntent, getIntent in onResume would still return the first intent and reload
        // its URL.
        setIntent(intent);
        super.onNewIntent(intent);

    }

    protected void onResume() {
        super.onResume();
        Intent intent = getIntent();
        logger.info(logTag, "Got Resume url=" + intent.getStringExtra("url"));
        String url = intent.getStringExtra("url");
        // A missing url leaves the screen unloaded; nothing else in this method runs.
        if (url == null) {
            logger.error(logTag, "No url ginven in intentextra");
            return;
        }
        String title = intent.getStringExtra("title");
        title = Cos.orDefault(title, "title placeholder");



        String bcolor = intent.getStringExtra("color");
        String bgcolor = intent.getStringExtra("backgroundcolor");
        bgcolor = Cos.orDefault(bgcolor, "#adb6cb");
        String icon = intent.getStringExtra("icon");
        ActionBar actionBar = this.getActionBar();
        // c stays 0 when the background color fails to parse, and the luminance checks below then
        // work from 0.
        int c = 0;
        if (actionBar != null) {
            try {
                String col = bgcolor;
                // parseColor accepts forms like the default "#adb6cb" and throws
                // IllegalArgumentException for unknown strings, which lands in the catch.
                c = Color.parseColor(col);
                actionBar.setBackgroundDrawable(new ColorDrawable(c));

            } catch (Exception e) {
                logger.error(logTag, "could not set backgroundcolor " + String.valueOf(c));
            }
            try {
                //if no text color was given pick black or white depending on the background color
                if (bcolor == null) {
                    double k = Cos.luminance(c);
                    // Above 0.5 counts as a light background and gets black text; otherwise white.
                    if (k > 0.5) {
                        bcolor = "#000000";
                    } else {
                        bcolor = "#ffffff";
                    }
                }
                String col = bcolor;
                // The parsed value is discarded; this only logs an unparsable color, and the
                // string is still used in the title markup below.
                Color.parseColor(col);


            } catch (Exception e) {

                logger.error(logTag, "could not set bcolor " + bcolor);
            }

            try {
                setTitle(Cos.fromHtml("<font color='" + bcolor + "'>" + title + "</font>"));
            } catch (Exception e) {
                e.printStackTrace();

            }

            try {
                String prefix = "";
                double k = Cos.luminance(c);
                if (k > 0.5) {
                    //light background: use the icon variant with the "b_" prefix
                    prefix = "b_";
                }
                int iconres = com.valtatec.sdk.R.drawable.proximity;
                if (icon != null) {
                    try {
                        String icoid = icon;
                        // getIdentifier returns 0 when no drawable has that name, so the i > 0
                        // test keeps the proximity default; for example icon "star" on a light
                        // background looks up "b_star".
                        int i = getResources().getIdentifier(prefix + icoid, "drawable", getPackageName());
                        if (i > 0) {
                            iconres = i;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                actionBar.setIcon(iconres);


            } catch (Exception e) {
                e.printStackTrace();

            }
        }





        final WebView view = (WebView) findViewById(R.id.webView);
        view.getSettings().setJavaScriptEnabled(true);

        final ProgressBar bar=(ProgressBar) this.findViewById(R.id.web_view_progress);

        // shows the progress bar while a page loads and toasts load errors
        view.setWebViewClient(new WebViewClient()
        {
            @Override
            public final void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                bar.setVisibility(View.VISIBLE);
            }

            @Override
            public final void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                bar.setVisibility(View.GONE);
            }

            @Override
            public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Load errors only show a short toast with the WebView's description; the page is
                // not retried.
                Toast.makeText(ViewUrlActivity.this, error.getDescription(), Toast.LENGTH_SHORT).show();
            }
        });




        // The client is set before loadUrl so the first page's start and finish events reach it
        // and drive the progress bar.
        view.loadUrl(url);
        view.requestFocus();
        Log.i(logTag, "Activity START url=" + String.valueOf(url));

    }
}
