package webbrowser;

import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.control.Label;
import javafx.scene.layout.HBox;

/**
 * Creates a navigation panel for a web browser. The navigation has:
 * <ul>
 *     <li>A url field</li>
 *     <li>A go! button</li>
 *     <li>A refresh button</li>
 *     <li>A home button to home url</li>
 *     <li>A button to open a url</li>
 *     <li>A button for options</li>
 *     <li>A back button</li>
 *     <li>A forward button</li>
 *     <li>A history list</li>
 * </ul>
 *
 */
public class BrowserHNavigationBar extends HBox{
    public BrowserHNavigationBar(SimpleWebBrowser browser){
        // The browser must be set before populate(), which reads its controls.
        setBrowser(browser);
        setStyle("-fx-background-color: lightblue;-fx-padding: 5;");
        setSpacing(5);
        setAlignment(Pos.CENTER);
        populate();
        setPadding(new Insets(0,0,5,0));
    }

    /**
     * Adds the labels and the browser controls to the bar.
     */
    private void populate(){
        Label address = new Label("Διεύθυνση: ");
        Label history = new Label("Ιστορικό: ");
        history.setAlignment(Pos.BASELINE_CENTER);
        address.setAlignment(Pos.CENTER_RIGHT);
        // The order of the children fixes the left-to-right order of the controls in the bar.
        getChildren().addAll(address,
                getBrowser().getURLField(),
                getBrowser().getGoButton(),
                getBrowser().getRefreshButton(),
                getBrowser().getHomeButton(),
                getBrowser().getOpenButton(),
                getBrowser().getOptions(),
                getBrowser().getBackButton(),
                getBrowser().getForwardButton(),
                history,
                getBrowser().getHistoryList()
        );
    }

    private final ObjectProperty<SimpleWebBrowser> browser = new SimpleObjectProperty<>();

    public SimpleWebBrowser getBrowser() {
        return browser.get();
    }

    public void setBrowser(SimpleWebBrowser value) {
        browser.set(value);
    }

    public ObjectProperty browserProperty() {
        return browser;
    }
}
