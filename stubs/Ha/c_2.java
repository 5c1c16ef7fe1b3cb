package Ha;

import Fa.k_2;

/**
 * Stand-in for the Google ad SDK's native ad options and their builder (kept under shrunk names).
 */
public class c_2 {

    public final k_2 videoOptions;

    public c_2(a_2 builder) {
        this.videoOptions = builder.videoOptions;
    }

    public static class a_2 {
        public k_2 videoOptions;

        public a_2 a(k_2 videoOptions) {
            this.videoOptions = videoOptions;
            return this;
        }

        public c_2 a() {
            return new c_2(this);
        }
    }
}
