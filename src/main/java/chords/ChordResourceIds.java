/*
 * Builds a lookup from note-name strings to int resource ids, filled once when the class loads.
 * Other code, such as the names in ChordTable's chord arrays, resolves through it. It has two
 * parallel groups: plain names, and the same names with an AC_ prefix. Each group holds 47 keys,
 * running from E1 through D5.
 */
package chords;

import java.util.HashMap;
import java.util.Map;

/**
 * Every member is static, and the static block fills the map before any other code can read it.
 * Nothing in this class removes or replaces entries.
 */
public class ChordResourceIds {
    // Note name to resource id.
    public static Map<String, Integer> resourceIds = new HashMap<>();

    static {
        // Plain names run in the letter order E, F, G, A, B, C, D, and the digit rises at each C,
        // so B1 is followed by C2. Only C, D, F, G and A take an _S twin, so a name like E1_S or
        // B2_S has no key and get returns null for it.
        resourceIds.put("E1", 2131624010);
        resourceIds.put("F1", 2131624014);
        resourceIds.put("F1_S", 2131624015);
        resourceIds.put("G1", 2131624022);
        resourceIds.put("G1_S", 2131624023);
        resourceIds.put("A1", 2131623936);
        resourceIds.put("A1_S", 2131623937);
        resourceIds.put("B1", 2131623991);
        resourceIds.put("C2", 2131623995);
        resourceIds.put("C2_S", 2131623996);
        resourceIds.put("D2", 2131624003);
        resourceIds.put("D2_S", 2131624004);
        resourceIds.put("E2", 2131624011);
        resourceIds.put("F2", 2131624016);
        resourceIds.put("F2_S", 2131624017);
        resourceIds.put("G2", 2131624024);
        resourceIds.put("G2_S", 2131624025);
        resourceIds.put("A2", 2131623938);
        resourceIds.put("A2_S", 2131623939);
        resourceIds.put("B2", 2131623992);
        resourceIds.put("C3", 2131623997);
        resourceIds.put("C3_S", 2131623998);
        resourceIds.put("D3", 2131624005);
        resourceIds.put("D3_S", 2131624006);
        resourceIds.put("E3", 2131624012);
        resourceIds.put("F3", 2131624018);
        resourceIds.put("F3_S", 2131624019);
        resourceIds.put("G3", 2131624026);
        resourceIds.put("G3_S", 2131624027);
        resourceIds.put("A3", 2131623940);
        resourceIds.put("A3_S", 2131623941);
        resourceIds.put("B3", 2131623993);
        resourceIds.put("C4", 2131623999);
        resourceIds.put("C4_S", 2131624000);
        resourceIds.put("D4", 2131624007);
        resourceIds.put("D4_S", 2131624008);
        resourceIds.put("E4", 2131624013);
        resourceIds.put("F4", 2131624020);
        resourceIds.put("F4_S", 2131624021);
        resourceIds.put("G4", 2131624028);
        resourceIds.put("G4_S", 2131624029);
        resourceIds.put("A4", 2131623942);
        resourceIds.put("A4_S", 2131623943);
        resourceIds.put("B4", 2131623994);
        resourceIds.put("C5", 2131624001);
        resourceIds.put("C5_S", 2131624002);
        // D5 is the last plain key; C5_S is present but D5_S is not.
        resourceIds.put("D5", 2131624009);
        // Each AC_ key mirrors a plain key one for one, for example AC_G2_S beside G2_S, but each
        // maps to its own id. Changing an id in one group leaves its twin in the other group
        // unchanged.
        resourceIds.put("AC_E1", 2131623971);
        resourceIds.put("AC_F1", 2131623975);
        resourceIds.put("AC_F1_S", 2131623976);
        resourceIds.put("AC_G1", 2131623983);
        resourceIds.put("AC_G1_S", 2131623984);
        resourceIds.put("AC_A1", 2131623944);
        resourceIds.put("AC_A1_S", 2131623945);
        resourceIds.put("AC_B1", 2131623952);
        resourceIds.put("AC_C2", 2131623956);
        resourceIds.put("AC_C2_S", 2131623957);
        resourceIds.put("AC_D2", 2131623964);
        resourceIds.put("AC_D2_S", 2131623965);
        resourceIds.put("AC_E2", 2131623972);
        resourceIds.put("AC_F2", 2131623977);
        resourceIds.put("AC_F2_S", 2131623978);
        resourceIds.put("AC_G2", 2131623985);
        resourceIds.put("AC_G2_S", 2131623986);
        resourceIds.put("AC_A2", 2131623946);
        resourceIds.put("AC_A2_S", 2131623947);
        resourceIds.put("AC_B2", 2131623953);
        resourceIds.put("AC_C3", 2131623958);
        resourceIds.put("AC_C3_S", 2131623959);
        resourceIds.put("AC_D3", 2131623966);
        resourceIds.put("AC_D3_S", 2131623967);
        resourceIds.put("AC_E3", 2131623973);
        resourceIds.put("AC_F3", 2131623979);
        resourceIds.put("AC_F3_S", 2131623980);
        resourceIds.put("AC_G3", 2131623987);
        resourceIds.put("AC_G3_S", 2131623988);
        resourceIds.put("AC_A3", 2131623948);
        resourceIds.put("AC_A3_S", 2131623949);
        resourceIds.put("AC_B3", 2131623954);
        resourceIds.put("AC_C4", 2131623960);
        resourceIds.put("AC_C4_S", 2131623961);
        resourceIds.put("AC_D4", 2131623968);
        resourceIds.put("AC_D4_S", 2131623969);
        resourceIds.put("AC_E4", 2131623974);
        resourceIds.put("AC_F4", 2131623981);
        resourceIds.put("AC_F4_S", 2131623982);
        resourceIds.put("AC_G4", 2131623989);
        resourceIds.put("AC_G4_S", 2131623990);
        resourceIds.put("AC_A4", 2131623950);
        resourceIds.put("AC_A4_S", 2131623951);
        resourceIds.put("AC_B4", 2131623955);
        resourceIds.put("AC_C5", 2131623962);
        resourceIds.put("AC_C5_S", 2131623963);
        resourceIds.put("AC_D5", 2131623970);
    }
}
