/*
 * Public fields for a path, icon name, label and enabled flag, with no behavior.
 */
package chords;

public class ChordInfo {
    public String path;
    public String iconName;
    public String label;
    public boolean enabled;
}
