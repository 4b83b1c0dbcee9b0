package model;

/**
 * The web page screen's model: it calls no server, so WebViewViewModel creates none.
 */
public class WebViewApi {
}
