package Fa;

/**
 * Stand-in for the Google ad SDK's ad request and its builder (kept under shrunk names).
 */
public class d_2 {

    public final a_2 a;

    public d_2(a_2 builder) {
        this.a = builder;
    }

    public static class a_2 {
        public d_2 a() {
            return new d_2(this);
        }
    }
}
