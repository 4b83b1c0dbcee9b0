/*
 * Exposes a title view and a WebView of one page as public final fields. A subclass supplies both
 * views, which are stored after ViewDataBinding is initialized with the root and local field
 * count.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.main.ui.views.TitleView;

public abstract class WebPageBase extends ViewDataBinding {
    public final TitleView titleView;
    public final WebView webView;
    protected WebPageBase(Object _bindingComponent, View _root, int _localFieldCount
        , TitleView titleView
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.webView = webView;
    }
}
