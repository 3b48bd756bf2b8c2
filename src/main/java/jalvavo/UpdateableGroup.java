package jalvavo;

import basic.Updateable;

import javafx.scene.Group;

/**
 * Elements of JalvaVo (e.g. Axis, CoordinatedLabel) needs to be updated
 * to display correctly. For that the method update() is needed. This method
 * must be overridden to implement the nessesary steps to do so. An Update in
 * this sense is recalculate all sizes and positions of the component to make
 * shure, that all parameters are satisfied.
 *
 * Note that in many cases, an automatic update of a the objects of this class
 * is necessary to satisfy all boundaries. So an auto update mode is implemented
 * and the groups performs updates after user interaction and considering
 * parameters. That means, if the group contains a Vector and a value of the
 * Vector is changed, the Update method will adopt the parameters immediately to
 * keep the boundaries and display the Vector correctly.
 *
 * For the implementation, it is only necessary to override the method
 * actualUpdate, in which any necessary method should be called.
 *
 * Note also that in many cases an object has to be moved to the a specific
 * position which maybe is invisible for the case like MAPHelper or
 * ScreenHelper. So during the update process the method setVisible(...) will be
 * called. The default implementation calls super.setVisible() --> that makes
 * the Group itself invisible while the children are still visible. That's not
 * what it's really meant. So this method has to be overridden in order to call
 * the method super.setVisible() and to call setVisible(...) for each child
 * explicitly:
 *
 * {@code
 * super.setVisible(value);
 * getChildren().forEach(node -> node.setVisible(value));
 * }
 *
 */
public class UpdateableGroup extends Group implements Updateable {

    // fields
    private boolean autoUpdate = true;

    /**
     * This method should be overridden in every subclass to ensure, that the
     * group is updated correctly.
     *
     */
    @Override
    public void actualUpdate() {
        // call update for all updateable elements in this group
        getChildren().stream().
                filter(child -> child instanceof Updateable).
                forEach(child -> ((Updateable) child).update());
    }

    /**
     * returns true if this group is updated automatically if any values
     * changes.
     *
     * @return true if the group is updated automatically
     */
    @Override
    public boolean isAutoUpdate() {
        // Tells callers whether changes should start an update automatically.
        return autoUpdate;
    }

    /**
     * With that method, you can define, if you want to update the group
     * automatically (true) or manually (false).
     *
     * @param autoUpdate if true, get the group update automatically
     */
    @Override
    public void setAutoUpdate(boolean autoUpdate) {
        this.autoUpdate = autoUpdate;
    }

    /**
     * Sets the group and each direct child, so the children hide or show with it; nested
     * grandchildren are left as they are.
     */
    public void setGroupVisible(boolean value) {
        super.setVisible(value);
        // Only direct children that exist now are changed; children added later keep their own
        // visibility.
        getChildren().stream().forEach(node -> node.setVisible(value));
    }
}
