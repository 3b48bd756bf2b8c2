/*
 * Builds a tab whose content is a BorderPane: a SimpleWebBrowser's web view fills the center, and
 * a navigation bar built from that same browser can sit on top. The showNavigation flag controls
 * the bar. A listener on it adds the bar to the pane's top when the flag turns true and removes it
 * when the flag turns false. The constructor registers that listener before it sets the flag.
 */
package webbrowser;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.scene.Node;
import javafx.scene.control.Tab;
import javafx.scene.layout.BorderPane;

public class WebTabPane extends Tab {
    /**
     * Creates a web tab pane with a url.
     *
     * @param title    The tab title.
     * @param graphic  The tab graphic. Usually a thumbnail or icon.
     * @param url      The home url for the web browser.
     * @param navigate Set to true to show the navigation menu, false if not.
     */
    public WebTabPane(String title, Node graphic, String url, boolean navigate) {
        // The pane field already holds a new BorderPane from its declaration, so getPane() is not
        // null here.
        setContent(getPane());
        setText(title);
        setGraphic(graphic);
        webBrowser.set(new SimpleWebBrowser(url));
        navigation.set(new BrowserHNavigationBar(getWebBrowser()));
        // The listener must exist before setShowNavigation. The flag starts false, so passing true
        // fires a change that installs the bar. Passing false fires nothing and leaves the top
        // empty.
        setupListeners();
        setShowNavigation(navigate);
        getPane().setCenter(getWebBrowser().getWebView());
    }

    private void setupListeners() {
        showNavigationProperty().addListener((observable, oldValue, newValue) -> {
            if (newValue) {
                getPane().setTop(getNavigation());
            } else {
                // This takes the bar node out of the pane's children instead of calling
                // setTop(null).
                getPane().getChildren().remove(getNavigation());
            }
        });
    }

    private final ObjectProperty<BorderPane> pane = new SimpleObjectProperty<>(new BorderPane());

    private final ObjectProperty<SimpleWebBrowser> webBrowser = new SimpleObjectProperty<>();

    private final ObjectProperty<BrowserHNavigationBar> navigation = new SimpleObjectProperty<>();

    private final BooleanProperty showNavigation = new SimpleBooleanProperty(false);

    public boolean isShowNavigation() {
        return showNavigation.get();
    }

    public void setShowNavigation(boolean value) {
        showNavigation.set(value);
    }

    public BooleanProperty showNavigationProperty() {
        return showNavigation;
    }

    public BrowserHNavigationBar getNavigation() {
        return navigation.get();
    }

    public void setNavigation(BrowserHNavigationBar value) {
        navigation.set(value);
    }

    public ObjectProperty navigationProperty() {
        return navigation;
    }

    public SimpleWebBrowser getWebBrowser() {
        return webBrowser.get();
    }

    public void setWebBrowser(SimpleWebBrowser value) {
        webBrowser.set(value);
    }

    public ObjectProperty webBrowserProperty() {
        return webBrowser;
    }

    public BorderPane getPane() {
        return pane.get();
    }

    public void setPane(BorderPane value) {
        pane.set(value);
    }

    public ObjectProperty paneProperty() {
        return pane;
    }
}
