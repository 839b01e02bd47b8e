/*
 * Shows a web page whose address arrives in the intent extra "send_search_content", using a view
 * binding that is inflated lazily. The constructor only prepares the lazy inflater, and the first
 * getValue() inflates the layout. After that, initViews and onCreate share that single binding
 * instance. onCreate loads the page when the extra is present and attaches click handlers to the
 * back icon and the OK text.
 */
package com.valledex.equalizerpro.ui.component.webview;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valledex.equalizerpro.R;

import app.databinding.SearchBinding;
import app.homenew.ClickListenerDispatcher;
import app.homenew.DialogLinkClickHandler;
import app.ui.LocaleActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchOnlineActivity extends LocaleActivity {
    /**
     * Created on first getValue(); every later access returns the same binding, so the WebView and
     * listeners refer to one set of views.
     */
    public final Lazy bindingLazy;

    public SearchOnlineActivity() {
        // Inflates the layout on first access and binds its required child views.
        final class BindingInflater extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                View view = SearchOnlineActivity.this.getLayoutInflater()
                        .inflate(R.layout.activity_search_online, null, false);
                // missingId is updated before each lookup, so when a lookup returns null it names
                // the failing view; for example, if tvOk is absent, missingId ends as R.id.tvOk.
                int missingId = R.id.flBottom;
                FrameLayout flBottom = (FrameLayout) e.a_2.e(view, R.id.flBottom);
                if (flBottom != null) {
                    missingId = R.id.ivBackSearchOnline;
                    ImageView ivBackSearchOnline = (ImageView) e.a_2.e(view, R.id.ivBackSearchOnline);
                    if (ivBackSearchOnline != null) {
                        missingId = R.id.linearLayout;
                        FrameLayout linearLayout = (FrameLayout) e.a_2.e(view, R.id.linearLayout);
                        if (linearLayout != null) {
                            missingId = R.id.tvOk;
                            TextView tvOk = (TextView) e.a_2.e(view, R.id.tvOk);
                            if (tvOk != null) {
                                missingId = R.id.webViewSearchOnline;
                                WebView webViewSearchOnline = (WebView) e.a_2.e(view, R.id.webViewSearchOnline);
                                if (webViewSearchOnline != null) {
                                    // Reached only when all five child views were found; the
                                    // inflated root is cast to ConstraintLayout.
                                    return new SearchBinding((ConstraintLayout) view, flBottom, ivBackSearchOnline,
                                            linearLayout, tvOk, webViewSearchOnline);
                                }
                            }
                        }
                    }
                }
                // Any null lookup falls through to here, and the exception message carries that
                // view's resource name.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingInflater() {
                // Arity 0 matches Function0's no-argument invoke.
                super(0);
            }
        }
        BindingInflater inflater = new BindingInflater();
        bindingLazy = LazyKt.lazy(inflater);
    }

    @Override
    public final void initObservers() {
        System.out.print((Object) null);
    }

    @Override
    public final void initViews() {
        // If nothing has touched the binding yet, this getValue() triggers inflation.
        setContentView(((SearchBinding) bindingLazy.getValue()).root);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String stringExtra = getIntent().getStringExtra("send_search_content");
        Lazy delegate = bindingLazy;
        // Without the extra the WebView is left empty; with it, a plain WebViewClient is set
        // before loadUrl so that pages open inside this WebView instead of another app.
        if (stringExtra != null) {
            ((SearchBinding) delegate.getValue()).webViewSearchOnline.setWebViewClient(new WebViewClient());
            ((SearchBinding) delegate.getValue()).webViewSearchOnline.loadUrl(stringExtra);
        }
        SearchBinding binding = (SearchBinding) delegate.getValue();
        // Click handling is delegated to dispatcher objects built from an integer and this
        // activity; the OK handler also receives the binding.
        binding.ivBackSearchOnline.setOnClickListener(new ClickListenerDispatcher(4, this));
        DialogLinkClickHandler okListener = new DialogLinkClickHandler(2, binding, this);
        binding.tvOk.setOnClickListener(okListener);
    }
}
