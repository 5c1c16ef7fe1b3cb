/*
 * Holds a chord's name, its array of note names (kept as passed, not copied) and a resource id.
 */
package chords;

public class ChordEntry {
    public String name;
    public int resourceId;
    public String[] frets;

    public ChordEntry(String name, String[] frets, int resourceId) {
        this.name = name;
        this.frets = frets;
        this.resourceId = resourceId;
    }
}
