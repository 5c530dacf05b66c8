package com.easebuzz.payment.kit;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import java.net.URISyntaxException;

import app.callbacks.PaymentWebViewClient;
import core.ResponseTarget;

/**
 * Stand-in for the payment gateway's checkout screen (a billing service that can't be had here).
 * It reaches no gateway and answers unpaid: "payment_failed" as soon as it opens, or
 * "user_cancelled" on back. Only a test's own call to v(...) can make it answer paid. The result
 * goes back to the caller as extras "result" and "payment_response".
 */
public class PWECheckoutActivity extends AppCompatActivity implements ResponseTarget {
    /** package name of the UPI app picked by t(..) */
    public String N = "";

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.setWebViewClient(new PaymentWebViewClient(this));
        setContentView(webView);
        // access_key and pay_mode would open the gateway's page; there is none here
        x("Failed", "The payment gateway is not available for key " + getIntent().getStringExtra("access_key"));
    }

    @Override
    public void onBackPressed() {
        v("user_cancelled", RESULT_CANCELED, "{}");
    }

    /** Ends the checkout with this result. */
    public void v(String result, int code, String response) {
        setResult(code, new Intent().putExtra("result", result).putExtra("payment_response", response));
        finish();
    }

    /** Ends the checkout as failed with this reason. */
    public void x(String title, String message) {
        v("payment_failed", RESULT_CANCELED, "{\"title\":\"" + title + "\",\"error\":\"" + message + "\"}");
    }

    /** Opens a gateway page in the checkout's web view. */
    public static void q(PWECheckoutActivity activity, String url) {
        activity.webView.loadUrl(url);
    }

    /** The package_name parameter of a payment-app URL, or null. */
    public static String r(PWECheckoutActivity activity, String url) {
        return Uri.parse(url).getQueryParameter("package_name");
    }

    /** Hands a UPI URL to the payment app with that package (any app when blank). */
    public static void s(PWECheckoutActivity activity, String url, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (packageName != null && !packageName.isEmpty()) {
            intent.setPackage(packageName);
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.x("Failed", "No payment app found.");
        }
    }

    /** The UPI URL inside an intent:// URL (its package kept in N), or null. */
    public static String t(PWECheckoutActivity activity, String url) {
        try {
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            activity.N = intent.getPackage() == null ? "" : intent.getPackage();
            return intent.getDataString();
        } catch (URISyntaxException e) {
            return null;
        }
    }
}
