/*
 * Applies one fixed set of WebSettings to a WebView: JavaScript and storage on, zoom off, and
 * newer options gated on the running API level.
 */
package app.im.team;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewConfigurator
{

    @SuppressLint("SetJavaScriptEnabled")
    public static void configure(final WebView view)
    {
        WebSettings settings = view.getSettings();
        settings.setDatabaseEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(false);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
        {
            // Pages loaded from file URLs may not read content from other origins.
            settings.setAllowUniversalAccessFromFileURLs(false);
        }

        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB)
        {
            settings.setDisplayZoomControls(false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            // Remote debugging follows the app's debuggable flag; the call is static, so it
            // applies to every WebView in the process.
            boolean debuggable = (view.getContext().getApplicationInfo().flags
                    & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            WebView.setWebContentsDebuggingEnabled(debuggable);
        }

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            settings.setMediaPlaybackRequiresUserGesture(false);
        }

        settings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            // Lets HTTPS pages load some insecure subresources instead of blocking them all.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }
}
