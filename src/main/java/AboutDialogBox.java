/*
 * Builds a modal, non-resizable about window as a Stage over a BorderPane. The top region holds
 * three styled title labels beside a large glyph. The center region stacks identity labels and two
 * hyperlinks. The bottom region holds a button that closes the window. The constructor creates
 * every container first, then populate fills the regions, and only afterward are modality and icon
 * set. Each hyperlink opens its own text through the host services of a throwaway Application
 * instance, and the mail link gets a "mailto:" prefix.
 */
import basic.Utils;

import javafx.application.Application;
import javafx.geometry.Insets;
import javafx.geometry.Orientation;
import javafx.geometry.Pos;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Hyperlink;
import javafx.scene.control.Label;
import javafx.scene.control.Separator;
import javafx.scene.image.Image;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.stage.Modality;
import javafx.stage.Stage;

import com.jfoenix.svg.SVGGlyph;

public class AboutDialogBox extends Stage {

    /**
     * Because bold is empty, style is just the size string, and every label and hyperlink in the
     * dialog shares it.
     */
    private static final String bold = "";
    private static final String size = C.STYLE_BTN_FONT_SIZE;
    private static final String style = bold + size;

    public final BorderPane pane;

    public final HBox topBox;
    public final VBox topLeftBox,topRightBox;
    public final VBox centerBox;
    /**
     * Index 0 is the web link and index 1 the mail link; insertCenter pairs links[i] with label
     * i+2, and each handler reads a fixed index, so reordering breaks both.
     */
    public final Hyperlink links[] = {
        new Hyperlink("http://physics-teacher.example/"),
        new Hyperlink("teacher@mail.example")
    };
    public final VBox bottomBox;
    public final Button okButton;

    /**
     * All final containers are assigned here before populate runs, because the insert methods add
     * children to them.
     */
    public AboutDialogBox(){
        pane = new BorderPane();
        okButton = new Button("Έντάξει");
                
        topBox = new HBox();
        topLeftBox = new VBox();
        topRightBox = new VBox();

        centerBox = new VBox();

        bottomBox = new VBox();

        setTitle("The Яight click on PhysX!");
        setScene(new Scene(pane));
        setMinWidth(400);
        populate();
        // JavaFX throws IllegalStateException if modality is set after a stage is shown, so this
        // must stay before any show call.
        initModality(Modality.APPLICATION_MODAL);
        // The icon is loaded relative to this class; a missing resource makes the URL null and
        // this line fails.
        getIcons().add(new Image(getClass().getResource(C.APP_ICON).toExternalForm()));
        setResizable(false);
    }

    /**
     * BorderPane regions are independent, so filling top, bottom, then center does not affect the
     * layout.
     */
    private void populate() {
        insertTop();
        insertBottom();
        insertCenter();
    }

    private void insertCenter() {
        Label l[] = new Label[5];

        centerBox.setSpacing(5);     
        l[0] = new Label("Νικόλαος Δ. Αλεξίου");
        l[1] = new Label("Φυσικός - Ραδιοηλεκτρολόγος (MSc)");
        l[2] = new Label("url: ");
        l[3] = new Label("email: ");
        l[4] = new Label("©: 2017");
        for(int i=0;i<5;i++) l[i].setStyle(style);

        HBox linkBoxes[] = new HBox[2];
        // For i = 0 the "url: " label joins links[0], and for i = 1 the "email: " label joins
        // links[1], each in its own centered row.
        for(int i=0;i<2;i++){
            linkBoxes[i] = new HBox();
            linkBoxes[i].setAlignment(Pos.CENTER);
            this.links[i].setStyle(style);
            linkBoxes[i].getChildren().addAll(l[i+2],links[i]);
        }
        centerBox.setAlignment(Pos.CENTER);
        // linkBoxes[1] is added before linkBoxes[0], so the email row appears above the url row.
        centerBox.getChildren().addAll(l[0],l[1],linkBoxes[1],linkBoxes[0],l[4]);
        centerBox.getChildren().add(new Separator(Orientation.HORIZONTAL));

        // Ανοίγει τους συνδέσμους μέσω των host services της εφαρμογής
        links[0].setOnAction(event -> {
            // An empty Application is created on every click only to call getHostServices on it.
            Application app = new Application(){
                @Override
                public void start(Stage primaryStage) throws Exception {
                    
                }                
            };
            // The hyperlink's visible text is passed unchanged, so it must be a complete URL.
            app.getHostServices().showDocument(this.links[0].getText());
        });
        links[1].setOnAction(event -> {
            Application app = new Application(){
                @Override
                public void start(Stage primaryStage) throws Exception {
                    
                }                
            };
            // Prefixing "mailto:" turns the bare address into a mail URI for the system's mail
            // handler.
            app.getHostServices().showDocument("mailto:" + links[1].getText());
        });
        pane.setCenter(centerBox);
    }

    private void insertBottom() {
        // Using the same value for preferred and minimum width keeps the button at 150 even when
        // the row is narrow.
        double buttonsWidth = 150;
        
        okButton.setPrefWidth(buttonsWidth);
        okButton.setMinWidth(buttonsWidth);
        okButton.setStyle(C.STYLE_BTN_RADIUS + C.STYLE_BTN_FONT_SIZE);
        okButton.setOnAction(event -> this.close());
        okButton.setGraphic(
            Utils.createSVGGlyph("M13.5 2l-7.5 7.5-3.5-3.5-2.5 2.5 6 6 10-10z", 14.0, 1.0, 1.0, Color.GREEN)
        );
        
        // The Insets order is top, right, bottom, left; with CENTER_RIGHT alignment the button
        // sits 20 from the right edge.
        bottomBox.setPadding(new Insets(10,20,20,20));
        bottomBox.setAlignment(Pos.CENTER_RIGHT);
        bottomBox.getChildren().add(okButton);
        pane.setBottom(bottomBox);
    }

    private void insertTop() {
        Label labels[] = new Label[3];

        labels[0] = new Label("The Яight click on PhysX!");
        labels[1] = new Label("Διαγράμματα κίνησης");
        labels[2] = new Label("Έκδοση: INTERNET DEMO VERSION");
        for(int i=0;i<3;i++)
            labels[i].setStyle(style);            
        topLeftBox.setAlignment(Pos.CENTER_LEFT);
        topLeftBox.setSpacing(5);
        topLeftBox.setPadding(new Insets(10,0,0,10));
        topLeftBox.getChildren().addAll(labels);
        // Hgrow ALWAYS lets the label column take all spare width, which pushes the glyph column
        // to the right edge.
        HBox.setHgrow(topLeftBox, Priority.ALWAYS);
        
        topRightBox.setAlignment(Pos.CENTER_LEFT);
        topRightBox.setPadding(new Insets(10, 20, 0, 10));
        
        SVGGlyph glyph = Utils.createSVGGlyph(
            "M7 4.75c0-0.412 0.338-0.75 0.75-0.75h0.5c0.412 0 0.75 0.338 0.75 0.75v0.5c0 0.412-0.338 0.75-0.75 0.75h-0.5c-0.412 0-0.75-0.338-0.75-0.75v-0.5zM10 12h-4v-1h1v-3h-1v-1h3v4h1zM8 0c-4.418 0-8 3.582-8 8s3.582 8 8 8 8-3.582 8-8-3.582-8-8-8zM8 14.5c-3.59 0-6.5-2.91-6.5-6.5s2.91-6.5 6.5-6.5 6.5 2.91 6.5 6.5-2.91 6.5-6.5 6.5z", 
            85.0,
            1.0,
            1.0,
            Color.BLUE);

        topRightBox.getChildren().add(glyph);
        topBox.setSpacing(5);
        topBox.getChildren().add(topLeftBox);
        topBox.getChildren().add(topRightBox);
        // The row and a separator are wrapped in a VBox spaced 5, so the separator spans the full
        // width beneath both columns.
        VBox main = new VBox(5);
        main.getChildren().add(topBox);
        main.getChildren().add(new Separator(Orientation.HORIZONTAL));
        pane.setTop(main);
    }
}
