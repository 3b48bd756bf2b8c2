/*
 * Opens a window holding a browser pane for a URL, with the shared font scale and stylesheet, at
 * 450 by 450. The menu item that opened it stays disabled until the window is closed.
 */
import javafx.scene.Scene;
import javafx.scene.control.MenuItem;
import javafx.stage.Stage;

import webbrowser.WebBrowserBorderPane;

public class WebStage extends Stage {
    private final MenuItem menu;
    private final WebBrowserBorderPane webPane;

    public WebStage(MenuItem menu, String url, boolean navigate) {
        this.menu = menu;
        menu.setDisable(true);
        setTitle("My New Stage Title");
        // A close request fires when the user closes the window, not on a call to close().
        setOnCloseRequest(event -> menu.setDisable(false));
        webPane = new WebBrowserBorderPane(url, navigate);
        webPane.getWebBrowser().getWebView().setFontScale(C.HTML_BROWSER_FONTSCALE);
        webPane.getWebBrowser().getWebEngine()
                .setUserStyleSheetLocation(getClass().getResource(C.HTML_CSS_STYLER).toString());
        setScene(new Scene(webPane, 450, 450));
        show();
    }
}
