/*
 * Shows a web page for a given URL inside a collapsible titled pane, with an optional navigation
 * bar above it that a boolean property toggles. The constructor builds the browser and a
 * navigation bar tied to it, installs the toggle listener, then sets the flag so the listener can
 * place the bar.
 */
package webbrowser;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.scene.Node;
import javafx.scene.control.TitledPane;
import javafx.scene.layout.BorderPane;

public class WebTitledPane extends TitledPane {
    private final ObjectProperty<BorderPane> pane = new SimpleObjectProperty<>(new BorderPane());
    private final ObjectProperty<SimpleWebBrowser> webBrowser = new SimpleObjectProperty<>();
    private final ObjectProperty<BrowserHNavigationBar> navigation = new SimpleObjectProperty<>();
    private final BooleanProperty showNavigation = new SimpleBooleanProperty(false);

    public WebTitledPane(String title, Node graphic, String url, boolean navigate){    
        this.setContent(pane.get());
        this.setText(title);
        this.setGraphic(graphic);        
        webBrowser.set(new SimpleWebBrowser(url));                
        navigation.set(new BrowserHNavigationBar(webBrowser.get()));                
        // The listener must exist before the flag is set. The flag starts false, so passing true
        // fires a change that adds the bar, while passing false fires nothing and leaves no bar.
        setupListeners();
        showNavigation.set(navigate);
        pane.get().setCenter(webBrowser.get().getWebView());
    }
    private void setupListeners(){
        showNavigationProperty().addListener((observable, oldValue, newValue)->{
            if(newValue){
                // setTop replaces whatever node already occupies the top slot.
                pane.get().setTop(navigation.get());
            } else {
                // Removes the bar currently held by the navigation property.
                pane.get().getChildren().remove(navigation.get());
            }
        });
    }
    public boolean isShowNavigation(){
        return showNavigation.get();
    }
    public void setShowNavigation(boolean value){
        showNavigation.set(value);
    }
    public BooleanProperty showNavigationProperty(){
        return showNavigation;
    }
    public BrowserHNavigationBar getNavigation(){
        return navigation.get();
    }
    public void setNavigation(BrowserHNavigationBar value){
        navigation.set(value);
    }
    public ObjectProperty navigationProperty(){
        return navigation;
    }  
    public SimpleWebBrowser getWebBrowser(){
        return webBrowser.get();
    }
    public void setWebBrowser(SimpleWebBrowser value){
        webBrowser.set(value);
    }
    public ObjectProperty webBrowserProperty(){
        return webBrowser;
    }    
    public BorderPane getPane(){
        return pane.get();
    }
    /**
     * Only swaps the stored pane. The titled pane's content stays the BorderPane set in the
     * constructor, and the toggle listener acts on the new pane.
     */
    public void setPane(BorderPane value){
        pane.set(value);
    }
    public ObjectProperty paneProperty(){
        return pane;
    }    
}
