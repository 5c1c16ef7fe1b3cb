package Fa;

/**
 * Stand-in for the Google ad SDK's video options and their builder (kept under shrunk names).
 */
public class k_2 {

    public k_2(a_2 builder, Object unused) {
    }

    public static class a_2 {
    }
}
