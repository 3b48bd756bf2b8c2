/*
 * Builds one tab of the motion program: a row of three chart columns taken from a DiagramGroup, a
 * status line, a drawing canvas and a row of animation buttons, stacked in a BorderPane. The kind
 * index picks the tab title, the glyph paint, and which diagram of the group is the editable one.
 * One AdvancedMotionValues instance is passed to both the canvas and the status line, so both read
 * the same motion state. Each constructor helper runs only after the fields it reads are set, and
 * style() comes last because it reads the buttons and kind.
 */
import cyrerio.AnimationButtons;
import cyrerio.ButtonRow;

import basic.AdvancedMotionValues;

import javafx.beans.binding.Bindings;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.Separator;
import javafx.scene.control.Tab;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.transform.Scale;
import javafx.scene.transform.Translate;

import com.jfoenix.svg.SVGGlyph;

public abstract class GenericChartTab extends Tab
{
	/**
	 * Field initializers run top to bottom, so motion exists before canvas and informationLine are
	 * built from it.
	 */
	public final AdvancedMotionValues motion = new AdvancedMotionValues();
	
	// protected (extended): UI
	protected final VBox informationBox = new VBox();
	protected final Canvas canvas = new Canvas(motion);
	protected final HorizontalMotionLabelsBar informationLine = new HorizontalMotionLabelsBar(motion);
	
	protected final AnimationButtons buttons = new AnimationButtons();
	// UI: Animation and view buttons
	protected final ButtonRow buttonRow = new ButtonRow(buttons);
	
	protected final Label timeLabel = new Label();
	
	/**
	 * Its buttons are looked up by the same index as the diagrams, so button i sits under chart i.
	 */
	protected final ChartButtons chartButtons = new ChartButtons();

	protected final HBox charts = new HBox();
	
	protected final int kind;
	
	/**
	 * Contains {@link DiagramGroup#getPositionDiagram()},
	 * {@link DiagramGroup#getVelocityDiagram()} and
	 * {@link DiagramGroup#getAccelerationDiagram()}
	 */
	protected final DiagramGroup diagrams;
	
	/**
	 * Base Constructor
	 * 
	 * @param kind the degree of motion whose diagram is editable (0 position, 1 velocity, 2 acceleration)
	 */
	public GenericChartTab( int kind )
	{
		super( C.TAB_TITLES[kind] );//set this tab's title
		diagrams = new DiagramGroup(kind); 
		// kind must be set here, before style() uses it to index C.PAINTINGS.
		this.kind = kind;
		
		// create UI in order those controls are displayed in...
		this.createChartsBox();// will create the HBox with the 3 charts
		this.createInfoBar();
		this.createCanvas();
		this.style();//style nodes with CSS, needs the UI to be already constructed...
		
		VBox vb = new VBox();
		vb.setSpacing( 5.0 );
		// Children stack top to bottom: charts, status line, canvas, then a separator.
		vb.getChildren().addAll( charts, informationBox, canvas, new Separator() );
		
		BorderPane pane = new BorderPane();
		pane.setCenter( vb );
		pane.setBottom( buttonRow );
		
		this.setContent( pane );
	}

	/* Implementations - Styling */
	private void createChartsBox()
	{
		VBox[] cnt = new VBox[3];
		for (int i=0;i<3;i++)
		{
			cnt[i] = new VBox();
			cnt[i].setAlignment( Pos.CENTER );
			
			// Column labels reuse the tab titles by column index. This matches the group's fixed
			// position, velocity, acceleration order, whatever kind is.
			Label label = new Label( C.TAB_TITLES[i] );
			label.setPadding( new Insets(5,0,5,0) );
			label.setFont( C.APP_BOLD_FONT );
			
			Button btn = chartButtons.getButtons().get(i);
			btn.setDisable( false );
			
			cnt[i].setSpacing(10.0);
			cnt[i].getChildren().add( diagrams.getDiagrams().get(i) );// add chart pane with pointers
			cnt[i].getChildren().add( chartButtons.getButtons().get(i) );// add corresponding button below chart pane
			cnt[i].getChildren().add( label );
		}
		
		charts.setPadding( new Insets( 5 , 5, 0, 5 ) );// up, right, down left...
		charts.setSpacing( 5.0 );
		charts.getChildren().addAll( cnt );
		
		// Hides the runner on all three charts; the group passes the flag on to each pane.
		diagrams.showRunners( false );
		
		for (ChartPaneWithPointers pane : diagrams.getDiagrams())
		{
			pane.setPrefWidth(1000);
			pane.setPrefHeight(2000.0);
			pane.setMaxHeight(2000.0);
		}
	}
	private void styleAnimationButtons()
	{
		double height = 40.0;
		// Equal min and max heights fix every animation button at 40 pixels tall.
		for (Button b : buttons.getButtons())
		{
			b.setMinHeight( height );
			b.setMaxHeight( height );
			b.setStyle(C.STYLE_BTN_RADIUS);
		}
		buttonRow.setPadding( new Insets(10,0,20,0) );
		buttonRow.setStyle("-fx-background-color: lightgray");
	}
	private void style()
	{
		SVGGlyph glyph = new SVGGlyph(
				"M128 64h896v-128h-1024v1024h128zM288 128c-53.020 0-96 42.98-96 96s42.98 96 96 96c2.828 0 5.622-0.148 8.388-0.386l103.192 171.986c-9.84 15.070-15.58 33.062-15.58 52.402 0 53.020 42.98 96 96 96s96-42.98 96-96c0-19.342-5.74-37.332-15.58-52.402l103.192-171.986c2.766 0.238 5.56 0.386 8.388 0.386 2.136 0 4.248-0.094 6.35-0.23l170.356 298.122c-10.536 15.408-16.706 34.036-16.706 54.11 0 53.020 42.98 96 96 96s96-42.98 96-96c0-53.020-42.98-96-96-96-2.14 0-4.248 0.094-6.35 0.232l-170.356-298.124c10.536-15.406 16.706-34.036 16.706-54.11 0-53.020-42.98-96-96-96s-96 42.98-96 96c0 19.34 5.74 37.332 15.578 52.402l-103.19 171.984c-2.766-0.238-5.56-0.386-8.388-0.386s-5.622 0.146-8.388 0.386l-103.192-171.986c9.84-15.068 15.58-33.060 15.58-52.4 0-53.020-42.98-96-96-96z",C.PAINTINGS[kind]);
		
		// Transforms apply from the last one listed to the first. A point at y is first moved to y
		// minus the height, then mirrored, so it lands at height minus y. A point at y 0 therefore
		// ends at the bottom edge, and the glyph is flipped in place. The binding keeps this
		// correct when the glyph height changes.
		glyph.getTransforms().add( new Scale( 1, -1 ) );
		Translate height = new Translate();
		height.yProperty().bind(Bindings.createDoubleBinding(()->-glyph.getHeight(), glyph.heightProperty()));
		glyph.getTransforms().add(height);
		glyph.setSize(C.GLYPH_SIZE, C.GLYPH_SIZE);
		
		this.setGraphic(glyph);
		
		this.setStyle( C.STYLE_BTN_FONT_SIZE );// apply CSS styling on THIS Node
		
		this.styleAnimationButtons();
	}
	
	private void createInfoBar()
	{
		// The label starts hidden, with red text, and is added as the last child of the status
		// line. Only a change to its visibility shows it.
		timeLabel.setText("Ο χρόνος του animation είναι περιορισμένος στην INTERNET DEMO VERSION...");
		timeLabel.setFont(C.APP_BOLD_FONT);
		timeLabel.setVisible(false);
		timeLabel.setTextFill(Color.RED);
		timeLabel.setPadding( new Insets(0,0,0,20) );
		
		informationBox.setSpacing(10);
		informationLine.getTitleLabel().setText("Τρέχουσα κατάσταση: ");
		informationLine.getChildren().add(timeLabel);
		
		informationBox.getChildren().addAll(informationLine);
	}
	private void createCanvas()
	{
		// Equal preferred, min and max heights fix the canvas at 200. The preferred width of 10000
		// asks for far more width than the height it is given.
		final double
			CANVAS_PREF_HEIGHT = 200.0,
			CANVAS_MAX_HEIGHT  = 200.0,
			CANVAS_MIN_HEIGHT  = 200.0;
		
		// change initial values
		canvas.getCar().getVelocityVector().setScaling( 20.0 );
		canvas.getCar().getAccelerationVector().setScaling( 20.0 );
		
		canvas.setPrefHeight( CANVAS_PREF_HEIGHT );
		canvas.setPrefWidth( 10000.0 );
		
		canvas.setMaxHeight( CANVAS_MAX_HEIGHT );
		canvas.setMinHeight( CANVAS_MIN_HEIGHT );
	}
}
