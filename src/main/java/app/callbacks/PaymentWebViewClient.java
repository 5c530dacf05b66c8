package app.callbacks;

import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixvedex.android.activity.ExamActivity;
import com.ixvedex.android.activity.ResultActivity;
import com.easebuzz.payment.kit.PWECheckoutActivity;

import core.ResponseTarget;
import text.TextHelper;

public final class PaymentWebViewClient extends WebViewClient {
  /**
   * The one-argument constructor always sets this to 2.
   */
  public int mode;
  public final ResponseTarget navigator;

  public PaymentWebViewClient(PWECheckoutActivity pWECheckoutActivity) {
    this(pWECheckoutActivity, 2);
  }

  public PaymentWebViewClient(ResponseTarget navigator, int i) {
    super();
    this.mode = i;
    this.navigator = navigator;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
    if (mode != 2) {
      return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }
    String message;
    try {
      String uri = webResourceRequest.getUrl().toString();
      if (TextHelper.isBlank(uri)) {
        message = "URL is null or empty.";
      } else {
        PWECheckoutActivity pWECheckoutActivity = (PWECheckoutActivity) this.navigator;
        boolean z = false;
        try {
          // The host check is exact and ignores case, so a subdomain of the checkout host does not
          // match. A parse failure is logged and treated as no match.
          if ("easebuzz.in".equalsIgnoreCase(Uri.parse(uri).getHost())) {
            z = true;
          }
        } catch (Exception e) {
          Log.e("Exception", e.getMessage());
        }
        if (z) {
          PWECheckoutActivity.q((PWECheckoutActivity) this.navigator, uri);
          return true;
        } else if (uri.startsWith("upi://")) {
          String str = PWECheckoutActivity.r((PWECheckoutActivity) this.navigator, uri);
          if (TextHelper.isBlank(str)) {
            str = "";
          }
          PWECheckoutActivity.s((PWECheckoutActivity) this.navigator, uri, str);
          return true;
        } else if (uri.contains("&package_name=")) {
          String str2 = PWECheckoutActivity.r((PWECheckoutActivity) this.navigator, uri);
          if (TextHelper.isBlank(str2)) {
            return false;
          }
          PWECheckoutActivity.s((PWECheckoutActivity) this.navigator, uri, str2);
          return true;
        } else if (!uri.startsWith("intent")) {
          return false;
        } else {
          // A null result falls through to the log line and returns false, so the WebView loads
          // the intent URL itself.
          String str3 = PWECheckoutActivity.t((PWECheckoutActivity) this.navigator, uri);
          if (str3 != null) {
            PWECheckoutActivity.s((PWECheckoutActivity) this.navigator, str3, ((PWECheckoutActivity) this.navigator).N);
            return true;
          }
          message = "Failed to extract UPI URL";
        }
      }
      Log.e("Exception", message);
    } catch (Exception e2) {
      // Any exception during the checks is logged and the URL is left to the WebView.
      Log.e("Exception", e2.getMessage());
    }
    return false;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView webView, String str) {
    switch (mode) {
      case 0:
      case 1:
        // Returning false keeps the navigation inside this WebView instead of handing it to
        // another app.
        return false;
      default:
        return super.shouldOverrideUrlLoading(webView, str);
    }
  }

  @Override
  public void onPageFinished(WebView webView, String str) {
    switch (mode) {
      case 0:
        ((ExamActivity) this.navigator).onWebPageLoaded();
        return;
      case 1:
        ((ResultActivity) this.navigator).onWebPageLoaded();
        return;
      default:
        super.onPageFinished(webView, str);
        return;
    }
  }
}
