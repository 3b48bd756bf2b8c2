package webbrowser;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.scene.layout.BorderPane;

/**
 * A class for adding a web browser with navigation.
 */
public class WebBrowserBorderPane extends BorderPane{
    /**
     * Creates a web browser which can be shown as a node.
     * @param url The url for the web browser. Also known as home url or beginning url.
     * @param navigate if the navigational tool bar is shown or not;
     */
    public WebBrowserBorderPane(String url, boolean navigate){
        // The browser must exist before the navigation bar, because the bar reads its controls as
        // it is built.
        webBrowser.set(new SimpleWebBrowser(url));
        navigation.set(new BrowserHNavigationBar(getWebBrowser()));
        // The listener is added before the flag is set. Setting it to true then places the bar,
        // while false causes no change from the default.
        setupListeners();
        setShowNavigation(navigate);
        setCenter(getWebBrowser().getWebView());
    }

    private void setupListeners(){
        showNavigationProperty().addListener((observable, oldValue, newValue) -> {
            if(newValue){
                setTop(getNavigation());
            }else{
                // Removing the child also clears the top slot, and setTop puts the bar back when
                // the flag is true again.
                getChildren().remove(getNavigation());
            }
        });
    }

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
}
