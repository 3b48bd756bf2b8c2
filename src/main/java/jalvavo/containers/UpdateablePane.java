/*
 * A pane that takes part in the Updateable scheme by passing updates down to its children, and
 * that can show or hide all of its children at once.
 */
package jalvavo.containers;

import basic.Updateable;

import javafx.scene.layout.Pane;

public class UpdateablePane extends Pane implements Updateable
{
    public UpdateablePane()
    {
    }
    
    public void setGroupVisible(boolean value)
    {
        // Acts on direct children only and leaves the pane's own visibility alone.
        getChildren().stream().forEach((node) -> {
            node.setVisible(value);
        });
    }
    
    @Override
    public void actualUpdate()
    {
        // Children that are not Updateable are skipped. Nested updateable panes pass the call
        // further down.
        getChildren().stream().filter((child) -> (child instanceof Updateable)).forEach((child) -> {
            ((Updateable) child).update();
        });
    }

    @Override
    public boolean isAutoUpdate()
    {
        return autoUpdate;
    }

    @Override
    public void setAutoUpdate(boolean autoUpdate)
    {
        this.autoUpdate = autoUpdate;
    }
    
    private boolean autoUpdate = true;
}
