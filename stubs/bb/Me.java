package bb;

/**
 * Stand-in for the Google ad SDK's mediation adapter creator (kept under its shrunk name).
 */
public class Me {
}
