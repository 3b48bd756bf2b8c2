/*
 * Starts the JavaFX application with a maximized window: a menu bar on top, and below it a tab
 * pane holding the position, velocity and acceleration tabs followed by theory, web and about
 * tabs. The three motion tabs and the menu are static and are created when the class loads. Other
 * code can reach them through MotionDiagrams, as it can the scene, stage and main tab pane that
 * start assigns.
 */
import javafx.application.Application;
import javafx.geometry.Side;
import javafx.scene.Scene;
import javafx.scene.control.TabPane;
import javafx.scene.image.Image;
import javafx.scene.layout.BorderPane;
import javafx.stage.Stage;

public class MotionDiagrams extends Application {
    
    public static Scene scene;
    public static Stage stage;
    
    public static final PositionTab     positionTab = new PositionTab();
    public static final VelocityTab     velocityTab = new VelocityTab();
    public static final AccelerationTab accelerationTab = new AccelerationTab();
    
    public static final AppMenu mainMenu = new AppMenu();
    public static TabPane mainTabPane;
    
    private TabPane createTabs () {
       TabPane tabs = new TabPane();
       tabs.setTabClosingPolicy(TabPane.TabClosingPolicy.UNAVAILABLE);
       tabs.setSide(Side.TOP);
       
       //Add in ascending order
       tabs.getTabs().add(MotionDiagrams.positionTab);
       tabs.getTabs().add(MotionDiagrams.velocityTab);
       tabs.getTabs().add(MotionDiagrams.accelerationTab);
       tabs.getTabs().add(new TheoryTab());
       tabs.getTabs().add(new InternetTab());
       tabs.getTabs().add(new AboutTab());
       
       return tabs;
    }
    
    
    @Override
    public void start(Stage primaryStage) { stage = primaryStage;       
        
        BorderPane root = new BorderPane();
       
        scene = new Scene(root, 1200, 900);
      
        String css = this.getClass().getResource("motiondiagrams.css").toExternalForm();
        
        // The stylesheet list is emptied first so the loaded sheet is the only one on the scene.
        scene.getStylesheets().clear();
        scene.getStylesheets().add(css);
        
        root.setTop(mainMenu);
        mainTabPane = createTabs();
        root.setCenter(mainTabPane);
    
        primaryStage.setMaximized(true);
        primaryStage.setTitle(C.APP_CAPTION);
        primaryStage.setScene(scene);
        primaryStage.getIcons().add(new Image(getClass().getResourceAsStream(C.APP_ICON)));
        
        // Closing the main window also closes any of the menu's first four web stages that are not
        // null.
        primaryStage.setOnCloseRequest(e -> { 
            for (int i = 0; i < 4; i++) {
                if (mainMenu.webStages[i] != null)
                    mainMenu.webStages[i].close();
            }
        });
        
        
         primaryStage.show();
         
    }

    public static void main(String[] args) {
        launch(args);
    } 
    
}
