package model;

/**
 * The model of the web page screen, which loads its page with no calls of its own
 * (WebViewViewModel.createModel gives none).
 */
public class WebViewApi {
}
