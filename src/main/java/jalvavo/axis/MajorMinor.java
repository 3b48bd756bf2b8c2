package jalvavo.axis;

/**
 * Marks a tick set as major or minor ticks.
 */
public enum MajorMinor {

   MAJOR,   // Ticks is a major ticks marks at given positions
   MINOR;   // Ticks is a minor ticks marks at given positions

}
