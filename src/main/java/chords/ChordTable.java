/*
 * Defines fixed chord shapes as six-slot arrays of note names and indexes them by chord name in
 * chordsByName, all inside one static initializer. Every note name used in the chord arrays is a
 * plain key of ChordResourceIds, so a chord's slots can be turned into resource ids through that
 * map. Slots with no note hold null, and nulls only appear at the end of an array, after the named
 * notes. allNotes is a separate list of 25 names that is not tied to any chord.
 */
package chords;

import java.util.HashMap;

/**
 * The public arrays are final references, but their contents can still be written. Each ChordEntry
 * holds the same array object that is passed in, so a write to chordA is also seen through
 * chordsByName.get("A").frets.
 */
public class ChordTable {
    /**
     * Always null; it is the value that fills empty slots in the arrays below.
     */
    public static final String placeholder = null;
    public static final String[] chordA;
    public static final String[] chordA7;
    public static final String[] chordAm;
    public static final String[] chordAsus;
    public static final String[] chordB;
    public static final String[] chordB7;
    public static final String[] chordBm;
    public static final String[] chordBsus;
    public static final String[] chordC;
    public static final String[] chordC7;
    // Chord name to its entry.
    public static final HashMap<String, ChordEntry> chordsByName;
    public static final String[] chordCm;
    public static final String[] chordCsus;
    public static final String[] chordD;
    public static final String[] chordD7;
    public static final String[] allNotes;
    public static final String[] chordDm;
    public static final String[] chordDsus;
    public static final String[] chordE;
    public static final String[] chordE7;
    public static final String[] chordEm;
    public static final String[] chordEsus;
    public static final String[] chordF;
    public static final String[] chordF7;
    public static final String[] chordFm;
    public static final String[] chordFsus;
    public static final String[] chordG;
    public static final String[] chordG7;
    public static final String[] chordGm;
    public static final String[] chordGsus;
    public static final String[] chordOpen;

    static {
        // Local alias for the null filler, so the array literals stay short.
        String str = placeholder;
        // Every chord array has exactly six slots; chordA, for instance, has five names and one
        // trailing null.
        chordA = new String[]{"E3", "C3_S", "A2", "E2", "A1", str};
        chordA7 = new String[]{"E3", "C3_S", "G2", "E2", "A1", str};
        chordAm = new String[]{"E3", "C3", "A2", "E2", "A1", str};
        chordAsus = new String[]{"E3", "B2", "A2", "E2", "A1", str};
        chordB = new String[]{"F3_S", "D3_S", "B2", "F2_S", "B1", str};
        chordB7 = new String[]{"F3_S", "D3_S", "A2", "F2_S", "B1", str};
        chordBm = new String[]{"F3_S", "D3", "B2", "F2_S", "B1", str};
        chordBsus = new String[]{"F3_S", "C3_S", "B2", "F2_S", "B1", str};
        chordC = new String[]{"E3", "C3", "G2", "E2", "C2", str};
        chordC7 = new String[]{"E3", "C3", "A2_S", "E2", "C2", str};
        // The map is created between array assignments, and static initialization runs top to
        // bottom. It is only filled after every array below has been assigned, so no entry points
        // at an unset array.
        chordsByName = new HashMap<>();
        chordCm = new String[]{"G3", "D3_S", "C3", "G2", "C2", str};
        chordCsus = new String[]{"G3", "D3", "C3", "G2", "C2", str};
        // D, D7, Dm, Dsus and Gsus end with two nulls, leaving four named slots.
        chordD = new String[]{"F3_S", "D3", "A2", "D2", str, str};
        chordD7 = new String[]{"F3_S", "C3", "A2", "D2", str, str};
        // allNotes has 25 names with no duplicates, and nothing in this class reads it.
        allNotes = new String[]{"E1", "F1", "G1", "A1", "A3", "B1", "C2", "D2", "D2_S", "E2", "F2", "F2_S", "G2", "G2_S", "A2",
                "A2_S", "B2", "C3", "C3_S", "D3", "D3_S", "E3", "F3", "F3_S", "G3"};
        chordDm = new String[]{"F3", "D3", "A2", "D2", str, str};
        chordDsus = new String[]{"E3", "D3", "A2", "D2", str, str};
        // E, E7, Em, Esus, F, F7, Fm, G, G7, Gm and chordOpen fill all six slots with no null.
        chordE = new String[]{"E3", "B2", "G2_S", "E2", "B1", "E1"};
        chordE7 = new String[]{"E3", "D3", "G2_S", "E2", "B1", "E1"};
        chordEm = new String[]{"E3", "B2", "G2", "E2", "B1", "E1"};
        chordEsus = new String[]{"E3", "B2", "B2", "F2_S", "B1", "E1"};
        chordF = new String[]{"F3", "C3", "A2", "F2", "C2", "F1"};
        chordF7 = new String[]{"F3", "C3", "A2", "D2_S", "C2", "F1"};
        chordFm = new String[]{"F3", "C3", "G2_S", "F2", "C2", "F1"};
        chordFsus = new String[]{"F3", "C3", "G2", "F2", "C2", str};
        chordG = new String[]{"G3", "D3", "G2", "D2", "B1", "G1"};
        chordG7 = new String[]{"F3", "D3", "G2", "D2", "B1", "G1"};
        chordGm = new String[]{"G3", "D3", "A2_S", "G2", "D2", "G1"};
        chordGsus = new String[]{"A3", "G3", "D3", "G2", str, str};
        // chordOpen is the only array not named by a root letter plus a suffix; it is stored under
        // the key OPEN.
        chordOpen = new String[]{"E3", "B2", "G2", "D2", "A1", "E1"};
        // Each key equals the name stored in its entry, and all 29 entries carry the same
        // resourceId value, so resourceId cannot tell chords apart. Looking up a name that is not
        // listed, such as Bm7 or a lowercase a, returns null from get.
        chordsByName.put("A", new ChordEntry("A", chordA, 2131165298));
        chordsByName.put("B", new ChordEntry("B", chordB, 2131165298));
        chordsByName.put("C", new ChordEntry("C", chordC, 2131165298));
        chordsByName.put("D", new ChordEntry("D", chordD, 2131165298));
        chordsByName.put("E", new ChordEntry("E", chordE, 2131165298));
        chordsByName.put("F", new ChordEntry("F", chordF, 2131165298));
        chordsByName.put("G", new ChordEntry("G", chordG, 2131165298));
        chordsByName.put("Asus", new ChordEntry("Asus", chordAsus, 2131165298));
        chordsByName.put("Bsus", new ChordEntry("Bsus", chordBsus, 2131165298));
        chordsByName.put("Csus", new ChordEntry("Csus", chordCsus, 2131165298));
        chordsByName.put("Dsus", new ChordEntry("Dsus", chordDsus, 2131165298));
        chordsByName.put("Esus", new ChordEntry("Esus", chordEsus, 2131165298));
        chordsByName.put("Fsus", new ChordEntry("Fsus", chordFsus, 2131165298));
        chordsByName.put("Gsus", new ChordEntry("Gsus", chordGsus, 2131165298));
        chordsByName.put("A7", new ChordEntry("A7", chordA7, 2131165298));
        chordsByName.put("B7", new ChordEntry("B7", chordB7, 2131165298));
        chordsByName.put("C7", new ChordEntry("C7", chordC7, 2131165298));
        chordsByName.put("D7", new ChordEntry("D7", chordD7, 2131165298));
        chordsByName.put("E7", new ChordEntry("E7", chordE7, 2131165298));
        chordsByName.put("F7", new ChordEntry("F7", chordF7, 2131165298));
        chordsByName.put("G7", new ChordEntry("G7", chordG7, 2131165298));
        chordsByName.put("Am", new ChordEntry("Am", chordAm, 2131165298));
        chordsByName.put("Bm", new ChordEntry("Bm", chordBm, 2131165298));
        chordsByName.put("Cm", new ChordEntry("Cm", chordCm, 2131165298));
        chordsByName.put("Dm", new ChordEntry("Dm", chordDm, 2131165298));
        chordsByName.put("Em", new ChordEntry("Em", chordEm, 2131165298));
        chordsByName.put("Fm", new ChordEntry("Fm", chordFm, 2131165298));
        chordsByName.put("Gm", new ChordEntry("Gm", chordGm, 2131165298));
        chordsByName.put("OPEN", new ChordEntry("OPEN", chordOpen, 2131165298));
    }

}
